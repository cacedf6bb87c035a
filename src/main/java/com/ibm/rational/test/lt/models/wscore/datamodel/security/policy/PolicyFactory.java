package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl.PolicyFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the policy model. @generated */
public interface PolicyFactory extends EFactory {
	PolicyFactory eINSTANCE = PolicyFactoryImpl.init();
	PolicyConfiguration createPolicyConfiguration();
	PolicyRemoteService createPolicyRemoteService();
	PolicyMdl createPolicyMdl();
	PolicyPackage getPolicyPackage();
}
