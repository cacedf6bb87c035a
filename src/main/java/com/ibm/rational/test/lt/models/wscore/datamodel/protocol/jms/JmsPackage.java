package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl.JmsPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the jms model: class ids, feature ids and meta objects. @generated */
public interface JmsPackage extends EPackage {
	String eNAME = "jms";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/protocol/jms.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.protocol.jms";
	JmsPackage eINSTANCE = JmsPackageImpl.init();
	int JMS_PROTOCOL = 0, JMS_PROTOCOL__NAME = 0, JMS_PROTOCOL__SELECTED = 1, JMS_PROTOCOL__PROTOCOL_CONFIGURATION_ALIAS = 2, JMS_PROTOCOL_FEATURE_COUNT = 3;
	int JMS_PROTOCOL_ALIAS = 1, JMS_PROTOCOL_ALIAS__NAME = 0, JMS_PROTOCOL_ALIAS__ALIAS_NAME = 1, JMS_PROTOCOL_ALIAS__SIMPLE_PROPERTY = 2, JMS_PROTOCOL_ALIAS_FEATURE_COUNT = 3;
	int JMS_PROTOCOL_CONFIGURATION = 2, JMS_PROTOCOL_CONFIGURATION__BASIC_AUTHENTIFICATION = 0, JMS_PROTOCOL_CONFIGURATION__USE_BASIC_AUTH = 1, JMS_PROTOCOL_CONFIGURATION__USE_CUSTOM_ADAPTER = 2, JMS_PROTOCOL_CONFIGURATION__ADAPTER_CLASS_NAME = 3, JMS_PROTOCOL_CONFIGURATION__DESTINATION_STYLE = 4, JMS_PROTOCOL_CONFIGURATION__END_POINT_ADRESS = 5, JMS_PROTOCOL_CONFIGURATION__RECEPTION_POINT_ADDRESS = 6, JMS_PROTOCOL_CONFIGURATION__USE_TEMPORARY_OBJECT = 7, JMS_PROTOCOL_CONFIGURATION__USE_TEXT_MESSAGE = 8, JMS_PROTOCOL_CONFIGURATION__CONNECTOR_INFORMATION = 9, JMS_PROTOCOL_CONFIGURATION__CONTEXT_FACTORY_INFORMATION = 10, JMS_PROTOCOL_CONFIGURATION_FEATURE_COUNT = 11;
	EClass getJMSProtocol();
	EClass getJMSProtocolAlias();
	EClass getJMSProtocolConfiguration();
	JmsFactory getJmsFactory();
	interface Literals {
		EClass JMS_PROTOCOL = eINSTANCE.getJMSProtocol();
		EClass JMS_PROTOCOL_ALIAS = eINSTANCE.getJMSProtocolAlias();
		EClass JMS_PROTOCOL_CONFIGURATION = eINSTANCE.getJMSProtocolConfiguration();
	}
}
