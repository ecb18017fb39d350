/*
 * Read-side queries for money records, purchases, united schemes, draw results and winner
 * rankings. Most SQL is built from shared fragments. records() picks a table and an amount
 * expression by kind, then filters by user and an optional date range. BUY and PRIZED join a
 * purchase to its type, period and buyer; SCHEME and SELLING describe united schemes; DRAWN and
 * LATEST find drawn periods. Paged methods hand the finished SQL to PaginationBean, which counts
 * it and then appends LIMIT, so each fragment must stay a complete query that can take a trailing
 * LIMIT.
 */
package com.torsalix.lottery.service.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.LotteryBuyNumber;
import com.torsalix.lottery.service.LogInfoService;

public class LogInfoServiceImpl extends JdbcDaoSupport implements LogInfoService {
	/** 记录种类：表名、金额列（中奖记录的金额是其购买的 prizeMoneySum） */
	private static final Map<String, String[]> KINDS = new HashMap<String, String[]>();
	static {
		KINDS.put("buy", new String[] { "buyLog", "buyMoney" });
		KINDS.put("addmoney", new String[] { "addMoneyLog", "money" });
		KINDS.put("encash", new String[] { "encashLog", "money" });
		// b.buyID refers to the alias records() gives the log table, so each prize row reads the
		// prizeMoneySum of its own purchase.
		KINDS.put("prize", new String[] { "prizeLog", "(SELECT prizeMoneySum FROM buyLog WHERE buyLogId = b.buyID)" });
		KINDS.put("vmoney", new String[] { "vmoneyLog", "changeVmoney" });
		KINDS.put("united", new String[] { "lotteryUnited", "allMoney" });
		KINDS.put("fangan", new String[] { "lotteryNumberModel", "money" });
	}
	private static final String SINGLE = "1", UNITED = "2"; // buyLog.buyTypeId
	private static final String DANSHI = "1", FUSHI = "2"; // weaveTypeID
	private static final String FIFTEEN_FIVE = "3"; // 15选5
	/** logCreateTime 在两日之间（空则不限） */
	private static final String DAYS = " AND CAST(b.logCreateTime AS DATE) BETWEEN COALESCE(CAST(? AS DATE), DATE '1900-01-01')"
			+ " AND COALESCE(CAST(? AS DATE), DATE '9999-12-31')";
	/** 购买，带彩种名、期号、开奖号、用户昵称 */
	private static final String BUY = "SELECT b.*, y.lotteryName, p.periodsName, p.prizeNumber, p.periodsStateID, s.nickName"
			+ " FROM buyLog b LEFT JOIN lotteryType y ON y.lotteryTypeID = b.lotteryTypeId"
			+ " LEFT JOIN lotteryPeriods p ON p.periodsID = b.periodsId LEFT JOIN users s ON s.userID = b.userId";
	/**
	 * A purchase counts as prized when prizeMoneySum is positive and it is not refunded
	 * (buyStateId '0'; updateReturnbackState sets '1').
	 */
	private static final String PRIZED = BUY + " WHERE b.prizeMoneySum > 0 AND b.buyStateId = '0'";
	/** 期名取自其期（u.periodsName 不写） */
	private static final String SCHEME = "SELECT u.* EXCEPT (periodsName), y.lotteryName, p.prizeNumber, p.periodsName FROM lotteryUnited u"
			+ " LEFT JOIN lotteryType y ON y.lotteryTypeID = u.lotteryTypeId LEFT JOIN lotteryPeriods p ON p.periodsID = u.periodsId";
	/** 可参与的合买：未满员，其期在售且未截止 */
	private static final String SELLING = SCHEME + " WHERE u.successStateId = '0' AND p.periodsStateID = '0'"
			+ " AND p.stopTime > CURRENT_TIMESTAMP", MOST_SOLD = " ORDER BY u.buyShareSum DESC, u.unitedId";
	/** 某彩种已开奖的期，新的在前 */
	private static final String DRAWN = "SELECT p.*, y.lotteryName FROM lotteryPeriods p JOIN lotteryType y ON y.lotteryTypeID = p.lotteryTypeID"
			+ " WHERE p.periodsStateID = '2' AND p.lotteryTypeID = ? ORDER BY p.endTime DESC, p.periodsID DESC";
	/**
	 * Subquery for the periodsID of the most recently ended drawn period; its one ? is the lottery
	 * type, bound after any parameters that come earlier in the SQL.
	 */
	private static final String LATEST = "(SELECT periodsID FROM (" + DRAWN + " LIMIT 1) t)";
	/**
	 * Ends in "b." so callers append a buyLog column and "= ?"; the parameters are the weave type,
	 * then the ID.
	 */
	private static final String BETS = "SELECT n.* FROM lotteryBuyNumber n JOIN buyLog b ON b.buyLogId = n.buyLogId WHERE n.weaveTypeID = ? AND b.";

