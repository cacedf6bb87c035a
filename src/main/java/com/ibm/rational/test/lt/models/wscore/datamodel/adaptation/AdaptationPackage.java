package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl.AdaptationPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the adaptation model: class ids, feature ids and meta objects. @generated */
public interface AdaptationPackage extends EPackage {
	String eNAME = "adaptation";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/adaptation.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.adaptation";
	AdaptationPackage eINSTANCE = AdaptationPackageImpl.init();
	int I_ELEMENT_REFERENCABLE = 0, I_ELEMENT_REFERENCABLE__ID = 0, I_ELEMENT_REFERENCABLE_FEATURE_COUNT = 1;
	int I_RESOURCE_PROXY = 1, I_RESOURCE_PROXY__PORTABLE_PATH = 0, I_RESOURCE_PROXY__TIME_STAMP = 1, I_RESOURCE_PROXY_FEATURE_COUNT = 2;
	int RESOURCE_PROXY = 2, RESOURCE_PROXY__PORTABLE_PATH = 0, RESOURCE_PROXY__TIME_STAMP = 1, RESOURCE_PROXY_FEATURE_COUNT = 2;
	int RESOURCE_RESOLVER = 3, RESOURCE_RESOLVER_FEATURE_COUNT = 0;
	EClass getIElementReferencable();
	EClass getIResourceProxy();
	EClass getResourceProxy();
	EClass getResourceResolver();
	AdaptationFactory getAdaptationFactory();
	interface Literals {
		EClass I_ELEMENT_REFERENCABLE = eINSTANCE.getIElementReferencable();
		EClass I_RESOURCE_PROXY = eINSTANCE.getIResourceProxy();
		EClass RESOURCE_PROXY = eINSTANCE.getResourceProxy();
		EClass RESOURCE_RESOLVER = eINSTANCE.getResourceResolver();
	}
}
