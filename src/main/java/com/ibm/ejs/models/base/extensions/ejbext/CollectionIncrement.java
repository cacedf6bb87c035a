/*
 * An access intent entry that holds an integer collection increment.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface CollectionIncrement extends AccessIntentEntry {
	int getCollectionIncrement();
	void setCollectionIncrement(int value);
}
