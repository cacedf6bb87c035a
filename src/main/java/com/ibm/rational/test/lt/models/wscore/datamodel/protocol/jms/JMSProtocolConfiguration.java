/*
 * The JMS configuration model: credentials with a switch to use them, an optional custom adapter
 * class, the destination and reception addresses and the destination style, message options, and
 * two property lists.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface JMSProtocolConfiguration extends ProtocolConfiguration {
	BasicAuthentification getBasicAuthentification();
	void setBasicAuthentification(BasicAuthentification value);
	boolean isUseBasicAuth();
	void setUseBasicAuth(boolean value);
	boolean isUseCustomAdapter();
	void setUseCustomAdapter(boolean value);
	String getAdapterClassName();
	void setAdapterClassName(String value);
	/**
	 * JMSManipulationUtil stores 0 for a queue and 1 for a topic.
	 */
	int getDestinationStyle();
	void setDestinationStyle(int value);
	String getEndPointAdress();
	void setEndPointAdress(String value);
	String getReceptionPointAddress();
	void setReceptionPointAddress(String value);
	boolean isUseTemporaryObject();
	void setUseTemporaryObject(boolean value);
	boolean isUseTextMessage();
	void setUseTextMessage(boolean value);
	/**
	 * Neither list has a setter; callers add or change entries in the returned list.
	 */
	EList getConnectorInformation();
	EList getContextFactoryInformation();
}
