/*
 * Builds a greeting from the name and writes into the array.
 */
package test.webservice;

public class HelloServiceImpl implements HelloService {

	public String sayHello(String name,Integer[] id) {
		// Overwrites the caller's first element and fails if id is null or empty.
		id[0] = 1000;
		return "Hello," + name + " !";
	}

}
