-- 用户 (User / Login / UserInfo / Regedit)
CREATE TABLE users (
	userID BIGINT PRIMARY KEY,
	accounts VARCHAR(50) NOT NULL UNIQUE,
	querypw VARCHAR(50),
	paypw VARCHAR(50),
	userName VARCHAR(50),
	nickName VARCHAR(50),
	IDCardNumber VARCHAR(30),
	MPhone VARCHAR(20),
	FPhone VARCHAR(20),
	sex INT,
	bankID VARCHAR(20),
	bankCard VARCHAR(30),
	bankUserName VARCHAR(50),
	areaID VARCHAR(20),
	address VARCHAR(200),
	province VARCHAR(20),
	city VARCHAR(20),
	area VARCHAR(20),
	email VARCHAR(100),
	qqNumber VARCHAR(20),
	userStateID INT DEFAULT 1, -- 1 激活 2 冻结
	userTypeID INT DEFAULT 1,
	userOrigin BIGINT,
	userGroupID BIGINT, -- 上级用户（代理或推广人）
	letterID VARCHAR(200), -- 推广树中的位置
	promotionUsed VARCHAR(10),
	vmoneySum DECIMAL(14,2) DEFAULT 0,
	addMoneySum DECIMAL(14,2) DEFAULT 0,
	enCashSum DECIMAL(14,2) DEFAULT 0,
	buySum DECIMAL(14,2) DEFAULT 0,
	prizeSum DECIMAL(14,2) DEFAULT 0,
	integralSum DECIMAL(14,2) DEFAULT 0,
	loginIP VARCHAR(50),
	lastVisitIP VARCHAR(50),
	lastVistTime TIMESTAMP,
	regeditTime TIMESTAMP,
	msg VARCHAR(10), -- 短信验证码
	msg1 VARCHAR(10), -- 邮箱验证码
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);
CREATE SEQUENCE userIDSeq START WITH 10001;

