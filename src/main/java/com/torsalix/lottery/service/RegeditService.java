/*
 * Mixes lookups, counts and inserts. insertOrNot is the only method handed the HttpServletResponse
 * as well as the request, and the only one taking a Regedit. IDs come back in varied types:
 * queryForObjectByNiname returns a Long, while selectUserIDForSeq and queryPromotionRandom return
 * Strings, so callers combining them must convert.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.Regedit;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface RegeditService {


	/** 生成用户 */
	Map insertOrNot(HttpServletRequest request,HttpServletResponse response,Regedit regedit) throws Exception;
	
	/** 判断是否存在 */
	Regedit queryForObject(String regeditID) throws Exception;
	
	
	/**
	 * 根据用户名称查询id
	 */
	public Long queryForObjectByNiname(String niname) throws Exception;
	
	/**
	 * 
	 * 计算其余用户的letter_id。
	 * 
	 */
	public String getSourceID(String letterId) throws Exception;
	
    /**
     * 
     * 获取用户ID序列值。
     */
	public String selectUserIDForSeq() throws Exception;
	
	/**
	 * 查询已经存在的promotion
	 */
	List<Map> queryPromotionExit()throws Exception;
	
	/**
	 * 查询已经存在的promotinUser
	 */
	List<Map> queryPromotionUserExit(Map params)throws Exception;
	
	/**
	 * 查找用户个数
	 */
	int getPromotionUserCount(String userID)throws Exception;
	
	/**
	 * 根据用户来的查bankid是为其余来源的用户
	 */
	List<Map> queryUserBankSourceExit(Map params)throws Exception;
	
	
	/**
	 * 随机获取左中右的用户。
	 */
	String queryPromotionRandom()throws Exception;
	
	/**
	 * 插入数据
	 */
	int insertPromotion(Map params)throws Exception;
	
}
