package com.torsalix.lottery.service;

import com.torsalix.lottery.common.PaginationBean;
import com.torsalix.lottery.domain.MessageInfo;

import java.util.List;
import java.util.Map;

/**
 * @类名称：MessageInfoService
 * @类描述： 消息管理service层接口
 */
public interface MessageInfoService {

    /**
     * @Title：sendMessage @Description: 发送短信
     */
    public Map sendMessage(MessageInfo messageInfo, Long id) throws Exception;

    /**
     * @Title：stateSave @Description: 保存草稿
     */
    public Map stateSave(MessageInfo messageInfo, Long id) throws Exception;

    /**
     * @Title：stateSaveTwo @Description: 保存草稿
     */
    public Map stateSaveTwo(MessageInfo messageInfo, Long id) throws Exception;

    public List<MessageInfo> selectStateSave(Map id, PaginationBean pagination) throws Exception;

    public List<MessageInfo> selectReceive(Map id) throws Exception;

    public Map selectStateSaveByID(String id, String messageInfoStartDate, String messageInfoEndDate, String messageInfoType, Long loginID) throws Exception;

    public int deleteSave(String id, String messageInfoStartDate, String messageInfoEndDate, Long loginID) throws Exception;

    /**
     * @描述：查看我的站内信数据
     * @param paramsMap
     * @return
     * @throws Exception
     *             int
     */
    public int queryMessageForListCount(Map paramsMap) throws Exception;

    public int queryMessageForReceiveListCount(Map paramsMap) throws Exception;

    public int queryMessageReceiveForListCount(Long userID) throws Exception;

    /**
	 * 查询所有未读信息的条数. 类的用途和使用方法: 向数据库查询记录
	 * 
	 * @param userId
	 * @return Integer
	 * @throws Exception
	 */
	Integer selectNotReadMessagesCount(String userId) throws Exception;

	/**
	 * 将所有未读信息的状态设置为已经阅读. 类的用途和使用方法: 更新数据库
	 * 
	 * @param userID
	 * @throws Exception
	 */
	void updateNoteReadStatusByUserID(String userID) throws Exception;

}
