package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl.MqFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the mq model. @generated */
public interface MqFactory extends EFactory {
	MqFactory eINSTANCE = MqFactoryImpl.init();
	MQProtocol createMQProtocol();
	MQProtocolConfigurationAlias createMQProtocolConfigurationAlias();
	MQProtocolConfiguration createMQProtocolConfiguration();
	MQMessageDescriptor createMQMessageDescriptor();
	MqPackage getMqPackage();
}
