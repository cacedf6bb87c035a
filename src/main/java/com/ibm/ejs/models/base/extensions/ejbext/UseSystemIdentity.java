/*
 * A run-as mode with no members of its own.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface UseSystemIdentity extends RunAsMode {
}
