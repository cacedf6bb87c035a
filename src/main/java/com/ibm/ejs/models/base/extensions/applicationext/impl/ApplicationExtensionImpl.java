/*
 * Implements ApplicationExtension without fields. Each accessor looks up its feature in
 * ApplicationextPackage.eINSTANCE and delegates to EMF's reflective eGet or eSet, which box and
 * unbox the primitive values.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.application.Application;

public class ApplicationExtensionImpl extends EObjectImpl implements ApplicationExtension {
	protected ApplicationExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF which metaclass instances of this class belong to.
		return ApplicationextPackage.Literals.APPLICATION_EXTENSION;
	}

	/**
	 * Reports no statically held features, so EObjectImpl treats every feature as dynamic and
	 * keeps its value in its settings storage rather than in fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public long getReloadInterval() {
		// eGet yields a Long that is unboxed here; passing true asks for proxies to be resolved.
		return (Long) eGet(ApplicationextPackage.eINSTANCE.getApplicationExtension_ReloadInterval(), true);
	}

	public void setReloadInterval(long newReloadInterval) {
		eSet(ApplicationextPackage.eINSTANCE.getApplicationExtension_ReloadInterval(), newReloadInterval);
	}

	public boolean isSharedSessionContext() {
		return (Boolean) eGet(ApplicationextPackage.eINSTANCE.getApplicationExtension_SharedSessionContext(), true);
	}

	public void setSharedSessionContext(boolean newSharedSessionContext) {
		eSet(ApplicationextPackage.eINSTANCE.getApplicationExtension_SharedSessionContext(), newSharedSessionContext);
	}

	/**
	 * No setter exists; callers change the contents of the list that eGet returns directly.
	 */
	public EList getModuleExtensions() {
		return (EList) eGet(ApplicationextPackage.eINSTANCE.getApplicationExtension_ModuleExtensions(), true);
	}

	public Application getApplication() {
		return (Application) eGet(ApplicationextPackage.eINSTANCE.getApplicationExtension_Application(), true);
	}

	public void setApplication(Application newApplication) {
		eSet(ApplicationextPackage.eINSTANCE.getApplicationExtension_Application(), newApplication);
	}
}
