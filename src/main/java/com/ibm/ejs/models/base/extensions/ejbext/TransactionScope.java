/*
 * A marker collection scope with no members of its own.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface TransactionScope extends CollectionScope {
}
