/*
 * Sells lottery bets against a user's balance: single purchases, chases over several periods, and
 * united (group) schemes that others can join. Each entry point copies the caller's map into a
 * case-insensitive map and computes the cost. It then asks refusal() for a reason to decline
 * (closed or paused period, a blocked number, short balance) and only then calls buy(). buy()
 * inserts a buyLog row and one lotteryBuyNumber row per ';'-separated bet, then debits the balance
 * through MoneyChange. A refusal comes back as a map whose result is a message; a success returns
 * result "success" plus buyLogId. When the debit fails, buy() throws, so the @Transactional
 * callers roll back the rows just inserted.
 */
package com.torsalix.lottery.service.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedCaseInsensitiveMap;

import com.torsalix.lottery.common.MoneyChange;
import com.torsalix.lottery.domain.BuyLog;
import com.torsalix.lottery.domain.LotteryUnited;
import com.torsalix.lottery.service.BuyLotteryService;
import com.torsalix.lottery.service.BuyService;
import com.torsalix.lottery.service.UserInfoService;

/**
 * Uses the JdbcTemplate inherited from JdbcDaoSupport for every query.
 */
public class BuyLotteryServiceImpl extends JdbcDaoSupport implements BuyLotteryService, BuyService {
	/** 在售的期：未截止且状态 0 销售 */
	private static final String ON_SALE = "SELECT * FROM lotteryPeriods WHERE lotteryTypeID = ?"
			+ " AND stopTime > CURRENT_TIMESTAMP AND periodsStateID = '0' ORDER BY stopTime LIMIT ?";
	/**
	 * Used only by choose7By31 to count the bets in a stored number string.
	 */
	private UserInfoService userInfoService;

	public void setUserInfoService(UserInfoService userInfoService) {
		this.userInfoService = userInfoService;
	}

	/** params: userID、lotteryTypeID、periodsID、allNumber、buyMultiple、buyMoney（lotteryPlayId、weaveTypeId） */
	@Transactional
	public Map buyPayCommit(Map paramsMap) throws Exception {
		// Copied first so keys such as userId and userID both resolve, and so the puts inside
		// buy() do not change the caller's map.
		Map p = copy(paramsMap);
		BigDecimal money = num(p, "buyMoney");
		String refusal = refusal(p, money);
		// buyTypeId "1" marks a single purchase; united purchases pass "2".
		return refusal != null ? result(refusal) : buy(p, money, "1");
	}

	/** 追号：在以后 value_means 期各买 value_number 倍，buyMoney 为一倍的金额 */
	@Transactional
	public List<Map> buyLotteryByPeriods(Map paramsMap) throws Exception {
		List<Map> results = new ArrayList<Map>();
		// ON_SALE returns at most value_means open periods in stopTime order, so the chase covers
		// the next periods to close.
		for (Map period : periods(copy(paramsMap).get("lotteryTypeID"), paramsMap.get("value_means"))) {
			// A fresh copy for each period keeps one iteration's periodsID and buyMoney from
			// leaking into the next.
			Map p = copy(paramsMap);
			p.put("periodsID", period.get("periodsID"));
			p.put("buyMultiple", p.get("value_number"));
			// buyMoney is the cost of one multiple, e.g. 4 with value_number 2 charges 8 for each
			// period.
			p.put("buyMoney", num(p, "buyMoney").multiply(num(p, "value_number")));
			// Each period goes through buyPayCommit's own checks; a refused period adds its
			// message to the list and the loop continues, while an exception from buy() ends the
			// loop and propagates.
			Map result = buyPayCommit(p);
			result.put("periodsID", period.get("periodsID"));
			results.add(result);
		}
		return results;
	}

	public String selectTypeId(String typeId) {
		return first("SELECT lotteryTypeID FROM lotteryType WHERE lotteryTypeID = ?", typeId);
	}

	public String selectLotteryPauseStateId(String typeId) {
		return first("SELECT lotteryPauseStateID FROM lotteryType WHERE lotteryTypeID = ?", typeId);
	}

	/**
	 * Gives the state of the soonest-closing open period in state '0' or '1', or null when none is
	 * open.
	 */
	public String selectLotteryPeriodsPauseStateId(String typeId) {
		return first("SELECT periodsStateID FROM lotteryPeriods WHERE lotteryTypeID = ? AND stopTime >"
				+ " CURRENT_TIMESTAMP AND periodsStateID IN ('0', '1') ORDER BY stopTime LIMIT 1", typeId);
	}

