/*
 * Stores the three attributes of an XSD cache entry through the reflective eGet and eSet of EMF
 * rather than through fields. It uses feature id 0 for url, 1 for localFile and 2 for lastCheck,
 * the order XsdPackageImpl declares them in.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCacheEntry;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class XSDCacheEntryImpl extends EObjectImpl implements XSDCacheEntry {
	protected EClass eStaticClass() { return XsdPackage.Literals.XSD_CACHE_ENTRY; }
	protected int eStaticFeatureCount() { return 0; }
	public String getUrl() { return (String)eGet(0, true, true); }
	public void setUrl(String value) { eSet(0, value); }
	public String getLocalFile() { return (String)eGet(1, true, true); }
	public void setLocalFile(String value) { eSet(1, value); }
	public long getLastCheck() { return (Long)eGet(2, true, true); }
	public void setLastCheck(long value) { eSet(2, value); }
}
