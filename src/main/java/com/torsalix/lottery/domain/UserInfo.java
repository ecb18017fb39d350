package com.torsalix.lottery.domain;

/**
 * 用户详细信息：字段均在 Login 中
 */
public class UserInfo extends Login {
}
