/*
 * Describes one lottery type: ids linking it to step, time and parent types, a name and service
 * name, daily start, end, stop, interval and ahead times, a week array, one flag per weekday and
 * two log times. Every field is a String or String array, filled through setters and read through
 * getters with no parsing or checks, so unset fields read as null. The week array and the seven
 * weekday fields are stored separately; setting one never updates the others, so callers that use
 * both must keep them in step.
 */
package com.torsalix.lottery.domain;

/**
 * 彩种类型
 */

public class LotteryType {

    /**
     * lotteryTypeID:彩种类型id
     */
    private String lotteryTypeID;
    /**
     * 彩种名字
     */
    private String lotteryName;
    /**
     * 彩种分步类型id
     */
    private String lotteryStepTypeID;
    /**
     * 短信彩种的服务名
     */
    private String lotteryServiceName;
    /**
     * 彩种时间类型id
     */
    private String lotteryTimeTypeID;

    /**
     * 彩种不同类型父id
     */
    private String lotteryTypeFID;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 启停时间
     */
    private String stopTime;

    /**
     * 时间间隔
     */
    private String intervalTime;

    /**
     * 提前停止时间
     */
    private String aheadTime;

    /**
     * 作用时间
     */
    private String[] week;

    /**
     * 星期一
     */
    private String monDay;


    /**
     * 星期二
     */
    private String tuesDay;


    /**
     * 星期三
     */
    private String wednesDay;


    /**
     * 星期四
     */
    private String thursDay;


    /**
     * 星期五
     */
    private String friDay;


    /**
     * 星期六
     */
    private String saturDay;


    /**
     * 星期天
     */
    private String sunDay;


    /**
     * 彩种类型创建日期
     */
    private String logCreateTime;


    /**
     * 彩种类型修改日期
     */
    private String logChangeTime;

    /**
     * Returns the same array that was stored, not a copy, so changes a caller makes to its
     * elements show up in this object.
     */
    public String[] getWeek() {
        return week;
    }

    /**
     * Keeps the caller's array reference as is; later edits to that array by the caller change
     * this object's week too, and null is accepted.
     */
    public void setWeek(String[] week) {
        this.week = week;
    }

    public String getLotteryServiceName() {
        return lotteryServiceName;
    }

    public void setLotteryServiceName(String lotteryServiceName) {
        this.lotteryServiceName = lotteryServiceName;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String _lotteryName) {
        this.lotteryName = _lotteryName;
    }

    public String getLotteryTypeID() {
        return lotteryTypeID;
    }

    /**
     * Writes the same lotteryTypeID field as setLotteryTypeID further down; the two differ only in
     * the case of the last letter, and both are plain assignments.
     */
    public void setLotteryTypeId(String _lotteryTypeID) {
        this.lotteryTypeID = _lotteryTypeID;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String _endTime) {
        this.endTime = _endTime;
    }

    public String getFriDay() {
        return friDay;
    }

    public void setFriDay(String _friDay) {
        this.friDay = _friDay;
    }

    /**
     * intervalTime is text; any step between periods derived from it must be parsed by the caller.
     */
    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String _intervalTime) {
        this.intervalTime = _intervalTime;
    }


    public String getLotteryStepTypeID() {
        return lotteryStepTypeID;
    }

    public void setLotteryStepTypeID(String _lotteryStepTypeID) {
        this.lotteryStepTypeID = _lotteryStepTypeID;
    }


    public String getLotteryTimeTypeID() {
        return lotteryTimeTypeID;
    }

    public void setLotteryTimeTypeID(String _lotteryTimeTypeID) {
        this.lotteryTimeTypeID = _lotteryTimeTypeID;
    }

    public String getMonDay() {
        return monDay;
    }

    public void setMonDay(String _monDay) {
        this.monDay = _monDay;
    }

    public String getSaturDay() {
        return saturDay;
    }

    public void setSaturDay(String _saturDay) {
        this.saturDay = _saturDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String _startTime) {
        this.startTime = _startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String _stopTime) {
        this.stopTime = _stopTime;
    }

    public String getSunDay() {
        return sunDay;
    }

    public void setSunDay(String _sunDay) {
        this.sunDay = _sunDay;
    }

    public String getThursDay() {
        return thursDay;
    }

    public void setThursDay(String _thursDay) {
        this.thursDay = _thursDay;
    }

    public String getTuesDay() {
        return tuesDay;
    }

    public void setTuesDay(String _tuesDay) {
        this.tuesDay = _tuesDay;
    }

    public String getWednesDay() {
        return wednesDay;
    }

    public void setWednesDay(String _wednesDay) {
        this.wednesDay = _wednesDay;
    }

    /**
     * Second setter for lotteryTypeID, identical in effect to setLotteryTypeId; JavaBeans tools
     * pair this one with getLotteryTypeID as the property lotteryTypeID, while setLotteryTypeId
     * maps to a property named lotteryTypeId.
     */
    public void setLotteryTypeID(
            String _lotteryTypeID) {
        this.lotteryTypeID = _lotteryTypeID;
    }


    public String getLogChangeTime() {
        return logChangeTime;
    }

    public void setLogChangeTime(String logChangeTime) {
        this.logChangeTime = logChangeTime;
    }

    public String getLogCreateTime() {
        return logCreateTime;
    }

    public void setLogCreateTime(String logCreateTime) {
        this.logCreateTime = logCreateTime;
    }

    /**
     * aheadTime is held apart from endTime and stopTime, and nothing here checks how they relate.
     */
    public String getAheadTime() {
        return aheadTime;
    }

    public void setAheadTime(String aheadTime) {
        this.aheadTime = aheadTime;
    }

    /**
     * lotteryTypeFID is stored as given, with no check that it names another type or differs from
     * lotteryTypeID.
     */
    public String getLotteryTypeFID() {
        return lotteryTypeFID;
    }

    public void setLotteryTypeFID(String lotteryTypeFID) {
        this.lotteryTypeFID = lotteryTypeFID;
    }
}
