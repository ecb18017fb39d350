/*
 * Registration and promotion lookups. insertOrNot rejects an account name already in use, takes a
 * user ID from the userIDSeq sequence, records the request address and inserts the users row from
 * the Regedit bean's properties. The other methods look users up by account, nickname and bank
 * card, and find or pick branches of the promotion tree. They also read, count and add promotion
 * sign-ups.
 */
package com.torsalix.lottery.service.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.domain.Regedit;
import com.torsalix.lottery.service.RegeditService;

public class RegeditServiceImpl extends JdbcDaoSupport implements RegeditService {
	/** 推广树的三个分支：左、中、右 */
	private static final String[] BRANCHES = { "L", "M", "R" };
	private final Random random = new Random();

	public Map insertOrNot(HttpServletRequest request, HttpServletResponse response, Regedit regedit)
			throws Exception {
		Map result = new HashMap();
		// An existing account returns early, before any sequence value is taken.
		if (queryForObject(regedit.getAccounts()) != null) {
			result.put("result", "该用户名已存在");
			return result;
		}
		// The sequence value comes back as text, is parsed into the bean as a Long and is returned
		// to the caller as text.
		String userID = selectUserIDForSeq();
		regedit.setUserID(Long.valueOf(userID));
		// A null request, as from a command-line caller, stores a null IP.
		regedit.setLoginIp(request == null ? null : request.getRemoteAddr());
		// Named values come from the bean's getters by property name, so :queryPw reads getQueryPw
		// and :fphone reads getFphone. A placeholder with no readable property makes the insert
		// throw.
		new NamedParameterJdbcTemplate(getJdbcTemplate()).update("INSERT INTO users (userID, accounts, querypw,"
				+ " paypw, userName, nickName, IDCardNumber, MPhone, FPhone, sex, address, province, city, area,"
				+ " email, qqNumber, userOrigin, userGroupID, letterID, loginIP, regeditTime) VALUES (:userID,"
				+ " :accounts, :queryPw, :payPw, :userName, :nickName, :IDCardNumber, :MPhone, :fphone, :sex,"
				+ " :address, :province, :city, :area, :email, :qqNumber, :userOrigin, :userGroupID, :letterID,"
				+ " :loginIp, CURRENT_TIMESTAMP)", new BeanPropertySqlParameterSource(regedit));
		result.put("result", "success");
		result.put("userID", userID);
		return result;
	}

	public Regedit queryForObject(String regeditID) throws Exception {
		// Returns the first row for the account, or null.
		List<Regedit> list = getJdbcTemplate().query("SELECT * FROM users WHERE accounts = ?",
				new BeanPropertyRowMapper<Regedit>(Regedit.class), regeditID);
		return list.isEmpty() ? null : list.get(0);
	}

	public Long queryForObjectByNiname(String niname) throws Exception {
		// Returns the first matching userID, or null when no user has this nickname.
		List<Long> list = getJdbcTemplate().queryForList("SELECT userID FROM users WHERE nickName = ?", Long.class,
				niname);
		return list.isEmpty() ? null : list.get(0);
	}

	public String getSourceID(String letterId) throws Exception {
		// Tries L, M and R in that order and returns the first child position not in use. For "LM"
		// with "LML" taken and "LMM" free, it returns "LMM"; with all three taken it returns null.
		for (String branch : BRANCHES) {
			if (getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM users WHERE letterID = ?", Integer.class,
					letterId + branch) == 0) {
				return letterId + branch;
			}
		}
		return null;
	}

	public String selectUserIDForSeq() throws Exception {
		// Each call consumes one sequence value.
		return getJdbcTemplate().queryForObject("SELECT NEXT VALUE FOR userIDSeq", String.class);
	}

	public List<Map> queryPromotionExit() throws Exception {
		// Lists active promotions whose date range covers today, both ends inclusive.
		return (List) getJdbcTemplate().queryForList("SELECT * FROM lotteryPromotion WHERE promotionState = '1'"
				+ " AND CURRENT_DATE BETWEEN promotionStartTime AND promotionEndTime");
	}

	/** params: promotionID、mPhone、userID，给出的才作为条件 */
	public List<Map> queryPromotionUserExit(Map params) throws Exception {
		StringBuilder sql = new StringBuilder("SELECT * FROM lotteryPromotionUser WHERE 1 = 1");
		// Only these three keys can become conditions, and a null value is skipped, so an empty
		// map returns every row.
		for (String key : new String[] { "promotionID", "mPhone", "userID" }) {
			if (params.get(key) != null) {
				sql.append(" AND ").append(key).append(" = :").append(key);
			}
		}
		return (List) new NamedParameterJdbcTemplate(getJdbcTemplate()).queryForList(sql.toString(), params);
	}

	public int getPromotionUserCount(String userID) throws Exception {
		// Counts the sign-ups recorded for this user.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM lotteryPromotionUser WHERE userID = ?",
				Integer.class, userID);
	}

	/** params: bankID、bankCard、userOrigin */
	public List<Map> queryUserBankSourceExit(Map params) throws Exception {
		// IS DISTINCT FROM also matches rows whose userOrigin is null when the given one is not,
		// so the card is found under any other origin.
		return (List) new NamedParameterJdbcTemplate(getJdbcTemplate()).queryForList("SELECT * FROM users WHERE"
				+ " bankID = :bankID AND bankCard = :bankCard AND userOrigin IS DISTINCT FROM :userOrigin", params);
	}

	public String queryPromotionRandom() throws Exception {
		// Each of the three branches is equally likely.
		return BRANCHES[random.nextInt(BRANCHES.length)];
	}

	/** params: promotionID、userID、mPhone、code、state */
	public int insertPromotion(Map params) throws Exception {
		// code goes into promotionUserCode and state into promotionUserState; returns the number
		// of rows inserted.
		return new NamedParameterJdbcTemplate(getJdbcTemplate()).update("INSERT INTO lotteryPromotionUser"
				+ " (promotionID, userID, mPhone, promotionUserCode, promotionUserState)"
				+ " VALUES (:promotionID, :userID, :mPhone, :code, :state)", params);
	}
}
