/*
 * Withdraws money to the bank card on file for a user. insert() checks the pay password against
 * the user record, requires a positive amount and enough balance, and only then writes an
 * encashLog row in state 0 with the user's bank and card. It then debits the amount through
 * MoneyChange, passing the new row's ID. Each refusal returns a map whose result is a message. The
 * debit comes after the insert, so when it fails the exception under @Transactional also undoes
 * the log row.
 */
package com.torsalix.lottery.service.impl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.transaction.annotation.Transactional;

import com.torsalix.lottery.common.MoneyChange;
import com.torsalix.lottery.domain.EncashLog;
import com.torsalix.lottery.domain.UserInfo;
import com.torsalix.lottery.service.EncashService;
import com.torsalix.lottery.service.UserInfoService;

public class EncashServiceImpl extends JdbcDaoSupport implements EncashService {
	private UserInfoService userInfoService;

	public void setUserInfoService(UserInfoService userInfoService) {
		this.userInfoService = userInfoService;
	}

	/** encashLog: money、payPassword（用户输入的支付密码） */
	@Transactional
	public Map insert(EncashLog encashLog, Long userID) throws Exception {
		Map result = new HashMap();
		UserInfo user = userInfoSelect(userID);
		Double money = encashLog.getMoney();
		// A missing user, no stored pay password, or a mismatch all give the same message, and
		// this check comes before the amount check.
		if (user == null || user.getPayPw() == null || !user.getPayPw().equals(encashLog.getPayPassword())) {
			result.put("result", "支付密码错误");
			return result;
		}
		// Null, zero and negative amounts are refused.
		if (money == null || money <= 0) {
			result.put("result", "提现金额必须大于零");
			return result;
		}
		if (!MoneyChange.covers(getJdbcTemplate(), userID, BigDecimal.valueOf(money))) {
			result.put("result", "余额不足");
			return result;
		}
		Map log = new HashMap();
		log.put("userID", userID);
		log.put("money", money);
		log.put("bankID", user.getBankID());
		log.put("bankCardID", user.getBankCard());
		log.put("enCashStateID", 0);
		Number id = new SimpleJdbcInsert(getJdbcTemplate()).withTableName("encashLog")
				.usingColumns("userID", "money", "bankID", "bankCardID", "enCashStateID")
				.usingGeneratedKeyColumns("enCashID").executeAndReturnKey(log);
		// The Double is negated before BigDecimal.valueOf, e.g. 50.0 becomes a debit of -50.0.
		if (!MoneyChange.change(getJdbcTemplate(), userID, BigDecimal.valueOf(-money), 3, id, "enCashSum")) {
			throw new IllegalStateException("余额不足");
		}
		result.put("result", "success");
		result.put("enCashID", id);
		return result;
	}

	public UserInfo userInfoSelect(Long userID) throws Exception {
		return userInfoService.selectInfo(userID);
	}
}
