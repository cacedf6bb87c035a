/*
 * Implements the MQ protocol configuration model object. It holds queue manager and queue names,
 * remote address, port and channel, SSL switches and connection, temporary object, message id and
 * correlation options, plus one message descriptor. Every getter and setter maps to a fixed
 * feature index from 0 to 15 through EMF's reflective eGet and eSet. Those indices follow the
 * order in which MqPackageImpl.createContents creates the features, so the two must change
 * together.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import org.eclipse.emf.ecore.EClass;

public class MQProtocolConfigurationImpl extends ProtocolConfigurationImpl implements MQProtocolConfiguration {
	protected EClass eStaticClass() { return MqPackage.Literals.MQ_PROTOCOL_CONFIGURATION; }
	/**
	 * Index 0 is a reference whose type MqPackageImpl sets to the MQ message descriptor class; of
	 * indices 1 to 15, only index 3 is also a reference, the rest being attributes.
	 */
	public MQMessageDescriptor getMQMessageDescriptor() { return (MQMessageDescriptor)eGet(0, true, true); }
	public void setMQMessageDescriptor(MQMessageDescriptor value) { eSet(0, value); }
	/**
	 * The primitive flags are EBoolean attributes, so each value comes back as a Boolean and is
	 * unboxed.
	 */
	public boolean isUseSOAPoverMQ() { return (Boolean)eGet(1, true, true); }
	public void setUseSOAPoverMQ(boolean value) { eSet(1, value); }
	public boolean isUseSSLConfiguration() { return (Boolean)eGet(2, true, true); }
	public void setUseSSLConfiguration(boolean value) { eSet(2, value); }
	/**
	 * The SSL connection is a reference typed by the http package's SSLConnection class, looked up
	 * from the registry when the package is initialized.
	 */
	public SSLConnection getSSLConnection() { return (SSLConnection)eGet(3, true, true); }
	public void setSSLConnection(SSLConnection value) { eSet(3, value); }
	public String getSslCypherSuiteName() { return (String)eGet(4, true, true); }
	public void setSslCypherSuiteName(String value) { eSet(4, value); }
	public boolean isUseTemporaryObjects() { return (Boolean)eGet(5, true, true); }
	public void setUseTemporaryObjects(boolean value) { eSet(5, value); }
	public boolean isUseLocalQueueManager() { return (Boolean)eGet(6, true, true); }
	public void setUseLocalQueueManager(boolean value) { eSet(6, value); }
	public String getSendQueueManagerName() { return (String)eGet(7, true, true); }
	public void setSendQueueManagerName(String value) { eSet(7, value); }
	public String getSendQueueName() { return (String)eGet(8, true, true); }
	public void setSendQueueName(String value) { eSet(8, value); }
	public String getReplyToQueueName() { return (String)eGet(9, true, true); }
	public void setReplyToQueueName(String value) { eSet(9, value); }
	public String getRemoteQueueManagerAdress() { return (String)eGet(10, true, true); }
	public void setRemoteQueueManagerAdress(String value) { eSet(10, value); }
	/**
	 * The port is an EInt attribute, so the Integer from eGet is unboxed to int.
	 */
	public int getRemoteQueueManagerPort() { return (Integer)eGet(11, true, true); }
	public void setRemoteQueueManagerPort(int value) { eSet(11, value); }
	public String getRemoveClientChannel() { return (String)eGet(12, true, true); }
	public void setRemoveClientChannel(String value) { eSet(12, value); }
	public String getTargetService() { return (String)eGet(13, true, true); }
	public void setTargetService(String value) { eSet(13, value); }
	public boolean isPassMessageId() { return (Boolean)eGet(14, true, true); }
	public void setPassMessageId(boolean value) { eSet(14, value); }
	/**
	 * Unlike the other flags, noCorrelation is typed EBooleanObject, so this pair works with a
	 * Boolean object and the getter can return null where the primitive ones cannot.
	 */
	public Boolean getNoCorrelation() { return (Boolean)eGet(15, true, true); }
	public void setNoCorrelation(Boolean value) { eSet(15, value); }
}
