/*
 * Implements PolicyRemoteService over EMF's reflective storage, each accessor passing its
 * PolicyPackage feature ID to eGet or eSet. url keeps ID 0 as the feature inherited from
 * IRemoteService, and the class's own features follow at 1 to 4.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PolicyRemoteServiceImpl extends EObjectImpl implements PolicyRemoteService {
	protected EClass eStaticClass() { return PolicyPackage.Literals.POLICY_REMOTE_SERVICE; }
	/**
	 * With no static features, all five values live in the object's EMF settings rather than in
	 * fields.
	 */
	protected int eStaticFeatureCount() { return 0; }
	public ReferencedString getUrl() { return (ReferencedString)eGet(0, true, true); }
	public void setUrl(ReferencedString value) { eSet(0, value); }
	/**
	 * PolicyMdl can in turn hold remote services, so models can nest through this reference.
	 */
	public PolicyMdl getPolicyMdl() { return (PolicyMdl)eGet(1, true, true); }
	public void setPolicyMdl(PolicyMdl value) { eSet(1, value); }
	public boolean isUseProof() { return (Boolean)eGet(2, true, true); }
	public void setUseProof(boolean value) { eSet(2, value); }
	public KeyInformation getKeyInformation() { return (KeyInformation)eGet(3, true, true); }
	public void setKeyInformation(KeyInformation value) { eSet(3, value); }
	public ReferencedString getTransportConfiguration() { return (ReferencedString)eGet(4, true, true); }
	public void setTransportConfiguration(ReferencedString value) { eSet(4, value); }
}
