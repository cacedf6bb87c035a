/*
 * Model object holding extension settings for an Application: a reload interval, a shared session
 * context flag and a list of module extensions.
 */
package com.ibm.ejs.models.base.extensions.applicationext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Application;

public interface ApplicationExtension extends EObject {
	long getReloadInterval();
	void setReloadInterval(long value);
	boolean isSharedSessionContext();
	void setSharedSessionContext(boolean value);
	EList getModuleExtensions();
	Application getApplication();
	void setApplication(Application value);
}
