/*
 * Stand-in for the queue manager client's JNDI-less context factory (com.ibm.mq.jms.Nojndi), which
 * cannot be had: it answers the names the MQ transporter looks up with objects of the embedded JMS
 * broker (ActiveMQ) instead of a queue manager. A connection factory name
 * "connectQueueManager(QM)clientConnection(host:port)..." gives a factory for the broker listening
 * at tcp://host:port, and "connectQueueManager(QM)" alone (a local queue manager) the one running
 * in this JVM under the broker name QM (vm://QM); a queue URI "queue:///NAME?..." (or
 * "queue://QM/NAME") gives the queue NAME. Other context operations are not supported.
 */
package com.ibm.mq.jms;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;

public class Nojndi implements InitialContextFactory {
	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		return new InitialContext(true) {
			public Object lookup(String name) throws NamingException {
				return Nojndi.lookup(name);
			}
		};
	}

	private static String argument(String name, String key) {
		int s = name.indexOf(key + "(");
		if (s < 0) return null;
		s += key.length() + 1;
		return name.substring(s, name.indexOf(')', s));
	}

	static Object lookup(String name) throws NamingException {
		if (name.startsWith("queue://")) {
			String queue = name.substring("queue://".length());
			queue = queue.substring(queue.indexOf('/') + 1);
			int q = queue.indexOf('?');
			return new ActiveMQQueue(q < 0 ? queue : queue.substring(0, q));
		}
		String manager = argument(name, "connectQueueManager");
		if (manager == null) throw new NameNotFoundException(name);
		String client = argument(name, "clientConnection");
		return new ActiveMQConnectionFactory(client != null ? "tcp://" + client : "vm://" + manager + "?create=false");
	}
}
