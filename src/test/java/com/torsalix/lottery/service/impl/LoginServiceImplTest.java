/*
 * Registers an account through RegeditService and follows it through LoginService: sign-in by
 * password, the addresses kept in the login record, and refusal of a duplicate account name. Both
 * services work on the users table, which the final count reads directly.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.domain.Login;
import com.torsalix.lottery.domain.Regedit;
import com.torsalix.lottery.service.LoginService;
import com.torsalix.lottery.service.RegeditService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class LoginServiceImplTest {
	@Autowired
	LoginService loginService;
	@Autowired
	RegeditService regeditService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void registerThenSignInAndRecordLogin() throws Exception {
		Regedit regedit = new Regedit();
		regedit.setAccounts("login1");
		regedit.setQueryPw("pw1");
		Map result = regeditService.insertOrNot(new MockHttpServletRequest(), null, regedit);
		assertEquals("success", result.get("result"));
		// A wrong password yields null, not an exception.
		assertNull(loginService.login("login1", "wrong"));
		Login login = loginService.login("login1", "pw1");
		// Registration returns the new userID as a String.
		assertEquals(Long.valueOf((String) result.get("userID")), login.getUserID());
		assertEquals("127.0.0.1", login.getLoginIp());

		Map ip = new HashMap();
		ip.put("userID", login.getUserID());
		ip.put("loginIp", "10.0.0.2");
		// updateIp takes a map holding the userID and the new address.
		loginService.updateIp(ip);
		login = loginService.login("login1", "pw1");
		assertEquals("10.0.0.2", login.getLoginIp());
		assertEquals("127.0.0.1", login.getLastVisitIp());
		assertNotNull(login.getLastVistTime());

		assertEquals("该用户名已存在", regeditService.insertOrNot(new MockHttpServletRequest(), null, regedit).get("result"));
		// The refused second registration inserts nothing.
		assertEquals(1, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM users WHERE accounts = 'login1'", Integer.class));
	}
}
