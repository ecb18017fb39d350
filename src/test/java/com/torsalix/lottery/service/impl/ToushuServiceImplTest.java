/*
 * Checks that complaints added through insert and insertByCost for one user come back through
 * paging, counting and lookup by ID. The test also checks the pay date and state of the newest
 * entry.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.Toushu;
import com.torsalix.lottery.service.ToushuService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ToushuServiceImplTest {
	@Autowired
	ToushuService service;

	@Test
	public void complaintsListed() throws Exception {
		Toushu t = new Toushu();
		t.setTitle("i8t1");
		assertEquals(1, service.insert(80811L, t));
		t = new Toushu();
		t.setTitle("i8pay");
		t.setPayDate1("2024-05-01");
		// This second complaint carries a pay date, and it is expected first in the listing below,
		// with payDate rendered as the same string.
		assertEquals(1, service.insertByCost(80811L, t));
		PaginationBean page = new PaginationBean();
		List<Map> list = service.select(80811L, page);
		// select writes the total count into the PaginationBean it is given, so page must be the
		// same object that is read here.
		assertEquals(2, page.getTotalNum());
		assertEquals(2, service.selectCount(80811L));
		assertEquals("2024-05-01", list.get(0).get("payDate").toString());
		// informID may come back as any Number subtype, so it is converted to long before the
		// lookup. A new complaint is expected to start with state 0.
		t = (Toushu) service.selectByID(((Number) list.get(0).get("informID")).longValue());
		assertEquals("i8pay", t.getTitle());
		assertEquals(0, (int) t.getInformState());
	}
}
