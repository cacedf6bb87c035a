/*
 * Implements PolicyMdl over EMF's reflective storage. Each accessor calls eGet or eSet with the
 * feature ID that PolicyPackage gives it: 0 and 1 for the resource proxy and configuration, 2 to 4
 * for the three flags, and 5 and 6 for the STS and MEX services.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PolicyMdlImpl extends EObjectImpl implements PolicyMdl {
	protected EClass eStaticClass() { return PolicyPackage.Literals.POLICY_MDL; }
	/**
	 * Zero static features means all seven are dynamic and are held in the object's EMF settings.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public ResourceProxy getResourceProxy() { return (ResourceProxy)eGet(0, true, true); }
	public void setResourceProxy(ResourceProxy value) { eSet(0, value); }
	public PolicyConfiguration getPolicyConfiguration() { return (PolicyConfiguration)eGet(1, true, true); }
	public void setPolicyConfiguration(PolicyConfiguration value) { eSet(1, value); }
	/**
	 * Unboxed from the Boolean that eGet returns for attribute 2.
	 */
	public boolean isIsAWsdlPolicyReference() { return (Boolean)eGet(2, true, true); }
	public void setIsAWsdlPolicyReference(boolean value) { eSet(2, value); }
	public boolean isUseSTSService() { return (Boolean)eGet(3, true, true); }
	public void setUseSTSService(boolean value) { eSet(3, value); }
	public boolean isUseMEXService() { return (Boolean)eGet(4, true, true); }
	public void setUseMEXService(boolean value) { eSet(4, value); }
	/**
	 * Passing 6 instead of 5 would read the MEX service, so these numbers must follow
	 * PolicyPackage's POLICY_MDL constants.
	 */
	public IRemoteService getStsservice() { return (IRemoteService)eGet(5, true, true); }
	public void setStsservice(IRemoteService value) { eSet(5, value); }
	public IRemoteService getMexservice() { return (IRemoteService)eGet(6, true, true); }
	public void setMexservice(IRemoteService value) { eSet(6, value); }
}
