/*
 * Checks LogInfoService's record queries: money-log paging and date filters, draw and purchase
 * details, winner rankings, and counts of open united purchases. Each test seeds its own users,
 * periods and purchases with JdbcTemplate. The buy helper ties purchases to period 002 of type
 * i7t.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.LogInfoService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class LogInfoServiceImplTest {
	@Autowired
	LogInfoService logInfoService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Inserts a purchase by user 7007002 in period 002 of type i7t with the given buyTypeId,
	 * prizeMoneySum and uniqueId, and returns its generated buyLogId. That period must exist
	 * first, or periodsId stays null. unique must not repeat, since queryForObject needs exactly
	 * one row.
	 */
	private String buy(String unique, String type, int prize) {
		jdbcTemplate.update("INSERT INTO buyLog (userId, lotteryTypeId, buyTypeId, prizeMoneySum, uniqueId, allNumber, periodsId)"
				+ " VALUES (7007002, 'i7t', ?, ?, ?, '1,2,3', (SELECT periodsID FROM lotteryPeriods WHERE lotteryTypeID = 'i7t' AND periodsName = '002'))",
				type, prize, unique);
		return jdbcTemplate.queryForObject("SELECT buyLogId FROM buyLog WHERE uniqueId = ?", String.class, unique);
	}

	@Test
	public void recordsByKindAndDate() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts) VALUES (7007001, 'i7user1')");
		// The amounts 10 and 20 fall in January 2024, while 40 lies in December 2023.
		jdbcTemplate.update("INSERT INTO addMoneyLog (userID, money, logCreateTime) VALUES (7007001, 10, '2024-01-02 10:00:00'),"
				+ " (7007001, 20, '2024-01-05 10:00:00'), (7007001, 40, '2023-12-01 10:00:00')");
		Map m = new HashMap();
		m.put("userID", 7007001L);
		m.put("logType", "addmoney");
		m.put("logStartDate", "2024-01-01");
		m.put("pageSize", "1");
		// The start date drops the December row, and pageSize 1 keeps one of the two rows left.
		List<Map> list = logInfoService.logSelect(m);
		assertEquals(1, list.size());
		// The row returned is 20, from the 5th, so the newest comes first.
		assertEquals(0, new BigDecimal(20).compareTo((BigDecimal) list.get(0).get("money")));
		// The count ignores pageSize and reports both rows after the start date.
		assertEquals(2, logInfoService.queryLogForListCount(m));

		// The end date 2024-01-02 still takes that day's 10:00 row. The range therefore covers 40
		// + 10 = 50 over two rows, and the row from the 5th is excluded.
		Map r = logInfoService.selectByTime(null, "2023-01-01", "2024-01-02", "addmoney", 7007001L);
		assertEquals(2, r.get("totalNum"));
		assertEquals(0, new BigDecimal(50).compareTo((BigDecimal) r.get("moneySum")));
	}

	@Test
	public void drawsDetailsAndRankings() throws Exception {
		// lotteryType supplies the lotteryName shown in the purchase detail.
		jdbcTemplate.update("INSERT INTO lotteryType (lotteryTypeID, lotteryName) VALUES ('i7t', 'i7彩')");
		jdbcTemplate.update("INSERT INTO users (userID, accounts, nickName) VALUES (7007002, 'i7user2', 'i7nick')");
		// Periods 001 and 002 are drawn (state 2). 003 is open, with no numbers and no end time.
		jdbcTemplate.update("INSERT INTO lotteryPeriods (lotteryTypeID, periodsName, periodsStateID, prizeNumber, endTime) VALUES"
				+ " ('i7t', '001', '2', '1,2', '2024-01-01'), ('i7t', '002', '2', '3,4', '2024-01-02'), ('i7t', '003', '0', null, null)");
		// The latest drawn period comes first, and 003 is skipped.
		assertEquals("002", logInfoService.frontPrezeLog("i7t").get(0).get("periodsName"));

		String id = buy("i7a", "1", 0);
		// One purchase gets two ticket rows, weaveTypeID 1 and 2. The plain and Fushi queries
		// below each return only their own row.
		jdbcTemplate.update("INSERT INTO lotteryBuyNumber (buyLogId, lotteryNumber, weaveTypeID) VALUES (?, '1,2,3', '1'),"
				+ " (?, '1,2,3,4', '2')", id, id);
		assertEquals("i7彩", logInfoService.selectdanmaiById(id).get("lotteryName"));
		assertEquals("1,2,3", logInfoService.queryLotteryNumberListSelect(id).get(0).getLotteryNumber());
		assertEquals("1,2,3,4", logInfoService.queryFushiLotteryNumberListSelect(id).get(0).getLotteryNumber());

		// 最近开奖一期（002）的中奖购买，奖金多的在前
		buy("i7b", "1", 50);
		buy("i7c", "2", 200);
		// i7a has no prize and is left out, so only i7b (50) and i7c (200) rank, with i7c first.
		List<Map> rank = logInfoService.selectAllpaihang("i7t");
		assertEquals(2, rank.size());
		assertEquals("i7c", rank.get(0).get("uniqueId"));
		assertEquals(1, logInfoService.selectprizeNumberZuijia("i7t").size());
	}

	@Test
	public void unitedSellingCount() throws Exception {
		// Taken before seeding, since rows already present add to the total.
		int before = logInfoService.queryhemaituijianManyCount();
		// -71 is open (state 0) with a stopTime an hour ahead. -72 is drawn (state 2).
		jdbcTemplate.update("INSERT INTO lotteryPeriods (periodsID, lotteryTypeID, periodsName, periodsStateID, stopTime) VALUES"
				+ " (-71, '1', 'i7p1', '0', DATEADD('HOUR', 1, NOW())), (-72, '1', 'i7p2', '2', NOW())");
		jdbcTemplate.update("INSERT INTO lotteryUnited (unitedName, lotteryTypeId, successStateId, periodsId, userId) VALUES"
				+ " ('i7u1', '1', '0', -71, -7), ('i7u2', '1', '0', -71, 0), ('i7u3', '1', '1', -71, 0), ('i7u4', '1', '0', -72, 0)");
		// Only i7u1 and i7u2 add to the count, being successStateId 0 in the open period -71. i7u3
		// has state 1, and i7u4 sits in the drawn period -72.
		assertEquals(before + 2, (int) logInfoService.queryhemaituijianManyCount());
		// hemaituijian takes the user id -7 as a String. Its first row is the period of i7u1.
		assertEquals("i7p1", logInfoService.hemaituijian("-7").get(0).get("periodsName"));
	}
}
