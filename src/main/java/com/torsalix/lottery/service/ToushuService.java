/*
 * Declares complaint and suggestion operations keyed by user id, with paged listing driven by a
 * PaginationBean.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.Toushu;

import java.util.List;
import java.util.Map;

//用户投诉建议业务逻辑
public interface ToushuService {
	/**
	 * 新增投诉建议
	 * @return 结果
	 */
	public int insert(Long userId, Toushu toushu) throws Exception;

	/**
	 * 查询投诉建议
	 * @return 结果
	 */
	public List<Map> select(Long userId, PaginationBean paginationBean) throws Exception;
	
	/**
	 * 根据id查询投诉建议
	 * @return 结果
	 */
	public Object selectByID(Long id) throws Exception;
	
	/**
	 * A second insert path with the same arguments as insert.
	 */
	public int insertByCost(Long userId,Toushu toushu)throws Exception;
	
	/**
	 * Returns an int count for one user id.
	 */
	public int selectCount(Long userId) throws Exception;
}
