/*
 * EMF object of the ReferencedString class. Its id and value are read and written by feature
 * index, 0 and 1, matching REFERENCED_STRING__ID and REFERENCED_STRING__VALUE in UtilsPackage; the
 * one-argument constructor sets the value at creation.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ReferencedStringImpl extends EObjectImpl implements ReferencedString {
	protected EClass eStaticClass() { return UtilsPackage.Literals.REFERENCED_STRING; }
	protected int eStaticFeatureCount() { return 0; }
	public String getId() { return (String)eGet(0, true, true); }
	public void setId(String value) { eSet(0, value); }
	public String getValue() { return (String)eGet(1, true, true); }
	public void setValue(String value) { eSet(1, value); }
	public ReferencedStringImpl() { super(); }
	public ReferencedStringImpl(String value) { this(); setValue(value); }
	/**
	 * True when at least one object in the tree under this object's root container holds a
	 * cross-reference to it.
	 */
	public boolean isUsed() { return !EcoreUtil.UsageCrossReferencer.find(this, EcoreUtil.getRootContainer(this)).isEmpty(); }
}
