package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;

/** The switch for the policy model: calls the case of each class of an object, the class first, then its supertypes. @generated */
public class PolicySwitch extends Switch<Object> {
	protected static PolicyPackage modelPackage;

	public PolicySwitch() {
		if (modelPackage == null) modelPackage = PolicyPackage.eINSTANCE;
	}

	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	protected Object doSwitch(int classifierID, EObject o) {
		Object result = null;
		switch (classifierID) {
			case PolicyPackage.POLICY_CONFIGURATION: result = casePolicyConfiguration((PolicyConfiguration)o); break;
			case PolicyPackage.I_REMOTE_SERVICE: result = caseIRemoteService((IRemoteService)o); break;
			case PolicyPackage.POLICY_REMOTE_SERVICE:
				result = casePolicyRemoteService((PolicyRemoteService)o);
				if (result == null) result = caseIRemoteService((IRemoteService)o);
				break;
			case PolicyPackage.POLICY_MDL: result = casePolicyMdl((PolicyMdl)o); break;
		}
		return result != null ? result : defaultCase(o);
	}

	public Object casePolicyConfiguration(PolicyConfiguration object) {
		return null;
	}

	public Object caseIRemoteService(IRemoteService object) {
		return null;
	}

	public Object casePolicyRemoteService(PolicyRemoteService object) {
		return null;
	}

	public Object casePolicyMdl(PolicyMdl object) {
		return null;
	}

	public Object defaultCase(EObject object) {
		return null;
	}
}
