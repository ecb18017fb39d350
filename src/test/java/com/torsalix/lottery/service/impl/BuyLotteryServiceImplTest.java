/*
 * Integration tests that run the purchase service against the database configured in
 * applicationContext.xml. Helpers create a user with a balance and a lottery type with n periods
 * closing 1 to n hours ahead. They also build a parameter map for the soonest period with two bets
 * at cost 4. The tests cover a purchase followed by refusals, a two-period chase, joining a united
 * scheme until it is full, and concurrent buys and joins through ServiceTest.together, each
 * checked by balances and row counts. Each test uses its own type and account names so rows from
 * different tests do not mix.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.BuyLotteryService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class BuyLotteryServiceImplTest {
	@Autowired
	BuyLotteryService buy;
	@Autowired
	JdbcTemplate jdbc;

	long user(String name, int money) {
		// Inserts and then reads back by account, so account names must be unique across tests.
		jdbc.update("INSERT INTO users (userID, accounts, vmoneySum) VALUES (NEXT VALUE FOR userIDSeq, ?, ?)", name, money);
		return jdbc.queryForObject("SELECT userID FROM users WHERE accounts = ?", Long.class, name);
	}

	Map scheme(String name, int money, int n) {
		jdbc.update("INSERT INTO lotteryType (lotteryTypeID) VALUES (?)", name);
		for (; n > 0; n--) {
			// Period n closes n hours from now, so period 1 comes first in stopTime order.
			jdbc.update("INSERT INTO lotteryPeriods (lotteryTypeID, periodsName, stopTime) VALUES (?, ?, DATEADD('HOUR', ?, NOW()))", name, name + n, n);
		}
		Map p = new HashMap();
		p.put("userID", user(name, money));
		p.put("lotteryTypeID", name);
		// selectPeriodsId orders by stopTime, so index 0 is the period closing in one hour.
		p.put("periodsID", buy.selectPeriodsId(p).get(0).get("periodsID"));
		p.put("allNumber", "1,2,3;4,5,6");
		p.put("buyMoney", 4);
		return p;
	}

	int count(String where, Object u) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + where, Integer.class, u);
	}

	@Test
	public void buyThenShortBalance() throws Exception {
		Map p = scheme("i4buy", 10, 1);
		// The service reads keys case-insensitively, so periodsId still finds the period.
		p.put("periodsId", p.remove("periodsID")); // BuyLog 的键名
		// "1,2,3;4,5,6" holds two bets, giving two rows; the balance goes from 10 to 6.
		assertEquals(2, count("lotteryBuyNumber WHERE buyLogId = ?", buy.buyPayCommit(p).get("buyLogId")));
		p.put("buyMoney", 7);
		// 7 is more than the remaining 6.
		assertEquals("余额不足", buy.buyPayCommit(p).get("result"));
		jdbc.update("INSERT INTO lotteryLimitNumber VALUES ('i4buy', ?, '5')", p.get("periodsId"));
		p.put("buyMoney", 1);
		// Limit '5' blocks bet 4,5,6 even at cost 1.
		assertEquals("号码5不销售", buy.buyPayCommit(p).get("result"));
		Object u = p.get("userID");
		// Only the first purchase left a row; the refused calls wrote nothing.
		assertEquals(1, count("buyLog WHERE userId = ?", u));
		assertEquals(1, count("vmoneyLog WHERE userID = ? AND finallyVmoney = 6", u));
	}

	@Test
	public void chaseTwoPeriods() throws Exception {
		Map p = scheme("i4chase", 20, 3);
		p.put("userId", p.remove("userID"));
		p.put("lotteryTypeId", p.remove("lotteryTypeID"));
		p.put("value_means", 2);
		p.put("value_number", 2);
		// value_means 2 takes two of the three open periods, each at multiple 2 for 4 × 2 = 8.
		assertEquals(2, buy.buyLotteryByPeriods(p).size());
		// periodsName < 'i4chase3' leaves out the period that closes last.
		assertEquals(2, count("buyLog JOIN lotteryPeriods USING (periodsId) WHERE userId = ?"
				+ " AND buyMultiple = 2 AND buyMoney = 8 AND periodsName < 'i4chase3'", p.get("userId")));
	}

	@Test
	public void unitedJoinedToFull() throws Exception {
		Map p = scheme("i4unite", 100, 1);
		p.put("shareSum", 10);
		p.put("oneMoney", 2);
		p.put("buyShareSum", 4);
		p.put("buyMultiple", 3);
		// The initiator takes 4 of 10 shares at 2 each, paying 8.
		Object id = buy.unitBuyCommit(p).get("unitedId");
		p.put("unitedId", id);
		p.put("userID", user("i4joiner", 100));
		p.put("unitedShare", 7);
		// 6 shares remain, so 7 is refused.
		assertEquals("剩余份数不足", buy.unitedLotteryJoin(p).get("result"));
		p.put("unitedShare", 6);
		assertEquals("success", buy.unitedLotteryJoin(p).get("result"));
		assertEquals("1", buy.selectOneUnitedView(((Number) id).longValue()).getSuccessStateId());
		// The joiner pays 6 × 2 = 12 out of 100, leaving 88, at the scheme's multiple 3.
		assertEquals(1, count("users WHERE userID = ? AND vmoneySum = 88", p.get("userID")));
		assertEquals(1, count("buyLog WHERE userId = ? AND buyMultiple = 3", p.get("userID")));
	}

	@Test
	public void concurrentBuysAndJoins() throws Exception {
		final Map p = scheme("i19race", 6, 1);
		// The assertion expects 1 from together; a balance of 6 covers only one purchase of 4.
		assertEquals(1, ServiceTest.together(new Callable<Map>() {
			public Map call() throws Exception {
				return buy.buyPayCommit(p);
			}
		}));
		assertEquals(1, count("buyLog WHERE userId = ?", p.get("userID")));
		p.put("shareSum", 10);
		p.put("oneMoney", 1);
		p.put("buyShareSum", 2);
		p.put("buyMultiple", 1);
		// After the single buy the user has 2 left, and 2 shares at 1 each use it up.
		p.put("unitedId", buy.unitBuyCommit(p).get("unitedId"));
		p.put("userID", user("i19joiner", 100));
		p.put("unitedShare", 8);
		// 8 shares remain, so only one joiner can take all 8.
		assertEquals(1, ServiceTest.together(new Callable<Map>() {
			public Map call() throws Exception {
				return buy.unitedLotteryJoin(p);
			}
		}));
		// 100 - 8 = 92 shows the joiner was charged once.
		assertEquals(1, count("users WHERE userID = ? AND vmoneySum = 92", p.get("userID")));
	}
}
