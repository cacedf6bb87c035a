package com.ibm.rational.test.lt.models.wscore.utils;

import com.ibm.rational.test.lt.models.wscore.utils.impl.UtilsFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the utils model. @generated */
public interface UtilsFactory extends EFactory {
	UtilsFactory eINSTANCE = UtilsFactoryImpl.init();
	ReferencedString createReferencedString();
	SimpleProperty createSimpleProperty();
	RawContent createRawContent();
	CustomClassAdapter createCustomClassAdapter();
	UtilsPackage getUtilsPackage();
}
