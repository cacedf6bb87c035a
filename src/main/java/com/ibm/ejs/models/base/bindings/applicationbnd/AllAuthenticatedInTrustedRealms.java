/*
 * Marker type under SpecialSubject; it declares no members of its own.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface AllAuthenticatedInTrustedRealms extends SpecialSubject {
}
