/*
 * Shared base for service tests. The Spring runner loads applicationContext.xml and injects the
 * service under test by its type parameter, plus a JdbcTemplate for seeding rows. together runs
 * one callable from eight threads at once and counts the successful results.
 */
package com.torsalix.lottery.service.impl;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** 测试共用：上下文、被测的 service S 和放入数据用的 JdbcTemplate */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class ServiceTest<S> {
	@Autowired
	S service;
	@Autowired
	JdbcTemplate jdbcTemplate;

	/** 8 个线程同时调用 call，返回结果为 success 的次数（抛出异常的不算） */
	static int together(Callable<Map> call) throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		int success = 0;
		// invokeAll blocks until all eight copies finish, so each get below returns without
		// waiting. nCopies submits the same callable instance eight times, so any state it holds
		// is shared by every thread.
		for (Future<Map> f : pool.invokeAll(Collections.nCopies(8, call))) {
			try {
				// A result map whose "result" entry is missing or is anything other than "success"
				// counts zero.
				success += "success".equals(f.get().get("result")) ? 1 : 0;
			} catch (ExecutionException e) { // 扣款或份数不成，已回滚
			}
		}
		pool.shutdown();
		return success;
	}
}
