/*
 * Builds purchase and winning-record reports from buyLog, which is joined to users, lottery types
 * and periods; winning kinds also join prizeLog. Each public method picks a QUERY row by index,
 * and query() wraps it in the shared joins and the optional filters from where(). The result is
 * either handed to PaginationBean or run whole. The unpaged path feeds list() and one(), and the
 * export methods stream those full lists into the response as an .xls workbook. Other services
 * also call where(), so its parameter names act as a shared filter vocabulary.
 */
package com.torsalix.lottery.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.service.ReportService;

public class ReportServiceImpl extends JdbcDaoSupport implements ReportService {
	/** 投注筛选条件：参数名、条件 */
	private static final String[][] FILTER = { { "userID", "b.userId = ?" }, { "accounts", "u.accounts = ?" },
			{ "lotteryTypeId", "b.lotteryTypeId = ?" }, { "periodsId", "b.periodsId = ?" },
			{ "buyStateId", "b.buyStateId = ?" }, { "startDate", "CAST(b.logCreateTime AS DATE) >= ?" },
			{ "endDate", "CAST(b.logCreateTime AS DATE) <= ?" }, { "buyLogId", "b.buyLogId = ?" },
			{ "prizeID", "p.prizeID = ?" } };
	/**
	 * Indexes into QUERY. The numeric order matters because query() treats every kind from BOUNS
	 * upward as a winning-record query.
	 */
	private static final int BUY = 0, BUY_STAT = 1, BOUNS = 2, BOUNS_STAT = 3, BOUNS_PERIOD = 4;
	/** 各列表的 select 与 group/order；BOUNS 起为中奖记录 */
	private static final String[][] QUERY = {
			{ "SELECT b.*, u.accounts, t.lotteryName, pe.periodsName", " ORDER BY b.logCreateTime DESC, b.buyLogId DESC" },
			{ "SELECT b.lotteryTypeId, t.lotteryName, COUNT(*) buyCount, SUM(b.buyMoney) buyMoney, SUM(b.prizeMoneySum) prizeMoney",
					" GROUP BY b.lotteryTypeId, t.lotteryName ORDER BY b.lotteryTypeId" },
			{ "SELECT b.*, u.accounts, t.lotteryName, pe.periodsName, p.prizeID, p.bonusID, p.prizeStateID",
					" ORDER BY b.logCreateTime DESC, b.buyLogId DESC" },
			{ "SELECT b.userId, u.accounts, COUNT(*) bounsCount, SUM(b.prizeMoneySum) prizeMoney",
					" GROUP BY b.userId, u.accounts ORDER BY prizeMoney DESC" },
			{ "SELECT b.lotteryTypeId, t.lotteryName, b.periodsId, pe.periodsName, COUNT(*) bounsCount, SUM(b.prizeMoneySum) prizeMoney",
					" GROUP BY b.lotteryTypeId, t.lotteryName, b.periodsId, pe.periodsName ORDER BY b.periodsId DESC" } };

	/** 按给出的参数拼出 " AND ..." 条件，参数值加入 args */
	static String where(Map params, List args) {
		StringBuilder sql = new StringBuilder();
		for (String[] f : FILTER) {
			// A null map yields no conditions. For example, {lotteryTypeId=3, startDate=d} gives "
			// AND b.lotteryTypeId = ? AND CAST(b.logCreateTime AS DATE) >= ?" and appends 3, then
			// d.
			Object value = params == null ? null : params.get(f[0]);
			// Empty strings are skipped like nulls, so blank form fields add no filter.
			if (value != null && !"".equals(value)) {
				sql.append(" AND ").append(f[1]);
				args.add(value);
			}
		}
		return sql.toString();
	}

	/** page 为 null 时不分页 */
	private Map query(int kind, Map params, PaginationBean page) {
		List args = new ArrayList();
		// Winning kinds inner-join prizeLog and keep only buys with a positive prize. Other kinds
		// use WHERE 1 = 1 so that where()'s leading AND always attaches. where() fills args in the
		// same pass, keeping values in placeholder order.
		String sql = QUERY[kind][0] + " FROM buyLog b JOIN users u ON u.userID = b.userId"
				+ " LEFT JOIN lotteryType t ON t.lotteryTypeID = b.lotteryTypeId"
				+ " LEFT JOIN lotteryPeriods pe ON pe.periodsID = b.periodsId"
				+ (kind >= BOUNS ? " JOIN prizeLog p ON p.buyID = b.buyLogId WHERE b.prizeMoneySum > 0" : " WHERE 1 = 1")
				+ where(params, args) + QUERY[kind][1];
		if (page != null) {
			return page.pageResult(getJdbcTemplate(), sql, args.toArray());
		}
		// The unpaged result stores every row under "list", which list() reads back.
		Map result = new HashMap();
		result.put("list", getJdbcTemplate().queryForList(sql, args.toArray()));
		return result;
	}

