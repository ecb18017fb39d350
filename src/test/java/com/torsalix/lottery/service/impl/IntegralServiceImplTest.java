/*
 * Exercises IntegralService's point exchange: list goods, record a purchase, deduct points, reduce
 * stock, then show the refusal once the balance is too low. Each step is a separate call checked
 * by its own return value. User -91 starts with 100 points, and goods -91 cost 30 with a stock of
 * 2.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.IntegralService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class IntegralServiceImplTest {
	@Autowired
	IntegralService service;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void exchangeThenRefuseForTooFewPoints() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		jdbcTemplate.update("INSERT INTO users (userID, accounts, integralSum) VALUES (-91, 'i9buyer', 100)");
		jdbcTemplate.update("INSERT INTO integralGoods (goodsID, goodsName, integral, stock) VALUES (-91, 'i9goods', 30, 2)");
		Map params = new HashMap();
		params.put("userID", "-91");
		params.put("goodsID", "-91");
		// Two items at 30 each, so integral is the 60 total. All values are Strings.
		params.put("count", "2");
		params.put("integral", "60");
		// Goods still in stock appear in the listing.
		assertTrue(service.getGoods(req).toString().contains("i9goods"));
		service.buyGoods(req, params);
		// 100 - 60 leaves 40. The 1 is the updated row count.
		assertEquals(1, service.updateIntegral(req, params));
		// Stock drops from 2 to 0.
		assertEquals(1, service.updateGoods(req, params));
		assertEquals(2, service.getGoodsBuySQ(req, params));
		// Goods with no stock left are no longer listed.
		assertFalse(service.getGoods(req).toString().contains("i9goods"));
		List bought = (List) service.getbuyedGoods(req, params).get("list");
		assertEquals(60, ((Map) bought.get(0)).get("integral"));
		// 40 < 60
		assertEquals(0, service.updateIntegral(req, params));
		// The refused deduction leaves 40, which comes back with two decimals.
		assertEquals("40.00", service.getIntegral(req, params).get("integralSum").toString());
	}
}
