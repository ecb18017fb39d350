/*
 * Registration bean: the Login fields plus the referring user's ID and the user's position string
 * in the promotion tree, both written to users by the registration insert.
 */
package com.torsalix.lottery.domain;

/**
 * 注册信息：Login 的字段，加上推广关系
 */
public class Regedit extends Login {
	private Long userGroupID; // 上级用户编号
	private String letterID; // 推广树位置

	public Long getUserGroupID() {
		return userGroupID;
	}

	public void setUserGroupID(Long userGroupID) {
		this.userGroupID = userGroupID;
	}

	public String getLetterID() {
		return letterID;
	}

	public void setLetterID(String letterID) {
		this.letterID = letterID;
	}
}
