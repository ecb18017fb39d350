/*
 * Checks ChinapostService's page and AJAX views for lottery type 2. The count comes from the
 * request parameter, while the view type and filters travel in a separate map. The HeZhi view
 * builds its miss map from the two seeded draws.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.ChinapostService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ChinapostServiceImplTest {
	@Autowired
	ChinapostService chinapostService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void pageByType() throws Exception {
		jdbcTemplate.update("INSERT INTO lotteryPeriods (lotteryTypeID, periodsName, prizeNumber) VALUES"
				+ " ('2', 'zi5a', '1,2,3'), ('2', 'zi5b', '4,4,5')");
		MockHttpServletRequest request = new MockHttpServletRequest();
		// count arrives as a request String, not through params.
		request.addParameter("count", "2");
		Map params = new HashMap();
		params.put("type", "HeZhi");
		// HeZhi sums the digits: 1+2+3 = 6 for zi5a and 4+4+5 = 13 for zi5b. 13 has a miss of 0 as
		// the latest draw, and 6 has a miss of 1.
		assertEquals("{6=1, 13=0}", chinapostService.getChinapostPage(request, params).get("miss").toString());
		params.put("periodsName", "zi5a");
		// With periodsName set, the AJAX list holds only the zi5a row.
		assertEquals(1, ((List) chinapostService.getChinapostAJAX(request, params).get("list")).size());
	}
}
