/*
 * Gives the XSD cache its entries list through a reflective eGet on feature 0, the entries
 * reference declared in XsdPackageImpl, with no field of its own.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCache;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class XSDCacheImpl extends EObjectImpl implements XSDCache {
	protected EClass eStaticClass() { return XsdPackage.Literals.XSD_CACHE; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getEntries() { return (EList)eGet(0, true, true); }
}
