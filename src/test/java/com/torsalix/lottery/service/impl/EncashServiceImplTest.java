/*
 * Walks EncashService.insert through its refusals and successes for one user with a balance of
 * 100.7, then runs the last withdrawal through ServiceTest.together. The final balance and the
 * encashLog row count show which calls took effect.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.domain.EncashLog;
import com.torsalix.lottery.service.EncashService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class EncashServiceImplTest {
	@Autowired
	EncashService encashService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void withdrawOrRefuse() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, paypw, vmoneySum) VALUES (600603, 'i6cash1', 'p6', 100.7)");
		final EncashLog log = new EncashLog();
		log.setMoney(300.0);
		// No pay password is set yet, so the call is refused on the password rather than on the
		// 300 amount.
		assertEquals("支付密码错误", encashService.insert(log, 600603L).get("result"));
		log.setPayPassword("p6");
		// With the right password, 300 exceeds the balance of 100.7.
		assertEquals("余额不足", encashService.insert(log, 600603L).get("result"));
		log.setMoney(30.0);
		// 30 passes, leaving 70.7.
		assertEquals("success", encashService.insert(log, 600603L).get("result"));
		log.setMoney(70.7);
		// ServiceTest.together runs the same 70.7 withdrawal through the callable and is expected
		// to yield 1. The zero balance and the two log rows checked next allow only one of these
		// runs to have succeeded.
		assertEquals(1, ServiceTest.together(new Callable<Map>() {
			public Map call() throws Exception {
				return encashService.insert(log, 600603L);
			}
		}));
		assertEquals(0f, encashService.userInfoSelect(600603L).getVmoneySum(), 0);
		// The two rows are for 30 and 70.7, so refused attempts write no encashLog row.
		assertEquals(2, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM encashLog WHERE userID = 600603", Integer.class));
	}
}