	/** 某种记录：参数 userID、起日、止日，新的在前；logMoney 为金额 */
	private static String records(String kind) {
		String[] k = KINDS.get(kind);
		// With both dates null, the COALESCE bounds 1900-01-01 and 9999-12-31 leave the range
		// open; dates compare by day, so an end date includes that whole day.
		return "SELECT b.*, " + k[1] + " AS logMoney FROM " + k[0] + " b WHERE b.userID = ?" + DAYS + " ORDER BY b.logCreateTime DESC";
	}

	private static Object day(Object date) {
		// Empty strings from forms become null, so DAYS treats them as no bound.
		return date == null || "".equals(date) ? null : date;
	}

	private static PaginationBean pagination(Map m) {
		// Missing keys keep page 1 and size 10; values parse from their string form, so "2" and 2
		// both work.
		PaginationBean p = new PaginationBean();
		if (m.get("pageNum") != null) {
			p.setPageNum(Integer.parseInt(m.get("pageNum").toString()));
		}
		if (m.get("pageSize") != null) {
			p.setPageSize(Integer.parseInt(m.get("pageSize").toString()));
		}
		return p;
	}

	private List<Map> list(String sql, Object... args) {
		return (List) getJdbcTemplate().queryForList(sql, args);
	}

	private Map row(String sql, Object... args) {
		List<Map> list = list(sql, args);
		return list.isEmpty() ? null : list.get(0);
	}

	private int count(String sql, Object... args) {
		return PaginationBean.count(getJdbcTemplate(), sql, args);
	}

	/** 中奖的购买，奖金多的在前 */
	private List<Map> prized(String filter, int limit, Object... args) {
		// Ties on prize fall back to buyLogId so the order is stable; Integer.MAX_VALUE as limit
		// returns every row.
		return list(PRIZED + filter + " ORDER BY b.prizeMoneySum DESC, b.buyLogId LIMIT " + limit, args);
	}

	/** 彩种最近开奖一期的中奖购买；buyType 为 % 时单买合买都有 */
	private List<Map> latest(String buyType, Object lotteryId, int limit) {
		// Parameter order follows the SQL: buyType for LIKE, then the type ID inside LATEST; '%'
		// matches single and united purchases, while '1' or '2' selects one kind.
		return prized(" AND b.buyTypeId LIKE ? AND b.periodsId = " + LATEST, limit, buyType, lotteryId);
	}

	/** 某购买（column = buyLogId）或某合买（column = unitedId）的号码 */
	private List<LotteryBuyNumber> bets(String column, Object id, String weave) {
		BeanPropertyRowMapper<LotteryBuyNumber> mapper = new BeanPropertyRowMapper<LotteryBuyNumber>(LotteryBuyNumber.class);
		// Null columns become 0 or false for primitive properties instead of failing the mapping.
		mapper.setPrimitivesDefaultedForNullValue(true); // buyType 可为空
		// weave is bound first because BETS filters on weaveTypeID before the appended column.
		return getJdbcTemplate().query(BETS + column + " = ?", mapper, weave, id);
	}

	public List<Map> logSelect(Long UserID, String logTye, String logStartDate, PaginationBean pagination) throws Exception {
		// Only the start date is bound; null for the end leaves the range open upward.
		return (List) pagination.page(getJdbcTemplate(), records(logTye), UserID, day(logStartDate), null);
	}

	public List<Map> logSelect(Map m) throws Exception {
		return (List) pagination(m).page(getJdbcTemplate(), records((String) m.get("logType")), m.get("userID"),
				day(m.get("logStartDate")), day(m.get("logEndDate")));
	}

	public int queryLogForListCount(Map m) throws Exception {
		// Same SQL and parameters as logSelect(Map), so this count matches its pages.
		return count(records((String) m.get("logType")), m.get("userID"), day(m.get("logStartDate")), day(m.get("logEndDate")));
	}

