package com.ibm.rational.test.lt.models.wscore.types;

import com.ibm.rational.test.lt.models.wscore.types.impl.TypesFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the types model. @generated */
public interface TypesFactory extends EFactory {
	TypesFactory eINSTANCE = TypesFactoryImpl.init();
	TypesPackage getTypesPackage();
}
