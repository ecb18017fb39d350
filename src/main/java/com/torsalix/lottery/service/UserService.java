/*
 * Declares user lookup and freeze operations, all of which may throw SQLException.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.User;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface UserService {
	
	/**
	 * count_user_all also takes a criteria Map and returns the int total.
	 */
	public List<Map> selectUser(Map map,PaginationBean paginationBean)throws SQLException;//通过姓名查询用户信息
	
	public User getUserInfo(String username)throws SQLException;

	public List<User> searchUser(Map map)throws SQLException;
	
	/**
	 * Freeze and thaw both select the user by username, not by id.
	 */
	void setUserCongeal(String username)throws SQLException;//冻结用户
	
	void setUserThaw(String username)throws SQLException;//解冻用户
	
	public int count_user_all(Map map)throws SQLException;//返回用户全部的总数
	
	/**
	 * The id is passed as a String here, unlike the Long ids in the complaint service.
	 */
	List<User>  getUserGroupByUserID(String userId)throws SQLException;//通过父ID查询用户
}
