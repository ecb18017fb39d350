/*
 * Builds chart data for lottery draws. getPrizeInfo loads the latest N drawn periods, and each
 * chart getter hands its own name to chart. chart reverses the periods to oldest first and turns
 * each period's red or blue numbers into values through map and group. It gathers the values into
 * ordered columns and tracks, per column, how many periods have passed since it last appeared. The
 * result holds the per-period list, each row with its own miss snapshot, and the final miss map.
 */
package com.torsalix.lottery.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

import com.torsalix.lottery.service.ChartCommonService;

public class ChartCommonServiceImpl extends JdbcDaoSupport implements ChartCommonService {
	/** 各彩种（lotteryTypeID 1-4）的号码范围：红区最小、最大，蓝区最小、最大 */
	private static final int[][] RANGES = {
		{ 1, 33, 1, 16 }, // 双色球
		{ 0, 9, 0, -1 }, // 福彩3D
		{ 1, 15, 0, -1 }, // 15选5
		{ 1, 31, 0, -1 } // 31选7
	};
	/** 五行，按号码除 5 的余数：1,6 水 2,7 火 3,8 木 4,9 金 5,0 土 */
	private static final String[] WU_XING = { "土", "水", "火", "木", "金" };
	/** 列的次序：数字按大小，其余按文字 */
	private static final Comparator<String> ORDER = new Comparator<String>() {
		public int compare(String a, String b) {
			// Shorter strings sort first, so "9" comes before "10"; strings of equal length
			// compare as text.
			return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
		}
	};

	/** params: lotteryTypeID、count（最近 N 期）；新的在前 */
	public List<Map> getPrizeInfo(Map params) {
		// count is parsed from its string form, and a missing count throws NullPointerException.
		// Rows come newest first by the text order of periodsName.
		return (List) getJdbcTemplate().queryForList("SELECT periodsName, prizeNumber FROM lotteryPeriods"
				+ " WHERE lotteryTypeID = ? AND prizeNumber IS NOT NULL ORDER BY periodsName DESC LIMIT ?",
				params.get("lotteryTypeID"), Integer.parseInt(params.get("count").toString()));
	}

	public Map getJinBen(Map params) {
		return chart(params, "JinBen");
	}

	public Map getWuXing(Map params) {
		return chart(params, "WuXing");
	}

	public Map getChu3(Map params) {
		return chart(params, "Chu3");
	}

	public Map getDaXiao(Map params) {
		return chart(params, "DaXiao");
	}

	public Map getDingWei(Map params) {
		return chart(params, "DingWei");
	}

	public Map getHeZhi(Map params) {
		return chart(params, "HeZhi");
	}

	public Map getKuaDu(Map params) {
		return chart(params, "KuaDu");
	}

	public Map getBlueBall(Map params) {
		return chart(params, "BlueBall");
	}

	public Map getLianHao(Map params) {
		return chart(params, "LianHao");
	}

	public Map getQiOu(Map params) {
		return chart(params, "QiOu");
	}

	public Map getWeiShu(Map params) {
		return chart(params, "WeiShu");
	}

	public Map getZhiHe(Map params) {
		return chart(params, "ZhiHe");
	}

	/**
	 * 各期（旧的在前）映射为 name 所指的值，并算出每个值的遗漏（距上次出现的期数）。
	 * 返回 list（各期：periodsName、prizeNumber、value、miss）和 miss（当前遗漏）
	 */
	private Map chart(Map params, String name) {
		// lotteryTypeID must be 1 to 4; any other value indexes outside RANGES.
		int[] range = RANGES[Integer.parseInt(params.get("lotteryTypeID").toString()) - 1];
		List<Map> rows = getPrizeInfo(params);
		// Oldest first is needed because the miss count below runs forward in time.
		Collections.reverse(rows);
		Set<String> columns = new TreeSet<String>(ORDER);
		int zone = "BlueBall".equals(name) ? 1 : 0; // 蓝球图用蓝区，其余用红区；基本图和蓝球图列出整个范围
		// Only the blue-ball and basic charts seed every number of the zone, so numbers never
		// drawn still get a column. For the three non-blue types the blue range 0..-1 is empty and
		// seeds nothing.
		for (int n = range[zone * 2]; (zone > 0 || "JinBen".equals(name)) && n <= range[zone * 2 + 1]; n++) {
			columns.add("" + n);
		}
		for (Map row : rows) {
			// Appending "|" makes zones[1] exist even without a blue part: "1,2,3" becomes
			// ["1,2,3", ""]. Limit -1 keeps the trailing empty field.
			String[] zones = (row.get("prizeNumber") + "|").split("\\|", -1);
			List<String> value = map(name, numbers(zones[zone]), range);
			row.put("value", value);
			// Charts that are not seeded get columns only from values actually seen.
			columns.addAll(value);
		}
		Map<String, Integer> miss = new LinkedHashMap<String, Integer>();
		for (String column : columns) {
			miss.put(column, 0);
		}
		for (Map row : rows) {
			for (String column : columns) {
				// A column resets to 0 in a period whose values contain it and otherwise grows by
				// 1. A column seen in period 1 but not in periods 2 and 3 ends at 2.
				miss.put(column, ((List) row.get("value")).contains(column) ? 0 : miss.get(column) + 1);
			}
			// The copy gives each row its own snapshot instead of the shared map that keeps
			// changing.
			row.put("miss", new LinkedHashMap<String, Integer>(miss));
		}
		Map result = new HashMap();
		result.put("list", rows);
		result.put("miss", miss);
		return result;
	}