	public List<Map> selectPeriodsId(Map paramsMap) {
		// Integer.MAX_VALUE is bound as the LIMIT, so every open period is returned.
		return periods(paramsMap.get("lotteryTypeID"), Integer.MAX_VALUE);
	}

	public List<Map> selectPeriodsIdNumber(Map paramsMap) {
		return periods(paramsMap.get("lotteryTypeID"), paramsMap.get("number"));
	}

	/** lottery_means: 彩种 id */
	public String selectPeriodsName(String lottery_means) throws Exception {
		// Fetches up to two rows so it can tell one open period from several; the name is returned
		// only when exactly one is on sale, otherwise null.
		List<Map> periods = periods(lottery_means, 2);
		return periods.size() == 1 ? (String) periods.get(0).get("periodsName") : null;
	}

	private List<Map> periods(Object typeId, Object number) {
		// Both arguments are bound as parameters, the second as the LIMIT.
		return (List) getJdbcTemplate().queryForList(ON_SALE, typeId, number);
	}

	public List<String> selectLotteryLimitNumber(Map paramsMap) {
		Map p = copy(paramsMap);
		// Limited numbers are kept per type and per period; refusal() calls this with its own map.
		return getJdbcTemplate().queryForList("SELECT limitNumber FROM lotteryLimitNumber WHERE lotteryTypeID = ?"
				+ " AND periodsID = ?", String.class, p.get("lotteryTypeID"), p.get("periodsID"));
	}

	/** 发起合买：params 同 buyPayCommit，加 shareSum、oneMoney、buyShareSum、baoDi、open、unitedCommisionPercent、unitedName、unitedContent */
	@Transactional
	public Map unitBuyCommit(Map paramsMap) throws Exception {
		Map p = copy(paramsMap);
		BigDecimal oneMoney = num(p, "oneMoney");
		// The initiator pays only for the shares taken now, oneMoney × buyShareSum, e.g. 2 × 4 =
		// 8.
		BigDecimal money = oneMoney.multiply(num(p, "buyShareSum"));
		String refusal = refusal(p, money);
		if (refusal != null) {
			return result(refusal);
		}
		// Stored on the scheme so that later joiners buy at the same multiple.
		p.put("unitedMultiple", p.get("buyMultiple"));
		// allMoney is the cost of the whole scheme, e.g. 2 × 10 shares = 20.
		p.put("allMoney", oneMoney.multiply(num(p, "shareSum")));
		// Marked full ('1') at once when the initiator takes every share.
		p.put("successStateId", num(p, "shareSum").compareTo(num(p, "buyShareSum")) == 0 ? "1" : "0");
		// The scheme is inserted first so its generated unitedId can be written on the initiator's
		// buyLog row.
		Number unitedId = new SimpleJdbcInsert(getJdbcTemplate()).withTableName("lotteryUnited").usingColumns(
				"periodsId", "lotteryTypeId", "unitedName", "unitedContent", "unitedMultiple", "shareSum",
				"buyShareSum", "oneMoney", "baoDi", "open", "userId", "successStateId", "allMoney",
				"unitedCommisionPercent").usingGeneratedKeyColumns("unitedId")
				.executeAndReturnKey(p);
		p.put("unitedId", unitedId);
		// The initiator's buyLog records the shares bought now.
		p.put("unitedShare", p.get("buyShareSum"));
		Map result = buy(p, money, "2");
		result.put("unitedId", unitedId);
		return result;
	}

