/*
 * Plain holder with a getter and setter for each field and no logic, so every field starts as
 * null. Nothing here checks that finallyVmoney matches a prior balance plus changeVmoney, so
 * whoever fills the object sets each amount itself.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
  * 类名: VmoneyLog
  * 描述:电子货币变更日志
 */
public class VmoneyLog {
	private Long vmoneyLogID;
	/**
	 * Double amount, while poundageMoney is a String, so combining the two needs parsing.
	 */
	private Double changeVmoney;
	/**
	 * Integer with no meaning fixed in this class; the code values come from whoever sets it.
	 */
	private Integer changeType;
	private Long changeLogID;
	/**
	 * Long, while User.userID is a String.
	 */
	private  Long userID;
	private Double finallyVmoney;
	private Date logCreateTime;
	private Date logChangeTime;
	private String poundageMoney;
	public Long getChangeLogID() {
		return changeLogID;
	}
	
	public void setChangeLogID(Long changeLogID) {
		this.changeLogID = changeLogID;
	}
	public Integer getChangeType() {
		return changeType;
	}
	public void setChangeType(Integer changeType) {
		this.changeType = changeType;
	}
	public Double getChangeVmoney() {
		return changeVmoney;
	}
	public void setChangeVmoney(Double changeVmoney) {
		this.changeVmoney = changeVmoney;
	}
	public Double getFinallyVmoney() {
		return finallyVmoney;
	}
	public void setFinallyVmoney(Double finallyVmoney) {
		this.finallyVmoney = finallyVmoney;
	}
	public Date getLogChangeTime() {
		return logChangeTime;
	}
	public void setLogChangeTime(Date logChangeTime) {
		this.logChangeTime = logChangeTime;
	}
	public Date getLogCreateTime() {
		return logCreateTime;
	}
	public void setLogCreateTime(Date logCreateTime) {
		this.logCreateTime = logCreateTime;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public Long getVmoneyLogID() {
		return vmoneyLogID;
	}
	public void setVmoneyLogID(Long vmoneyLogID) {
		this.vmoneyLogID = vmoneyLogID;
	}
	public String getPoundageMoney() {
		return poundageMoney;
	}
	public void setPoundageMoney(String poundageMoney) {
		this.poundageMoney = poundageMoney;
	}


}
