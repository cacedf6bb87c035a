/*
 * One message side of an operation, as three live lists read by feature id: parts, header parts
 * and simple properties. Both part lists hold WsdlPart objects, so a header part differs only by
 * the list it sits in.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlOperationInformationImpl extends EObjectImpl implements WsdlOperationInformation {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_OPERATION_INFORMATION; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getWsdlPart() { return (EList)eGet(0, true, true); }
	public EList getHeaderPart() { return (EList)eGet(1, true, true); }
	public EList getSimpleProperty() { return (EList)eGet(2, true, true); }
}
