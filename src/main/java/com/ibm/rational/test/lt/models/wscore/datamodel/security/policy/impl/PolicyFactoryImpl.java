/*
 * Creates instances of the policy model's concrete classes, either through the reflective create,
 * which picks one by classifier ID, or through the typed create methods. init supplies the factory
 * that PolicyFactory.eINSTANCE holds.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class PolicyFactoryImpl extends EFactoryImpl implements PolicyFactory {
	/**
	 * Prefers the factory already registered for the policy namespace URI. If there is none, or
	 * the lookup throws, the error is logged and a new factory is returned instead.
	 */
	public static PolicyFactory init() {
		try {
			PolicyFactory f = (PolicyFactory)EPackage.Registry.INSTANCE.getEFactory(PolicyPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new PolicyFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// For example, the PolicyMdl EClass has classifier ID 3, so it yields a new PolicyMdlImpl.
		switch (eClass.getClassifierID()) {
			case 0: return createPolicyConfiguration();
			case 2: return createPolicyRemoteService();
			case 3: return createPolicyMdl();
			// ID 1 is IRemoteService, which PolicyPackageImpl declares as an interface, so asking
			// for it ends here, as does any ID other than 0, 2 and 3.
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public PolicyConfiguration createPolicyConfiguration() { return new PolicyConfigurationImpl(); }
	public PolicyRemoteService createPolicyRemoteService() { return new PolicyRemoteServiceImpl(); }
	public PolicyMdl createPolicyMdl() { return new PolicyMdlImpl(); }
	public PolicyPackage getPolicyPackage() { return (PolicyPackage)getEPackage(); }
}
