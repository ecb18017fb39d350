/*
 * Describes one prize tier as a bean with a plain getter and setter per field.
 */
package com.torsalix.lottery.domain;

/**
 * 中奖者信息
 */

public class Award {

	private String awardNumber;
	private String awardType;
	/**
	 * count is a primitive int and reads 0 when never set, while prize and prizeSum are Long and
	 * read null; nothing here derives prizeSum from them.
	 */
	private int count;
	private Long prize;
	private Long prizeSum;

	public String getAwardNumber() {
		return awardNumber;
	}

	public void setAwardNumber(String awardNumber) {
		this.awardNumber = awardNumber;
	}

	public String getAwardType() {
		return awardType;
	}

	public void setAwardType(String awardType) {
		this.awardType = awardType;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Long getPrize() {
		return prize;
	}

	public void setPrize(Long prize) {
		this.prize = prize;
	}

	public Long getPrizeSum() {
		return prizeSum;
	}

	public void setPrizeSum(Long prizeSum) {
		this.prizeSum = prizeSum;
	}

}
