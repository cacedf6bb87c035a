package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl.TransformationPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the transformation model: class ids, feature ids and meta objects. @generated */
public interface TransformationPackage extends EPackage {
	String eNAME = "transformation";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/message/transformation.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.message.transformation";
	TransformationPackage eINSTANCE = TransformationPackageImpl.init();
	int MESSAGE_TRANSFORMATION = 0, MESSAGE_TRANSFORMATION_FEATURE_COUNT = 0;
	int XML_MESSAGE_TRANSFORMATION = 1, XML_MESSAGE_TRANSFORMATION__DATA_SENT = 0, XML_MESSAGE_TRANSFORMATION__DATA_RECEIVED = 1, XML_MESSAGE_TRANSFORMATION_FEATURE_COUNT = 2;
	int SOAP_MESSAGE_TRANSFORMATION = 2, SOAP_MESSAGE_TRANSFORMATION__DATA_SENT = 0, SOAP_MESSAGE_TRANSFORMATION__DATA_RECEIVED = 1, SOAP_MESSAGE_TRANSFORMATION__WSDL_PORT_ID = 2, SOAP_MESSAGE_TRANSFORMATION_FEATURE_COUNT = 3;
	int XML_TRANSFORMATION = 3, XML_TRANSFORMATION_FEATURE_COUNT = 0;
	EClass getMessageTransformation();
	EClass getXmlMessageTransformation();
	EClass getSoapMessageTransformation();
	EClass getXmlTransformation();
	TransformationFactory getTransformationFactory();
	interface Literals {
		EClass MESSAGE_TRANSFORMATION = eINSTANCE.getMessageTransformation();
		EClass XML_MESSAGE_TRANSFORMATION = eINSTANCE.getXmlMessageTransformation();
		EClass SOAP_MESSAGE_TRANSFORMATION = eINSTANCE.getSoapMessageTransformation();
		EClass XML_TRANSFORMATION = eINSTANCE.getXmlTransformation();
	}
}
