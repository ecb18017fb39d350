package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.Award;

import java.util.List;

/**
 * @类名称： ChinapostAwardService
 * @类描述：福彩3D 开奖service
 */
public interface ChinapostAwardService {
	
	/**
	* @计算3D开奖
	* @param input 开奖号码  type 玩法
	* @return int[]
	 */
	public int[] getPrize(List input ,String type);
	/**
	 * 
	 * @param input(格式： 开奖号|期数
	 * @param type 游戏方式
	 * @return
	 */
	public int[] getPrize(String input ,String type);	
	
	/**
	 * counts has the same int[] type that both getPrize overloads return, so either result fits
	 * here.
	 */
	public List<Award> getPrizeList(int[] counts);
}