	private Map one(int kind, String key, Long id) {
		Map params = new HashMap();
		params.put(key, id);
		List list = list(kind, params);
		// Gives the first row, or null when nothing matches. A null id adds no filter, so the
		// newest row of that kind is returned.
		return list.isEmpty() ? null : (Map) list.get(0);
	}

	private List list(int kind, Map params) {
		return (List) query(kind, params, null).get("list");
	}

	/** 把行写成带表头的 Excel 附件 */
	private void export(HttpServletResponse response, String name, List<Map<String, Object>> rows) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(name);
		// Header cells come only from the first record's keys, and record r goes to sheet row r +
		// 1. Cells are placed by map iteration position, so records are expected to share the
		// first one's key order. An empty list gives an empty sheet.
		for (int r = 0; r < rows.size(); r++) {
			HSSFRow header = r == 0 ? sheet.createRow(0) : null, row = sheet.createRow(r + 1);
			int c = 0;
			for (Map.Entry<String, Object> e : rows.get(r).entrySet()) {
				if (header != null) {
					header.createCell(c).setCellValue(e.getKey());
				}
				Object v = e.getValue();
				// Numbers become numeric cells, nulls leave the cell absent, and anything else is
				// stored as toString() text.
				if (v instanceof Number) {
					row.createCell(c).setCellValue(((Number) v).doubleValue());
				} else if (v != null) {
					row.createCell(c).setCellValue(v.toString());
				}
				c++;
			}
		}
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition", "attachment; filename=" + name + ".xls");
		workbook.write(response.getOutputStream());
		workbook.close();
	}

	public void exportBuyLogList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception {
		export(response, "buyLog", list(BUY, params));
	}

	public void exportBuyLogStatList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception {
		export(response, "buyLogStat", list(BUY_STAT, params));
	}

	public void exportBounsList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception {
		export(response, "bouns", list(BOUNS, params));
	}

	public void exportBounsStatList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception {
		export(response, "bounsStat", list(BOUNS_STAT, params));
	}

	public void exportBounsPeriodList(HttpServletRequest request, HttpServletResponse response, Map params) throws Exception {
		export(response, "bounsPeriod", list(BOUNS_PERIOD, params));
	}

	public Map getBuyLogList(HttpServletRequest request, Map params) throws Exception {
		Map result = query(BUY, params, PaginationBean.of(request));
		// Uses the same filters without paging, so the sum covers every matching purchase, not
		// only this page.
		result.put("sumMoney", getSumBuyLog(params));
		return result;
	}

	public Map getBuyLogStat(HttpServletRequest request, Map params) throws Exception {
		return query(BUY_STAT, params, PaginationBean.of(request));
	}

	public Map getBuyLog(Long id) throws Exception {
		return one(BUY, "buyLogId", id);
	}

	public String getSumBuyLog(Map params) throws Exception {
		List args = new ArrayList();
		// Joins users so that a u.accounts filter still works. COALESCE returns 0 when nothing
		// matches.
		return getJdbcTemplate().queryForObject("SELECT COALESCE(SUM(b.buyMoney), 0) FROM buyLog b"
				+ " JOIN users u ON u.userID = b.userId WHERE 1 = 1" + where(params, args), String.class, args.toArray());
	}

	public List<Map> getBuyLogList(Map params) throws Exception {
		return list(BUY, params);
	}

	public Map getBounsList(HttpServletRequest request, Map params) throws Exception {
		return query(BOUNS, params, PaginationBean.of(request));
	}

	public Map getBounsPeriodList(HttpServletRequest request, Map params) throws Exception {
		return query(BOUNS_PERIOD, params, PaginationBean.of(request));
	}

	public Map getBounsStatList(HttpServletRequest request, Map params) throws Exception {
		return query(BOUNS_STAT, params, PaginationBean.of(request));
	}

	public Map getBouns(Long id) throws Exception {
		// Uses the winning query, whose prizeLog join makes p.prizeID available. Only buys with a
		// positive prize can be found.
		return one(BOUNS, "prizeID", id);
	}
}
