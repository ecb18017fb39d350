/*
 * Declares purchase-side operations that mostly take and return raw Map or List<Map> values, so
 * callers and implementations must agree on key names outside the type system. Most calls declare
 * that they may throw Exception, while the plain lookups do not.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.BuyLog;
import com.torsalix.lottery.domain.LotteryUnited;

import java.util.List;
import java.util.Map;

public interface BuyLotteryService {
	Map buyPayCommit(Map paramsMap) throws Exception;

	/**
	 * 购买时连续一定期数购买，value_means期数 value_number购买份数 userId用户ID
	 */
	List<Map> buyLotteryByPeriods(Map paramsMap) throws Exception;

	String selectTypeId(String typeId);

	String selectLotteryPauseStateId(String typeId);

	String selectLotteryPeriodsPauseStateId(String typeId);

	List<Map> selectPeriodsId(Map paramsMap);

	List<String> selectLotteryLimitNumber(Map paramsMap);

	List<Map> selectPeriodsIdNumber(Map paramsMap);

	Map unitBuyCommit(Map paramsMap) throws Exception;

	List<Map> selectUnitedView(String lotteryTypeId) throws Exception;

	List<Map> selectUnitedPartView(String unitedId) throws Exception;

	/**
	 * The id is a Long here, while selectUnitedPartView takes it as a String, so callers must
	 * convert between the two forms.
	 */
	LotteryUnited selectOneUnitedView(Long unitedID) throws Exception;

	List<BuyLog> selectJoinUnitedUser(Long unitedID) throws Exception;

	Map unitedLotteryJoin(Map paramsMap) throws Exception;
	
	/**
	 * 
	 * 已经登陆的人购买所有奖期31选7
	 */
	public Integer getChoose7By31All(String recordId) throws Exception;
	
	
	/**
	 * 
	 * 购买单个奖期31选7
	 */
	public Integer getChoose7By31Only(String recordId) throws Exception;
	
	
	/**
	 * 
	 * 若所有期数只有一个，返回期数名字。
	 */
	public String selectPeriodsName(String lottery_means) throws Exception;
}
