/*
 * Stores the target namespace, path and path kind of an XSD reference through reflective eGet and
 * eSet, with feature ids 0, 1 and 2 as declared by XsdPackageImpl. getPathKind casts whatever
 * feature 2 holds to XSDPathKind, so that feature must carry values of this enumeration.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class XSDReferenceImpl extends EObjectImpl implements XSDReference {
	protected EClass eStaticClass() { return XsdPackage.Literals.XSD_REFERENCE; }
	protected int eStaticFeatureCount() { return 0; }
	public String getTargetNamespace() { return (String)eGet(0, true, true); }
	public void setTargetNamespace(String value) { eSet(0, value); }
	public String getPath() { return (String)eGet(1, true, true); }
	public void setPath(String value) { eSet(1, value); }
	public XSDPathKind getPathKind() { return (XSDPathKind)eGet(2, true, true); }
	public void setPathKind(XSDPathKind value) { eSet(2, value); }
}
