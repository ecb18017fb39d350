/*
 * Publishes HelloServiceImpl for the HelloService interface through the CXF simple frontend. main
 * starts it and keeps the process alive.
 */
package test.webservice;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.frontend.ServerFactoryBean;

/**
 * 用 CXF simple 前端发布 HelloService；地址取系统属性 hello.address
 */
public class HelloServer {

	public static Server publish(String address) {
		ServerFactoryBean factory = new ServerFactoryBean();
		factory.setServiceClass(HelloService.class);
		factory.setAddress(address);
		factory.setServiceBean(new HelloServiceImpl());
		return factory.create();
	}

	public static void main(String[] args) throws Exception {
		String address = System.getProperty("hello.address", "http://localhost:9000/HelloService");
		publish(address);
		System.out.println("HelloService: " + address + "?wsdl");
		// Joining the current thread never returns, so the endpoint serves until the JVM stops.
		Thread.currentThread().join();
	}
}
