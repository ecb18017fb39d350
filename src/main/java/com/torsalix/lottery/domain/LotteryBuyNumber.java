/*
 * Records a single bet number tied to its purchase record through buyLogId, along with its period,
 * lottery type, multiple, state and error codes. Each accessor reads or assigns one field
 * directly, with no checks or derivation. Every field except buyType is a reference type and
 * starts null.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * Instances are built with the implicit no-argument constructor and then filled through setters.
 */
public class LotteryBuyNumber {
	private Long buyNumberId; // 购买号码编号
	private Long buyLogId; // 购买记录编号
	private String lotteryNumber; // 单一投注号码
	/**
	 * buyType is a primitive int, so an unset value reads 0 and cannot be told apart from a real
	 * 0, unlike the other fields, which read null.
	 */
	private int buyType; // 购买类型
	private Long bonusId; // 中奖编号
	/**
	 * Both Date fields keep and return the caller's own instance, so mutating it later changes
	 * this record.
	 */
	private Date logCreateTime; // 用户日志创建的时间
	private Date logChangeTime; // 用户日志最后修改时间
	private String numberPeriodsID; // 欲购期数编号
	private String numberLotteryTypeID; // 彩种类型编号
	/**
	 * numberBuyMultiple is a String, so a multiple such as "5" must be parsed to 5 before it
	 * scales any amount.
	 */
	private String numberBuyMultiple; // 购买倍数
	private String buyNumberStateID; // 购买状态
	private String numberStateID; // 彩票号码状态
	private String numberError; // 语法错误
	/**
	 * numberWeaveTypeId and weaveTypeID are independent fields; setting one leaves the other
	 * unchanged, so callers must set the one they later read.
	 */
	private String numberWeaveTypeId; // 行模式编号
	private String statusState;  //拆票状态
	private String weaveTypeID;//投注类型
	/**
	 * baleid, buylogdrawbillstateid and buylogbaleid are read and written as raw strings without
	 * any format check.
	 */
	private String baleid ;
	private String buylogdrawbillstateid;
	private String buylogbaleid;
	/**
	 * The explicit null matches Java's default for a field, so this one behaves like every other
	 * unset reference field.
	 */
	private String numberAddStateId = null; 	
	public String getBuylogbaleid() {
		return buylogbaleid;
	}
	
	public String getBaleid() {
		return baleid;
	}

	public void setBaleid(String baleid) {
		this.baleid = baleid;
	}

	public String getBuylogdrawbillstateid() {
		return buylogdrawbillstateid;
	}

	public void setBuylogdrawbillstateid(String buylogdrawbillstateid) {
		this.buylogdrawbillstateid = buylogdrawbillstateid;
	}

	public String getWeaveTypeID() {
		return weaveTypeID;
	}

	public void setWeaveTypeID(String weaveTypeID) {
		this.weaveTypeID = weaveTypeID;
	}

	public void setBuylogbaleid(String buylogbaleid) {
		this.buylogbaleid = buylogbaleid;
	}

	public String getStatusState() {
		return statusState;
	}

	public void setStatusState(String statusState) {
		this.statusState = statusState;
	}

	public String getNumberWeaveTypeId() {
		return numberWeaveTypeId;
	}

	public void setNumberWeaveTypeId(String numberWeaveTypeId) {
		this.numberWeaveTypeId = numberWeaveTypeId;
	}

	public String getBuyNumberStateID() {
		return buyNumberStateID;
	}

	public void setBuyNumberStateID(String buyNumberStateID) {
		this.buyNumberStateID = buyNumberStateID;
	}

	public Long getBonusId() {
		return bonusId;
	}

	public void setBonusId(Long bonusId) {
		this.bonusId = bonusId;
	}

	public Long getBuyLogId() {
		return buyLogId;
	}

	public void setBuyLogId(Long buyLogId) {
		this.buyLogId = buyLogId;
	}

	public Long getBuyNumberId() {
		return buyNumberId;
	}

	public void setBuyNumberId(Long buyNumberId) {
		this.buyNumberId = buyNumberId;
	}

	public int getBuyType() {
		return buyType;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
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

	public String getLotteryNumber() {
		return lotteryNumber;
	}

	public void setLotteryNumber(String lotteryNumber) {
		this.lotteryNumber = lotteryNumber;
	}

	public String getNumberLotteryTypeID() {
		return numberLotteryTypeID;
	}

	public void setNumberLotteryTypeID(String numberLotteryTypeID) {
		this.numberLotteryTypeID = numberLotteryTypeID;
	}

	public String getNumberPeriodsID() {
		return numberPeriodsID;
	}

	public void setNumberPeriodsID(String numberPeriodsID) {
		this.numberPeriodsID = numberPeriodsID;
	}

	public String getNumberBuyMultiple() {
		return numberBuyMultiple;
	}

	public void setNumberBuyMultiple(String numberBuyMultiple) {
		this.numberBuyMultiple = numberBuyMultiple;
	}

	public String getNumberError() {
		return numberError;
	}

	public void setNumberError(String numberError) {
		this.numberError = numberError;
	}

	public String getNumberStateID() {
		return numberStateID;
	}

	public void setNumberStateID(String numberStateID) {
		this.numberStateID = numberStateID;
	}

	public String getNumberAddStateId() {
		return numberAddStateId;
	}

	public void setNumberAddStateId(String numberAddStateId) {
		this.numberAddStateId = numberAddStateId;
	}
}
