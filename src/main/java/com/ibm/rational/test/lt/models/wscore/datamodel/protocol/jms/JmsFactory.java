package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl.JmsFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the jms model. @generated */
public interface JmsFactory extends EFactory {
	JmsFactory eINSTANCE = JmsFactoryImpl.init();
	JMSProtocol createJMSProtocol();
	JMSProtocolAlias createJMSProtocolAlias();
	JMSProtocolConfiguration createJMSProtocolConfiguration();
	JmsPackage getJmsPackage();
}
