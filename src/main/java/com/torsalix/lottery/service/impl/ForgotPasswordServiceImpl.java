/*
 * Issues a six-digit verification code when the account exists and the given phone or email equals
 * the stored one. The code is saved in msg or msg1 and also returned in the result.
 */
package com.torsalix.lottery.service.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.service.ForgotPasswordService;

public class ForgotPasswordServiceImpl extends JdbcDaoSupport implements ForgotPasswordService {
	private final Random random = new Random();

	/** params: accounts、MPhone 或 email；验证码存于 msg（手机）或 msg1（邮箱） */
	public Map getAuthcode(Map params) {
		Map result = new HashMap();
		List<Map<String, Object>> users = getJdbcTemplate().queryForList("SELECT MPhone, email FROM users"
				+ " WHERE accounts = ?", params.get("accounts"));
		// If MPhone is present, the phone path is taken even when an email is also given.
		boolean phone = params.get("MPhone") != null;
		String key = phone ? "MPhone" : "email";
		Object to = params.get(key);
		if (users.isEmpty()) {
			result.put("result", "该用户不存在");
		} else if (to == null || !to.equals(users.get(0).get(key))) {
			result.put("result", phone ? "手机号码不正确" : "邮箱不正确");
		} else {
			// nextInt(1000000) gives 0..999999, and %06d pads it, so 4213 becomes 004213.
			String code = String.format("%06d", random.nextInt(1000000));
			getJdbcTemplate().update("UPDATE users SET " + (phone ? "msg" : "msg1") + " = ? WHERE accounts = ?", code,
					params.get("accounts"));
			result.put("result", "success");
			result.put("code", code);
			result.put(key, to);
		}
		return result;
	}
}
