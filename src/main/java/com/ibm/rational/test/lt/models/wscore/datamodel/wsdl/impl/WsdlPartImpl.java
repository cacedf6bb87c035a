/*
 * Part object of the model: name, namespace URI and local part strings and an element flag, each
 * read or written reflectively at feature ids 0 to 3 of wsdlPartEClass.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlPartImpl extends EObjectImpl implements WsdlPart {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_PART; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	public String getNameSpaceURI() { return (String)eGet(1, true, true); }
	public void setNameSpaceURI(String value) { eSet(1, value); }
	public String getLocalPart() { return (String)eGet(2, true, true); }
	public void setLocalPart(String value) { eSet(2, value); }
	/**
	 * The stored value is unboxed; EBoolean attributes default to false, so a part whose flag was
	 * never set reads false.
	 */
	public boolean isElement() { return (Boolean)eGet(3, true, true); }
	public void setElement(boolean value) { eSet(3, value); }
}
