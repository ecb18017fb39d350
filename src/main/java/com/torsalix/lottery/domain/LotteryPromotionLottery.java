/*
 * Links one promotion to one lottery type through promotionID and lotteryTypeID, plus its own
 * promotionLotteryID and two log times, all held as Strings with plain getters and setters that
 * store values unchecked.
 */
package com.torsalix.lottery.domain;

public class LotteryPromotionLottery {
	private String promotionID;

	private String promotionLotteryID;

	private String lotteryTypeID;

	/**
	 * The create-time accessors are getLogCreatTime and setLogCreatTime, spelled as this field is,
	 * unlike logCreateTime in the neighbouring classes.
	 */
	private String logCreatTime;

	private String logChangeTime;

	public String getLogChangeTime() {
		return logChangeTime;
	}

	public void setLogChangeTime(String _logChangeTime) {
		this.logChangeTime = _logChangeTime;
	}

	public String getLogCreatTime() {
		return logCreatTime;
	}

	public void setLogCreatTime(String logCreatTime) {
		this.logCreatTime = logCreatTime;
	}

	public String getLotteryTypeID() {
		return lotteryTypeID;
	}

	public void setLotteryTypeID(String _lotteryTypeID) {
		this.lotteryTypeID = _lotteryTypeID;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(String _promotionID) {
		this.promotionID = _promotionID;
	}

	public String getPromotionLotteryID() {
		return promotionLotteryID;
	}

	public void setPromotionLotteryID(String _promotionLotteryID) {
		this.promotionLotteryID = _promotionLotteryID;
	}

}
