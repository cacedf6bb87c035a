package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl.XsdPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the xsd model: class ids, feature ids and meta objects. @generated */
public interface XsdPackage extends EPackage {
	String eNAME = "xsd";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/xsd.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.xsd";
	XsdPackage eINSTANCE = XsdPackageImpl.init();
	int XSD_CACHE = 0, XSD_CACHE__ENTRIES = 0, XSD_CACHE_FEATURE_COUNT = 1;
	int XSD_CACHE_ENTRY = 1, XSD_CACHE_ENTRY__URL = 0, XSD_CACHE_ENTRY__LOCAL_FILE = 1, XSD_CACHE_ENTRY__LAST_CHECK = 2, XSD_CACHE_ENTRY_FEATURE_COUNT = 3;
	int XSD_REFERENCE = 2, XSD_REFERENCE__TARGET_NAMESPACE = 0, XSD_REFERENCE__PATH = 1, XSD_REFERENCE__PATH_KIND = 2, XSD_REFERENCE_FEATURE_COUNT = 3;
	int XSD_PATH_KIND = 3;
	int XSD_CATALOG_SCOPE = 4;
	EClass getXSDCache();
	EClass getXSDCacheEntry();
	EClass getXSDReference();
	EEnum getXSDPathKind();
	EEnum getXSDCatalogScope();
	XsdFactory getXsdFactory();
	interface Literals {
		EClass XSD_CACHE = eINSTANCE.getXSDCache();
		EClass XSD_CACHE_ENTRY = eINSTANCE.getXSDCacheEntry();
		EClass XSD_REFERENCE = eINSTANCE.getXSDReference();
		EEnum XSD_PATH_KIND = eINSTANCE.getXSDPathKind();
		EEnum XSD_CATALOG_SCOPE = eINSTANCE.getXSDCatalogScope();
	}
}
