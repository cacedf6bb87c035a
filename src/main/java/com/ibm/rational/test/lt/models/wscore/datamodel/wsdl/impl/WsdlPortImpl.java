/*
 * Port object of the model. Accessors read and write features reflectively by id, with the id
 * string at 0 and the name, URL, list and links at 1 to 7. isUsed tells whether anything in the
 * same model tree refers to this port.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class WsdlPortImpl extends EObjectImpl implements WsdlPort {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_PORT; }
	protected int eStaticFeatureCount() { return 0; }
	public String getId() { return (String)eGet(0, true, true); }
	public void setId(String value) { eSet(0, value); }
	public String getName() { return (String)eGet(1, true, true); }
	public void setName(String value) { eSet(1, value); }
	public String getUniqueID() { return (String)eGet(2, true, true); }
	public void setUniqueID(String value) { eSet(2, value); }
	public String getWsdlCallUrl() { return (String)eGet(3, true, true); }
	public void setWsdlCallUrl(String value) { eSet(3, value); }
	public EList getSimpleProperty() { return (EList)eGet(4, true, true); }
	public WsdlOperation getWsdlOperation() { return (WsdlOperation)eGet(5, true, true); }
	public WsdlPortInformation getIn() { return (WsdlPortInformation)eGet(6, true, true); }
	public void setIn(WsdlPortInformation value) { eSet(6, value); }
	public WsdlPortInformation getOut() { return (WsdlPortInformation)eGet(7, true, true); }
	public void setOut(WsdlPortInformation value) { eSet(7, value); }
	/**
	 * Takes the top container of this port, or the port itself when it is detached, and searches
	 * that whole tree for cross-references to it; any hit makes the port used. The search walks
	 * the full tree on every call, so its cost grows with model size.
	 */
	public boolean isUsed() { return !EcoreUtil.UsageCrossReferencer.find(this, EcoreUtil.getRootContainer(this)).isEmpty(); }
}
