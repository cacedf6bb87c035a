/*
 * Declares the model type that adds a SOAP action string and one MQ message descriptor to a
 * protocol configuration alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;

/** @model */
public interface MQProtocolConfigurationAlias extends ProtocolConfigurationAlias {
	String getSoapAction();
	void setSoapAction(String value);
	MQMessageDescriptor getMQMessageDescriptor();
	void setMQMessageDescriptor(MQMessageDescriptor value);
}
