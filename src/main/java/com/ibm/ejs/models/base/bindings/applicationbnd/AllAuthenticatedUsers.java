/*
 * Special subject type that declares nothing beyond what SpecialSubject and Subject give.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface AllAuthenticatedUsers extends SpecialSubject {
}
