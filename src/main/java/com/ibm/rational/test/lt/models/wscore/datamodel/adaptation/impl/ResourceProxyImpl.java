/*
 * Stores a resource proxy's portable path and timestamp reflectively through EMF, with no Java
 * fields.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ResourceProxyImpl extends EObjectImpl implements ResourceProxy {
	protected EClass eStaticClass() { return AdaptationPackage.Literals.RESOURCE_PROXY; }
	/**
	 * With no static features, every index counts as dynamic and its value lives in EMF's
	 * per-object settings.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public String getPortablePath() { return (String)eGet(0, true, true); }
	public void setPortablePath(String value) { eSet(0, value); }
	/**
	 * The cast unboxes the stored Long into the primitive long that the interface returns.
	 */
	public long getTimeStamp() { return (Long)eGet(1, true, true); }
	public void setTimeStamp(long value) { eSet(1, value); }
}
