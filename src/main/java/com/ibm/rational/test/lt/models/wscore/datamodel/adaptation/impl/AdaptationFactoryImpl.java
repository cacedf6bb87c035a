/*
 * Creates adaptation model objects by classifier id. init returns the factory registered for the
 * package's namespace URI, or a new one when none is registered or the lookup throws, in which
 * case the exception is logged.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceResolver;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class AdaptationFactoryImpl extends EFactoryImpl implements AdaptationFactory {
	public static AdaptationFactory init() {
		try {
			AdaptationFactory f = (AdaptationFactory)EPackage.Registry.INSTANCE.getEFactory(AdaptationPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new AdaptationFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids 2 and 3 are RESOURCE_PROXY and RESOURCE_RESOLVER in AdaptationPackage; ids 0 and 1,
		// I_ELEMENT_REFERENCABLE and I_RESOURCE_PROXY, are not created here and throw like any
		// unknown id.
		switch (eClass.getClassifierID()) {
			case 2: return createResourceProxy();
			case 3: return createResourceResolver();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public ResourceProxy createResourceProxy() { return new ResourceProxyImpl(); }
	public ResourceResolver createResourceResolver() { return new ResourceResolverImpl(); }
	/**
	 * The cast holds because this factory's package is the adaptation package.
	 */
	public AdaptationPackage getAdaptationPackage() { return (AdaptationPackage)getEPackage(); }
}
