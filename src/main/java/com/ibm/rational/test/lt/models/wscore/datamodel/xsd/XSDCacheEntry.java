/*
 * Model object pairing a URL string and a local file string with a long lastCheck value.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface XSDCacheEntry extends EObject {
	String getUrl();
	void setUrl(String value);
	String getLocalFile();
	void setLocalFile(String value);
	long getLastCheck();
	void setLastCheck(long value);
}
