/*
 * Both methods share one signature, the servlet request plus a raw params Map, and return a raw
 * Map; either may throw any Exception.
 */
package com.torsalix.lottery.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * @类名称：ChinapostService
 * @类描述：3D的走势图系列页面
 */
public interface ChinapostService {

	Map getChinapostPage(HttpServletRequest request, Map params)
			throws Exception;

	Map getChinapostAJAX(HttpServletRequest request, Map params)
			throws Exception;

}
