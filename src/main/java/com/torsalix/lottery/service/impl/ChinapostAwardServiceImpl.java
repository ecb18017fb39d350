/*
 * Counts the winning 3D bets of one drawn period and prices them. getPrize reads the unrefunded
 * bets of the given play type for that period and tests each ';'-separated number against the
 * draw. For each win it adds the bet's multiple into the slot for that play. getPrizeList turns
 * the three counts into Award rows at fixed prizes. Only the slot of the requested type is ever
 * filled; the other two stay 0.
 */
package com.torsalix.lottery.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.domain.Award;
import com.torsalix.lottery.service.ChinapostAwardService;

public class ChinapostAwardServiceImpl extends JdbcDaoSupport implements ChinapostAwardService {
	/** 奖级（即玩法）及其固定奖金（元） */
	private static final List<String> LEVELS = Arrays.asList("直选", "组三", "组六");
	/**
	 * Kept in the same order as LEVELS.
	 */
	private static final long[] PRIZES = { 1040, 346, 173 };

	/** input: 开奖号|期数（periodsID） */
	public int[] getPrize(String input, String type) {
		// Splitting on '|' yields the draw and the period ID, which the List overload reads by
		// position.
		return getPrize(Arrays.asList(input.split("\\|")), type);
	}

	/** input: 开奖号、期数（该期的 3D 注码 numberPeriodsID）；返回各奖级（直选、组三、组六）的中奖注数，按倍数计 */
	public int[] getPrize(List input, String type) {
		int[] counts = new int[LEVELS.size()];
		// An unknown type gives -1, for which wins() is never true, so every count stays 0.
		int level = LEVELS.indexOf(type);
		// Commas are removed so "1,2,3" compares as "123".
		String draw = input.get(0).toString().replace(",", "");
		List<Map<String, Object>> bets = getJdbcTemplate().queryForList("SELECT n.lotteryNumber, n.numberBuyMultiple"
				+ " FROM lotteryBuyNumber n JOIN buyLog b ON b.buyLogId = n.buyLogId"
				+ " WHERE n.numberPeriodsID = ? AND b.lotteryPlayId = ? AND b.buyStateId = '0'", input.get(1), type);
		for (Map<String, Object> bet : bets) {
			for (String one : bet.get("lotteryNumber").toString().split(";")) {
				if (wins(draw, one.replace(",", "").trim(), level)) {
					// Counts are in multiples: a winning bet bought at multiple 3 adds 3.
					counts[level] += ((Number) bet.get("numberBuyMultiple")).intValue();
				}
			}
		}
		return counts;
	}

	/** 直选：按位相同；组三、组六：号码相同不计顺序，且开奖号有 2 个、3 个不同数字 */
	private static boolean wins(String draw, String bet, int level) {
		if (level == 0) {
			return draw.equals(bet);
		}
		// Worked case: draw 112 and bet 121 sort to the same "112", and the draw has 2 distinct
		// digits = level 1 + 1, so the bet wins group-three.
		return sorted(draw).equals(sorted(bet)) && new HashSet<String>(Arrays.asList(draw.split(""))).size() == level + 1;
	}

	private static String sorted(String digits) {
		char[] c = digits.toCharArray();
		Arrays.sort(c);
		return new String(c);
	}

	public List<Award> getPrizeList(int[] counts) {
		List<Award> list = new ArrayList<Award>();
		for (int i = 0; i < counts.length; i++) {
			Award award = new Award();
			award.setAwardType(LEVELS.get(i));
			award.setCount(counts[i]);
			award.setPrize(PRIZES[i]);
			// counts[i] is widened to long before multiplying by the fixed prize.
			award.setPrizeSum(counts[i] * PRIZES[i]);
			list.add(award);
		}
		return list;
	}
}
