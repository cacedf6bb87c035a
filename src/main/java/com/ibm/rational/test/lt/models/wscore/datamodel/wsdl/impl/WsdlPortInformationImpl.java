/*
 * Stores a settable security operation alias name at feature id 0 and inport and outport links at
 * ids 1 and 2, all read reflectively. WsdlPortImpl keeps objects of this type as its in and out.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlPortInformationImpl extends EObjectImpl implements WsdlPortInformation {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_PORT_INFORMATION; }
	protected int eStaticFeatureCount() { return 0; }
	public String getSecurityOperationAliasName() { return (String)eGet(0, true, true); }
	public void setSecurityOperationAliasName(String value) { eSet(0, value); }
	/**
	 * Neither link has a setter in this class.
	 */
	public WsdlPort getInport() { return (WsdlPort)eGet(1, true, true); }
	public WsdlPort getOutport() { return (WsdlPort)eGet(2, true, true); }
}
