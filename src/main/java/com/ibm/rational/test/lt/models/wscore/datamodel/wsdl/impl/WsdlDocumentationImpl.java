/*
 * Stores a single documentation string at feature id 0, read and written reflectively. Wsdl,
 * WsdlBinding and WsdlOperation each keep at most one such object.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WsdlDocumentationImpl extends EObjectImpl implements WsdlDocumentation {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_DOCUMENTATION; }
	protected int eStaticFeatureCount() { return 0; }
	public String getValue() { return (String)eGet(0, true, true); }
	public void setValue(String value) { eSet(0, value); }
}
