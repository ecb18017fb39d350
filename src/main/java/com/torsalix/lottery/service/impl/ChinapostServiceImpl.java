/*
 * Serves 3D charts, with lotteryTypeID fixed at 2, by choosing a ChartCommonService getter by name
 * and invoking it reflectively. The AJAX variant reuses the page result and drops the periods up
 * to a given one. chartCommonService must be set through the setter first.
 */
package com.torsalix.lottery.service.impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.service.ChartCommonService;
import com.torsalix.lottery.service.ChinapostService;

public class ChinapostServiceImpl extends JdbcDaoSupport implements ChinapostService {
	private ChartCommonService chartCommonService;

	public void setChartCommonService(ChartCommonService chartCommonService) {
		this.chartCommonService = chartCommonService;
	}

	/** params: type（ChartCommonService 的方法名去掉 get，如 HeZhi）；请求参数 count：最近期数，默认 30 */
	public Map getChinapostPage(HttpServletRequest request, Map params) throws Exception {
		// Works on a copy, so the overrides below leave the caller's map as it was.
		Map chart = new HashMap(params);
		chart.put("lotteryTypeID", "2");
		chart.put("count", request.getParameter("count") == null ? "30" : request.getParameter("count"));
		// type HeZhi calls getHeZhi. A type with no matching getter throws NoSuchMethodException.
		return (Map) ChartCommonService.class.getMethod("get" + params.get("type"), Map.class).invoke(
				chartCommonService, chart);
	}

	/** params 另有 periodsName：只留其后各期 */
	public Map getChinapostAJAX(HttpServletRequest request, Map params) throws Exception {
		Map chart = getChinapostPage(request, params);
		for (Iterator it = ((List) chart.get("list")).iterator(); it.hasNext();) {
			// Period names compare as strings; rows at or before periodsName are removed. The miss
			// map keeps the values computed over the whole window.
			if (((Map) it.next()).get("periodsName").toString().compareTo((String) params.get("periodsName")) <= 0) {
				it.remove();
			}
		}
		return chart;
	}
}
