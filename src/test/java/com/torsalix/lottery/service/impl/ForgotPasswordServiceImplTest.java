/*
 * Checks ForgotPasswordService.getAuthcode: a code is issued only when the account exists and the
 * given phone matches its MPhone, and the issued code is stored in that user's msg column. service
 * and jdbcTemplate come from the ServiceTest base class.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.torsalix.lottery.service.ForgotPasswordService;

public class ForgotPasswordServiceImplTest extends ServiceTest<ForgotPasswordService> {
	@Test
	public void authcodeOnlyForTheUsersPhone() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, MPhone) VALUES (33011, 'i3f', '1391')");
		Map p = new HashMap();
		p.put("accounts", "i3f");
		p.put("MPhone", "1391");
		// On success the reply echoes MPhone and carries the code.
		Map r = service.getAuthcode(p);
		assertEquals("1391", r.get("MPhone"));
		p.put("MPhone", "1392");
		// A wrong phone for an existing account is refused with its own message.
		assertEquals("手机号码不正确", service.getAuthcode(p).get("result"));
		p.put("accounts", "i3x");
		assertEquals("该用户不存在", service.getAuthcode(p).get("result"));
		// The refused calls in between leave msg holding the code from the successful call.
		assertEquals(r.get("code"), jdbcTemplate.queryForObject("SELECT msg FROM users WHERE userID = 33011", String.class));
	}
}
