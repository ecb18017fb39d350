/*
 * Gathers a member's account, contact, bank, location and running totals into one mutable bean.
 * Each accessor only reads or assigns its field, with no validation, copying or derivation, so
 * every total is whatever a caller last stored. All fields are boxed or reference types and start
 * null, so unboxing an unset numeric property throws NullPointerException.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 登陆 实体
 */
public class Login {
	/**
	 * userStateID is an Integer whereas sex, userTypeID and userOrigin are Long, so an equals
	 * check against a literal must use the matching boxed type; Integer 1 never equals Long 1.
	 */
	private Integer userStateID; // 用户状态
	private String accounts; // 会员帐号
	private String queryPw; // 安全密码
	private Long userID; // 用户编号
	private String nickName; // 昵称
	/**
	 * vmoneySum and addMoneySum are Float while prizeSum, enCashSum, buySum and integralSum are
	 * Double, so arithmetic mixing them widens the Float values to double.
	 */
	private Float vmoneySum; // 会员的钱
	private String lastVisitIp; // 上次访问ip
	private String payPw; // 支付密码
	/**
	 * msg and msg1 are stored as plain strings; any comparison against an expected code happens
	 * outside this class.
	 */
	private String msg; // 短信验证码
	private String msg1; // 邮箱验证码
	/**
	 * time1 and time2 are kept as Strings rather than Dates, so nothing here parses, orders or
	 * validates them.
	 */
	private String time1;
	private String time2;
	private Date logCreateTime; // 用户日志创建的时间
	/**
	 * The Date fields return the very instance that was set, so a caller mutating a returned Date
	 * also changes this bean.
	 */
	private Date lastVistTime; // 最后一次访问时间
	private Date regeditTime; // 注册时间
	private String checkBbsCode; // 论坛验证码
	private String userName; // 用户真实姓名
	private Double prizeSum; // 奖金
	/**
	 * Because the name starts with two capitals, java.beans introspection names this property
	 * MPhone rather than mPhone, so any mapping by property name must use that exact spelling.
	 */
	private String MPhone; // 手机号码
	private String email; // 邮箱
	private String bankCard; // 卡号
	private String address; // 地址
	private String qqNumber; // qq号码
	/**
	 * The same two-capital rule makes the bean property IDCardNumber, not iDCardNumber.
	 */
	private String IDCardNumber; // 身份证号
	private Long sex; // 性别
	/**
	 * bankID, bankCard and bankUserName are separate strings; nothing here checks that they
	 * describe the same account.
	 */
	private String bankID; // 银行类别编号
	private String bankUserName; // 银行持卡人姓名
	private String areaID; // 区域编号
	private Long userTypeID; // 用户类型编号
	private Long userOrigin; // 用户来源
	private String loginIp; // 用户最后一次登录IP
	private Double enCashSum; // 提现总额
	private Double buySum; // 购彩总额
	private Date logChangeTime; // 用户日志最后修改时间
	/**
	 * province, city and area sit beside areaID as independent String codes, and nothing here
	 * keeps them consistent.
	 */
	private String province; // 省编号
	private String city; // 市编号
	private String area; // 区编号
	private Double integralSum; // 积分
	private Float addMoneySum; // 充值金额
	private String fphone; // 第二手机号码

	public Integer getUserStateID() {
		return userStateID;
	}

	public void setUserStateID(Integer userStateID) {
		this.userStateID = userStateID;
	}

	public String getAccounts() {
		return accounts;
	}

	public void setAccounts(String accounts) {
		this.accounts = accounts;
	}

	public String getQueryPw() {
		return queryPw;
	}

