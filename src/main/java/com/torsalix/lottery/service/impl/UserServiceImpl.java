/*
 * Queries and changes rows of users: a paged name search with a matching count, lookups by account
 * or group, filtered search, and freezing or thawing by account. Row reads go through users(),
 * which maps each row onto User.
 */
package com.torsalix.lottery.service.impl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.User;
import com.torsalix.lottery.service.UserService;

public class UserServiceImpl extends JdbcDaoSupport implements UserService {
	/** 姓名或帐号包含 map 的 userName */
	private static final String BY_NAME = " FROM users WHERE userName LIKE ? OR accounts LIKE ?";

	public List<Map> selectUser(Map map, PaginationBean paginationBean) throws SQLException {
		String like = like(map);
		return (List) paginationBean.page(getJdbcTemplate(), "SELECT *" + BY_NAME + " ORDER BY userID", like, like);
	}

	public int count_user_all(Map map) throws SQLException {
		String like = like(map);
		return getJdbcTemplate().queryForObject("SELECT COUNT(*)" + BY_NAME, Integer.class, like, like);
	}

	private String like(Map map) {
		// A missing userName gives %%, which matches any non-null name or account.
		return "%" + (map.get("userName") == null ? "" : map.get("userName")) + "%";
	}

	public User getUserInfo(String username) throws SQLException {
		List<User> list = users("accounts = ?", username);
		// Null when no account matches; otherwise the first row is used.
		return list.isEmpty() ? null : list.get(0);
	}

	/** map: accounts、userName、MPhone、userStateID、userTypeID，给出的才作为条件 */
	public List<User> searchUser(Map map) throws SQLException {
		StringBuilder where = new StringBuilder("1 = 1");
		List args = new ArrayList();
		for (String key : new String[] { "accounts", "userName", "MPhone", "userStateID", "userTypeID" }) {
			if (map.get(key) != null) {
				where.append(" AND ").append(key).append(" = ?");
				args.add(map.get(key));
			}
		}
		return users(where.toString(), args.toArray());
	}

	public List<User> getUserGroupByUserID(String userId) throws SQLException {
		return users("userGroupID = ?", userId);
	}

	private List<User> users(String where, Object... args) {
		return getJdbcTemplate().query("SELECT * FROM users WHERE " + where, new BeanPropertyRowMapper<User>(User.class),
				args);
	}

	public void setUserCongeal(String username) throws SQLException {
		setState(username, 2);
	}

	public void setUserThaw(String username) throws SQLException {
		setState(username, 1);
	}

	/** userStateID: 1 激活 2 冻结 */
	private void setState(String username, int state) {
		getJdbcTemplate().update("UPDATE users SET userStateID = ?, logChangeTime = CURRENT_TIMESTAMP WHERE accounts = ?",
				state, username);
	}
}
