/*
 * Model object for an application's bindings: an application name plus references to an
 * AuthorizationTable, RunAsMap, ProfileMap, Application and JaspiRefBinding. Each getter and
 * setter pair reads or writes exactly one of those six features.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import com.ibm.ejs.models.base.bindings.commonbnd.JaspiRefBinding;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Application;

public interface ApplicationBinding extends EObject {
	String getAppName();
	void setAppName(String value);
	AuthorizationTable getAuthorizationTable();
	void setAuthorizationTable(AuthorizationTable value);
	Application getApplication();
	void setApplication(Application value);
	RunAsMap getRunAsMap();
	void setRunAsMap(RunAsMap value);
	ProfileMap getProfileMap();
	void setProfileMap(ProfileMap value);
	JaspiRefBinding getJaspiRefBinding();
	void setJaspiRefBinding(JaspiRefBinding value);
}
