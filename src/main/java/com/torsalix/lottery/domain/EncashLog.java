/*
 * Holds one withdrawal request as a mutable bean whose accessors read or assign fields directly
 * with no checks. Amounts are Double, state codes are Integer or Long, and every field is null
 * until a caller sets it.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 提现 实体类
 */

public class EncashLog {

	private Long enCashID;
	private String remitID;
	private String bankID; // 银行类别编号
	/**
	 * money and poundageMoney are independent; the class never subtracts the fee from the amount
	 * or computes either one.
	 */
	private Double money; // 金额
	private Long userID;
	/**
	 * enCashStateID is an Integer while moneyLaunderingStateID is a Long, so equals between them,
	 * or against a literal of the other boxed type, is false even for the same number.
	 */
	private Integer enCashStateID; // 状态
	private Date logCreateTime; // 用户日志创建的时间
	/**
	 * Both Date fields keep and return the caller's own instance, so mutating it later changes
	 * this record.
	 */
	private Date logChangeTime; // 用户日志最后修改时间
	private String detail;
	private String bankCardID; // 银行卡号
	private String uniqueID; // 唯一编号
	private Long moneyLaunderingStateID; // 洗钱状态
	/**
	 * getPayPassword returns the string exactly as set, so its form is decided by whoever calls
	 * setPayPassword.
	 */
	private String payPassword; // 提现密码
	private Double poundageMoney; // 手续费
	private String orderNo; // 提现流水号

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public Long getMoneyLaunderingStateID() {
		return moneyLaunderingStateID;
	}

	public void setMoneyLaunderingStateID(Long moneyLaunderingStateID) {
		this.moneyLaunderingStateID = moneyLaunderingStateID;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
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

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Long getEnCashID() {
		return enCashID;
	}

	public void setEnCashID(Long enCashID) {
		this.enCashID = enCashID;
	}

	public Integer getEnCashStateID() {
		return enCashStateID;
	}

	public void setEnCashStateID(Integer enCashStateID) {
		this.enCashStateID = enCashStateID;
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

	public String getRemitID() {
		return remitID;
	}

	public void setRemitID(String remitID) {
		this.remitID = remitID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getPoundageMoney() {
		return poundageMoney;
	}

	public void setPoundageMoney(Double poundageMoney) {
		this.poundageMoney = poundageMoney;
	}

}
