/*
 * Special subject type with no members beyond those it inherits.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface Server extends SpecialSubject {
}
