package com.torsalix.lottery.service;

import java.util.Map;

public interface ReceiveBankService {
	/**
	 * @描述: 工行  接收回调，且成功
	 */
	public Map ICBCBank(Map params);

	/**
	 * @描述: 交行 接收回调，且成功
	 */
	public Map COMMBank(String data);
	
	/**
	 * 
	 * @描述: 招行 主动查询
	 */
	public Map CMBBank(Map params);
	
	/**
	 * @描述:建行支付页面返回
	 */
	public Map CCBBankPage(Map params);
	
	/**
	 * @描述:建行支付异步通知
	 */
	public Map CCBBank(Map params);
	
	/**
	 * 农行 
	 * 我的奖金   去付款 服务器    请返回 TransSuccess 提示 支付成功 
	 */
	public Map<String,Object> ABCBank(Map params);
	
	/**
	 * @描述: 支付宝返回
	 */
	public Map alipayBank(Map params);
}
