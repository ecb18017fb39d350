package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.LotteryType;

import java.util.List;

public interface LotteryTypeService {

	/**
	 * @Title: getLotteryTypeTree 
	 * @Description: 加载彩票类型树
	 * @param lotterType
	 * @return 
	 */
	List<LotteryType> getLotteryTypeTree(LotteryType lotterType);
}
