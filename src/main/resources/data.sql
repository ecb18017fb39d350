INSERT INTO lotteryType (lotteryTypeID, lotteryName) VALUES ('1', '双色球'), ('2', '福彩3D'), ('3', '15选5'), ('4', '31选7');
