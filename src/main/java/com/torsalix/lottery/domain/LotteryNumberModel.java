/*
 * Stores one saved number template for a user, together with the lottery, play and bet-mode codes
 * it applies to, as a mutable bean whose accessors read or assign fields directly. Every field
 * starts null and nothing is validated.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 号码模板
 * 
 */

public class LotteryNumberModel {
	private Long   numberModelId;   // 号码模板编号
	private Long   userId;          // 用户编号
	private String modelName;       // 模板名称
	/**
	 * The combined numbers stay one string; the class never splits them, so the separator format
	 * is set by whoever writes it.
	 */
	private String allNumber;       // 号码(合并)
	private String weaveTypeId;     // 投注类型编号(投注模式)
	private String lotteryTypeId;   // 彩种编号
	private String lotteryPlayId;   // 玩法编号
	private Date   logCreateTime;   // 创建时间
	private Date   logChangeTime;   // 最后修改时间
	/**
	 * playName sits beside lotteryPlayId with no lookup between them, so the two can disagree if
	 * only one is updated.
	 */
	private String playName;		// 玩法名称
	/**
	 * money is text, so a total such as 2 per multiple at 5 multiples giving 10 needs parsing
	 * first; nothing here does that.
	 */
	private String money;			// 单倍金额
	public String getAllNumber() {
		return allNumber;
	}
	public void setAllNumber(String allNumber) {
		this.allNumber = allNumber;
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
	public Long getNumberModelId() {
		return numberModelId;
	}
	public void setNumberModelId(Long numberModelId) {
		this.numberModelId = numberModelId;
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
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getPlayName() {
		return playName;
	}
	public void setPlayName(String playName) {
		this.playName = playName;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	
}
