/*
 * Holds one top-up record as a plain mutable bean: each private field has a matching getter and
 * setter that read or assign it directly, with no validation, defaults or derived values. Every
 * field is a boxed or reference type, so a new instance reads null for every property until a
 * caller sets it.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 充值记录表
 *
 */
public class AddMoneyLog {
	
	private Long addMoneyLogID;
	private String selfOrDerID;
	private String bankOrDerID;
	private String bankCardID;
	private String bankID;
	/**
	 * The amount is a Float, while the withdrawal record keeps its amount as a Double, so code
	 * moving values between the two must convert between them.
	 */
	private Float money;
	private Long userID;
	private String provider;
	private Integer addMoneyStateID;
	/**
	 * Both Date fields keep and return the caller's own instance, so mutating that Date later
	 * changes this record.
	 */
	private Date logCreateTime;
	private Date logChangeTime;

	public Integer getAddMoneyStateID() {
		return addMoneyStateID;
	}
	
	public void setAddMoneyStateID(Integer addMoneyStateID) {
		this.addMoneyStateID = addMoneyStateID;
	}
	
	public String getBankCardID() {
		return bankCardID;
	}
	
	public void setBankCardID(String bankCardID) {
		this.bankCardID = bankCardID;
	}
	
	public String getBankID() {
		return bankID;
	}
	
	public void setBankID(String bankID) {
		this.bankID = bankID;
	}
	
	public String getBankOrDerID() {
		return bankOrDerID;
	}
	
	public void setBankOrDerID(String bankOrDerID) {
		this.bankOrDerID = bankOrDerID;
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
	
	public Float getMoney() {
		return money;
	}
	
	public void setMoney(Float money) {
		this.money = money;
	}
	
	public String getSelfOrDerID() {
		return selfOrDerID;
	}
	
	public void setSelfOrDerID(String selfOrDerID) {
		this.selfOrDerID = selfOrDerID;
	}
	
	public Long getUserID() {
		return userID;
	}
	
	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getAddMoneyLogID() {
		return addMoneyLogID;
	}

	public void setAddMoneyLogID(Long addMoneyLogID) {
		this.addMoneyLogID = addMoneyLogID;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}
}
