/*
 * Mixes Map-based calls with typed ones: getPromotionUserService takes a LotteryPromotionUser and
 * returns a List of them.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.LotteryPromotionUser;

import java.util.List;
import java.util.Map;

public interface PromotionService {

	/**
	 * Raw Map in and out, so callers cast each value they read.
	 */
	public Map getPromotionInfoService(Map params) throws Exception;
	/**
	 * 
	 * @Description: 更新用户推广状态
	 * @param params
	 * @throws Exception
	 */
	public void updatePromotionUserStateService(Map params) throws Exception;

	public List<LotteryPromotionUser> getPromotionUserService(
			LotteryPromotionUser lotteryPromotionUser) throws Exception;
	
	/**
	 * @描述:查询推广志愿者
	 */
	public List<Map> selectProUser(String userID, PaginationBean pagination)
			throws Exception;

	/**
	 * Takes the same String userID as selectProUser but no PaginationBean, so the count cannot
	 * depend on the page.
	 */
	public int countProUser(String userID) throws Exception;
	
	/**
	 * @描述: 推广奖
	 */
	public List<Map> getPrizePool() throws Exception;
	
}
