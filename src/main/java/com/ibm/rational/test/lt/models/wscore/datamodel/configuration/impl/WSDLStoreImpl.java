/*
 * Keeps WSDL information containers in an EMF list and finds the one whose WSDL holds a given
 * port.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.ConfigurationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;

public class WSDLStoreImpl extends EObjectImpl implements WSDLStore {
	protected EClass eStaticClass() { return ConfigurationPackage.Literals.WSDL_STORE; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getWsdlInformationContainer() { return (EList)eGet(0, true, true); }
	/** The container whose WSDL holds the port of that unique id. */
	public WSDLInformationContainer getWsdlInformationContainerFor(String wsdlPortId) {
		for (Object o : getWsdlInformationContainer()) {
			WSDLInformationContainer c = (WSDLInformationContainer)o;
			// A null id always gives null, and containers without a WSDL are skipped.
			if (c.getWsdl() == null || wsdlPortId == null) continue;
			// eAllContents walks every descendant of the WSDL, not only its direct children, so
			// ports nested at any depth count. The first match in list order wins: if containers B
			// and C both hold port p1, looking up p1 gives B.
			for (TreeIterator<EObject> it = c.getWsdl().eAllContents(); it.hasNext();) {
				EObject e = it.next();
				if (e instanceof WsdlPort && wsdlPortId.equals(((WsdlPort)e).getUniqueID())) return c;
			}
		}
		return null;
	}
}
