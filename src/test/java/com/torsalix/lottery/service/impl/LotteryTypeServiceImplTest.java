/*
 * Checks that LotteryTypeService.getLotteryTypeTree returns types in tree order, each parent
 * before its children, rather than in insertion order. The tree helper reduces the result to a
 * list of ids for comparison.
 */
package com.torsalix.lottery.service.impl;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.torsalix.lottery.domain.LotteryType;
import com.torsalix.lottery.service.LotteryTypeService;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public class LotteryTypeServiceImplTest {
	@Autowired
	LotteryTypeService service;
	@Autowired
	JdbcTemplate jdbc;

	/**
	 * Collects the ids in the order the service returns them. toString gives the "[a, b]" form
	 * compared below.
	 */
	String tree(LotteryType type) {
		List ids = new ArrayList();
		for (LotteryType t : service.getLotteryTypeTree(type)) {
			ids.add(t.getLotteryTypeID());
		}
		return ids.toString();
	}

	@Test
	public void typeTree() {
		// Rows are inserted out of order: i4t11 comes before its parent i4t1.
		jdbc.update("INSERT INTO lotteryType (lotteryTypeID, lotteryTypeFID) VALUES ('i4t', NULL), ('i4t2', 'i4t'), ('i4t11', 'i4t1'), ('i4t1', 'i4t')");
		LotteryType type = new LotteryType();
		type.setLotteryTypeID("i4t");
		// For i4t only descendants come back: i4t1, then its child i4t11, then the sibling i4t2.
		// The root itself is left out.
		assertEquals("[i4t1, i4t11, i4t2]", tree(type));
		// With null the whole tree comes back, with the root i4t just before its subtree.
		assertTrue(tree(null).contains("i4t, i4t1, i4t11, i4t2"));
	}
}
