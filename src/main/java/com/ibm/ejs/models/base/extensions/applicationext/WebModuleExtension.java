/*
 * Module extension for web modules; declares no features of its own.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

public interface WebModuleExtension extends ModuleExtension {
}
