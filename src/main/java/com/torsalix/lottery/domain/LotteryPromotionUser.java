/*
 * Records one user's entry in a promotion: its own id, the promotion and user ids, a phone number,
 * a state, a code and two log times, all Strings. Each getter returns its field and each setter
 * overwrites it unchecked, so absent values stay null.
 */
package com.torsalix.lottery.domain;

public class LotteryPromotionUser {
	private String promotionUserID;

	private String promotionID;

	private String userID;

	/**
	 * The accessors for mPhone are getMPhone and setMPhone, so JavaBeans tools that derive
	 * property names from them see the name MPhone, not mPhone.
	 */
	private String mPhone;

	private String promotionUserState;

	private String promotionUserCode;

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

	public String getMPhone() {
		return mPhone;
	}

	public void setMPhone(String _phone) {
		this.mPhone = _phone;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(String _promotionID) {
		this.promotionID = _promotionID;
	}

	public String getPromotionUserCode() {
		return promotionUserCode;
	}

	public void setPromotionUserCode(String _promotionUserCode) {
		this.promotionUserCode = _promotionUserCode;
	}

	public String getPromotionUserID() {
		return promotionUserID;
	}

	public void setPromotionUserID(String _promotionUserID) {
		this.promotionUserID = _promotionUserID;
	}

	public String getPromotionUserState() {
		return promotionUserState;
	}

	public void setPromotionUserState(String _promotionUserState) {
		this.promotionUserState = _promotionUserState;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String _userID) {
		this.userID = _userID;
	}

}
