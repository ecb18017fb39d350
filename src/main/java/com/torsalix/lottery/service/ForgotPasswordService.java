/*
 * getAuthcode declares no checked exception, unlike the other services here.
 */
package com.torsalix.lottery.service;

import java.util.Map;

/**
 * @类名称：ForgotPasswordService
 * @类描述：找回密码
 */
public interface ForgotPasswordService {

	Map getAuthcode(Map params);
}
