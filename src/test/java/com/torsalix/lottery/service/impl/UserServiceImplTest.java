/*
 * Seeds two users that the userName filter "i3usr" is expected to match, one by account and one by
 * name. It checks one-row paging against a total of two, then freezes and thaws one account and
 * watches a state-2 search.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.service.UserService;

public class UserServiceImplTest extends ServiceTest<UserService> {
	@Test
	public void searchPageFreezeThaw() throws Exception {
		jdbcTemplate.update("INSERT INTO users (userID, accounts, userName) VALUES (33031, 'i3usr1', null), (33032, 'i3z', 'i3usr2')");
		Map map = new HashMap();
		map.put("userName", "i3usr");
		PaginationBean page = new PaginationBean();
		// With pageSize 1 only one row comes back, while getTotalNum still reports both matches.
		page.setPageSize(1);
		assertEquals(1, service.selectUser(map, page).size());
		assertEquals(2, page.getTotalNum());
		assertEquals(2, service.count_user_all(map));

		service.setUserCongeal("i3usr1");
		// userName is cleared so that only accounts and userStateID 2 filter. The row matches
		// after setUserCongeal and not after setUserThaw.
		map.put("userName", null);
		map.put("accounts", "i3usr1");
		map.put("userStateID", 2);
		assertEquals(1, service.searchUser(map).size());
		service.setUserThaw("i3usr1");
		assertEquals(0, service.searchUser(map).size());
	}
}
