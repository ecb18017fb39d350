/*
 * Checks ReceiveBankService.COMMBank, which parses a bar-separated bank notice that starts with a
 * code and the order id from PayMoneyService.getBank. The amount and the last field decide the
 * result.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.*;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ReceiveBankServiceImplTest {
	@Autowired
	PayMoneyService payMoneyService;
	@Autowired
	ReceiveBankService receiveBankService;
	@Test
	public void commForm() throws Exception {
		Map p = new HashMap();
		p.put("money", "20");
		// "301|" precedes the order id created for 20.
		String id = "301|" + payMoneyService.getBank(p).get("selfOrDerID");
		// A final status of 2 is read as unpaid.
		assertEquals("银行未支付", receiveBankService.COMMBank(id + "|20|CNY|||||B6|2").get("result"));
		// The status is 1, but the amount 9 differs from the order's 20.
		assertEquals("金额不符", receiveBankService.COMMBank(id + "|9|CNY|||||B6|1").get("result"));
		// 20.00 is accepted for an order of "20", so amounts compare as numbers, not as text.
		assertEquals("success", receiveBankService.COMMBank(id + "|20.00|CNY|||||B6|1").get("result"));
	}
}
