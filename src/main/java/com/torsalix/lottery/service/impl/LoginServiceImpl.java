/*
 * Looks up a user by account and password, and records a sign-in address by moving the previous
 * loginIP into lastVisitIP.
 */
package com.torsalix.lottery.service.impl;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.domain.Login;
import com.torsalix.lottery.service.LoginService;

public class LoginServiceImpl extends JdbcDaoSupport implements LoginService {

	public Login login(String userName, String password) throws Exception {
		// BeanPropertyRowMapper fills Login from columns by name. Only the first row is returned,
		// or null when none match.
		List<Login> list = getJdbcTemplate().query("SELECT * FROM users WHERE accounts = ? AND querypw = ?",
				new BeanPropertyRowMapper<Login>(Login.class), userName, password);
		return list.isEmpty() ? null : list.get(0);
	}

	/** map: userID, loginIp（Map 或 Login） */
	public void updateIp(Object map) throws Exception {
		// The named values come from a Map keyed userID and loginIp, or from a bean with those
		// properties.
		SqlParameterSource params = map instanceof Map ? new MapSqlParameterSource((Map) map)
				: new BeanPropertySqlParameterSource(map);
		// In SQL the right-hand sides of SET read the old row, so lastVisitIP gets the address
		// from before this update.
		new NamedParameterJdbcTemplate(getJdbcTemplate()).update("UPDATE users SET lastVisitIP = loginIP,"
				+ " loginIP = :loginIp, lastVistTime = CURRENT_TIMESTAMP WHERE userID = :userID", params);
	}
}
