/*
 * Checks ReportService's purchase reports for one user within a date range: the list with its
 * count and money sum, a per-lottery-type summary, and an Excel export read back with POI. Four
 * purchases straddle the range edges, and the one with a prize also gets a prizeLog row.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.*;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.service.ReportService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class ReportServiceImplTest {
	@Autowired
	ReportService reportService;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void filteredListStatAndExport() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts) VALUES (101001, 'i10b')");
		// Times of 23:59 and midnight test both edges. 01-04 23:59 and 01-07 00:00 fall outside
		// 01-05 to 01-06, while 01-06 23:59 falls inside.
		jdbcTemplate.update("INSERT INTO buyLog (userId, lotteryTypeId, buyMoney, prizeMoneySum, logCreateTime) VALUES"
				+ " (101001, '1', 10, 0, '2001-01-04 23:59'), (101001, '1', 20, 0, '2001-01-05'),"
				+ " (101001, '1', 6, 500, '2001-01-06 23:59'), (101001, '1', 4, 0, '2001-01-07')");
		// The prize row links by buyID to the purchase that won 500.
		jdbcTemplate.update("INSERT INTO prizeLog (buyID) SELECT buyLogId FROM buyLog WHERE userId = 101001 AND prizeMoneySum > 0");
		Map p = new HashMap();
		p.put("userID", 101001);
		p.put("startDate", "2001-01-05");
		p.put("endDate", "2001-01-06");
		Map list = reportService.getBuyLogList(null, p);
		assertEquals(2, list.get("totalNum"));
		// Only the 20 and the 6 are in range, giving two rows that total 26.00.
		assertEquals("26.00", list.get("sumMoney"));
		// One row for lottery type 1, named 双色球 by the lotteryType data, carries the in-range
		// count, the spend and the 500 prize. The column names come back in upper case.
		assertEquals("[{LOTTERYTYPEID=1, LOTTERYNAME=双色球, BUYCOUNT=2, BUYMONEY=26.00, PRIZEMONEY=500.00}]",
				reportService.getBuyLogStat(null, p).get("list").toString());
		MockHttpServletResponse res = new MockHttpServletResponse();
		// The workbook is written into the response body and read back as HSSF.
		reportService.exportBounsStatList(null, res, p);
		HSSFSheet s = new HSSFWorkbook(new ByteArrayInputStream(res.getContentAsByteArray())).getSheetAt(0);
		// getLastRowNum is zero-based, so 1 means a header row and one data row.
		assertEquals(1, s.getLastRowNum());
		// Column 1 holds the header ACCOUNTS and the user's account i10b.
		assertEquals("ACCOUNTS i10b", s.getRow(0).getCell(1) + " " + s.getRow(1).getCell(1));
	}
}
