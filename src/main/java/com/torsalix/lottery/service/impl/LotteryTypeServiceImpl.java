/*
 * Builds a flat, depth-first list of the lottery types below a given parent by querying
 * lotteryTypeFID recursively.
 */
package com.torsalix.lottery.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.domain.LotteryType;
import com.torsalix.lottery.service.LotteryTypeService;

public class LotteryTypeServiceImpl extends JdbcDaoSupport implements LotteryTypeService {

	/** 给出类型之下的各级类型，父在子前；类型或其 id 为空时从根开始 */
	public List<LotteryType> getLotteryTypeTree(LotteryType lotterType) {
		List<LotteryType> tree = new ArrayList<LotteryType>();
		// A null type or id gives a null fid, which selects the root rows.
		addChildren(tree, lotterType == null ? null : lotterType.getLotteryTypeID());
		return tree;
	}

	private void addChildren(List<LotteryType> tree, String fid) {
		// IS NOT DISTINCT FROM lets a null fid match rows with a null parent, where = would match
		// none. Each child is followed at once by its own subtree, as in A, A1, A1a, A2.
		for (LotteryType type : getJdbcTemplate().query("SELECT * FROM lotteryType WHERE lotteryTypeFID"
				+ " IS NOT DISTINCT FROM ? ORDER BY lotteryTypeID", new BeanPropertyRowMapper<LotteryType>(
				LotteryType.class), fid)) {
			tree.add(type);
			addChildren(tree, type.getLotteryTypeID());
		}
	}
}
