/*
 * Checks how ChinapostAwardService scores a draw given as "numbers|periodID" under a play type.
 * getPrize returns the winning count at each prize level, and getPrizeList turns such counts into
 * prize rows. Four purchases and their tickets are seeded for period -5 first.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.ChinapostAwardService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ChinapostAwardServiceImplTest {
	@Autowired
	ChinapostAwardService chinapostAwardService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void eachLevel() {
		jdbcTemplate.update("INSERT INTO buyLog (buyLogId, lotteryPlayId, buyStateId) VALUES (-51, '直选', '0'), (-52, '组六', '0'), (-53, '组三', '0'), (-54, '组六', '1')");
		// SELECT *, -5 appends numberPeriodsID -5 to each VALUES row, which is the period named
		// after the bar in each draw string.
		jdbcTemplate.update("INSERT INTO lotteryBuyNumber (buyLogId, lotteryNumber, numberBuyMultiple, numberPeriodsID)"
				+ " SELECT *, -5 FROM (VALUES (-51, '1,2,3', 1), (-52, '3,1,2', 2), (-52, '1,1,2', 3), (-53, '2,1,1', 4), (-54, '3,2,1', 7))");
		assertArrayEquals(new int[] { 1, 0, 0 }, chinapostAwardService.getPrize("1,2,3|-5", "直选"));
		// Only -52's ticket 3,1,2 at multiple 2 counts. Ticket 3,2,1 at multiple 7 belongs to
		// buyLog -54, whose buyStateId is 1, and 1,1,2 does not match the draw.
		assertArrayEquals(new int[] { 0, 0, 2 }, chinapostAwardService.getPrize("1,2,3|-5", "组六"));
		// A draw with a repeated digit gives all-zero counts under 组六, even though ticket 1,1,2 is
		// bought under that play.
		assertArrayEquals(new int[3], chinapostAwardService.getPrize("1,1,2|-5", "组六"));
		// The only 组三 ticket, 2,1,1 at multiple 4, holds the digits of draw 1,1,2. The second
		// prize row sums to 1384, that is 4 × 346.
		assertEquals((Long) 1384L, chinapostAwardService.getPrizeList(
				chinapostAwardService.getPrize("1,1,2|-5", "组三")).get(1).getPrizeSum());
	}
}