CREATE TABLE lotteryType (
	lotteryTypeID VARCHAR(20) PRIMARY KEY,
	lotteryName VARCHAR(50),
	lotteryStepTypeID VARCHAR(20),
	lotteryServiceName VARCHAR(50),
	lotteryTimeTypeID VARCHAR(20),
	lotteryTypeFID VARCHAR(20),
	startTime VARCHAR(20),
	endTime VARCHAR(20),
	stopTime VARCHAR(20),
	intervalTime VARCHAR(20),
	aheadTime VARCHAR(20),
	monDay VARCHAR(5), tuesDay VARCHAR(5), wednesDay VARCHAR(5), thursDay VARCHAR(5),
	friDay VARCHAR(5), saturDay VARCHAR(5), sunDay VARCHAR(5),
	lotteryPauseStateID VARCHAR(5) DEFAULT '0', -- 0 销售 1 暂停
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryPeriods (
	periodsID BIGINT AUTO_INCREMENT PRIMARY KEY,
	lotteryTypeID VARCHAR(20),
	periodsName VARCHAR(20),
	endTime TIMESTAMP,
	stopTime TIMESTAMP,
	aheadStopTime TIMESTAMP,
	periodsStateID VARCHAR(5) DEFAULT '0', -- 0 销售 1 暂停 2 已开奖
	prizeNumber VARCHAR(100),
	saleSum DECIMAL(14,2) DEFAULT 0,
	weekNumber VARCHAR(5),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

-- 不销售的号码
CREATE TABLE lotteryLimitNumber (
	lotteryTypeID VARCHAR(20),
	periodsID BIGINT,
	limitNumber VARCHAR(50)
);

CREATE TABLE buyLog (
	buyLogId BIGINT AUTO_INCREMENT PRIMARY KEY,
	periodsId BIGINT,
	userId BIGINT,
	unitedId BIGINT,
	unitedShare INT,
	buyMoney DECIMAL(14,2),
	allNumber VARCHAR(4000),
	buyMultiple INT,
	lotteryTypeId VARCHAR(20),
	lotteryPlayId VARCHAR(20),
	buyTypeId VARCHAR(5), -- 1 单买 2 合买
	buyStateId VARCHAR(5) DEFAULT '0', -- 0 已购买 1 已退款
	prizeMoneySum DECIMAL(14,2) DEFAULT 0,
	weaveTypeId VARCHAR(5), -- 1 单式 2 复式 3 胆拖
	uniqueId VARCHAR(50),
	buyAddStateId VARCHAR(5),
	buyPromotion VARCHAR(10),
	isBaoDi VARCHAR(5),
	danTuoTypeId VARCHAR(5),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryBuyNumber (
	buyNumberId BIGINT AUTO_INCREMENT PRIMARY KEY,
	buyLogId BIGINT,
	lotteryNumber VARCHAR(500),
	buyType INT,
	bonusId BIGINT,
	numberPeriodsID BIGINT,
	numberLotteryTypeID VARCHAR(20),
	numberBuyMultiple INT,
	buyNumberStateID VARCHAR(5),
	numberStateID VARCHAR(5),
	numberError VARCHAR(200),
	numberWeaveTypeId VARCHAR(5),
	statusState VARCHAR(5),
	weaveTypeID VARCHAR(5), -- 1 单式 2 复式 3 胆拖
	baleid VARCHAR(20),
	buylogdrawbillstateid VARCHAR(5),
	buylogbaleid VARCHAR(20),
	numberAddStateId VARCHAR(5),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryUnited (
	unitedId BIGINT AUTO_INCREMENT PRIMARY KEY,
	periodsId BIGINT,
	periodsName BIGINT,
	unitedName VARCHAR(100),
	unitedContent VARCHAR(1000),
	unitedMultiple INT,
	shareSum INT,
	buyShareSum INT,
	oneMoney DECIMAL(14,2),
	baoDi INT,
	open VARCHAR(5),
	userId BIGINT,
	unitedStateId VARCHAR(5),
	publicshTypeId VARCHAR(5),
	successStateId VARCHAR(5) DEFAULT '0', -- 0 未成交 1 已成交（满员）
	unitedOpinion VARCHAR(500),
	bonusMoney DECIMAL(14,2),
	allUnitedNumber INT,
	allMoney DECIMAL(14,2),
	unitedAddStateId VARCHAR(5),
	unitedWeaveTypeId VARCHAR(5),
	unitedCommisionPercent VARCHAR(10),
	uniqueId VARCHAR(50),
	lotteryTypeId VARCHAR(20),
	unitedDanTuoStateId VARCHAR(5),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryNumberModel (
	numberModelId BIGINT AUTO_INCREMENT PRIMARY KEY,
	userId BIGINT,
	modelName VARCHAR(100),
	allNumber VARCHAR(4000),
	weaveTypeId VARCHAR(5),
	lotteryTypeId VARCHAR(20),
	lotteryPlayId VARCHAR(20),
	money DECIMAL(14,2),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE prizeLog (
	prizeID BIGINT AUTO_INCREMENT PRIMARY KEY,
	buyID BIGINT,
	bonusID BIGINT,
	userID BIGINT,
	prizeStateID BIGINT,
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE vmoneyLog (
	vmoneyLogID BIGINT AUTO_INCREMENT PRIMARY KEY,
	changeVmoney DECIMAL(14,2),
	changeType INT, -- 1 充值 2 购彩 3 提现 4 派奖
	changeLogID BIGINT,
	userID BIGINT,
	finallyVmoney DECIMAL(14,2),
	poundageMoney VARCHAR(20),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE addMoneyLog (
	addMoneyLogID BIGINT AUTO_INCREMENT PRIMARY KEY,
	selfOrDerID VARCHAR(50) UNIQUE,
	bankOrDerID VARCHAR(50),
	bankCardID VARCHAR(30),
	bankID VARCHAR(20),
	money DECIMAL(14,2),
	userID BIGINT,
	provider VARCHAR(50),
	addMoneyStateID INT DEFAULT 0, -- 0 未支付 1 已支付
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE encashLog (
	enCashID BIGINT AUTO_INCREMENT PRIMARY KEY,
	remitID VARCHAR(50),
	bankID VARCHAR(20),
	money DECIMAL(14,2),
	userID BIGINT,
	enCashStateID INT DEFAULT 0, -- 0 待处理 1 已汇款 2 已拒绝
	detail VARCHAR(500),
	bankCardID VARCHAR(30),
	uniqueID VARCHAR(50),
	moneyLaunderingStateID BIGINT,
	poundageMoney DECIMAL(14,2),
	orderNo VARCHAR(50),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryPromotion (
	promotionID BIGINT AUTO_INCREMENT PRIMARY KEY,
	promotionName VARCHAR(100),
	promotionMoney DECIMAL(14,2),
	promotionStartTime DATE,
	promotionEndTime DATE,
	promotionState VARCHAR(5), -- 1 开启 0 关闭
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryPromotionLottery (
	promotionLotteryID BIGINT AUTO_INCREMENT PRIMARY KEY,
	promotionID BIGINT,
	lotteryTypeID VARCHAR(20),
	logCreatTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE lotteryPromotionUser (
	promotionUserID BIGINT AUTO_INCREMENT PRIMARY KEY,
	promotionID BIGINT,
	userID BIGINT,
	mPhone VARCHAR(20),
	promotionUserState VARCHAR(5),
	promotionUserCode VARCHAR(20),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE messageInfo (
	noteID BIGINT AUTO_INCREMENT PRIMARY KEY,
	noteTypeID VARCHAR(5),
	randomID VARCHAR(50),
	groupID VARCHAR(20),
	userTypeID VARCHAR(5),
	userID BIGINT,
	sendState INT, -- 0 草稿 1 已发送 2 已发送、发件人已删除
	title VARCHAR(200),
	content VARCHAR(4000),
	recieveStateID VARCHAR(5),
	recieveUserID VARCHAR(1000),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE messageIsSend (
	noteSendID BIGINT AUTO_INCREMENT PRIMARY KEY,
	noteID BIGINT,
	userID BIGINT,
	noteStateID INT DEFAULT 0, -- 0 未读 1 已读
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE toushu (
	informID BIGINT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	content VARCHAR(4000),
	revert VARCHAR(4000),
	informUserID BIGINT,
	revertUserID BIGINT,
	informState INT DEFAULT 0, -- 0 新建 1 已回复
	informType VARCHAR(5),
	bankID INT,
	money DECIMAL(14,2),
	payDate DATE,
	phone VARCHAR(20),
	remark VARCHAR(500),
	orderno VARCHAR(50),
	bankCardID VARCHAR(30),
	finaceRemark VARCHAR(500),
	finaceUserID BIGINT,
	itremark VARCHAR(500),
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
	logChangeTime TIMESTAMP
);

CREATE TABLE integralGoods (
	goodsID BIGINT AUTO_INCREMENT PRIMARY KEY,
	goodsName VARCHAR(100),
	integral INT, -- 所需积分
	stock INT, -- 库存
	buyCount INT DEFAULT 0 -- 已兑换数量
);

CREATE TABLE integralBuyLog (
	integralBuyLogID BIGINT AUTO_INCREMENT PRIMARY KEY,
	userID BIGINT,
	goodsID BIGINT,
	goodsCount INT,
	integral INT, -- 消耗积分
	logCreateTime TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
