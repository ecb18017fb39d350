/*
 * Mutable data holder with no logic: each private field has a plain getter and setter that store
 * or return the value as given, with no checks and no link between fields. Only Java's implicit
 * no-arg constructor exists, so every field starts as null until set, and the boxed number fields
 * must be null-checked before unboxing.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

public class Toushu {
	private Long informID;
	
	private String title;
	private String content;
	private String revert;
	private Long informUserID;
	private Long revertUserID;
	/**
	 * Integer, so unboxing it into an int while it is still null throws NullPointerException.
	 */
	private Integer informState;
	private Date   logCreateTime;
	/**
	 * String twin of logCreateTime; neither setter updates the other, so a caller that reads this
	 * form has to fill it separately.
	 */
	private String logCreateTime1;
	private Date   logChangeTime;
	
	private String informType;
	/**
	 * Integer here but a String in User, so moving a bank ID between the two needs an explicit
	 * conversion.
	 */
	private Integer bankID;
	/**
	 * Float keeps about seven significant digits: 1234567.89 is stored as 1234567.875, and cents
	 * stop being distinct once values pass 131072 (2^17), where the gap between adjacent floats
	 * exceeds 0.01.
	 */
	private Float   money;
	private Date	payDate;
	/**
	 * String twin of payDate, kept apart from it in the same way as logCreateTime1 is from
	 * logCreateTime.
	 */
	private String payDate1;
	private String phone;
	private String remark;
	private String orderno;
	private String bankCardID;
	private String finaceRemark;
	private Long   finaceUserID;
	private String time;
	private String itremark;
	
	
	
	
	
	public String getItremark() {
		return itremark;
	}
	public void setItremark(String itremark) {
		this.itremark = itremark;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getFinaceRemark() {
		return finaceRemark;
	}
	public void setFinaceRemark(String finaceRemark) {
		this.finaceRemark = finaceRemark;
	}
	public Long getFinaceUserID() {
		return finaceUserID;
	}
	public void setFinaceUserID(Long finaceUserID) {
		this.finaceUserID = finaceUserID;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Long getInformID() {
		return informID;
	}
	public void setInformID(Long informID) {
		this.informID = informID;
	}
	public Integer getInformState() {
		return informState;
	}
	public void setInformState(Integer informState) {
		this.informState = informState;
	}
	public Long getInformUserID() {
		return informUserID;
	}
	public void setInformUserID(Long informUserID) {
		this.informUserID = informUserID;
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
	public String getRevert() {
		return revert;
	}
	public void setRevert(String revert) {
		this.revert = revert;
	}
	public Long getRevertUserID() {
		return revertUserID;
	}
	public void setRevertUserID(Long revertUserID) {
		this.revertUserID = revertUserID;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	
	public String getBankCardID() {
		return bankCardID;
	}
	public void setBankCardID(String bankCardID) {
		this.bankCardID = bankCardID;
	}
	public Integer getBankID() {
		return bankID;
	}
	public void setBankID(Integer bankID) {
		this.bankID = bankID;
	}
	public String getInformType() {
		return informType;
	}
	public void setInformType(String informType) {
		this.informType = informType;
	}
	public String getOrderno() {
		return orderno;
	}
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Float getMoney() {
		return money;
	}
	public void setMoney(Float money) {
		this.money = money;
	}
	
	public Date getPayDate() {
		return payDate;
	}
	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}
	public String getLogCreateTime1() {
		return logCreateTime1;
	}
	public void setLogCreateTime1(String logCreateTime1) {
		this.logCreateTime1 = logCreateTime1;
	}
	public String getPayDate1() {
		return payDate1;
	}
	public void setPayDate1(String payDate1) {
		this.payDate1 = payDate1;
	}
	

}
