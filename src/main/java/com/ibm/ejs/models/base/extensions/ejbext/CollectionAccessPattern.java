/*
 * An access intent entry that holds a CollectionAccessPatternKind.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface CollectionAccessPattern extends AccessIntentEntry {
	CollectionAccessPatternKind getAccessPattern();
	void setAccessPattern(CollectionAccessPatternKind value);
}
