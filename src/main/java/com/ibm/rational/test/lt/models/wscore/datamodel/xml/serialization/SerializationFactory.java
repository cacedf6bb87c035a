package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the serialization model. @generated */
public interface SerializationFactory extends EFactory {
	SerializationFactory eINSTANCE = SerializationFactoryImpl.init();
	DefaultSerializer createDefaultSerializer();
	SerializationPackage getSerializationPackage();
}
