/*
 * Both methods key on a Long userID, whereas User stores userID as a String.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.EncashLog;
import com.torsalix.lottery.domain.UserInfo;

import java.util.Map;

public interface EncashService {
	Map insert(EncashLog encashLog, Long userID) throws Exception;

	UserInfo userInfoSelect(Long userID) throws Exception;
}
