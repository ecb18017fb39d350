/*
 * Declares agent and member statistics queries, each returning an untyped Map; every method except
 * getJiangPai also receives the servlet request.
 */
package com.torsalix.lottery.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Each method takes a params Map of filter values and may throw any Exception, leaving error
 * handling to the caller.
 */
public interface UserRatingService {
	//代理用户信息(首页代理显示类型)
	Map getIndex(HttpServletRequest request, Map params) throws Exception;
	//及时注单查询(会员购彩及盈亏)
	Map getBuyNow(HttpServletRequest request, Map params) throws Exception;
	//会员盈亏
	Map getUnited(HttpServletRequest request, Map params) throws Exception;
	//会员购彩
	Map getBuyUnited(HttpServletRequest request, Map params) throws Exception;
	//当前的成绩
	Map getZhanji(HttpServletRequest request, Map params) throws Exception;
	//成绩详情
	Map getZhanjiInfo(HttpServletRequest request, Map params) throws Exception;
	//获得奖牌
	Map getJiangPai(Map params) throws Exception;
}