	public Map<String, Object> selectByTime(HttpServletRequest request, String logStartDate, String logEndDate, String logType,
			Long userID) throws Exception {
		Object[] args = { userID, day(logStartDate), day(logEndDate) };
		// args is reused so the sum below covers every matching record, not just the current page.
		Map<String, Object> result = PaginationBean.of(request).pageResult(getJdbcTemplate(), records(logType), args);
		// COALESCE gives 0 rather than null when nothing matches.
		result.put("moneySum", getJdbcTemplate().queryForObject("SELECT COALESCE(SUM(logMoney), 0) FROM (" + records(logType) + ") t",
				BigDecimal.class, args));
		return result;
	}

	public Map selectaddmoneyLogById(String id) throws Exception {
		return row("SELECT * FROM addMoneyLog WHERE addMoneyLogID = ?", id);
	}

	public Map selectencashLogById(String id) throws Exception {
		return row("SELECT * FROM encashLog WHERE enCashID = ?", id);
	}

	public Map selectdanmaiById(String id) throws Exception {
		return row(BUY + " WHERE b.buyLogId = ?", id);
	}

	/** id 为 prizeLog.prizeID：中奖的单买 */
	public Map selectprizeLogByIdDanmai(String id) throws Exception {
		// Joined on the prize row's buyID, so id is a prizeID, not a buyLogId.
		return row(BUY + " JOIN prizeLog z ON z.buyID = b.buyLogId WHERE z.prizeID = ?", id);
	}

	/** id 为 prizeLog.prizeID：中奖购买所在的合买，及该购买的奖金 */
	public Map selectprizeLogByIdHemai(String id) throws Exception {
		return row("SELECT u.*, b.buyLogId, b.prizeMoneySum FROM prizeLog z JOIN buyLog b ON b.buyLogId = z.buyID"
				+ " JOIN lotteryUnited u ON u.unitedId = b.unitedId WHERE z.prizeID = ?", id);
	}

	/** paramters: unitedId、userID；myShare/myMoney/myPrize 为该用户在其中的份数、金额、奖金 */
	public Map selecthemaiById(Map paramters) throws Exception {
		// Text replacement on SCHEME puts the user's own totals before u.*; userID binds first
		// because its ? sits in the joined subquery. A user with no purchases in the scheme gets
		// nulls through the LEFT JOIN.
		return row(SCHEME.replace("SELECT u.*", "SELECT m.myShare, m.myMoney, m.myPrize, u.*")
				+ " LEFT JOIN (SELECT unitedId, SUM(unitedShare) myShare, SUM(buyMoney) myMoney, SUM(prizeMoneySum) myPrize"
				+ " FROM buyLog WHERE userId = ? AND buyStateId = '0' GROUP BY unitedId) m ON m.unitedId = u.unitedId WHERE u.unitedId = ?",
				paramters.get("userID"), paramters.get("unitedId"));
	}

	public Map selectfanganshoucangById(String id) throws Exception {
		return row("SELECT * FROM lotteryNumberModel WHERE numberModelId = ?", id);
	}

	public void fanganDelete(String Id) throws Exception {
		getJdbcTemplate().update("DELETE FROM lotteryNumberModel WHERE numberModelId = ?", Id);
	}

	public List<LotteryBuyNumber> queryLotteryNumberListSelect(String lotteryID) throws Exception {
		return bets("buyLogId", lotteryID, DANSHI);
	}

	public List<LotteryBuyNumber> queryFushiLotteryNumberListSelect(String lotteryID) throws Exception {
		return bets("buyLogId", lotteryID, FUSHI);
	}

	/** lotteryID 为合买编号 unitedId */
	public List<LotteryBuyNumber> queryLotteryNumberHemaiListSelect(String lotteryID) throws Exception {
		return bets("unitedId", lotteryID, DANSHI);
	}

	public List<LotteryBuyNumber> queryFushiHemaiLotteryNumberListSelect(String lotteryID) throws Exception {
		return bets("unitedId", lotteryID, FUSHI);
	}

