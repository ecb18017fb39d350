/*
 * Carries one purchase record as a mutable bean whose accessors only read and assign fields, with
 * no checks or derived values. Log, user and joint-purchase ids are Long, while the period,
 * amount, multiple, type and state codes are Strings, so callers parse or compare them as text.
 * Every field starts null until set.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 购买
 */
public class BuyLog {
	/**
	 * Property names use the Id spelling, such as userId, while the top-up and withdrawal records
	 * use ID, so anything mapping by property name must follow each class's casing.
	 */
	private Long buyLogId;//购买 编号   
	private String periodsId;
	private Long userId;////编号 
	private Long unitedId;////合买编号
	private String unitedShare;
	/**
	 * buyMoney and buyMultiple are text, so an amount of "10" at multiple "3" must be parsed to 10
	 * and 3 before giving 30; this class never converts them.
	 */
	private String buyMoney;
	private String allNumber; // 投注号码
	private String buyMultiple;//倍数
	private String lotteryTypeId; // 彩种编号
	private String lotteryPlayId; // 玩法编号
	private String buyTypeId; // 购买类型
	private String buyStateId;//状态
	/**
	 * Both Date fields keep and return the caller's own instance, so mutating a returned Date
	 * alters this record.
	 */
	private Date   logCreateTime;//创建时间
	private Date   logChangeTime;//最后修改时间
	/**
	 * prizeMoneySum is the only amount held as a Long; no setter here fills it from the other
	 * fields.
	 */
	private Long   prizeMoneySum;//获奖参考金额
	private String weaveTypeId; // 投注类型编号
	private String uniqueId; // 唯一编码
	private String buyAddStateId; // 补号状态
	private String buyPromotion;	//折扣类型
	/**
	 * isBaoDi is a String rather than a boolean, so its accepted values are whatever codes callers
	 * store.
	 */
	private String isBaoDi;	//是否保底
	private String danTuoTypeId;	//胆拖类型编号

	public String getAllNumber() {
		return allNumber;
	}

	public void setAllNumber(String allNumber) {
		this.allNumber = allNumber;
	}

	public Long getBuyLogId() {
		return buyLogId;
	}

	public void setBuyLogId(Long buyLogId) {
		this.buyLogId = buyLogId;
	}

	public String getBuyMultiple() {
		return buyMultiple;
	}

	public void setBuyMultiple(String buyMultiple) {
		this.buyMultiple = buyMultiple;
	}

	public String getBuyStateId() {
		return buyStateId;
	}

	public void setBuyStateId(String buyStateId) {
		this.buyStateId = buyStateId;
	}

	public String getBuyTypeId() {
		return buyTypeId;
	}

	public void setBuyTypeId(String buyTypeId) {
		this.buyTypeId = buyTypeId;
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

	public String getLotteryPlayId() {
		return lotteryPlayId;
	}

	public void setLotteryPlayId(String lotteryPlayId) {
		this.lotteryPlayId = lotteryPlayId;
	}

	public String getLotteryTypeId() {
		return lotteryTypeId;
	}

	public void setLotteryTypeId(String lotteryTypeId) {
		this.lotteryTypeId = lotteryTypeId;
	}

	public Long getPrizeMoneySum() {
		return prizeMoneySum;
	}

	public void setPrizeMoneySum(Long prizeMoneySum) {
		this.prizeMoneySum = prizeMoneySum;
	}

	public String getUnitedShare() {
		return unitedShare;
	}

	public void setUnitedShare(String unitedShare) {
		this.unitedShare = unitedShare;
	}

	public String getBuyMoney() {
		return buyMoney;
	}

	public void setBuyMoney(String buyMoney) {
		this.buyMoney = buyMoney;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getWeaveTypeId() {
		return weaveTypeId;
	}

	public void setWeaveTypeId(String weaveTypeId) {
		this.weaveTypeId = weaveTypeId;
	}

	public Long getUnitedId() {
		return unitedId;
	}

	public void setUnitedId(Long unitedId) {
		this.unitedId = unitedId;
	}

	public String getPeriodsId() {
		return periodsId;
	}

	public void setPeriodsId(String periodsId) {
		this.periodsId = periodsId;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getBuyAddStateId() {
		return buyAddStateId;
	}

	public void setBuyAddStateId(String buyAddStateId) {
		this.buyAddStateId = buyAddStateId;
	}

	public String getBuyPromotion() {
		return buyPromotion;
	}

	public void setBuyPromotion(String buyPromotion) {
		this.buyPromotion = buyPromotion;
	}

	public String getIsBaoDi() {
		return isBaoDi;
	}

	public void setIsBaoDi(String isBaoDi) {
		this.isBaoDi = isBaoDi;
	}

	public String getDanTuoTypeId() {
		return danTuoTypeId;
	}

	public void setDanTuoTypeId(String danTuoTypeId) {
		this.danTuoTypeId = danTuoTypeId;
	}
}
