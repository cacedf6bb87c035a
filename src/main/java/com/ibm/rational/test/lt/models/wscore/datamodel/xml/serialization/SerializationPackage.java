package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the serialization model: class ids, feature ids and meta objects. @generated */
public interface SerializationPackage extends EPackage {
	String eNAME = "serialization";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/xml/serialization.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.xml.serialization";
	SerializationPackage eINSTANCE = SerializationPackageImpl.init();
	int DEFAULT_SERIALIZER = 0, DEFAULT_SERIALIZER_FEATURE_COUNT = 0;
	EClass getDefaultSerializer();
	SerializationFactory getSerializationFactory();
	interface Literals {
		EClass DEFAULT_SERIALIZER = eINSTANCE.getDefaultSerializer();
	}
}
