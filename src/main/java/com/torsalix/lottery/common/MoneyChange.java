/*
 * Applies one balance change to a user through JdbcTemplate. A guarded UPDATE adds amount to
 * vmoneySum, adds its absolute value to a caller-named running total and stamps logChangeTime. A
 * vmoneyLog row then records the amount and the balance that results. covers only reads the
 * balance and writes nothing.
 */
package com.torsalix.lottery.common;

import java.math.BigDecimal;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 余额变动：users.vmoneySum 加上 amount（负数为扣款，余额不足则不变），
 * 累计列 sumColumn 加上 amount 的绝对值，并写一条 vmoneyLog。
 */
public final class MoneyChange {
	private MoneyChange() {
	}

	/** 余额（DECIMAL 列）不小于 amount */
	public static boolean covers(JdbcTemplate jdbcTemplate, Object userID, BigDecimal amount) {
		// COUNT matches rows for userID whose balance is at least amount, so a balance of 10 with
		// amount 10 gives true.
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM users WHERE userID = ? AND vmoneySum >= ?",
				Integer.class, userID, amount) > 0;
	}

	/** @return true 成功；false 余额不足或用户不存在，什么都没写 */
	public static boolean change(JdbcTemplate jdbcTemplate, Object userID, BigDecimal amount, int changeType,
			Object changeLogID, String sumColumn) {
		// The WHERE guard makes the test and the change one statement. With a balance of 5 and
		// amount -8, 5 + -8 < 0 matches no row and nothing changes. amount is bound twice, once to
		// add and once to test.
		int rows = jdbcTemplate.update("UPDATE users SET vmoneySum = vmoneySum + ?, " + sumColumn + " = " + sumColumn
				+ " + ?, logChangeTime = CURRENT_TIMESTAMP WHERE userID = ? AND vmoneySum + ? >= 0", amount,
				amount.abs(), userID, amount);
		if (rows == 0) {
			return false;
		}
		// Runs only after a row was updated. finallyVmoney is read back from users, so the log
		// holds the balance after this change.
		jdbcTemplate.update("INSERT INTO vmoneyLog (changeVmoney, changeType, changeLogID, userID, finallyVmoney)"
				+ " SELECT ?, ?, ?, userID, vmoneySum FROM users WHERE userID = ?", amount, changeType, changeLogID,
				userID);
		return true;
	}
}
