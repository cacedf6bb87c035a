/*
 * Application binding that stores nothing in Java fields: every accessor looks up its feature in
 * ApplicationbndPackage.eINSTANCE and goes through EMF's reflective eGet or eSet, which keep the
 * values in the object's dynamic settings. The getters pass resolve set to true, so a proxy
 * reference is resolved before it is cast and returned.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileMap;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsMap;
import com.ibm.ejs.models.base.bindings.commonbnd.JaspiRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.application.Application;

public class ApplicationBindingImpl extends EObjectImpl implements ApplicationBinding {
	protected ApplicationBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ApplicationbndPackage.Literals.APPLICATION_BINDING;
	}

	/**
	 * Reporting zero static features sends every feature of this class down EMF's dynamic path,
	 * which is what lets the accessors below work without fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The cast relies on the AppName attribute being typed String in the package metadata; any
	 * other stored type would fail here with ClassCastException.
	 */
	public String getAppName() {
		return (String) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_AppName(), true);
	}

	/**
	 * Any string, null included, is handed straight to eSet, which also delivers a change
	 * notification to attached adapters when delivery is on.
	 */
	public void setAppName(String newAppName) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_AppName(), newAppName);
	}

	public AuthorizationTable getAuthorizationTable() {
		return (AuthorizationTable) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_AuthorizationTable(), true);
	}

	public void setAuthorizationTable(AuthorizationTable newAuthorizationTable) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_AuthorizationTable(), newAuthorizationTable);
	}

	/**
	 * Application lives in another model; resolving here means a proxy to it is turned into the
	 * real object before the cast.
	 */
	public Application getApplication() {
		return (Application) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_Application(), true);
	}

	public void setApplication(Application newApplication) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_Application(), newApplication);
	}

	public RunAsMap getRunAsMap() {
		return (RunAsMap) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_RunAsMap(), true);
	}

	public void setRunAsMap(RunAsMap newRunAsMap) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_RunAsMap(), newRunAsMap);
	}

	public ProfileMap getProfileMap() {
		return (ProfileMap) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_ProfileMap(), true);
	}

	public void setProfileMap(ProfileMap newProfileMap) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_ProfileMap(), newProfileMap);
	}

	/**
	 * Returns null until a JaspiRefBinding has been set, as for the other single-valued
	 * references.
	 */
	public JaspiRefBinding getJaspiRefBinding() {
		return (JaspiRefBinding) eGet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_JaspiRefBinding(), true);
	}

	public void setJaspiRefBinding(JaspiRefBinding newJaspiRefBinding) {
		eSet(ApplicationbndPackage.eINSTANCE.getApplicationBinding_JaspiRefBinding(), newJaspiRefBinding);
	}
}
