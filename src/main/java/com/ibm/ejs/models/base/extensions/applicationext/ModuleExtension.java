/*
 * Extension settings for one module: alternate bindings, alternate extensions and alternate root,
 * a dependent classpath and an absolute path as strings, plus links to the owning
 * ApplicationExtension and to the Module it extends.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Module;

public interface ModuleExtension extends EObject {
	String getAltBindings();
	void setAltBindings(String value);
	String getAltExtensions();
	void setAltExtensions(String value);
	String getDependentClasspath();
	void setDependentClasspath(String value);
	String getAbsolutePath();
	void setAbsolutePath(String value);
	String getAltRoot();
	void setAltRoot(String value);
	ApplicationExtension getApplicationExtension();
	void setApplicationExtension(ApplicationExtension value);
	Module getModule();
	void setModule(Module value);
}
