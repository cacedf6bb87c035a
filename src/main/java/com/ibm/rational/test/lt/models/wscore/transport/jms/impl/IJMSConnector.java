package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

/** A started connection to a JMS provider. */
public interface IJMSConnector {
	/** A sender to the destination of that name (looked up through the connector's vendor adapter). */
	IJMSSender createSender(String destination) throws Exception;

	/** Closes the connection. */
	void stop() throws Exception;
}
