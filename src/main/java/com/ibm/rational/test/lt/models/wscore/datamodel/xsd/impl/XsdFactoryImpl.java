/*
 * Creates the xsd model objects. init reuses the factory the global EPackage registry holds for
 * the xsd namespace URI. It falls back to a new instance when there is none, or when the lookup
 * throws, which is logged. create maps classifier ids 0, 1 and 2 to a cache, a cache entry and a
 * reference.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCache;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCacheEntry;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XsdFactoryImpl extends EFactoryImpl implements XsdFactory {
	public static XsdFactory init() {
		try {
			XsdFactory f = (XsdFactory)EPackage.Registry.INSTANCE.getEFactory(XsdPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new XsdFactoryImpl();
	}
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createXSDCache();
			case 1: return createXSDCacheEntry();
			case 2: return createXSDReference();
			// Ids 3 and 4 name the two enumerations, which have no instances to create here, so
			// they end up in this exception like any unknown id.
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public XSDCache createXSDCache() { return new XSDCacheImpl(); }
	public XSDCacheEntry createXSDCacheEntry() { return new XSDCacheEntryImpl(); }
	public XSDReference createXSDReference() { return new XSDReferenceImpl(); }
	public XsdPackage getXsdPackage() { return (XsdPackage)getEPackage(); }
}
