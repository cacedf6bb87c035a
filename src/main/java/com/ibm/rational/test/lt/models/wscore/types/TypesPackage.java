package com.ibm.rational.test.lt.models.wscore.types;

import com.ibm.rational.test.lt.models.wscore.types.impl.TypesPackageImpl;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the types model: class ids, feature ids and meta objects. @generated */
public interface TypesPackage extends EPackage {
	String eNAME = "types";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/types.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.types";
	TypesPackage eINSTANCE = TypesPackageImpl.init();
	TypesFactory getTypesFactory();
	interface Literals {
	}
}
