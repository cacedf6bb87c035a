/*
 * Operation object of the model. It holds name and key strings, a simple-property list, the ports,
 * an in and an out WsdlOperationInformation, and one documentation object. Each is read or written
 * reflectively by its wsdlOperationEClass feature id. The WsdlBinding link has no setter in this
 * class.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlOperationImpl extends EObjectImpl implements WsdlOperation {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_OPERATION; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	/**
	 * The key is a plain string attribute; this class does not check it for uniqueness.
	 */
	public String getKey() { return (String)eGet(1, true, true); }
	public void setKey(String value) { eSet(1, value); }
	public EList getSimpleProperty() { return (EList)eGet(2, true, true); }
	public WsdlBinding getWsdlBinding() { return (WsdlBinding)eGet(3, true, true); }
	public EList getWsdlPort() { return (EList)eGet(4, true, true); }
	/**
	 * Either message side may be null. Only out is tested, by isOneWayOperation, so an operation
	 * with an in and no out counts as one-way.
	 */
	public WsdlOperationInformation getIn() { return (WsdlOperationInformation)eGet(5, true, true); }
	public void setIn(WsdlOperationInformation value) { eSet(5, value); }
	public WsdlOperationInformation getOut() { return (WsdlOperationInformation)eGet(6, true, true); }
	public void setOut(WsdlOperationInformation value) { eSet(6, value); }
	public WsdlDocumentation getWsdlDocumentation() { return (WsdlDocumentation)eGet(7, true, true); }
	public void setWsdlDocumentation(WsdlDocumentation value) { eSet(7, value); }
	/** An operation without an output message is one-way. */
	public boolean isOneWayOperation() { return getOut() == null; }
}
