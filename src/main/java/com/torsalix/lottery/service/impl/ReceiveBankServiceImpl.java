/*
 * Settles bank and payment callbacks against addMoneyLog orders. Each entry point names its own
 * fields for answer, which reads them and calls complete. complete checks that the order exists,
 * that the bank reports it paid and that the amount matches. It then moves the order from unpaid
 * to paid and credits the user through MoneyChange. The returned result says which case happened.
 */
package com.torsalix.lottery.service.impl;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.MoneyChange;
import com.torsalix.lottery.service.ReceiveBankService;

/**
 * 银行回调：调用方接收并验签后交来。各银行的字段名只写在各方法里：
 * answer(回调, 订单号, 银行订单号, 金额, 金额单位（分为 2，元为 0）, 支付状态, 表示已支付的值...)
 */
public class ReceiveBankServiceImpl extends JdbcDaoSupport implements ReceiveBankService {

	public Map ICBCBank(Map params) {
		// The amount is in fen with scale 2, so 1050 becomes 10.50.
		return answer(params, "orderid", "tranSerialNo", "amount", 2, "tranStat", "1");
	}

	/** 商户号|orderid|amount|curType|platformBatchNo|merBatchNo|orderDate|orderTime|bankSerialNo|tranRst(1 成功)|... */
	public Map COMMBank(String data) {
		String[] f = data.split("\\|");
		// f[9] is tranRst in the layout above; an input with fewer than ten fields throws
		// ArrayIndexOutOfBoundsException.
		return complete(f[1], f[8], f[2], 0, "1".equals(f[9]));
	}

	/** 查询结果，Status 0 已结帐 */
	public Map CMBBank(Map params) {
		return answer(params, "BillNo", "OrderRefNo", "Amount", 0, "Status", "0");
	}

	public Map CCBBankPage(Map params) {
		// The page return uses the same fields.
		return CCBBank(params);
	}

	/** 建行不回银行流水号 */
	public Map CCBBank(Map params) {
		// Without a bank order field, bankOrDerID is set to null.
		return answer(params, "ORDERID", null, "PAYMENT", 0, "SUCCESS", "Y");
	}

	/** 完成时 answer = TransSuccess，回给农行 */
	public Map<String, Object> ABCBank(Map params) {
		Map<String, Object> result = answer(params, "OrderNo", "iRspRef", "Amount", 0, "ReturnCode", "0000");
		if ("success".equals(result.get("result"))) {
			result.put("answer", "TransSuccess");
		}
		return result;
	}

	public Map alipayBank(Map params) {
		// Either status counts as paid.
		return answer(params, "out_trade_no", "trade_no", "total_fee", 0, "trade_status", "TRADE_SUCCESS",
				"TRADE_FINISHED");
	}

	private Map answer(Map p, String order, String bankOrder, String amount, int scale, String state,
			String... paid) {
		// contains compares with equals, so a missing state value never counts as paid.
		return complete(p.get(order), bankOrder == null ? null : p.get(bankOrder), p.get(amount), scale,
				Arrays.asList(paid).contains(p.get(state)));
	}

	/** 完成未支付的订单一次：状态改为已支付（状态的改变即防重复入帐），再给用户加钱 */
	private Map complete(Object orderID, Object bankOrderID, Object amount, int scale, boolean paid) {
		Map result = new HashMap();
		List<Map<String, Object>> orders = getJdbcTemplate()
				.queryForList("SELECT * FROM addMoneyLog WHERE selfOrDerID = ?", orderID);
		if (orders.isEmpty()) {
			result.put("result", "订单不存在");
			return result;
		}
		Map<String, Object> order = orders.get(0);
		// The column value is cast, so it must come back as a BigDecimal.
		BigDecimal money = (BigDecimal) order.get("money");
		result.put("selfOrDerID", orderID);
		result.put("money", money);
		if (!paid) {
			result.put("result", "银行未支付");
		} else if (amount == null || new BigDecimal(amount.toString()).movePointLeft(scale).compareTo(money) != 0) {
			result.put("result", "金额不符");
		} else if (getJdbcTemplate().update("UPDATE addMoneyLog SET addMoneyStateID = 1, bankOrDerID = ?,"
				+ " logChangeTime = CURRENT_TIMESTAMP WHERE addMoneyLogID = ? AND addMoneyStateID = 0", bankOrderID,
				order.get("addMoneyLogID")) == 0) {
			// Zero rows means the order was no longer in state 0, so a repeated callback does not
			// credit twice.
			result.put("result", "订单已支付");
		} else {
			// Credits money with changeType 1, logging the order's ID and adding to addMoneySum.
			MoneyChange.change(getJdbcTemplate(), order.get("userID"), money, 1, order.get("addMoneyLogID"),
					"addMoneySum");
			result.put("result", "success");
		}
		return result;
	}
}
