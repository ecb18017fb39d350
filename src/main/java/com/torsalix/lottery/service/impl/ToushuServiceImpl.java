/*
 * Stores complaints and suggestions filed by a user and reads them back as a paged list, a single
 * record or a count. Both insert forms go through one private method, which appends extra columns
 * and matching named parameters to a fixed base statement.
 */
package com.torsalix.lottery.service.impl;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.Toushu;
import com.torsalix.lottery.service.ToushuService;

public class ToushuServiceImpl extends JdbcDaoSupport implements ToushuService {

	/** 投诉建议，状态为新建（informState 默认 0） */
	public int insert(Long userId, Toushu toushu) throws Exception {
		return insert(userId, toushu, "", "");
	}

	/** 充值投诉：另有银行、金额、付款日期（payDate1）、电话、订单号、卡号、备注 */
	public int insertByCost(Long userId, Toushu toushu) throws Exception {
		return insert(userId, toushu, ", bankID, money, payDate, phone, orderno, bankCardID, remark",
				", :bankID, :money, :payDate1, :phone, :orderno, :bankCardID, :remark");
	}

	private int insert(Long userId, Toushu toushu, String columns, String values) {
		// Sets the reporting user on the caller's bean, because the parameter source reads
		// informUserID from it. The passed object is therefore changed.
		toushu.setInformUserID(userId);
		// columns and values must name the same fields in the same order. In the cost form, column
		// payDate is bound from property payDate1.
		return new NamedParameterJdbcTemplate(getJdbcTemplate()).update("INSERT INTO toushu (title, content,"
				+ " informType, informUserID" + columns + ") VALUES (:title, :content, :informType, :informUserID"
				+ values + ")", new BeanPropertySqlParameterSource(toushu));
	}

	public List<Map> select(Long userId, PaginationBean paginationBean) throws Exception {
		// Newest complaints come first, because informID is sorted descending.
		return (List) paginationBean.page(getJdbcTemplate(),
				"SELECT * FROM toushu WHERE informUserID = ? ORDER BY informID DESC", userId);
	}

	public Object selectByID(Long id) throws Exception {
		List<Toushu> list = getJdbcTemplate().query("SELECT * FROM toushu WHERE informID = ?",
				new BeanPropertyRowMapper<Toushu>(Toushu.class), id);
		// Null when no complaint has that id.
		return list.isEmpty() ? null : list.get(0);
	}

	public int selectCount(Long userId) throws Exception {
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM toushu WHERE informUserID = ?", Integer.class,
				userId);
	}
}
