/*
 * EMF model interface for a policy model: a resource proxy, a policy configuration, three boolean
 * switches and two optional remote services for STS and MEX.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface PolicyMdl extends EObject {
	ResourceProxy getResourceProxy();
	void setResourceProxy(ResourceProxy value);
	PolicyConfiguration getPolicyConfiguration();
	void setPolicyConfiguration(PolicyConfiguration value);
	boolean isIsAWsdlPolicyReference();
	void setIsAWsdlPolicyReference(boolean value);
	boolean isUseSTSService();
	void setUseSTSService(boolean value);
	boolean isUseMEXService();
	void setUseMEXService(boolean value);
	/**
	 * Typed as IRemoteService, so a PolicyRemoteService, which extends it, can be stored here.
	 */
	IRemoteService getStsservice();
	void setStsservice(IRemoteService value);
	IRemoteService getMexservice();
	void setMexservice(IRemoteService value);
}
