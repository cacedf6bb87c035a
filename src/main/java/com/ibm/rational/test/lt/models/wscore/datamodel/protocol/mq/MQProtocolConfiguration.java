/*
 * Describes an MQ connection: the message descriptor, SOAP and SSL switches with their SSL
 * connection and cipher suite, local or remote queue manager details, the send and reply-to
 * queues, a target service, and message id and correlation options.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;

/** @model */
public interface MQProtocolConfiguration extends ProtocolConfiguration {
	MQMessageDescriptor getMQMessageDescriptor();
	void setMQMessageDescriptor(MQMessageDescriptor value);
	boolean isUseSOAPoverMQ();
	void setUseSOAPoverMQ(boolean value);
	boolean isUseSSLConfiguration();
	void setUseSSLConfiguration(boolean value);
	SSLConnection getSSLConnection();
	void setSSLConnection(SSLConnection value);
	String getSslCypherSuiteName();
	void setSslCypherSuiteName(String value);
	boolean isUseTemporaryObjects();
	void setUseTemporaryObjects(boolean value);
	boolean isUseLocalQueueManager();
	void setUseLocalQueueManager(boolean value);
	String getSendQueueManagerName();
	void setSendQueueManagerName(String value);
	String getSendQueueName();
	void setSendQueueName(String value);
	String getReplyToQueueName();
	void setReplyToQueueName(String value);
	String getRemoteQueueManagerAdress();
	void setRemoteQueueManagerAdress(String value);
	/**
	 * The port is a primitive int, so it cannot be left unset through this interface.
	 */
	int getRemoteQueueManagerPort();
	void setRemoteQueueManagerPort(int value);
	String getRemoveClientChannel();
	void setRemoveClientChannel(String value);
	String getTargetService();
	void setTargetService(String value);
	boolean isPassMessageId();
	void setPassMessageId(boolean value);
	/**
	 * Unlike the other flags this one is a Boolean object, so null is a third value besides true
	 * and false.
	 */
	Boolean getNoCorrelation();
	void setNoCorrelation(Boolean value);
}
