package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.UserInfo;

import java.sql.SQLException;

public interface UserInfoService {
	/**
	 * 根据用户名查询用户详细信息
	 * @param account
	 * @return
	 */
	public UserInfo queryUserInfoByAccounts(String account) throws Exception;

	/**
	 * 根据用户Id查询用户详细信息
	 * @param id
	 * @return
	 */
	public UserInfo selectInfo(Long id)throws Exception;
	
	/**
	 * 修改个人资料
	 * @param info
	 */
	public int updateInfo(UserInfo info)throws Exception;
	
	/**
	 * 修改资金密码
	 * @param user
	 */
	public int updatePayPassWord(Object user) throws Exception;
	
	/**
	 * 修改登陆密码
	 * @param userinfo
	 */
	public int updateLoginPassWord(UserInfo userinfo)throws Exception;
	
	/**
	 * 通过选择31数字和根据全中计算选择注数
	 * @param number 选择数字
	 * @return
	 * @throws Exception
	 */
	public Integer choose7By31AllService(String number)throws Exception;
	
	/**
	 * 通过选择31数字和根据任选一计算选择注数
	 * @param number 选择数字
	 * @return
	 * @throws Exception
	 */
	public Integer choose7By31OnlyService(String number)throws Exception;


    /**
     * 修改用户银行信息
     * @param user 用户信息
     * @return 更新结果
     * @throws SQLException
     */
    public int updateUserBankInfo(Object user) throws SQLException;
}
