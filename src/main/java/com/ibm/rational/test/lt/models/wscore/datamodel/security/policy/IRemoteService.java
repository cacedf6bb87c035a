package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface IRemoteService extends EObject {
	String getUrl();
	void setUrl(String value);
}
