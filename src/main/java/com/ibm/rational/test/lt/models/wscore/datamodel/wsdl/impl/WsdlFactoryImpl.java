/*
 * EMF factory for the nine WSDL model classes. init returns the factory already registered under
 * WsdlPackage.eNS_URI when there is one and builds a new one otherwise. create maps a classifier
 * id to the matching create method, and each create method returns a fresh Impl object with all
 * features unset. The classifier ids in the switch are the ones WsdlPackageImpl.createContents
 * passes to createEClass, so the two lists must change together.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class WsdlFactoryImpl extends EFactoryImpl implements WsdlFactory {
	/**
	 * A lookup failure is logged rather than thrown, so callers always get a factory. A factory
	 * built here as a fallback is not put into the registry by this method.
	 */
	public static WsdlFactory init() {
		try {
			WsdlFactory f = (WsdlFactory)EPackage.Registry.INSTANCE.getEFactory(WsdlPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new WsdlFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// For example, the EClass made by createEClass(3) reports classifier id 3 and yields a
		// WsdlPortImpl. An id outside 0 to 8, such as one from another package, throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createWsdl();
			case 1: return createWsdlBinding();
			case 2: return createWsdlOperation();
			case 3: return createWsdlPort();
			case 4: return createWsdlPortInformation();
			case 5: return createWsdlOperationInformation();
			case 6: return createWsdlPart();
			case 7: return createWsdlDocumentation();
			case 8: return createWsdlInformationContainer();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public Wsdl createWsdl() { return new WsdlImpl(); }
	public WsdlBinding createWsdlBinding() { return new WsdlBindingImpl(); }
	public WsdlOperation createWsdlOperation() { return new WsdlOperationImpl(); }
	public WsdlPort createWsdlPort() { return new WsdlPortImpl(); }
	public WsdlPortInformation createWsdlPortInformation() { return new WsdlPortInformationImpl(); }
	public WsdlOperationInformation createWsdlOperationInformation() { return new WsdlOperationInformationImpl(); }
	public WsdlPart createWsdlPart() { return new WsdlPartImpl(); }
	public WsdlDocumentation createWsdlDocumentation() { return new WsdlDocumentationImpl(); }
	public WsdlInformationContainer createWsdlInformationContainer() { return new WsdlInformationContainerImpl(); }
	public WsdlPackage getWsdlPackage() { return (WsdlPackage)getEPackage(); }
}
