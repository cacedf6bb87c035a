/*
 * A finder descriptor that adds nothing to the base contract.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface UserFinderDescriptor extends FinderDescriptor {
}
