/*
 * Declares report operations over betting records and bonus records. Each list or statistic can be
 * fetched as a Map for display. The list and statistic reports also have a matching export method,
 * which takes the servlet response and returns nothing. All methods take an untyped params Map of
 * filter values and may throw any Exception.
 */
package com.torsalix.lottery.service;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * getBuyLogList is overloaded: the form that takes the request returns a Map, while the form that
 * takes only params returns the matching rows as a List of Maps.
 */
public interface ReportService {
	//投注记录列表导出
	void exportBuyLogList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception;
	//投注统计报表导出
	void exportBuyLogStatList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception;

	//投注记录列表
	Map getBuyLogList(HttpServletRequest request, Map params) throws Exception; 
	//投注统计报表
	Map getBuyLogStat(HttpServletRequest request, Map params) throws Exception;
	//根据Id获取投注信息
	Map getBuyLog(Long id) throws Exception;
	//投注订单总计
	String getSumBuyLog(Map params) throws Exception;
	//按条件查找投注记录
	List<Map> getBuyLogList(Map params) throws Exception;
	//奖金记录列表导出
	void exportBounsList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception;
	//奖金统计列表导出
	void exportBounsStatList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception;
	//奖金记录列表
	Map getBounsList(HttpServletRequest request, Map params) throws Exception; 
	//奖期奖金列表导出
	void exportBounsPeriodList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception;
	//奖期奖金统计信息
	Map getBounsPeriodList(HttpServletRequest request, Map params) throws Exception;
	//奖金统计记录列表
	Map getBounsStatList(HttpServletRequest request, Map params) throws Exception; 
	//奖金详情信息
	Map getBouns(Long id) throws Exception;
}
