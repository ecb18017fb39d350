package com.torsalix.lottery.service.impl;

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
}
