/*
 * Wraps a 1-based page number and a page size (10 unless set) around any SQL string. page() first
 * counts the whole result by nesting the query in SELECT COUNT(*) and keeps that count in
 * totalNum, then appends LIMIT/OFFSET and fetches one page. pageResult() puts both into one map,
 * and of() builds an instance from the request's pageNum parameter. totalNum is set only as a side
 * effect of page(), so it means something only after page() or pageResult() has run.
 */
package com.torsalix.lottery.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 分页：pageNum 从 1 开始，pageSize 默认 10，totalNum 由 service 设置
 */
public class PaginationBean {
	/**
	 * 1-based, so page 1 gives OFFSET 0.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * Stays 0 until page() fills it.
	 */
	private int totalNum;

	/** 从请求参数 pageNum 取页码 */
	public static PaginationBean of(HttpServletRequest request) {
		PaginationBean pagination = new PaginationBean();
		// A null request or a missing or empty parameter keeps page 1; a non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		String pageNum = request == null ? null : request.getParameter("pageNum");
		if (pageNum != null && pageNum.length() > 0) {
			pagination.setPageNum(Integer.parseInt(pageNum));
		}
		return pagination;
	}

	/** 查询一页数据，并设置 totalNum */
	public List<Map<String, Object>> page(JdbcTemplate jdbcTemplate, String sql, Object... args) {
		// Counted before fetching so totalNum covers all matching rows, not just this page; both
		// queries bind the same args.
		totalNum = count(jdbcTemplate, sql, args);
		// OFFSET is (pageNum - 1) * pageSize, e.g. page 3 of size 10 skips 20 rows; the clause is
		// appended as text, so sql must be a complete query that can take a trailing LIMIT.
		return jdbcTemplate.queryForList(sql + " LIMIT " + pageSize + " OFFSET " + (pageNum - 1) * pageSize, args);
	}

	/** sql 的结果行数 */
	public static int count(JdbcTemplate jdbcTemplate, String sql, Object... args) {
		// Wrapping sql in a derived table aliased t lets grouped or ordered queries be counted
		// without rewriting them.
		return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM (" + sql + ") t", Integer.class, args);
	}

	/** 一页数据及总数：list、totalNum */
	public Map<String, Object> pageResult(JdbcTemplate jdbcTemplate, String sql, Object... args) {
		Map<String, Object> result = new HashMap<String, Object>();
		// page() runs before totalNum is read, so the count stored next belongs to this same
		// query.
		result.put("list", page(jdbcTemplate, sql, args));
		result.put("totalNum", totalNum);
		return result;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
}
