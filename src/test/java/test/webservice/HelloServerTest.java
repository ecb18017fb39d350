/*
 * Publishes the hello service on a free local port, calls it through a CXF client proxy and checks
 * the greeting text.
 */
package test.webservice;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.frontend.ClientProxyFactoryBean;
import org.junit.Test;

public class HelloServerTest {

	@Test
	public void publishedServiceAnswers() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		String address = "http://localhost:" + socket.getLocalPort() + "/HelloService";
		// The socket only finds a free port, and it is closed so publish can bind it. Another
		// process could take the port in between.
		socket.close();
		Server server = HelloServer.publish(address);
		try {
			ClientProxyFactoryBean factory = new ClientProxyFactoryBean();
			factory.setServiceClass(HelloService.class);
			factory.setAddress(address);
			HelloService client = (HelloService) factory.create();
			assertEquals("Hello,lottery !", client.sayHello("lottery", new Integer[] { 1 }));
		} finally {
			// Calling destroy in finally frees the port even when the call or the assertion fails.
			server.destroy();
		}
	}
}
