/*
 * Subject subtype that adds nothing to the name and access id of Subject.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface Group extends Subject {
}
