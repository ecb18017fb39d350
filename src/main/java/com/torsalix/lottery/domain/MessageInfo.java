/*
 * Describes one short message: ids for the message, its type, group, sender and receiver, a random
 * value, sender names, send and receive states, a title and content, and two pairs of time fields.
 * Every member is a private field with a plain getter and setter that store and return values
 * unchecked, so unset fields are null. The Date fields logCreateTime and logChangeTime and the
 * String fields createTime and changeTime are separate; setting one pair leaves the other
 * untouched, so callers must fill the pair they read.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * <p/>
 * 短信信息类；用于描述短信的各个要素。
 * <p/>
 * 短信信息类的数据结构
 * 短信信息
 * ----NOTEID: 短信信息Id，表达短信信息唯一性。
 * ----USERID: 用户Id，表达发布短信用户Id，不用数据库关联。
 * ----USERNAME: 用户名，表达发布短信用户名。
 * ----USERTYPEID:用户类型id
 * ----GroupID :公共号id
 * ----NoteTypeID:短信类型
 * ----status: 数据库没有有这一字段，只是在解析短信的时候用，用来判断解析情况。
 * ----NOTETITLE: 短信标题。
 * ----NOTECONTENT: 短信内容。
 * ----LOGCREATTIME: 日志创建时间。
 * ----LOGCHANGETIME：日志修改时间
 */

public class MessageInfo {

    /**
     * 短信信息Id
     */
    private Long noteID;

    /**
     * 短信类型id
     */
    private String noteTypeID;

    /**
     * 短信息解析状态值
     */
    private String status;

    /**
     * 随机数
     */
    private String randomID;

    /**
     * 公共号id
     *
     */
    private String groupID;

    /**
     * 用户类型id
     */
    private String userTypeID;

    /**
     * 用户Id
     */
    private Long userID;

    /**
     * 用户名
     */
    private String userName;


    /**
     * Stored and returned unchanged by getNiName and setNiName, with no link to userName.
     */
    private String niName;

    /**
     * 短信发送状态
     */
    private Integer sendState;

    /**
     * 短信标题
     */
    private String title;

    /**
     * 短信内容
     */
    private String content;

    /**
     * 日志生成时间
     */
    private Date logCreateTime;

    /**
     * 日志修改时间
     */
    private Date logChangeTime;

    /**
     * recieveStateID is declared below these accessors; a field is visible to every method of its
     * class wherever it is declared, so the order has no effect.
     */
    public String getRecieveStateID() {
        return recieveStateID;
    }

    public void setRecieveStateID(String recieveStateID) {
        this.recieveStateID = recieveStateID;
    }

    /**
     * 是否接收1接收2不接收
     */
    private String recieveStateID;

    /**
     * 短信是否接收
     */
    private String recieveState;

    /**
     * 短信接收用户id
     */
    private String recieveUserID;

    /**
     * messageId is a String and independent of the Long noteID; setting one leaves the other
     * unchanged.
     */
    private String messageId;
    private String createTime;
    private String changeTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getNoteTypeID() {
        return noteTypeID;
    }

    public void setNoteTypeID(String noteTypeID) {
        this.noteTypeID = noteTypeID;
    }

    public String getRandomID() {
        return randomID;
    }

    public void setRandomID(String randomID) {
        this.randomID = randomID;
    }


    public String getRecieveState() {
        return recieveState;
    }

    public void setRecieveState(String recieveState) {
        this.recieveState = recieveState;
    }

    public String getUserTypeID() {
        return userTypeID;
    }

    public void setUserTypeID(String userTypeID) {
        this.userTypeID = userTypeID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getLogChangeTime() {
        return logChangeTime;
    }

    public void setLogChangeTime(Date logChangeTime) {
        this.logChangeTime = logChangeTime;
    }

    public Date getLogCreateTime() {
        return logCreateTime;
    }

    public void setLogCreateTime(Date logCreateTime) {
        this.logCreateTime = logCreateTime;
    }

    public Long getNoteID() {
        return noteID;
    }

    public void setNoteID(Long noteID) {
        this.noteID = noteID;
    }

    public String getRecieveUserID() {
        return recieveUserID;
    }

    public void setRecieveUserID(String recieveUserID) {
        this.recieveUserID = recieveUserID;
    }

    /**
     * Returns an Integer that is null until set; assigning it to an int or comparing it with a
     * number unboxes it and throws NullPointerException in that case.
     */
    public Integer getSendState() {
        return sendState;
    }

    public void setSendState(Integer sendState) {
        this.sendState = sendState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * userID is a Long while recieveUserID is a String, so matching sender against receiver needs
     * a conversion, and parsing throws on null or non-numeric text.
     */
    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNiName() {
        return niName;
    }

    public void setNiName(String niName) {
        this.niName = niName;
    }

    /**
     * Nothing in this class sets status on its own, so it stays null until a caller sets it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
