/*
 * Seeds one user row with userGroupID NULL and three rows pointing to it, two of which have buy
 * logs. It then checks the group's member count and summed spending, the per-member profit
 * ranking, and one member's medal counts.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.UserRatingService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class UserRatingServiceImplTest {
	@Autowired
	UserRatingService userRatingService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void memberTotalsProfitAndMedals() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, userGroupID) VALUES (101011, 'i10a', NULL),"
				+ " (101012, 'i10m1', 101011), (101013, 'i10m2', 101011), (101014, 'i10m3', 101011)");
		jdbcTemplate.update("INSERT INTO buyLog (userId, buyMoney, prizeMoneySum) VALUES (101012, 100, 0),"
				+ " (101012, 10, 500), (101013, 2, 20000), (101013, 2, 1000), (101013, 2, 99.99)");
		Map p = new HashMap();
		p.put("userID", 101011);
		Map index = userRatingService.getIndex(null, p);
		assertEquals(3L, index.get("memberNum"));
		// Members' buyMoney sums to 100 + 10 + 2 + 2 + 2 = 116, shown with two decimals.
		assertEquals("116.00", index.get("buyMoney").toString());
		List<Map> list = (List) userRatingService.getUnited(null, p).get("list");
		assertEquals(3, list.size());
		// Profit is prize total minus spending: i10m2 has 21099.99 in prizes less 6 spent, giving
		// 21093.99 and first place. i10m1 has 500 − 110 = 390. i10m3 has no log yet still yields a
		// row, making three.
		assertEquals("i10m2 21093.99", list.get(0).get("accounts") + " " + list.get(0).get("profit"));
		assertEquals("390.00", list.get(1).get("profit").toString());
		p.put("userID", 101013);
		// i10m2's prizes are 20000, 1000 and 99.99. The expected counts are one GOLD, one SILVER
		// and no BRONZE, with the keys in that order.
		assertEquals("{GOLD=1, SILVER=1, BRONZE=0}", userRatingService.getJiangPai(p).toString());
	}
}
