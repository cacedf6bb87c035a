/*
 * A marker subtype of access intent entry that groups the persistence options.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface PersistenceOption extends AccessIntentEntry {
}
