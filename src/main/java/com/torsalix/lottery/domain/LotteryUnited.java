/*
 * Holds one joint-purchase scheme: its id, the period and user it belongs to, its content and
 * multiple, share counts and money, guarantee, commission, state codes and two log dates. Ids and
 * the period name are Long, the log times are java.util.Date and everything else is a String; each
 * getter returns its field and each setter overwrites it, with no checks or derived values. Money
 * and share figures are not computed from each other here, so a caller that changes one must
 * update the related ones itself.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * 合买方案信息
 */

public class LotteryUnited {
    /**
     * 合买信息Id
     */
    private Long unitedId;

    /**
     * 期信息Id
     */
    private Long periodsId;

    /**
     * 期号
     */
    private Long periodsName;

    /**
     * 合买名称
     */
    private String unitedName;

    /**
     * 合买内容
     */
    private String unitedContent;

    /**
     * 合买倍数
     */
    private String unitedMultiple;

    /**
     * 总投入平均分成多少份
     */
    private String shareSum;

    /**
     * 第一天购买份数
     */
    private String buyShareSum;

    /**
     * 单份金额
     */
    private String oneMoney;

    /**
     * 方案保底，一般不超过50%
     */
    private String baoDi;

    /**
     * 是否开奖
     */
    private String open;

    /**
     * 用户Id
     */
    private Long userId;

    /**
     * 合买状态
     */
    private String unitedStateId;

    /**
     * 发布方式，1为无密，2为保密
     */
    private String publicshTypeId;
    /**
     * 成交状态，0为未成交，1为已成交
     */
    private String successStateId;

    /**
     * 日志生成时间
     */
    private Date logCreateTime;

    /**
     * 日志修改时间
     */
    private Date logChangeTime;

    /**
     * 方案简介
     */
    private String unitedOpinion;

    /**
     * 奖金
     */
    private String bonusMoney;
    /**
     * 全部合买份数
     */
    private String allUnitedNumber;
    /**
     * 合买方案所有金钱
     */
    private String allMoney;
    /**
     * 是否设置方案加密 0 否 1是
     */
    private String unitedAddStateId;

    /**
     * Stored and returned as given by its accessor pair, with no default.
     */
    private String unitedWeaveTypeId;

    /**
     * 设置合买时，中奖后的抽成比例
     */
    private String unitedCommisionPercent;

    /**
     * 复制合买以后的唯一编号
     */
    private String uniqueId;

    /**
     * 彩种类型id
     */
    private String lotteryTypeId;

    /**
     * 1单式2复式3胆拖
     */
    private String unitedDanTuoStateId;

    /**
     * The code is held as text, so an unset value is null rather than any of the listed codes;
     * callers must handle null before matching.
     */
    public String getUnitedDanTuoStateId() {
        return unitedDanTuoStateId;
    }

    public void setUnitedDanTuoStateId(String _unitedDanTuoStateId) {
        this.unitedDanTuoStateId = _unitedDanTuoStateId;
    }

    public String getUnitedWeaveTypeId() {
        return unitedWeaveTypeId;
    }

    public void setUnitedWeaveTypeId(String unitedWeaveTypeId) {
        this.unitedWeaveTypeId = unitedWeaveTypeId;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String _allMoney) {
        this.allMoney = _allMoney;
    }

    public String getAllUnitedNumber() {
        return allUnitedNumber;
    }

    public void setAllUnitedNumber(String _allUnitedNumber) {
        this.allUnitedNumber = _allUnitedNumber;
    }

    public String getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(String _bonusMoney) {
        this.bonusMoney = _bonusMoney;
    }

    public Date getLogChangeTime() {
        return logChangeTime;
    }

    public void setLogChangeTime(Date _logChangeTime) {
        this.logChangeTime = _logChangeTime;
    }

    public Date getLogCreateTime() {
        return logCreateTime;
    }

    /**
     * Stores the Date reference itself; Date is mutable, so a caller that later changes that
     * object also changes this record's create time.
     */
    public void setLogCreateTime(Date _logCreateTime) {
        this.logCreateTime = _logCreateTime;
    }

    public String getOneMoney() {
        return oneMoney;
    }

