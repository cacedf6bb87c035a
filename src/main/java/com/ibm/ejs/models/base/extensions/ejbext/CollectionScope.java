/*
 * An access intent entry that adds no members to AccessIntentEntry.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface CollectionScope extends AccessIntentEntry {
}
