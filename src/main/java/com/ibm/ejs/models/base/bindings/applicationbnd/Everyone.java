/*
 * Special subject type that declares no members of its own.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface Everyone extends SpecialSubject {
}
