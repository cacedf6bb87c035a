package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl.XsdFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the xsd model. @generated */
public interface XsdFactory extends EFactory {
	XsdFactory eINSTANCE = XsdFactoryImpl.init();
	XSDCache createXSDCache();
	XSDCacheEntry createXSDCacheEntry();
	XSDReference createXSDReference();
	XsdPackage getXsdPackage();
}
