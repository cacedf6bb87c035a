/*
 * EMF model interface for a remote service endpoint, whose single feature is its url.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface IRemoteService extends EObject {
	ReferencedString getUrl();
	void setUrl(ReferencedString value);
}
