/*
 * Abstract base for module extensions. It stores no fields and routes each string attribute and
 * both references through EMF's reflective eGet and eSet, looking up features in
 * ApplicationextPackage.eINSTANCE. The subclasses shown change only eStaticClass, so these feature
 * lookups serve every module kind.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.ModuleExtension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.application.Module;

/**
 * Abstract, so the factory can build only the four concrete subclasses.
 */
public abstract class ModuleExtensionImpl extends EObjectImpl implements ModuleExtension {
	protected ModuleExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Each concrete subclass shown overrides this with its own metaclass.
		return ApplicationextPackage.Literals.MODULE_EXTENSION;
	}

	/**
	 * Zero static features, so every value lives in EObjectImpl's dynamic settings rather than in
	 * fields.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getAltBindings() {
		// The value from eGet is cast to String; passing true resolves proxies first.
		return (String) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltBindings(), true);
	}

	public void setAltBindings(String newAltBindings) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltBindings(), newAltBindings);
	}

	public String getAltExtensions() {
		return (String) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltExtensions(), true);
	}

	public void setAltExtensions(String newAltExtensions) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltExtensions(), newAltExtensions);
	}

	public String getDependentClasspath() {
		return (String) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_DependentClasspath(), true);
	}

	public void setDependentClasspath(String newDependentClasspath) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_DependentClasspath(), newDependentClasspath);
	}

	public String getAbsolutePath() {
		return (String) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_AbsolutePath(), true);
	}

	public void setAbsolutePath(String newAbsolutePath) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_AbsolutePath(), newAbsolutePath);
	}

	public String getAltRoot() {
		return (String) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltRoot(), true);
	}

	public void setAltRoot(String newAltRoot) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_AltRoot(), newAltRoot);
	}

	public ApplicationExtension getApplicationExtension() {
		// Resolves a proxy before casting, so a reference loaded from another resource comes back
		// as the ApplicationExtension object when it can be resolved.
		return (ApplicationExtension) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_ApplicationExtension(), true);
	}

	public void setApplicationExtension(ApplicationExtension newApplicationExtension) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_ApplicationExtension(), newApplicationExtension);
	}

	public Module getModule() {
		// Like the reference above, resolves a proxy before casting to Module.
		return (Module) eGet(ApplicationextPackage.eINSTANCE.getModuleExtension_Module(), true);
	}

	public void setModule(Module newModule) {
		eSet(ApplicationextPackage.eINSTANCE.getModuleExtension_Module(), newModule);
	}
}
