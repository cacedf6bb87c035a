/*
 * Subject subtype that adds no members to the name and access id.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

public interface User extends Subject {
}
