/*
 * Checks that an Alipay notification credits a payment order once. PayMoneyService.getBank creates
 * the order, and ReceiveBankService.alipayBank settles it. The final query joins the balance and
 * the vmoneyLog row count into one string.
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

import com.torsalix.lottery.service.*;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PayMoneyServiceImplTest {
	@Autowired
	PayMoneyService payMoneyService;
	@Autowired
	ReceiveBankService receiveBankService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void alipayCreditsOnce() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts) VALUES (600601, 'i6pay1')");
		Map p = new HashMap();
		p.put("userID", 600601);
		p.put("money", "50");
		// The order id from getBank is sent back as out_trade_no, the key that alipayBank settles.
		p.put("out_trade_no", payMoneyService.getBank(p).get("selfOrDerID"));
		p.put("total_fee", "50");
		// total_fee matches the order's 50, and TRADE_SUCCESS marks the trade as paid.
		p.put("trade_status", "TRADE_SUCCESS");
		assertEquals("success", receiveBankService.alipayBank(p).get("result"));
		// The same notification sent again is refused as already paid.
		assertEquals("订单已支付", receiveBankService.alipayBank(p).get("result"));
		// "50.00/1" shows a single credit of 50 and one vmoneyLog row, so the repeat left no
		// trace.
		assertEquals("50.00/1", jdbcTemplate.queryForObject("SELECT vmoneySum || '/' || (SELECT COUNT(*) FROM vmoneyLog"
				+ " WHERE userID = 600601) FROM users WHERE userID = 600601", String.class));
	}
}