	private static int[] numbers(String text) {
		// Blank text gives no numbers, so an empty zone yields an empty value list.
		String[] parts = text.trim().length() == 0 ? new String[0] : text.split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			numbers[i] = Integer.parseInt(parts[i].trim());
		}
		return numbers;
	}

	/** 一期的号码映射为图表的值 */
	private static List<String> map(String name, int[] numbers, int[] range) {
		List<String> value = new ArrayList<String>();
		// The sorted copy feeds the consecutive count and the span, while numbers keeps draw order
		// for DingWei positions.
		int[] sorted = numbers.clone();
		Arrays.sort(sorted);
		int sum = 0, lian = 0;
		int[] groups = new int[3];
		for (int i = 0; i < numbers.length; i++) {
			int n = numbers[i];
			sum += n;
			// Counts adjacent pairs in sorted order that differ by one: 3,4,5,9 gives 2.
			lian += i > 0 && sorted[i] == sorted[i - 1] + 1 ? 1 : 0;
			groups[group(name, n, range)]++;
			// WuXing indexes by n % 5, so 7 gives index 2. For DingWei, a second number of 5 gives
			// "2:5". WeiShu keeps the last digit.
			value.add("WuXing".equals(name) ? WU_XING[n % 5] : "DingWei".equals(name) ? (i + 1) + ":" + n
					: "WeiShu".equals(name) ? "" + n % 10 : "" + n);
		}
		switch (name) {
		case "HeZhi":
			return Collections.singletonList("" + sum);
		case "KuaDu":
			// Span is largest minus smallest: 3,9,17 gives 14.
			return Collections.singletonList("" + (sorted[sorted.length - 1] - sorted[0]));
		case "LianHao":
			return Collections.singletonList("" + lian);
		case "Chu3":
			// Counts remainders 0, 1 and 2: 3,4,8 gives "1:1:1".
			return Collections.singletonList(groups[0] + ":" + groups[1] + ":" + groups[2]);
		case "DaXiao":
		case "QiOu":
		case "ZhiHe":
			// Only the first two groups are used; the first count is big, odd or prime.
			return Collections.singletonList(groups[0] + ":" + groups[1]);
		default: // JinBen、BlueBall、WuXing、DingWei、WeiShu：每个号码一个值
			return value;
		}
	}

	/** 比值图中号码的组：Chu3 除 3 的余数；DaXiao 大、小；QiOu 奇、偶；其余 质（1 算质数）、合 */
	private static int group(String name, int n, int[] range) {
		if ("Chu3".equals(name)) {
			return n % 3;
		}
		if ("DaXiao".equals(name)) {
			// A number is big when above the zone midpoint. For 1-33, 17*2 = 34 is not above 34,
			// so 17 is small and 18 is big.
			return n * 2 > range[0] + range[1] ? 0 : 1;
		}
		if ("QiOu".equals(name)) {
			// Odd gives group 0 and even gives group 1.
			return 1 - n % 2;
		}
		// Trial division up to the square root: any divisor puts n in group 1. 0 falls through to
		// group 1 and 1 to group 0.
		for (int d = 2; d * d <= n; d++) {
			if (n % d == 0) {
				return 1;
			}
		}
		return n > 0 ? 0 : 1;
	}
}