	/** params: unitedId、unitedShare、userID */
	@Transactional
	public Map unitedLotteryJoin(Map paramsMap) throws Exception {
		// Spring's column map is case-insensitive, so this row can go to refusal() and buy() like
		// a parameter map; queryForMap throws when no scheme has this unitedId.
		Map united = getJdbcTemplate().queryForMap("SELECT * FROM lotteryUnited WHERE unitedId = ?",
				paramsMap.get("unitedId"));
		int share = num(paramsMap, "unitedShare").intValue();
		// Shares still open, e.g. 10 total with 4 bought leaves 6, so a request for 7 is refused
		// here.
		int left = num(united, "shareSum").intValue() - num(united, "buyShareSum").intValue();
		if (share > left) {
			return result("剩余份数不足");
		}
		BigDecimal money = num(united, "oneMoney").multiply(new BigDecimal(share));
		united.put("userID", paramsMap.get("userID"));
		united.put("unitedShare", share);
		// Joiners buy at the scheme's multiple, not at one they supply.
		united.put("buyMultiple", united.get("unitedMultiple"));
		String refusal = refusal(united, money);
		if (refusal != null) {
			return result(refusal);
		}
		// Bought before the share update; if the update then fails, the exception rolls this
		// purchase back too.
		Map result = buy(united, money, "2");
		// The WHERE guard re-checks capacity in the same statement as the increment, so two
		// joiners who both passed the check above cannot push buyShareSum past shareSum; zero rows
		// updated means other purchases took the shares first. successStateId turns '1' when the
		// new total reaches shareSum.
		if (getJdbcTemplate().update("UPDATE lotteryUnited SET buyShareSum = buyShareSum + ?, successStateId = CASE WHEN"
				+ " buyShareSum + ? = shareSum THEN '1' ELSE '0' END, logChangeTime = CURRENT_TIMESTAMP WHERE unitedId = ?"
				+ " AND buyShareSum + ? <= shareSum", share, share, united.get("unitedId"), share) == 0) {
			// Thrown rather than returned so that the buy() above is rolled back.
			throw new IllegalStateException("剩余份数不足");
		}
		return result;
	}

	/** 不能购买的原因，可以购买时为 null */
	private String refusal(Map p, BigDecimal money) {
		// Joins type and period and concatenates the type's pause state with the period's state;
		// no row means the period is past stopTime, in another state, or does not belong to this
		// type.
		String state = first("SELECT CONCAT(t.lotteryPauseStateID, p.periodsStateID) FROM lotteryPeriods p JOIN"
				+ " lotteryType t ON t.lotteryTypeID = p.lotteryTypeID WHERE p.periodsID = ? AND p.lotteryTypeID = ?"
				+ " AND p.stopTime > CURRENT_TIMESTAMP AND p.periodsStateID IN ('0', '1')", p.get("periodsID"),
				p.get("lotteryTypeID"));
		if (state == null) {
			return "该期已停止销售";
		}
		// Either part being '1' pauses sales, e.g. "01" or "10".
		if (state.contains("1")) {
			return "暂停销售";
		}
		if (p.get("allNumber") != null) {
			for (String limit : selectLotteryLimitNumber(p)) {
				for (String bet : ((String) p.get("allNumber")).split(";")) {
					// A bet is blocked when it equals a limited number as a whole or when any part
					// split on ',' or '|' equals it, e.g. limit "5" blocks bet "4,5,6".
					if (bet.equals(limit) || Arrays.asList(bet.split("[,|]")).contains(limit)) {
						return "号码" + limit + "不销售";
					}
				}
			}
		}
		// Checked here for a readable message; buy() still throws if MoneyChange.change reports
		// failure.
		if (!MoneyChange.covers(getJdbcTemplate(), p.get("userID"), money)) {
			return "余额不足";
		}
		return null;
	}

	/** 写购买记录、每注号码，扣款；扣款不成则抛出异常，事务回滚 */
	private Map buy(Map p, BigDecimal money, String buyTypeId) {
		// Replaces the caller's buyMoney with the computed cost, so the log holds what was
		// actually charged.
		p.put("buyMoney", money);
		p.put("buyTypeId", buyTypeId);
		Number buyLogId = new SimpleJdbcInsert(getJdbcTemplate()).withTableName("buyLog").usingColumns("periodsId",
				"userId", "unitedId", "unitedShare", "buyMoney", "allNumber", "buyMultiple", "lotteryTypeId",
				"lotteryPlayId", "buyTypeId", "weaveTypeId").usingGeneratedKeyColumns("buyLogId")
				.executeAndReturnKey(p);
		if (p.get("allNumber") != null) {
			for (String bet : ((String) p.get("allNumber")).split(";")) {
				// Each ';'-separated bet gets its own row with period, type, multiple and weave
				// type, e.g. "1,2,3;4,5,6" gives two rows.
				getJdbcTemplate().update("INSERT INTO lotteryBuyNumber (buyLogId, lotteryNumber, numberPeriodsID,"
						+ " numberLotteryTypeID, numberBuyMultiple, weaveTypeID) VALUES (?, ?, ?, ?, ?, ?)", buyLogId,
						bet, p.get("periodsID"), p.get("lotteryTypeID"), p.get("buyMultiple"), p.get("weaveTypeId"));
			}
		}
		// The debit runs after the inserts so buyLogId can be passed to MoneyChange; a false
		// return throws, and the transaction discards the rows just written.
		if (!MoneyChange.change(getJdbcTemplate(), p.get("userID"), money.negate(), 2, buyLogId, "buySum")) {
			throw new IllegalStateException("余额不足");
		}
		Map result = result("success");
		result.put("buyLogId", buyLogId);
		return result;
	}

