/*
 * Holds one prize-claim record: Long ids for the claim, cash flow, order, user and claim state,
 * plus two Date log times, each with a plain getter and setter that store values unchecked.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * <p/>
 * 领奖记录；用来表达用户领将信息。
 *
 * @provides 1、领奖记录类，表达用户领将信息。
 *
 * @requires 1、用户领奖竟用到领将流水Id。
 */

public class PrizeLog {
    /**
     * 领奖流水Id。
     */
    private Long prizeID;
    /**
     * 现金流水Id。
     */
    private Long buyID;
    /**
     * 订单Id，表达该订单中奖，如果该Id =-1 表示该领奖流水不是购买订单中奖。
     */
    private Long bonusID;
    /**
     * 领奖用户Id。
     */
    private Long userID;
    /**
     * 领奖状态流水Id。
     */
    private Long prizeStateID;
    /**
     * 领奖生成时间。
     */
    private Date logCreateTime;
    /**
     * 领奖修改时间。
     */
    private Date logChangeTime;

    /**
     * To test for the -1 case, use Long.valueOf(-1).equals(getBonusID()) or check for null first;
     * bonusID == -1 unboxes and throws NullPointerException when the field is null.
     */
    public Long getBonusID() {
        return bonusID;
    }

    public void setBonusID(Long bonusID) {
        this.bonusID = bonusID;
    }

    public Long getBuyID() {
        return buyID;
    }

    public void setBuyID(Long buyID) {
        this.buyID = buyID;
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

    /**
     * Keeps the caller's Date object, not a copy, so later changes to that object show here too.
     */
    public void setLogCreateTime(Date logCreateTime) {
        this.logCreateTime = logCreateTime;
    }

    public Long getPrizeID() {
        return prizeID;
    }

    public void setPrizeID(Long prizeID) {
        this.prizeID = prizeID;
    }

    public Long getPrizeStateID() {
        return prizeStateID;
    }

    public void setPrizeStateID(Long prizeStateID) {
        this.prizeStateID = prizeStateID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
