package com.ibm.rational.test.lt.models.wscore.datamodel.jso;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl.JsoFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the jso model. @generated */
public interface JsoFactory extends EFactory {
	JsoFactory eINSTANCE = JsoFactoryImpl.init();
	JSOStreamContent createJSOStreamContent();
	JsoPackage getJsoPackage();
}