	/** 可购买份数未满、未截止的合买方案，新的在前 */
	public List<Map> selectUnitedView(String lotteryTypeId) throws Exception {
		// Only schemes not yet full (successStateId '0') whose period has not closed.
		return (List) getJdbcTemplate().queryForList("SELECT u.*, s.nickName FROM lotteryUnited u JOIN users s"
				+ " ON s.userID = u.userId JOIN lotteryPeriods p ON p.periodsID = u.periodsId WHERE u.lotteryTypeId = ?"
				+ " AND u.successStateId = '0' AND p.stopTime > CURRENT_TIMESTAMP ORDER BY u.unitedId DESC",
				lotteryTypeId);
	}

	public List<Map> selectUnitedPartView(String unitedId) throws Exception {
		return (List) getJdbcTemplate().queryForList("SELECT b.buyLogId, b.userId, s.nickName, b.unitedShare,"
				+ " b.buyMoney, b.logCreateTime FROM buyLog b JOIN users s ON s.userID = b.userId WHERE b.unitedId = ?"
				+ " ORDER BY b.buyLogId", unitedId);
	}

	public LotteryUnited selectOneUnitedView(Long unitedID) throws Exception {
		List<LotteryUnited> list = byUnitedId(LotteryUnited.class, "lotteryUnited", unitedID);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<BuyLog> selectJoinUnitedUser(Long unitedID) throws Exception {
		return byUnitedId(BuyLog.class, "buyLog", unitedID);
	}

	private <T> List<T> byUnitedId(Class<T> type, String table, Long unitedID) {
		// Both callers pass table as a literal; ORDER BY 1 sorts by the first column.
		return getJdbcTemplate().query("SELECT * FROM " + table + " WHERE unitedId = ? ORDER BY 1",
				new BeanPropertyRowMapper<T>(type), unitedID);
	}

	public Integer getChoose7By31All(String recordId) throws Exception {
		return choose7By31(recordId, true);
	}

	public Integer getChoose7By31Only(String recordId) throws Exception {
		return choose7By31(recordId, false);
	}

	/** 购买记录各注的注数之和 */
	private Integer choose7By31(String recordId, boolean all) throws Exception {
		int bets = 0;
		// Adds up, for each ';'-separated bet in the record, the count returned by the user-info
		// service; for an unknown record first() returns null and split throws
		// NullPointerException.
		for (String bet : first("SELECT allNumber FROM buyLog WHERE buyLogId = ?", recordId).split(";")) {
			bets += all ? userInfoService.choose7By31AllService(bet) : userInfoService.choose7By31OnlyService(bet);
		}
		return bets;
	}

	private String first(String sql, Object... args) {
		// Reads the first column of the first row; no rows gives null.
		List<String> list = getJdbcTemplate().queryForList(sql, String.class, args);
		return list.isEmpty() ? null : list.get(0);
	}

	/** 键不分大小写的副本（userId 与 userID 相同） */
	private static Map copy(Map params) {
		// Later puts that differ only in key case replace the existing entry instead of adding a
		// second one.
		Map p = new LinkedCaseInsensitiveMap();
		p.putAll(params);
		return p;
	}

	private static BigDecimal num(Map p, String key) {
		// Goes through toString so Integer, Long, String and BigDecimal values all parse; a
		// missing key throws NullPointerException.
		return new BigDecimal(p.get(key).toString());
	}

	private static Map result(String result) {
		// A plain HashMap, so callers can add buyLogId, unitedId or periodsID afterwards.
		Map map = new HashMap();
		map.put("result", result);
		return map;
	}
}
