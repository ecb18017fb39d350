/*
 * Mutable bean with private fields, a getter and setter for each field and two constructors, with
 * no validation or derived values. User IDs are Strings here, while VmoneyLog, EncashService and
 * LogInfoService.logSelect take a user ID as a Long, so values crossing between them must be
 * converted. Money totals are Double and start as null, so arithmetic on them needs a null check
 * before unboxing.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

public class User {
	private String userID;
	private String userName;
	private String accounts;
	private String querypw;
	private String paypw;
	/**
	 * Under java.beans.Introspector, a name whose first two letters are capitals keeps its case,
	 * so the bean property for getIDCardNumber is IDCardNumber, not iDCardNumber; the same holds
	 * for MPhone, FPhone and VMoneySum.
	 */
	private String IDCardNumber;
	private String MPhone;
	private String FPhone;
	/**
	 * Integer, so null is possible and unboxing it needs a check first.
	 */
	private Integer sex;
	private String nickName;
	/**
	 * String here but Integer in Toushu.bankID.
	 */
	private String bankID;
	private String bankCard;
	private String bankUserName;
	
	private String areaID;
	private String address;
	private String email;
	private String qqNumber;
	private Long userStateID;//用户激活状态
	private Long userTypeID;//客户type
	/**
	 * Double that starts as null; the two-argument constructor does not set it.
	 */
	private Double VMoneySum;
	private Long userOrigin;//用户来源
	private String loginIP;
	private String lastVisitIP;
	/**
	 * Spelled lastVistTime, unlike lastVisitIP, and the accessors and bean property use that same
	 * spelling.
	 */
	private Date lastVistTime;
	private Date logCreateTime;
	private Date logChangeTime;
	/**
	 * Totals such as this are plain stored values; nothing in the class keeps them consistent with
	 * each other or with VMoneySum.
	 */
	private Double addMoneySum;
	private Double enCashSum;
	private Double buySum;
	private Double prizeSum;
	
	private Double integralSum;
	
	private String unitedShare;
	private String userGroupName;
	private String userGroupID;
	private String promotionUsed;

	public String getPromotionUsed() {
		return promotionUsed;
	}
	public void setPromotionUsed(String promotionUsed) {
		this.promotionUsed = promotionUsed;
	}
	public String getUserGroupID() {
		return userGroupID;
	}
	public void setUserGroupID(String userGroupID) {
		this.userGroupID = userGroupID;
	}
	public String getUserGroupName() {
		return userGroupName;
	}
	public void setUserGroupName(String userGroupName) {
		this.userGroupName = userGroupName;
	}
	public String getUnitedShare() {
		return unitedShare;
	}
	public void setUnitedShare(String unitedShare) {
		this.unitedShare = unitedShare;
	}
	
	
	public String getAccounts() {
		return accounts;
	}
	public void setAccounts(String accounts) {
		this.accounts = accounts;
	}
	public Double getAddMoneySum() {
		return addMoneySum;
	}
	public void setAddMoneySum(Double addMoneySum) {
		this.addMoneySum = addMoneySum;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAreaID() {
		return areaID;
	}
	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}
	public String getBankCard() {
		return bankCard;
	}
	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}
	public String getBankUserName() {
		return bankUserName;
	}
	public void setBankUserName(String bankUserName) {
		this.bankUserName = bankUserName;
	}
	public Double getBuySum() {
		return buySum;
	}
	public void setBuySum(Double buySum) {
		this.buySum = buySum;
	}
	public Double getEnCashSum() {
		return enCashSum;
	}
	public void setEnCashSum(Double enCashSum) {
		this.enCashSum = enCashSum;
	}
	public String getIDCardNumber() {
		return IDCardNumber;
	}
	/**
	 * Assigns without this. because the parameter name differs from the field; setFPhone,
	 * setMPhone and setVMoneySum follow the same pattern.
	 */
	public void setIDCardNumber(String cardNumber) {
		IDCardNumber = cardNumber;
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
	public String getLoginIP() {
		return loginIP;
	}
	public void setLoginIP(String loginIP) {
		this.loginIP = loginIP;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public Double getPrizeSum() {
		return prizeSum;
	}
	public void setPrizeSum(Double prizeSum) {
		this.prizeSum = prizeSum;
	}
	public Integer getSex() {
		return sex;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public Long getUserOrigin() {
		return userOrigin;
	}
	public void setUserOrigin(Long userOrigin) {
		this.userOrigin = userOrigin;
	}
	public Long getUserStateID() {
		return userStateID;
	}
	public void setUserStateID(Long userStateID) {
		this.userStateID = userStateID;
	}
	public Long getUserTypeID() {
		return userTypeID;
	}
	public void setUserTypeID(Long userTypeID) {
		this.userTypeID = userTypeID;
	}
	public Date getLastVistTime() {
		return lastVistTime;
	}
	public void setLastVistTime(Date lastVistTime) {
		this.lastVistTime = lastVistTime;
	}
	public String getPaypw() {
		return paypw;
	}
	public void setPaypw(String paypw) {
		this.paypw = paypw;
	}
	public String getQuerypw() {
		return querypw;
	}
	public void setQuerypw(String querypw) {
		this.querypw = querypw;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getLastVisitIP() {
		return lastVisitIP;
	}
	public void setLastVisitIP(String lastVisitIP) {
		this.lastVisitIP = lastVisitIP;
	}
	public String getQqNumber() {
		return qqNumber;
	}
	public void setQqNumber(String qqNumber) {
		this.qqNumber = qqNumber;
	}
	public String getUserID() {
		return userID;
	}
	/**
	 * Stores only userID; the String argument does not reach the Double field VMoneySum, which
	 * stays null until setVMoneySum is called.
	 */
	public User(String userID, String VMoneySum) {
		super();
		this.userID = userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	/**
	 * Declaring the two-argument constructor removes Java's implicit no-arg one, so new User() and
	 * reflection-based bean creation depend on this explicit constructor.
	 */
	public User() {
		super();
	}
	public String getBankID() {
		return bankID;
	}
	public Double getIntegralSum() {
		return integralSum;
	}
	public void setIntegralSum(Double integralSum) {
		this.integralSum = integralSum;
	}
	public void setBankID(String bankID) {
		this.bankID = bankID;
	}
	public String getFPhone() {
		return FPhone;
	}
	public void setFPhone(String phone) {
		FPhone = phone;
	}
	public String getMPhone() {
		return MPhone;
	}
	public void setMPhone(String phone) {
		MPhone = phone;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Double getVMoneySum() {
		return VMoneySum;
	}
	public void setVMoneySum(Double moneySum) {
		VMoneySum = moneySum;
	}



	

}
