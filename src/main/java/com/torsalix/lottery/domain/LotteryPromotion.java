/*
 * Carries one promotion record as eight String fields: id, name, money, start and end time, state
 * and two log times. Getters return the stored value and setters overwrite it with whatever is
 * passed, null included; nothing here validates or converts.
 */
package com.torsalix.lottery.domain;

public class LotteryPromotion {
	private String promotionID;

	private String promotionName;

	/**
	 * promotionMoney is text, so any sum or comparison must parse it first; a null or non-numeric
	 * value only shows up at that point.
	 */
	private String promotionMoney;

	/**
	 * Start and end times are kept apart, with no check that the start comes first.
	 */
	private String promotionStartTime;

	private String promotionEndTime;

	private String promotionState;

	private String logCreateTime;
	
	private String logChangeTime;

	public String getLogChangeTime() {
		return logChangeTime;
	}

	public void setLogChangeTime(String _logChangeTime) {
		this.logChangeTime = _logChangeTime;
	}

	public String getLogCreateTime() {
		return logCreateTime;
	}

	public void setLogCreateTime(String logCreateTime) {
		this.logCreateTime = logCreateTime;
	}

	public String getPromotionEndTime() {
		return promotionEndTime;
	}

	public void setPromotionEndTime(String _promotionEndTime) {
		this.promotionEndTime = _promotionEndTime;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(String _promotionID) {
		this.promotionID = _promotionID;
	}

	public String getPromotionMoney() {
		return promotionMoney;
	}

	public void setPromotionMoney(String _promotionMoney) {
		this.promotionMoney = _promotionMoney;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String _promotionName) {
		this.promotionName = _promotionName;
	}

	public String getPromotionStartTime() {
		return promotionStartTime;
	}

	public void setPromotionStartTime(String _promotionStartTime) {
		this.promotionStartTime = _promotionStartTime;
	}

	public String getPromotionState() {
		return promotionState;
	}

	public void setPromotionState(String _promotionState) {
		this.promotionState = _promotionState;
	}

}
