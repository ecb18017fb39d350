package com.torsalix.lottery.service;

import java.util.List;
import java.util.Map;

/**
 * @类名称：ChartCommonService
 * @类描述：彩票开奖 走势图 ，遗漏图 通用方法类
 */
public interface ChartCommonService {

	public List<Map> getPrizeInfo(Map params);

	/**
	 * @描述: 连库 返回数据，过滤，拼接，排序
	 */
	public Map getJinBen(Map params);

	/**
	 * @描述: 双色球 走势图 五行数据
	 */
	public Map getWuXing(Map params);

	/**
	 * @描述: 双色球 走势图 012路数据
	 */
	public Map getChu3(Map params);

	/**
	 * @描述: 大小数据
	 */
	public Map getDaXiao(Map params);

	/**
	 * @描述:定位数据
	 */
	public Map getDingWei(Map params);

	/**
	 * @描述:和值数据
	 */
	public Map getHeZhi(Map params);

	/**
	 * @描述:跨度
	 */
	public Map getKuaDu(Map params);

	/**
	 * @描述:篮球开奖 数据
	 */
	public Map getBlueBall(Map params);

	/**
	 * @描述:连号通用 数据
	 */
	public Map getLianHao(Map params);

	/**
	 * @描述:奇偶形态
	 */
	public Map getQiOu(Map params);

	/**
	 * @描述:尾数数据
	 */
	public Map getWeiShu(Map params);

	/**
	 * @描述:质合比
	 */
	public Map getZhiHe(Map params);

}
