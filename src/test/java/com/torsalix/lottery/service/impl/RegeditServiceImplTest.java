/*
 * Checks RegeditService's lookups used at registration: user id by nickname, a free letterID for a
 * prefix, promotion user records, and other users holding the same bank card. service and
 * jdbcTemplate come from the ServiceTest base class.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.torsalix.lottery.service.RegeditService;

public class RegeditServiceImplTest extends ServiceTest<RegeditService> {
	@Test
	public void nickNameAndFreeBranch() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, nickName, letterID) VALUES"
				+ " (33001, 'i3r1', 'i3nick', 'i3L'), (33002, 'i3r2', null, 'i3M')");
		// The nickname lookup returns the userID as a Long.
		assertEquals(Long.valueOf(33001), service.queryForObjectByNiname("i3nick"));
		// With i3L and i3M taken, i3R is offered for the prefix i3.
		assertEquals("i3R", service.getSourceID("i3"));
		jdbcTemplate.update("INSERT INTO users (userID, accounts, letterID) VALUES (33003, 'i3r3', 'i3R')");
		// Once a user holds i3R, no id is offered and the result is null.
		assertNull(service.getSourceID("i3"));
	}

	@Test
	public void promotionUsersAndBankOfOtherOrigin() throws Exception {
		Map p = new HashMap();
		p.put("promotionID", -33);
		p.put("userID", 33004);
		p.put("mPhone", "133");
		p.put("code", "c1");
		p.put("state", "0");
		// One row is inserted for promotion -33.
		assertEquals(1, service.insertPromotion(p));
		// userID is removed, so the lookup matches on the other fields only.
		p.remove("userID");
		assertEquals(1, service.queryPromotionUserExit(p).size());
		assertEquals(1, service.getPromotionUserCount("33004"));
		jdbcTemplate.update("INSERT INTO users (userID, accounts, bankID, bankCard, userOrigin) VALUES"
				+ " (33005, 'i3b1', 'b', 'i3card', 1), (33006, 'i3b2', 'b', 'i3card', 2)");
		p.put("bankID", "b");
		p.put("bankCard", "i3card");
		p.put("userOrigin", 1);
		// The same bank and card under userOrigin 1 returns only 33006, whose origin is 2. 33005,
		// with origin 1, is left out.
		assertEquals(33006L, ((Number) service.queryUserBankSourceExit(p).get(0).get("userID")).longValue());
		assertEquals(1, service.queryUserBankSourceExit(p).size());
	}
}
