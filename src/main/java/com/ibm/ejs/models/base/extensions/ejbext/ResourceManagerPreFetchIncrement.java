/*
 * An access intent entry holding one int pre-fetch increment.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface ResourceManagerPreFetchIncrement extends AccessIntentEntry {
	int getPreFetchIncrement();
	void setPreFetchIncrement(int value);
}