	public void setQueryPw(String queryPw) {
		this.queryPw = queryPw;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Float getVmoneySum() {
		return vmoneySum;
	}

	public void setVmoneySum(Float vmoneySum) {
		this.vmoneySum = vmoneySum;
	}

	public String getLastVisitIp() {
		return lastVisitIp;
	}

	public void setLastVisitIp(String lastVisitIp) {
		this.lastVisitIp = lastVisitIp;
	}

	public String getPayPw() {
		return payPw;
	}

	public void setPayPw(String payPw) {
		this.payPw = payPw;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Date getLastVistTime() {
		return lastVistTime;
	}

	public void setLastVistTime(Date lastVistTime) {
		this.lastVistTime = lastVistTime;
	}

	public String getMsg1() {
		return msg1;
	}

	public void setMsg1(String msg1) {
		this.msg1 = msg1;
	}

	public String getTime1() {
		return time1;
	}

	public void setTime1(String time1) {
		this.time1 = time1;
	}

	public String getTime2() {
		return time2;
	}

	public void setTime2(String time2) {
		this.time2 = time2;
	}

	public Date getLogCreateTime() {
		return logCreateTime;
	}

	public void setLogCreateTime(Date logCreateTime) {
		this.logCreateTime = logCreateTime;
	}

	public Date getRegeditTime() {
		return regeditTime;
	}

	public void setRegeditTime(Date regeditTime) {
		this.regeditTime = regeditTime;
	}

	public String getCheckBbsCode() {
		return checkBbsCode;
	}

	public void setCheckBbsCode(String checkBbsCode) {
		this.checkBbsCode = checkBbsCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Double getPrizeSum() {
		return prizeSum;
	}

	public void setPrizeSum(Double prizeSum) {
		this.prizeSum = prizeSum;
	}

	public String getMPhone() {
		return MPhone;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix.
	 */
	public void setMPhone(String phone) {
		MPhone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBankCard() {
		return bankCard;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getQqNumber() {
		return qqNumber;
	}

	public void setQqNumber(String qqNumber) {
		this.qqNumber = qqNumber;
	}

	public String getIDCardNumber() {
		return IDCardNumber;
	}

	/**
	 * As with setMPhone, the parameter is named cardNumber and assigns the field without this.
	 */
	public void setIDCardNumber(String cardNumber) {
		IDCardNumber = cardNumber;
	}

	public Long getSex() {
		return sex;
	}

	public void setSex(Long sex) {
		this.sex = sex;
	}

	public String getBankID() {
		return bankID;
	}

	public void setBankID(String bankID) {
		this.bankID = bankID;
	}

	public String getBankUserName() {
		return bankUserName;
	}

	public void setBankUserName(String bankUserName) {
		this.bankUserName = bankUserName;
	}

	public String getAreaID() {
		return areaID;
	}

	public void setAreaID(String areaID) {
		this.areaID = areaID;
	}

	public Long getUserTypeID() {
		return userTypeID;
	}

	public void setUserTypeID(Long userTypeID) {
		this.userTypeID = userTypeID;
	}

	public Long getUserOrigin() {
		return userOrigin;
	}

	public void setUserOrigin(Long userOrigin) {
		this.userOrigin = userOrigin;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public Double getEnCashSum() {
		return enCashSum;
	}

	public void setEnCashSum(Double enCashSum) {
		this.enCashSum = enCashSum;
	}

	public Double getBuySum() {
		return buySum;
	}

	public void setBuySum(Double buySum) {
		this.buySum = buySum;
	}

	public Date getLogChangeTime() {
		return logChangeTime;
	}

	public void setLogChangeTime(Date logChangeTime) {
		this.logChangeTime = logChangeTime;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public Double getIntegralSum() {
		return integralSum;
	}

	public void setIntegralSum(Double integralSum) {
		this.integralSum = integralSum;
	}

	public Float getAddMoneySum() {
		return addMoneySum;
	}

	public void setAddMoneySum(Float addMoneySum) {
		this.addMoneySum = addMoneySum;
	}

	public String getFphone() {
		return fphone;
	}

	public void setFphone(String fphone) {
		this.fphone = fphone;
	}

}
