/*
 * login maps a user name and password to a Login, while updateIp accepts an untyped Object and
 * returns nothing.
 */
package com.torsalix.lottery.service;

import com.torsalix.lottery.domain.Login;

public interface LoginService {
	public Login login(String userName,String password)throws Exception;
	public void updateIp(Object map)throws Exception;
}
