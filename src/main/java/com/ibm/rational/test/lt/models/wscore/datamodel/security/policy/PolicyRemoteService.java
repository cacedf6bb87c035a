/*
 * EMF model interface for a remote service that adds its own policy model, a proof flag, key
 * information and a transport configuration to the inherited url.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

/** @model */
public interface PolicyRemoteService extends IRemoteService {
	PolicyMdl getPolicyMdl();
	void setPolicyMdl(PolicyMdl value);
	boolean isUseProof();
	void setUseProof(boolean value);
	KeyInformation getKeyInformation();
	void setKeyInformation(KeyInformation value);
	ReferencedString getTransportConfiguration();
	void setTransportConfiguration(ReferencedString value);
}