    /**
     * oneMoney, shareSum and allMoney are independent strings; for example shareSum 10 and
     * oneMoney 2 do not set allMoney to 20, the caller must do that.
     */
    public void setOneMoney(String _oneMoney) {
        this.oneMoney = _oneMoney;
    }

    public Long getPeriodsId() {
        return periodsId;
    }

    /**
     * periodsId is a Long while LotteryPeriods keeps periodsID as a String, so moving a value
     * between them needs Long.parseLong or toString, and parsing throws on non-numeric text.
     */
    public void setPeriodsId(Long _periodsId) {
        this.periodsId = _periodsId;
    }

    public String getPublicshTypeId() {
        return publicshTypeId;
    }

    /**
     * The code is a String, so compare with "1".equals(value) rather than ==, which tests object
     * identity and can fail for equal text.
     */
    public void setPublicshTypeId(String _publicshTypeId) {
        this.publicshTypeId = _publicshTypeId;
    }

    public String getShareSum() {
        return shareSum;
    }

    public void setShareSum(String _shareSum) {
        this.shareSum = _shareSum;
    }

    public String getUnitedContent() {
        return unitedContent;
    }

    public void setUnitedContent(String _unitedContent) {
        this.unitedContent = _unitedContent;
    }

    /**
     * Returns a Long that is null until set; unboxing it into a long then throws
     * NullPointerException, and two Long ids should be compared with equals, since == compares
     * identity outside the small cached range.
     */
    public Long getUnitedId() {
        return unitedId;
    }

    public void setUnitedId(Long _unitedId) {
        this.unitedId = _unitedId;
    }

    public String getUnitedMultiple() {
        return unitedMultiple;
    }

    public void setUnitedMultiple(String _unitedMultiple) {
        this.unitedMultiple = _unitedMultiple;
    }

    public String getUnitedName() {
        return unitedName;
    }

    public void setUnitedName(String _unitedName) {
        this.unitedName = _unitedName;
    }

    public String getUnitedOpinion() {
        return unitedOpinion;
    }

    public void setUnitedOpinion(String _unitedOpinion) {
        this.unitedOpinion = _unitedOpinion;
    }

    public String getUnitedStateId() {
        return unitedStateId;
    }

    public void setUnitedStateId(String _unitedStateId) {
        this.unitedStateId = _unitedStateId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long _userId) {
        this.userId = _userId;
    }

    public String getBuyShareSum() {
        return buyShareSum;
    }

    public void setBuyShareSum(String _buyShareSum) {
        this.buyShareSum = _buyShareSum;
    }

    public String getSuccessStateId() {
        return successStateId;
    }

    public void setSuccessStateId(String _successStateId) {
        this.successStateId = _successStateId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String _uniqueId) {
        this.uniqueId = _uniqueId;
    }

    public String getLotteryTypeId() {
        return lotteryTypeId;
    }

    public void setLotteryTypeId(String _lotteryTypeId) {
        this.lotteryTypeId = _lotteryTypeId;
    }

    public String getUnitedAddStateId() {
        return unitedAddStateId;
    }

    public void setUnitedAddStateId(String _unitedAddStateId) {
        this.unitedAddStateId = _unitedAddStateId;
    }

    public String getUnitedCommisionPercent() {
        return unitedCommisionPercent;
    }

    /**
     * The percent is kept as text with no range check, so negative values or values above 100 are
     * stored as given.
     */
    public void setUnitedCommisionPercent(String _unitedCommisionPercent) {
        this.unitedCommisionPercent = _unitedCommisionPercent;
    }

    public String getBaoDi() {
        return baoDi;
    }

    /**
     * Any text is stored here, so a cap on the guarantee share has to be checked by the caller.
     */
    public void setBaoDi(String _baoDi) {
        this.baoDi = _baoDi;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String _open) {
        this.open = _open;
    }

    public Long getPeriodsName() {
        return periodsName;
    }

    /**
     * periodsName is a Long here but a String in LotteryPeriods; converting drops leading zeros,
     * so the text 0123 parses to 123.
     */
    public void setPeriodsName(Long _periodsName) {
        this.periodsName = _periodsName;
    }

}
