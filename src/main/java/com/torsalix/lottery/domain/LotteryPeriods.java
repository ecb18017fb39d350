/*
 * Holds one lottery period as plain text fields: its ids, name, several time values, state, prize
 * number, sale total, log timestamps and week number. Each field has a getter that returns it and
 * a setter that stores the argument as given, with no parsing, checks or defaults, so an unset
 * field reads as null. There is no shared state or call order; callers fill the object field by
 * field and read it back.
 */
package com.torsalix.lottery.domain;

public class LotteryPeriods {

	private String periodsID;

	private String lotteryTypeID;

	private String periodsName;

	/**
	 * endTime, stopTime and aheadStopTime are separate strings, and nothing here compares them or
	 * keeps them in order, so any rule between them rests with the callers.
	 */
	private String endTime;

	private String stopTime;

	private String aheadStopTime;

	private String periodsStateID;

	private String prizeNumber;

	/**
	 * saleSum is text, so adding or comparing sales needs parsing by the caller, which must handle
	 * null first.
	 */
	private String saleSum;

	private String logCreateTime;

	private String logChangeTime;
	
	private String weekNumber;

	public String getWeekNumber() {
		return weekNumber;
	}

	public void setWeekNumber(String _weekNumber) {
		this.weekNumber = _weekNumber;
	}

	public String getAheadStopTime() {
		return aheadStopTime;
	}

	public void setAheadStopTime(String _aheadStopTime) {
		this.aheadStopTime = _aheadStopTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String _endTime) {
		this.endTime = _endTime;
	}

	public String getLogChangeTime() {
		return logChangeTime;
	}

	public void setLogChangeTime(String _logChangeTime) {
		this.logChangeTime = _logChangeTime;
	}

	public String getLogCreateTime() {
		return logCreateTime;
	}

	public void setLogCreateTime(String _logCreateTime) {
		this.logCreateTime = _logCreateTime;
	}

	public String getLotteryTypeID() {
		return lotteryTypeID;
	}

	public void setLotteryTypeID(String _lotteryTypeID) {
		this.lotteryTypeID = _lotteryTypeID;
	}

	public String getPeriodsID() {
		return periodsID;
	}

	public void setPeriodsID(String _periodsID) {
		this.periodsID = _periodsID;
	}

	public String getPeriodsName() {
		return periodsName;
	}

	public void setPeriodsName(String _periodsName) {
		this.periodsName = _periodsName;
	}

	public String getPeriodsStateID() {
		return periodsStateID;
	}

	public void setPeriodsStateID(String _periodsStateID) {
		this.periodsStateID = _periodsStateID;
	}

	public String getPrizeNumber() {
		return prizeNumber;
	}

	public void setPrizeNumber(String _prizeNumber) {
		this.prizeNumber = _prizeNumber;
	}

	public String getSaleSum() {
		return saleSum;
	}

	public void setSaleSum(String _saleSum) {
		this.saleSum = _saleSum;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String _stopTime) {
		this.stopTime = _stopTime;
	}

}
