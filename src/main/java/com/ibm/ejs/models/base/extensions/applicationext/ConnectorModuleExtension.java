/*
 * Module extension for connector modules; declares no features of its own.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

public interface ConnectorModuleExtension extends ModuleExtension {
}
