package com.ibm.rational.test.lt.models.wscore.utils;

import com.ibm.rational.test.lt.models.wscore.utils.impl.UtilsPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the utils model: class ids, feature ids and meta objects. @generated */
public interface UtilsPackage extends EPackage {
	String eNAME = "utils";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/utils.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.utils";
	UtilsPackage eINSTANCE = UtilsPackageImpl.init();
	int I_REGULAR_EXPRESSION = 0, I_REGULAR_EXPRESSION__REGULAR_EXPRESSION = 0, I_REGULAR_EXPRESSION_FEATURE_COUNT = 1;
	int I_STREAM = 1, I_STREAM_FEATURE_COUNT = 0;
	int REFERENCED_STRING = 2, REFERENCED_STRING__ID = 0, REFERENCED_STRING__VALUE = 1, REFERENCED_STRING_FEATURE_COUNT = 2;
	int SIMPLE_PROPERTY = 3, SIMPLE_PROPERTY__ID = 0, SIMPLE_PROPERTY__REGULAR_EXPRESSION = 1, SIMPLE_PROPERTY__VALUE = 2, SIMPLE_PROPERTY__NAME = 3, SIMPLE_PROPERTY_FEATURE_COUNT = 4;
	int RAW_CONTENT = 4, RAW_CONTENT__CONTENT = 0, RAW_CONTENT__REF_EXTERNAL_RESOURCE = 1, RAW_CONTENT_FEATURE_COUNT = 2;
	int CUSTOM_CLASS_ADAPTER = 5, CUSTOM_CLASS_ADAPTER_FEATURE_COUNT = 0;
	EClass getIRegularExpression();
	EClass getIStream();
	EClass getReferencedString();
	EClass getSimpleProperty();
	EClass getRawContent();
	EClass getCustomClassAdapter();
	UtilsFactory getUtilsFactory();
	interface Literals {
		EClass I_REGULAR_EXPRESSION = eINSTANCE.getIRegularExpression();
		EClass I_STREAM = eINSTANCE.getIStream();
		EClass REFERENCED_STRING = eINSTANCE.getReferencedString();
		EClass SIMPLE_PROPERTY = eINSTANCE.getSimpleProperty();
		EClass RAW_CONTENT = eINSTANCE.getRawContent();
		EClass CUSTOM_CLASS_ADAPTER = eINSTANCE.getCustomClassAdapter();
	}
}
