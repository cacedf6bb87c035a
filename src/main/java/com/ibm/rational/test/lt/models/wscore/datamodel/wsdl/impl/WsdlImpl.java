/*
 * Root object of a loaded WSDL in the model. It holds name and key strings, a simple-property
 * list, the bindings, and one each of a documentation object, an information container and a
 * ResourceProxy. Each is read or written reflectively by the feature id WsdlPackageImpl assigns to
 * wsdlEClass. Lists come back as live ELists, so a binding is added through getWsdlBinding().
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import java.util.ArrayList;
import java.util.List;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;

public class WsdlImpl extends EObjectImpl implements Wsdl {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	public String getKey() { return (String)eGet(1, true, true); }
	public void setKey(String value) { eSet(1, value); }
	public EList getSimpleProperty() { return (EList)eGet(2, true, true); }
	public EList getWsdlBinding() { return (EList)eGet(3, true, true); }
	public WsdlDocumentation getWsdlDocumentation() { return (WsdlDocumentation)eGet(4, true, true); }
	public void setWsdlDocumentation(WsdlDocumentation value) { eSet(4, value); }
	public WsdlInformationContainer getWsdlInformationContainer() { return (WsdlInformationContainer)eGet(5, true, true); }
	public void setWsdlInformationContainer(WsdlInformationContainer value) { eSet(5, value); }
	public ResourceProxy getResourceProxy() { return (ResourceProxy)eGet(6, true, true); }
	public void setResourceProxy(ResourceProxy value) { eSet(6, value); }
	/**
	 * Flattens the operations of every binding, in binding order and then in each binding's own
	 * order. Bindings with 2 and 3 operations give a 5-element array, and no bindings give an
	 * empty one. The result is a new array, so changing it does not change the model's lists.
	 */
	public WsdlOperation[] getAllTheWsdlOperation() {
		List<WsdlOperation> all = new ArrayList<WsdlOperation>();
		for (Object b : getWsdlBinding()) all.addAll(((WsdlBinding)b).getWsdlOperation());
		return all.toArray(new WsdlOperation[all.size()]);
	}
}
