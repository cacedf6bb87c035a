/*
 * An access intent entry holding one read-ahead hint string.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface ReadAheadHint extends AccessIntentEntry {
	String getReadAheadHint();
	void setReadAheadHint(String value);
}
