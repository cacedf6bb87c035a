package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

import java.util.HashMap;

import javax.net.ssl.SSLSocketFactory;

import org.apache.axis.components.jms.JMSVendorAdapter;

/** Creates the JMS connectors of the JMS and MQ transporters. */
public final class JMSConnectorFactory {
	/**
	 * The factory holds no state, so one instance serves all callers.
	 */
	public static final JMSConnectorFactory INSTANCE = new JMSConnectorFactory();
	/** The destination styles of a JMS configuration. */
	public static final int QUEUE = 0, TOPIC = 1;
	/**
	 * The entry of the connection factory configuration (which the adapter hands to the JNDI
	 * context factory as its environment) that gives the provider the SSL socket factory of its
	 * connections.
	 */
	public static final String SSL_SOCKET_FACTORY = "transport.jms.SSLSocketFactory";

	private JMSConnectorFactory() {
	}

	public IJMSConnector createConnector(int destinationStyle, HashMap connectionFactoryConfiguration, HashMap connectorConfiguration, JMSVendorAdapter adapter,
			String userName, String password, String replyDestination, SSLSocketFactory sslSocketFactory) throws Exception {
		// Any style other than TOPIC is a queue.
		return createConnector(destinationStyle == TOPIC ? "topic" : "queue", connectionFactoryConfiguration, connectorConfiguration, adapter, userName, password,
				replyDestination, sslSocketFactory);
	}

	/**
	 * A started connection of the connection factory the adapter finds with the first
	 * configuration; destinations (of style "queue" or "topic") are looked up through the adapter
	 * too. The connector configuration gives the delivery mode, priority and time to live of the
	 * messages (transport.jms.deliveryMode, .priority, .timeToLive); the reply destination is the
	 * name of the one replies come to (several separated by ';' take the first), or null or
	 * MQ_NONE for a temporary one. An SSL socket factory (null: none) goes to the context factory
	 * under SSL_SOCKET_FACTORY; the queue manager client's connects with it.
	 */
	public IJMSConnector createConnector(String destinationStyle, HashMap connectionFactoryConfiguration, HashMap connectorConfiguration, JMSVendorAdapter adapter,
			String userName, String password, String replyDestination, SSLSocketFactory sslSocketFactory) throws Exception {
		if (sslSocketFactory != null) {
			// The map is copied so that the added entry doesn't change the caller's configuration.
			connectionFactoryConfiguration = new HashMap(connectionFactoryConfiguration);
			connectionFactoryConfiguration.put(SSL_SOCKET_FACTORY, sslSocketFactory);
		}
		// The style is matched without regard to case. Anything but "topic", null included, gives
		// a queue.
		return new JMSConnector("topic".equalsIgnoreCase(destinationStyle), connectionFactoryConfiguration, connectorConfiguration, adapter, userName, password,
				replyDestination);
	}
}
