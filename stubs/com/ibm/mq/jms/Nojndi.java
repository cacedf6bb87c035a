/*
 * Stand-in for the queue manager client's JNDI-less context factory (com.ibm.mq.jms.Nojndi), which
 * cannot be had: it answers the names the MQ transporter looks up with objects of the embedded JMS
 * broker (ActiveMQ) instead of a queue manager. A connection factory name
 * "connectQueueManager(QM)clientConnection(host:port)..." gives a factory for the broker listening
 * at tcp://host:port, and "connectQueueManager(QM)" alone (a local queue manager) the one running
 * in this JVM under the broker name QM (vm://QM); a queue URI "queue:///NAME?..." (or
 * "queue://QM/NAME") gives the queue NAME. With "sslCipherSuite(SUITE)" a client connection goes
 * over TLS to the broker's ssl://host:port connector with that cipher suite, its sockets made by
 * the SSL socket factory of the environment entry "transport.jms.SSLSocketFactory" (else the
 * JDK's default). Other context operations are not supported.
 */
package com.ibm.mq.jms;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.transport.Transport;
import org.apache.activemq.transport.tcp.SslTransportFactory;
import org.apache.activemq.util.JMSExceptionSupport;

public class Nojndi implements InitialContextFactory {
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		return new InitialContext(true) {
			public Object lookup(String name) throws NamingException {
				return Nojndi.lookup(name, (SocketFactory) environment.get("transport.jms.SSLSocketFactory"));
			}
		};
	}

	private static String argument(String name, String key) {
		int s = name.indexOf(key + "(");
		if (s < 0) return null;
		s += key.length() + 1;
		return name.substring(s, name.indexOf(')', s));
	}

	static Object lookup(String name, SocketFactory sslSocketFactory) throws NamingException {
		if (name.startsWith("queue://")) {
			String queue = name.substring("queue://".length());
			queue = queue.substring(queue.indexOf('/') + 1);
			int q = queue.indexOf('?');
			return new ActiveMQQueue(q < 0 ? queue : queue.substring(0, q));
		}
		String manager = argument(name, "connectQueueManager");
		if (manager == null) throw new NameNotFoundException(name);
		String client = argument(name, "clientConnection");
		String suite = argument(name, "sslCipherSuite");
		if (client == null || suite == null)
			return new ActiveMQConnectionFactory(client != null ? "tcp://" + client : "vm://" + manager + "?create=false");
		SocketFactory sockets = sslSocketFactory != null ? sslSocketFactory : SSLSocketFactory.getDefault();
		return new ActiveMQConnectionFactory("ssl://" + client + "?socket.enabledCipherSuites=" + suite) {
			protected Transport createTransport() throws JMSException {
				try {
					return new SslTransportFactory() {
						protected SocketFactory createSocketFactory() {
							return sockets;
						}
					}.doConnect(brokerURL);
				} catch (Exception e) {
					throw JMSExceptionSupport.create("Could not connect to broker URL: " + brokerURL + ". Reason: " + e, e);
				}
			}
		};
	}
}
