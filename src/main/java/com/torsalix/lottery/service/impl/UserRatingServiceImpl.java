/*
 * Computes figures for an agent's members and for buy records: totals, recent buys, per-member
 * rankings, win summaries and medal counts by prize size. Filters come from
 * ReportServiceImpl.where(). For member queries, members() places those filters in the join to
 * buyLog and treats params' userID as the agent's group id. Listing methods pass the finished SQL
 * and values to page(); summaries run queryForMap directly.
 */
package com.torsalix.lottery.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.service.UserRatingService;

public class UserRatingServiceImpl extends JdbcDaoSupport implements UserRatingService {
	/** 奖牌：单次奖金不低于该数（元） */
	private static final String[] MEDALS = { "gold", "silver", "bronze" };
	/**
	 * Parallel to MEDALS and descending, so getJiangPai can cap each band by the previous one.
	 */
	private static final int[] BANDS = { 10000, 1000, 100 };
	/**
	 * The left join keeps members with no matching buys, giving them zero totals.
	 */
	private static final String MEMBER_BUYS = " FROM users u LEFT JOIN buyLog b ON b.userId = u.userID";

	/** 代理的会员：按日期筛选购彩，agent 参数最后加入 */
	private String members(Map params, List args, String sql) {
		// Copied so that removing userID leaves the caller's map intact. Without the removal,
		// userID would also become a b.userId filter.
		Map dates = new HashMap(params);
		dates.remove("userID");
		String where = ReportServiceImpl.where(dates, args);
		args.add(params.get("userID"));
		// The filter text follows the join's ON condition, so filters limit which buys attach, not
		// which members appear. Filter values precede the agent id in args, matching placeholder
		// order.
		return sql + where + " WHERE u.userGroupID = ?";
	}

	private Map page(HttpServletRequest request, String sql, List args) {
		return PaginationBean.of(request).pageResult(getJdbcTemplate(), sql, args.toArray());
	}

	public Map getIndex(HttpServletRequest request, Map params) throws Exception {
		List args = new ArrayList();
		Map result = getJdbcTemplate().queryForMap(members(params, args, "SELECT COUNT(DISTINCT u.userID) memberNum,"
				+ " COALESCE(SUM(b.buyMoney), 0) buyMoney, COALESCE(SUM(b.prizeMoneySum), 0) prizeMoney" + MEMBER_BUYS),
				args.toArray());
		// queryForMap throws unless exactly one user row has this id.
		result.put("user", getJdbcTemplate().queryForMap("SELECT * FROM users WHERE userID = ?", params.get("userID")));
		return result;
	}

	public Map getBuyNow(HttpServletRequest request, Map params) throws Exception {
		List args = new ArrayList();
		// This is an inner join, so only members with a matching buy are listed.
		return page(request, members(params, args, "SELECT b.buyLogId, b.lotteryTypeId, b.periodsId, u.userID, u.accounts,"
				+ " b.buyMoney, b.prizeMoneySum, b.logCreateTime FROM users u JOIN buyLog b ON b.userId = u.userID")
				+ " ORDER BY b.logCreateTime DESC, b.buyLogId DESC", args);
	}

	/** 每个会员：购彩次数、购彩总额、奖金总额、盈亏（奖金 - 购彩） */
	private Map memberStat(HttpServletRequest request, Map params, String order) {
		List args = new ArrayList();
		return page(request, members(params, args, "SELECT u.userID, u.accounts, COUNT(b.buyLogId) buyCount,"
				+ " COALESCE(SUM(b.buyMoney), 0) buyMoney, COALESCE(SUM(b.prizeMoneySum), 0) prizeMoney,"
				+ " COALESCE(SUM(b.prizeMoneySum), 0) - COALESCE(SUM(b.buyMoney), 0) profit" + MEMBER_BUYS)
				+ " GROUP BY u.userID, u.accounts ORDER BY " + order + " DESC, u.userID", args);
	}

	public Map getUnited(HttpServletRequest request, Map params) throws Exception {
		return memberStat(request, params, "profit");
	}

	public Map getBuyUnited(HttpServletRequest request, Map params) throws Exception {
		return memberStat(request, params, "buyMoney");
	}

	public Map getZhanji(HttpServletRequest request, Map params) throws Exception {
		List args = new ArrayList();
		// CASE without ELSE yields NULL for buys with no prize, and COUNT skips those.
		return getJdbcTemplate().queryForMap("SELECT COUNT(*) buyCount, COUNT(CASE WHEN b.prizeMoneySum > 0 THEN 1 END)"
				+ " prizeCount, COALESCE(SUM(b.buyMoney), 0) buyMoney, COALESCE(SUM(b.prizeMoneySum), 0) prizeMoney"
				+ " FROM buyLog b WHERE 1 = 1" + ReportServiceImpl.where(params, args), args.toArray());
	}

	public Map getZhanjiInfo(HttpServletRequest request, Map params) throws Exception {
		List args = new ArrayList();
		return page(request, "SELECT b.*, t.lotteryName FROM buyLog b LEFT JOIN lotteryType t ON t.lotteryTypeID = b.lotteryTypeId"
				+ " WHERE b.prizeMoneySum > 0" + ReportServiceImpl.where(params, args)
				+ " ORDER BY b.prizeMoneySum DESC, b.buyLogId DESC", args);
	}

	public Map getJiangPai(Map params) throws Exception {
		List args = new ArrayList();
		StringBuilder sql = new StringBuilder();
		for (int i = 0; i < MEDALS.length; i++) {
			// Gives gold >= 10000, silver >= 1000 and < 10000, bronze >= 100 and < 1000. A prize
			// of 1500 counts as silver; one under 100 counts in no band.
			sql.append(i == 0 ? "SELECT" : ",").append(" COUNT(CASE WHEN b.prizeMoneySum >= ").append(BANDS[i])
					.append(i == 0 ? "" : " AND b.prizeMoneySum < " + BANDS[i - 1]).append(" THEN 1 END) ").append(MEDALS[i]);
		}
		sql.append(" FROM buyLog b WHERE 1 = 1").append(ReportServiceImpl.where(params, args));
		return getJdbcTemplate().queryForMap(sql.toString(), args.toArray());
	}
}
