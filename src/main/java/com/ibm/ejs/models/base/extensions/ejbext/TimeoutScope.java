/*
 * A collection scope that adds an int finder duration.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface TimeoutScope extends CollectionScope {
	int getFinderDuration();
	void setFinderDuration(int value);
}
