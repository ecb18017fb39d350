/*
 * Starts the Spring context from applicationContext.xml and registers an account from args[0] and
 * args[1], printing the result map. It then tries to sign in, prints the outcome and closes the
 * context.
 */
package com.torsalix.lottery.example;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.torsalix.lottery.domain.Login;
import com.torsalix.lottery.domain.Regedit;
import com.torsalix.lottery.service.LoginService;
import com.torsalix.lottery.service.RegeditService;

/**
 * 示例：注册 args[0]/args[1]，再用 args[2]（没有则 args[1]）登录
 */
public class RegisterAndLogin {
	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		Regedit regedit = new Regedit();
		regedit.setAccounts(args[0]);
		regedit.setQueryPw(args[1]);
		// Null request and response are passed, so the registration stores a null login IP.
		System.out.println(context.getBean("regeditService", RegeditService.class).insertOrNot(null, null, regedit));
		Login login = context.getBean("loginService", LoginService.class).login(args[0],
				args.length > 2 ? args[2] : args[1]);
		System.out.println(login == null ? "sign-in failed" : "signed in, userID " + login.getUserID());
		context.close();
	}
}
