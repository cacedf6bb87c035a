/*
 * Marks a bean extension of its own type while adding no members to the inherited contract.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface MessageDrivenExtension extends EnterpriseBeanExtension {
}
