/*
 * Module extension for Java client modules; declares no features of its own.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

public interface JavaClientModuleExtension extends ModuleExtension {
}
