/*
 * Declares one greeting operation taking a name and an Integer array.
 */
package test.webservice;

/**
 * 服务端接口，需要对外提供服务的所有方法都在此声明。
 */
public interface HelloService {
	
	public String sayHello(String name,Integer[] id);
}