	/** params: buyLogId；返回复式号码一页 list、totalNum 及购买 buy */
	public Map queryLotteryNumberListSelect(HttpServletRequest request, Map params) throws Exception {
		// FUSHI binds first to BETS' weaveTypeID, so this pages the purchase's compound bets only.
		Map result = PaginationBean.of(request).pageResult(getJdbcTemplate(), BETS + "buyLogId = ?", FUSHI,
				params.get("buyLogId"));
		// Fetched apart from the paged query and not counted in totalNum.
		result.put("buy", selectdanmaiById(String.valueOf(params.get("buyLogId"))));
		return result;
	}

	/** 未兑奖：未退款，且其期未开奖，或已开奖而没有 prizeLog */
	private List<Map> notPrized(String userID, String buyType) {
		// IS DISTINCT FROM keeps rows whose period is missing from the LEFT JOIN (null state) as
		// not drawn, where <> would drop them.
		return list(BUY + " WHERE b.userId = ? AND b.buyTypeId = ? AND b.buyStateId = '0' AND (p.periodsStateID IS DISTINCT FROM '2'"
				+ " OR NOT EXISTS (SELECT 1 FROM prizeLog z WHERE z.buyID = b.buyLogId)) ORDER BY b.logCreateTime DESC", userID, buyType);
	}

	public List<Map> danmaiIsNotprized(String userID) throws Exception {
		return notPrized(userID, SINGLE);
	}

	public List<Map> hemaiIsNotprized(String userID) throws Exception {
		return notPrized(userID, UNITED);
	}

	/** paramsMap: buyLogId */
	public void updateReturnbackState(Map paramsMap) throws Exception {
		// Refunded purchases drop out of the prize, ranking, not-prized and joiner queries here,
		// which all require state '0'.
		getJdbcTemplate().update("UPDATE buyLog SET buyStateId = '1', logChangeTime = CURRENT_TIMESTAMP WHERE buyLogId = ?",
				paramsMap.get("buyLogId"));
	}

	public List<String> selectJoinUnitedUser(String recordId) throws Exception {
		// DISTINCT because one user may buy into a scheme more than once.
		return getJdbcTemplate().queryForList("SELECT DISTINCT s.nickName FROM buyLog b JOIN users s ON s.userID = b.userId"
				+ " WHERE b.unitedId = ? AND b.buyStateId = '0'", String.class, recordId);
	}

	public List<Map> lotteryTypeSelect() throws Exception {
		return list("SELECT * FROM lotteryType ORDER BY lotteryTypeID");
	}

	public List<Map> lotteryTypeSelectPeriodsname(String lotteryId) throws Exception {
		// The LEFT JOIN keeps the type row with null period columns when no period is open;
		// several open periods give several rows.
		return list("SELECT y.*, p.periodsID, p.periodsName, p.endTime AS periodsEndTime FROM lotteryType y LEFT JOIN lotteryPeriods p"
				+ " ON p.lotteryTypeID = y.lotteryTypeID AND p.periodsStateID = '0' AND p.stopTime > CURRENT_TIMESTAMP WHERE y.lotteryTypeID = ? ORDER BY p.periodsID", lotteryId);
	}

	public List<Map> lotteryDate(String Id) throws Exception {
		return list("SELECT * FROM lotteryPeriods WHERE lotteryTypeID = ? ORDER BY periodsID DESC", Id);
	}

	/** params: periodsID，或 lotteryTypeID 与 periodsName */
	public Map selectPeriodsInfor(Map params) throws Exception {
		// A row matching either form is returned; when several match, only the first is kept.
		return row("SELECT * FROM lotteryPeriods WHERE periodsID = ? OR (lotteryTypeID = ? AND periodsName = ?)",
				params.get("periodsID"), params.get("lotteryTypeID"), params.get("periodsName"));
	}

	public List<Map> frontPrizeNumber(Map paramsMap) throws Exception {
		return list(DRAWN, paramsMap.get("lotteryTypeID"));
	}

	public List<Map> frontPrezeLog(String Id) throws Exception {
		// DRAWN sorts the latest drawn period first, so LIMIT 1 returns it.
		return list(DRAWN + " LIMIT 1", Id);
	}

	public List<Map> newestPrize() throws Exception {
		List<Map> result = new ArrayList<Map>();
		// One query per type; types with nothing drawn add nothing.
		for (Map type : lotteryTypeSelect()) {
			result.addAll(frontPrezeLog(String.valueOf(type.get("lotteryTypeID"))));
		}
		return result;
	}

	public List<Map> selectprizeNumber(String Id) throws Exception {
		return frontPrezeLog(Id);
	}

