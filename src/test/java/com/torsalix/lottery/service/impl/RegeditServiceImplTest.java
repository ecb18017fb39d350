package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;


import org.junit.Test;

import com.torsalix.lottery.service.RegeditService;

public class RegeditServiceImplTest extends ServiceTest<RegeditService> {
	@Test
	public void nickNameAndFreeBranch() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, nickName, letterID) VALUES"
				+ " (33001, 'i3r1', 'i3nick', 'i3L'), (33002, 'i3r2', null, 'i3M')");
		assertEquals(Long.valueOf(33001), service.queryForObjectByNiname("i3nick"));
		assertEquals("i3R", service.getSourceID("i3"));
		jdbcTemplate.update("INSERT INTO users (userID, accounts, letterID) VALUES (33003, 'i3r3', 'i3R')");
		assertNull(service.getSourceID("i3"));
	}
}
