/*
 * Binding object of the EMF model. Each accessor reads or writes one feature reflectively with
 * eGet or eSet, using the feature id that WsdlPackageImpl.createContents gives wsdlBindingEClass,
 * from name at 0 to documentation at 4. Passing true for resolve makes proxies resolve on read.
 * List accessors return the live EList, so callers add operations or properties to it directly.
 * There is no setter for the lists or for wsdl.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlBindingImpl extends EObjectImpl implements WsdlBinding {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_BINDING; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	public EList getSimpleProperty() { return (EList)eGet(1, true, true); }
	public EList getWsdlOperation() { return (EList)eGet(2, true, true); }
	public Wsdl getWsdl() { return (Wsdl)eGet(3, true, true); }
	public WsdlDocumentation getWsdlDocumentation() { return (WsdlDocumentation)eGet(4, true, true); }
	public void setWsdlDocumentation(WsdlDocumentation value) { eSet(4, value); }
}
