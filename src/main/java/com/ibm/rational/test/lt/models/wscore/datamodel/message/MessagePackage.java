package com.ibm.rational.test.lt.models.wscore.datamodel.message;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessagePackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the message model: class ids, feature ids and meta objects. @generated */
public interface MessagePackage extends EPackage {
	String eNAME = "message";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/message.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.message";
	MessagePackage eINSTANCE = MessagePackageImpl.init();
	int MESSAGE = 0, MESSAGE__DATA = 0, MESSAGE_FEATURE_COUNT = 1;
	int REQUEST = 1, REQUEST__DATA = 0, REQUEST__ONE_WAY = 1, REQUEST__TIME_OUT = 2, REQUEST__PROTOCOL = 3, REQUEST__MESSAGE_TRANSFORMATION = 4, REQUEST_FEATURE_COUNT = 5;
	int RESPONSE = 2, RESPONSE__DATA = 0, RESPONSE__GENERATED_BY_THIS_TYPE_OF_MESSAGE = 1, RESPONSE_FEATURE_COUNT = 2;
	EClass getMessage();
	EClass getRequest();
	EClass getResponse();
	MessageFactory getMessageFactory();
	interface Literals {
		EClass MESSAGE = eINSTANCE.getMessage();
		EClass REQUEST = eINSTANCE.getRequest();
		EClass RESPONSE = eINSTANCE.getResponse();
	}
}
