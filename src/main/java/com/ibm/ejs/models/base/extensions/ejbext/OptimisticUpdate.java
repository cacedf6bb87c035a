/*
 * A marker subtype of access type with no members of its own.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface OptimisticUpdate extends AccessType {
}