	public List<Map> selectprizeNumberHemai(String Id) throws Exception {
		return frontPrezeLog(Id);
	}

	public List<Map> hemaituijian(String Id) throws Exception {
		return list(SCHEME + " WHERE u.userId = ? ORDER BY u.logCreateTime DESC", Id);
	}

	public List<Map> hallhemaituijian(String Id) throws Exception {
		// The five open schemes of one type with the most shares sold.
		return list(SELLING + " AND u.lotteryTypeId = ?" + MOST_SOLD + " LIMIT 5", Id);
	}

	public List<Map> hemaituijianMany(PaginationBean pagination) throws Exception {
		// No parameters, since SELLING covers every type.
		return (List) pagination.page(getJdbcTemplate(), SELLING + MOST_SOLD);
	}

	public Integer queryhemaituijianManyCount() throws Exception {
		// Counts SELLING without its ORDER BY; these are the same rows hemaituijianMany pages.
		return count(SELLING);
	}

	/** params: lotteryTypeID、periodsID */
	public List<Map> publicPrize(Map params) throws Exception {
		// Integer.MAX_VALUE returns every prized purchase of the period.
		return prized(" AND b.lotteryTypeId = ? AND b.periodsId = ?", Integer.MAX_VALUE, params.get("lotteryTypeID"), params.get("periodsID"));
	}

	public List<Map> selectAllpaihang(String lotteryId) throws Exception {
		return latest("%", lotteryId, Integer.MAX_VALUE);
	}

	public List<Map> selectprizeNumberZuijia(String lotteryId) throws Exception {
		return latest(SINGLE, lotteryId, Integer.MAX_VALUE);
	}

	public List<Map> selectprizeNumberHemaiZuijia(String lotteryId) throws Exception {
		return latest(UNITED, lotteryId, Integer.MAX_VALUE);
	}

	/** 15选5 固定为彩种 3，lotteryId 不用 */
	public List<Map> selectTeshuExits15choose5(String lotteryId) throws Exception {
		// Limit 1 returns only the top single purchase.
		return latest(SINGLE, FIFTEEN_FIVE, 1);
	}

	public List<Map> selectTeshuExits15choose5Danmai(String lotteryId) throws Exception {
		return latest(SINGLE, FIFTEEN_FIVE, Integer.MAX_VALUE);
	}

	public List<Map> selectAllpaihangForLanmu(String lotteryId) throws Exception {
		return latest("%", lotteryId, 5);
	}

	public List<Map> selectPaiHangGundong(String lotteryId) throws Exception {
		return latest("%", lotteryId, 10);
	}

	/** params: logStartDate、logEndDate、pageNum、pageSize；prizeTotal 为用户奖金合计 */
	private static final String TOP = "SELECT s.userID, s.accounts, s.nickName, SUM(b.prizeMoneySum) AS prizeTotal FROM buyLog b"
			+ " JOIN users s ON s.userID = b.userId WHERE b.prizeMoneySum > 0 AND b.buyStateId = '0'" + DAYS
			+ " GROUP BY s.userID, s.accounts, s.nickName ORDER BY prizeTotal DESC, s.userID";

	/**
	 * TOP sums prizes per user over unrefunded winning purchases in the date range, highest first
	 * with userID breaking ties; the two dates are its only parameters.
	 */
	public List<Map> selectTopPrizeInfo(Map params) throws Exception {
		return (List) pagination(params).page(getJdbcTemplate(), TOP, day(params.get("logStartDate")), day(params.get("logEndDate")));
	}

	public int selectTopPrizeInfoCount(Map params) throws Exception {
		// Counts grouped users, not purchases, matching the rows of selectTopPrizeInfo.
		return count(TOP, day(params.get("logStartDate")), day(params.get("logEndDate")));
	}

	/** params: pageNum、pageSize */
	public List<Map> selectNewPrizeInfo(Map params) throws Exception {
		// Newest wins come first; buyLogId DESC orders purchases that share a timestamp.
		return (List) pagination(params).page(getJdbcTemplate(), PRIZED + " ORDER BY b.logCreateTime DESC, b.buyLogId DESC");
	}

	public int selectNewPrizeInfoCount(Map params) throws Exception {
		// Counts every prized purchase, the same rows selectNewPrizeInfo pages.
		return count(PRIZED);
	}
}
