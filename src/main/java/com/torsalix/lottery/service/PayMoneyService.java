/*
 * One method takes a raw params Map and returns a typed Map<String, Object>.
 */
package com.torsalix.lottery.service;

import java.util.Map;

public interface PayMoneyService {
	/**
	 * @描述: 查询产生订单
	 */
	public Map<String, Object> getBank(Map params) throws Exception;

}
