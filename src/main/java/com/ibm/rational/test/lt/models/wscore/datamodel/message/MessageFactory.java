package com.ibm.rational.test.lt.models.wscore.datamodel.message;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the message model. @generated */
public interface MessageFactory extends EFactory {
	MessageFactory eINSTANCE = MessageFactoryImpl.init();
	Request createRequest();
	Response createResponse();
	MessagePackage getMessagePackage();
}
