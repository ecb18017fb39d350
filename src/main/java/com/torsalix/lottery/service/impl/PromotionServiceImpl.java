/*
 * Reads promotions and their lotteries, updates a sign-up's state, searches sign-ups by any set
 * bean fields, pages and counts the users a given user referred, and lists the promotions active
 * today.
 */
package com.torsalix.lottery.service.impl;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.LotteryPromotionUser;
import com.torsalix.lottery.service.PromotionService;

public class PromotionServiceImpl extends JdbcDaoSupport implements PromotionService {

	/** params: promotionID；返回推广信息及其彩种 lotteryList */
	public Map getPromotionInfoService(Map params) throws Exception {
		Object promotionID = params.get("promotionID");
		// queryForMap throws when no promotion has this ID; the returned row map is then extended
		// with lotteryList.
		Map result = getJdbcTemplate().queryForMap("SELECT * FROM lotteryPromotion WHERE promotionID = ?", promotionID);
		result.put("lotteryList", getJdbcTemplate().queryForList(
				"SELECT * FROM lotteryPromotionLottery WHERE promotionID = ?", promotionID));
		return result;
	}

	/** params: promotionUserID、promotionUserState */
	public void updatePromotionUserStateService(Map params) throws Exception {
		// The count of rows changed is not passed back to the caller.
		new NamedParameterJdbcTemplate(getJdbcTemplate()).update("UPDATE lotteryPromotionUser SET"
				+ " promotionUserState = :promotionUserState, logChangeTime = CURRENT_TIMESTAMP"
				+ " WHERE promotionUserID = :promotionUserID", params);
	}

	/** 设置了的字段都作为条件 */
	public List<LotteryPromotionUser> getPromotionUserService(LotteryPromotionUser lotteryPromotionUser)
			throws Exception {
		BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(lotteryPromotionUser);
		// 1 = 1 lets every added condition start with AND.
		StringBuilder sql = new StringBuilder("SELECT * FROM lotteryPromotionUser WHERE 1 = 1");
		// Each readable property that is not null becomes an equality condition with the same
		// column name; getClass is skipped. A bean with only userID set gives WHERE 1 = 1 AND
		// userID = :userID.
		for (String name : source.getReadablePropertyNames()) {
			if (!"class".equals(name) && source.getValue(name) != null) {
				sql.append(" AND ").append(name).append(" = :").append(name);
			}
		}
		return new NamedParameterJdbcTemplate(getJdbcTemplate()).query(sql.toString(), source,
				new BeanPropertyRowMapper<LotteryPromotionUser>(LotteryPromotionUser.class));
	}

	/** 上级为 userID 的用户，一页 */
	public List<Map> selectProUser(String userID, PaginationBean pagination) throws Exception {
		// userID is bound to the query; ordering by userID keeps the page boundaries stable.
		return (List) pagination.page(getJdbcTemplate(), "SELECT userID, accounts, nickName, regeditTime"
				+ " FROM users WHERE userGroupID = ? ORDER BY userID", userID);
	}

	public int countProUser(String userID) throws Exception {
		// Counts the users who name userID as their direct referrer.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM users WHERE userGroupID = ?", Integer.class,
				userID);
	}

	/** 开启且在有效期内的推广及其奖金 promotionMoney */
	public List<Map> getPrizePool() throws Exception {
		// BETWEEN includes both end dates; promotionState is compared as the text 1.
		return (List) getJdbcTemplate().queryForList("SELECT * FROM lotteryPromotion WHERE promotionState = '1'"
				+ " AND CURRENT_DATE BETWEEN promotionStartTime AND promotionEndTime");
	}
}
