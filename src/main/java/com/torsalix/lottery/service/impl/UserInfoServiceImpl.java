/*
 * Reads and updates rows of users and counts bets for a pick-seven-from-1-to-31 selection. Reads
 * map the first matching row onto UserInfo. Every update goes through one statement builder that
 * stamps logChangeTime and targets the row by userID, taking values from a Map or from bean
 * properties. Both bet counts rest on countNumbers, which validates the comma-separated selection.
 */
package com.torsalix.lottery.service.impl;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.domain.UserInfo;
import com.torsalix.lottery.service.UserInfoService;

public class UserInfoServiceImpl extends JdbcDaoSupport implements UserInfoService {

	public UserInfo queryUserInfoByAccounts(String account) throws Exception {
		return queryUserInfo("accounts", account);
	}

	public UserInfo selectInfo(Long id) throws Exception {
		return queryUserInfo("userID", id);
	}

	private UserInfo queryUserInfo(String column, Object value) {
		// column is spliced into the SQL text; only the two fixed names above are passed.
		List<UserInfo> list = getJdbcTemplate().query("SELECT * FROM users WHERE " + column + " = ?",
				new BeanPropertyRowMapper<UserInfo>(UserInfo.class), value);
		return list.isEmpty() ? null : list.get(0);
	}

	public int updateInfo(UserInfo info) throws Exception {
		return update("userName = :userName, nickName = :nickName, sex = :sex, MPhone = :MPhone,"
				+ " FPhone = :fphone, email = :email, qqNumber = :qqNumber, address = :address,"
				+ " province = :province, city = :city, area = :area, IDCardNumber = :IDCardNumber", info);
	}

	/** user: userID、paypw（Map 或 User） */
	public int updatePayPassWord(Object user) throws Exception {
		return update("paypw = :paypw", user);
	}

	public int updateLoginPassWord(UserInfo userinfo) throws Exception {
		return update("querypw = :queryPw", userinfo);
	}

	/** user: userID、bankID、bankCard、bankUserName（Map 或 bean） */
	public int updateUserBankInfo(Object user) throws SQLException {
		return update("bankID = :bankID, bankCard = :bankCard, bankUserName = :bankUserName", user);
	}

	private int update(String columns, Object user) {
		// The argument must supply userID as well as every named value in columns. A Map is bound
		// by key; anything else is bound by bean property, e.g. :fphone and :queryPw.
		return new NamedParameterJdbcTemplate(getJdbcTemplate()).update(
				"UPDATE users SET " + columns + ", logChangeTime = CURRENT_TIMESTAMP WHERE userID = :userID",
				user instanceof Map ? new MapSqlParameterSource((Map) user) : new BeanPropertySqlParameterSource(user));
	}

	/** 全中：C(n, 7) */
	public Integer choose7By31AllService(String number) throws Exception {
		int n = countNumbers(number);
		long bets = n < 7 ? 0 : 1;
		// Multiplicative C(n, 7): after step i, bets equals C(n, i + 1), so each division is
		// exact. For n = 8 the steps give 8, 28, 56, 70, 56, 28, 8. Fewer than seven numbers, or
		// the -1 marker, gives 0.
		for (int i = 0; i < 7 && n >= 7; i++) {
			bets = bets * (n - i) / (i + 1);
		}
		return (int) bets;
	}

	/** 任选一：每个号码一注 */
	public Integer choose7By31OnlyService(String number) throws Exception {
		// Turns countNumbers' -1 marker into 0 bets.
		return Math.max(countNumbers(number), 0);
	}

	/** 所选号码个数；有号码不在 1-31 之内时为 -1 */
	private int countNumbers(String number) {
		if (number == null || number.trim().length() == 0) {
			return 0;
		}
		String[] numbers = number.split(",");
		for (String n : numbers) {
			// Duplicates are counted, and a non-numeric entry makes parseInt throw
			// NumberFormatException.
			int value = Integer.parseInt(n.trim());
			if (value < 1 || value > 31) {
				return -1;
			}
		}
		return numbers.length;
	}
}
