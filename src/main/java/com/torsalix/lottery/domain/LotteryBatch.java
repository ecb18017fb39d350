/*
 * Describes one group of lottery types as a bean with a plain getter and setter for each of its
 * three String fields.
 */
package com.torsalix.lottery.domain;

/**
 * 彩种分组信息
 */
public class LotteryBatch {
	private String batchId;			// 分组ID
	private String textName;		// 分组名称
	/**
	 * Kept as text, so parse it before any arithmetic.
	 */
	private String count;			// 该分组下彩种个数
	
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getTextName() {
		return textName;
	}
	public void setTextName(String textName) {
		this.textName = textName;
	}

	
	
}
