/*
 * Every method receives the HttpServletRequest, alone or with a raw params Map, and results come
 * back as raw Maps, int values or nothing.
 */
package com.torsalix.lottery.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * @类名称：IntegralService
 * @类描述：积分兑换功能
 */
public interface IntegralService {

	// 获取商品列表
	Map getGoods(HttpServletRequest request) throws Exception;

	// 获取已兑换的商品
	Map getbuyedGoods(HttpServletRequest request, Map params) throws Exception;

	/**
	 * Returns void, so a failure can only be reported by throwing.
	 */
	void buyGoods(HttpServletRequest request, Map params) throws Exception;

	int updateIntegral(HttpServletRequest request, Map params) throws Exception;

	// 获取已兑换买量
	int getGoodsBuySQ(HttpServletRequest request, Map params) throws Exception;

	// 更新已兑换数量
	int updateGoods(HttpServletRequest request, Map params) throws Exception;
	
	//获取当前积分
	Map getIntegral(HttpServletRequest request, Map params) throws Exception;

}
