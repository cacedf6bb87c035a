/*
 * Module extension for EJB modules; declares no features of its own.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

public interface EjbModuleExtension extends ModuleExtension {
}
