/*
 * Checks PromotionService's reads and updates: promotion details with their lottery types, the
 * prize-pool listing, promoted users paged and counted by group, and the state update and
 * filtering of promotion users. Each test seeds its own rows with JdbcTemplate.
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

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.LotteryPromotionUser;
import com.torsalix.lottery.service.PromotionService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class PromotionServiceImplTest {
	@Autowired
	PromotionService service;
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	public void promotionWithTypes() throws Exception {
		// State '1' and a date range from 2000 to 2999 span the present.
		jdbcTemplate.update("INSERT INTO lotteryPromotion (promotionID, promotionName, promotionState, promotionStartTime,"
				+ " promotionEndTime) VALUES (-91, 'i9open', '1', '2000-01-01', '2999-12-31')");
		jdbcTemplate.update("INSERT INTO lotteryPromotionLottery (promotionID, lotteryTypeID) VALUES (-91, '1'), (-91, '2')");
		Map info = service.getPromotionInfoService(Collections.singletonMap("promotionID", "-91"));
		assertEquals("i9open", info.get("promotionName"));
		// Both linked lottery types come back in lotteryList.
		assertEquals(2, ((List) info.get("lotteryList")).size());
		assertTrue(service.getPrizePool().toString().contains("i9open"));
	}

	@Test
	public void promotedUsersPagedAndCounted() throws Exception {
		// Inserts twelve users in group -9, with ids from userIDSeq and names i9child1 to
		// i9child12 built from SYSTEM_RANGE.
		jdbcTemplate.update("INSERT INTO users (userID, accounts, userGroupID)"
				+ " SELECT NEXT VALUE FOR userIDSeq, 'i9child' || X, -9 FROM SYSTEM_RANGE(1, 12)");
		PaginationBean pagination = new PaginationBean();
		pagination.setPageNum(2);
		// Page 2 of 12 holding 2 rows implies, with pages counted from 1, a default page size of
		// 10. selectProUser also writes the total into the bean.
		assertEquals(2, service.selectProUser("-9", pagination).size());
		assertEquals(12, pagination.getTotalNum());
		assertEquals(12, service.countProUser("-9"));
	}

	@Test
	public void promotionUserStateAndFilter() throws Exception {
		// Both users start in state '0' under promotion -92.
		jdbcTemplate.update("INSERT INTO lotteryPromotionUser (promotionUserID, promotionID, userID, promotionUserState)"
				+ " VALUES (-91, -92, 1, '0'), (-92, -92, 2, '0')");
		Map p = new HashMap();
		p.put("promotionUserID", "-91");
		p.put("promotionUserState", "1");
		// Only -91 is moved to state '1'.
		service.updatePromotionUserStateService(p);
		LotteryPromotionUser filter = new LotteryPromotionUser();
		filter.setPromotionID("-92");
		filter.setPromotionUserState("1");
		List<LotteryPromotionUser> users = service.getPromotionUserService(filter);
		// The filter matches on both promotionID and state, so only user 1 is returned. Ids come
		// back as Strings.
		assertEquals(1, users.size());
		assertEquals("1", users.get(0).getUserID());
	}
}
