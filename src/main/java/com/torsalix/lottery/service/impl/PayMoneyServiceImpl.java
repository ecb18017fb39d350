/*
 * Creates a top-up order. It rejects a missing or non-positive money and inserts an addMoneyLog
 * row. It then sets the row's order number from its creation time and ID, and returns the stored
 * order fields with result success.
 */
package com.torsalix.lottery.service.impl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.service.PayMoneyService;

public class PayMoneyServiceImpl extends JdbcDaoSupport implements PayMoneyService {

	/** params: userID、bankID、money；返回订单 selfOrDerID、money、bankID、userID、logCreateTime */
	public Map<String, Object> getBank(Map params) throws Exception {
		Object money = params.get("money");
		// money goes through its string form, so "0" or "-5" return the message and a non-numeric
		// string throws NumberFormatException.
		if (money == null || new BigDecimal(money.toString()).signum() <= 0) {
			Map<String, Object> result = new HashMap<String, Object>();
			result.put("result", "充值金额必须大于零");
			return result;
		}
		// Only these three columns are written, and the generated addMoneyLogID is returned.
		Number id = new SimpleJdbcInsert(getJdbcTemplate()).withTableName("addMoneyLog")
				.usingColumns("userID", "bankID", "money").usingGeneratedKeyColumns("addMoneyLogID")
				.executeAndReturnKey(params);
		// 订单号：创建时间加记录编号，唯一
		getJdbcTemplate().update("UPDATE addMoneyLog SET selfOrDerID = FORMATDATETIME(logCreateTime,"
				+ " 'yyyyMMddHHmmss') || addMoneyLogID WHERE addMoneyLogID = ?", id);
		// Reads the row back after the update, so selfOrDerID and logCreateTime hold the
		// database's values.
		Map<String, Object> order = getJdbcTemplate().queryForMap("SELECT selfOrDerID, money, bankID, userID,"
				+ " logCreateTime FROM addMoneyLog WHERE addMoneyLogID = ?", id);
		order.put("result", "success");
		return order;
	}
}
