/*
 * Common supertype of Everyone, Server, AllAuthenticatedUsers and AllAuthenticatedInTrustedRealms;
 * it adds no members.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface SpecialSubject extends Subject {
}
