/*
 * Holds one started JMS connection from a queue or topic connection factory that the vendor
 * adapter builds, plus the send settings shared by every sender it creates. The constructor
 * connects, passing credentials only when a user name is given, then starts the connection and
 * resolves the reply destination. createSender then opens one session per sender and looks
 * destinations up through the adapter.
 */
package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TopicSession;

import org.apache.axis.components.jms.JMSVendorAdapter;

/** A started JMS connection (see JMSConnectorFactory). */
class JMSConnector implements IJMSConnector {
	static final String TEMPORARY = "MQ_NONE";
	private final boolean topic;
	private final JMSVendorAdapter adapter;
	private final Connection connection;
	private final String replyDestination;
	final int deliveryMode, priority;
	final long timeToLive;

	JMSConnector(boolean topic, HashMap cfConfiguration, HashMap connectorConfiguration, JMSVendorAdapter adapter, String userName, String password,
			String replyDestination) throws Exception {
		this.topic = topic;
		this.adapter = adapter;
		ConnectionFactory factory = topic ? adapter.getTopicConnectionFactory(cfConfiguration) : adapter.getQueueConnectionFactory(cfConfiguration);
		connection = userName == null || userName.isEmpty() ? factory.createConnection() : factory.createConnection(userName, password);
		connection.start();
		// Only the first ';'-separated name counts: "R1;R2" gives R1, while null, "", ";R2" or
		// "MQ_NONE;R2" leave replyDestination null, so each sender gets a temporary reply
		// destination.
		String first = replyDestination == null ? null : replyDestination.split(";")[0];
		this.replyDestination = first == null || first.isEmpty() || TEMPORARY.equals(first) ? null : first;
		// Blank or missing entries fall back to delivery mode 2 (DeliveryMode.PERSISTENT),
		// priority 4 and time to live 0; a non-numeric value throws NumberFormatException out of
		// the constructor.
		deliveryMode = Integer.parseInt(value(connectorConfiguration, "transport.jms.deliveryMode", "2"));
		priority = Integer.parseInt(value(connectorConfiguration, "transport.jms.priority", "4"));
		timeToLive = Long.parseLong(value(connectorConfiguration, "transport.jms.timeToLive", "0"));
	}

	/**
	 * Values are read through toString and trimmed, so an Integer 9 and the text " 9 " both give
	 * "9"; a null map or a blank value gives the default.
	 */
	private static String value(HashMap map, String key, String defaultValue) {
		Object v = map == null ? null : map.get(key);
		return v == null || v.toString().trim().isEmpty() ? defaultValue : v.toString().trim();
	}

	Destination lookup(Session session, String name) throws Exception {
		return topic ? adapter.getTopic((TopicSession) session, name) : adapter.getQueue((QueueSession) session, name);
	}

	public IJMSSender createSender(String destination) throws Exception {
		// Each sender owns a new non-transacted, auto-acknowledge session, which closing the
		// sender closes; the last argument to JMSSender tells it whether its reply destination is
		// temporary.
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Destination target = lookup(session, destination);
		Destination reply = replyDestination != null ? lookup(session, replyDestination)
				: topic ? session.createTemporaryTopic() : session.createTemporaryQueue();
		return new JMSSender(this, session, target, reply, replyDestination == null);
	}

	public void stop() throws Exception {
		connection.close();
	}
}
