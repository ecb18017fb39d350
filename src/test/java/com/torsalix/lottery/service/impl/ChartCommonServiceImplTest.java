/*
 * Checks that ChartCommonService.getZhiHe, run inside the Spring context from
 * applicationContext.xml, builds a "miss" map from recent draws of lottery type 3. The test seeds
 * three draws through JdbcTemplate and passes the type and a count of 3 in a raw map.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.ChartCommonService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ChartCommonServiceImplTest {
	@Autowired
	ChartCommonService chartCommonService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void oneIsPrime() {
		jdbcTemplate.update("INSERT INTO lotteryPeriods (lotteryTypeID, periodsName, prizeNumber) VALUES"
				+ " ('3', 'zi5a', '1,2,3,4,5'), ('3', 'zi5b', '2,6,7,8,9'), ('3', 'zi5c', '1,4,6,8,9')");
		Map params = new HashMap();
		params.put("lotteryTypeID", "3");
		params.put("count", 3);
		// Counting 1 as prime, the draws split prime:composite as 4:1 for zi5a (1,2,3,5 against
		// 4), 2:3 for zi5b and 1:4 for zi5c. The expected misses 2, 1 and 0 count draws back from
		// zi5c, the last one inserted.
		assertEquals("{1:4=0, 2:3=1, 4:1=2}", chartCommonService.getZhiHe(params).get("miss").toString());
	}
}
