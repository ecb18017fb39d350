/*
 * Records one send of a message: its own id, the message id, the user id, a state code and two log
 * dates, with plain getters and setters and no checks.
 */
package com.torsalix.lottery.domain;

import java.util.Date;

/**
 * <p/>
 * 短信基本信息类；定义用户发送短信内容和时间。
 *
 * @provides 1、短信基本信息类，主要是用户发送短信
 *           内容和时间，方便用户阅览。
 *
 * @requires 1、短信主键id。
 */

public class MessageIsSend {

    /**
     * 发送短信Id
     */
    private Long noteSendID;

    /**
     *短信息Id
     */
    private Long noteID;

    /**
     * 该发送短信用户Id
     */
    private Long userID;

    /**
     *短信状态
     */
    private Integer noteStateID;
    

    /**
     * 短信log创建时间。
     */
    private Date logCreateTime;

    /**
     * 短信log修改时间。
     */
    private Date logChangeTime;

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

    /**
     * noteID is a Long like noteID in MessageInfo, so values pass between the two without
     * conversion; compare them with equals, not ==.
     */
    public Long getNoteID() {
        return noteID;
    }

    public void setNoteID(Long noteID) {
        this.noteID = noteID;
    }

    public Long getNoteSendID() {
        return noteSendID;
    }

    public void setNoteSendID(Long noteSendID) {
        this.noteSendID = noteSendID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    /**
     * noteStateID is an Integer that is null until set; unboxing it to an int then throws
     * NullPointerException.
     */
    public Integer getNoteStateID() {
        return noteStateID;
    }

    public void setNoteStateID(Integer noteStateID) {
        this.noteStateID = noteStateID;
    }

}
