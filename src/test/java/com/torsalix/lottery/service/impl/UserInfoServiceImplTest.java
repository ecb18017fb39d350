/*
 * Seeds one user row by SQL, then checks that profile edits and both password updates persist. It
 * also probes the 7-of-31 number-string counters with valid and out-of-range input.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.torsalix.lottery.domain.UserInfo;
import com.torsalix.lottery.service.UserInfoService;

public class UserInfoServiceImplTest extends ServiceTest<UserInfoService> {
	@Test
	public void updateProfileAndPasswords() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts) VALUES (33021, 'i3u')");
		UserInfo info = service.queryUserInfoByAccounts("i3u");
		info.setFphone("0755");
		info.setQueryPw("q9");
		assertEquals(1, service.updateInfo(info));
		service.updateLoginPassWord(info);
		Map pay = new HashMap();
		pay.put("userID", 33021);
		pay.put("paypw", "p9");
		// The pay password goes in through a plain map keyed by userID and paypw rather than
		// through the UserInfo object.
		service.updatePayPassWord(pay);
		info = service.selectInfo(33021L);
		// Concatenating the three fields checks them in one assertion: "0755" + "q9" + "p9".
		assertEquals("0755q9p9", info.getFphone() + info.getQueryPw() + info.getPayPw());
	}

	@Test
	public void choose7By31Counts() throws Exception {
		// Eight numbers all within 1 to 31 count 8. In the cases below, only six numbers, a 0, or
		// a lone 32 give 0.
		assertEquals(8, (int) service.choose7By31AllService("1,2,3,4,5,6,7,31"));
		assertEquals(8, (int) service.choose7By31OnlyService("1,2,3,4,5,6,7,31"));
		assertEquals(0, (int) service.choose7By31AllService("1,2,3,4,5,6"));
		assertEquals(0, (int) service.choose7By31AllService("0,2,3,4,5,6,7"));
		assertEquals(0, (int) service.choose7By31OnlyService("32"));
	}
}
