/*
 * Points-shop data access. It lists goods still in stock and pages a user's purchase log. It also
 * offers separate steps to log a purchase, deduct points and raise a good's sold count. The deduct
 * and stock updates carry their own guards and return the affected row count, so a caller can test
 * for 0.
 */
package com.torsalix.lottery.service.impl;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.service.IntegralService;

public class IntegralServiceImpl extends JdbcDaoSupport implements IntegralService {

	/** 库存未兑完的商品 */
	public Map getGoods(HttpServletRequest request) throws Exception {
		Map result = new HashMap();
		// Goods whose buyCount has reached stock are left out.
		result.put("goodsList", getJdbcTemplate().queryForList("SELECT * FROM integralGoods WHERE buyCount < stock"));
		return result;
	}

	/** params: userID；最新的在前 */
	public Map getbuyedGoods(HttpServletRequest request, Map params) throws Exception {
		// Paging is built from the request, with userID bound to the query.
		return PaginationBean.of(request).pageResult(getJdbcTemplate(),
				"SELECT * FROM integralBuyLog WHERE userID = ? ORDER BY integralBuyLogID DESC", params.get("userID"));
	}

	/** params: userID、goodsID、count、integral（消耗积分） */
	public void buyGoods(HttpServletRequest request, Map params) throws Exception {
		// Named parameters come from the params keys; count goes into goodsCount.
		update("INSERT INTO integralBuyLog (userID, goodsID, goodsCount, integral)"
				+ " VALUES (:userID, :goodsID, :count, :integral)", params);
	}

	/** params: userID、integral；积分不足时返回 0 */
	public int updateIntegral(HttpServletRequest request, Map params) throws Exception {
		// The guard makes the check and the deduction one statement: 50 points with an integral of
		// 80 updates nothing and returns 0.
		return update("UPDATE users SET integralSum = integralSum - :integral, logChangeTime = CURRENT_TIMESTAMP"
				+ " WHERE userID = :userID AND integralSum >= :integral", params);
	}

	public int getGoodsBuySQ(HttpServletRequest request, Map params) throws Exception {
		// queryForObject throws when no row has this goodsID.
		return getJdbcTemplate().queryForObject("SELECT buyCount FROM integralGoods WHERE goodsID = ?",
				Integer.class, params.get("goodsID"));
	}

	/** params: goodsID、count；超出库存时返回 0 */
	public int updateGoods(HttpServletRequest request, Map params) throws Exception {
		// With buyCount 8, stock 10 and count 3, 11 > 10, so no row changes and 0 is returned.
		return update("UPDATE integralGoods SET buyCount = buyCount + :count"
				+ " WHERE goodsID = :goodsID AND buyCount + :count <= stock", params);
	}

	public Map getIntegral(HttpServletRequest request, Map params) throws Exception {
		// queryForMap needs exactly one row or it throws.
		return getJdbcTemplate().queryForMap("SELECT integralSum FROM users WHERE userID = ?", params.get("userID"));
	}

	private int update(String sql, Map params) {
		// Each call wraps the shared JdbcTemplate in a new named-parameter template.
		return new NamedParameterJdbcTemplate(getJdbcTemplate()).update(sql, params);
	}
}
