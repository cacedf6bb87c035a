package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

import com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.websphere.models.config.appdeployment.WebModuleDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoaderPolicy;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.websphere.models.config.classloader.Classloader;
import com.ibm.websphere.models.config.classloader.ClassloaderPackage;
import com.ibm.websphere.models.config.classloader.LibraryRef;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.ApplicationModuleInfo;

/**
 * The deployment settings of the enterprise application (its class loading with the class loader's
 * shared library references, start weights and modules), in the deployment document of its
 * configuration.
 */
public class AppDeploymentConfigurationModel extends ConfigurationModel {
	private final String earName;
	private final String earModuleName;
	/**
	 * The deployment document's contents; it may hold objects other than application deployments,
	 * which select skips.
	 */
	private final List deployments;

	public AppDeploymentConfigurationModel(String earName, String earModuleName, List deployments) {
		this.earName = earName;
		this.earModuleName = earModuleName;
		this.deployments = deployments;
	}

	public String getEarName() {
		return earName;
	}

	public String getEarModuleName() {
		return earModuleName;
	}

	/** The application's deployment, made when the configuration has none yet. */
	public ApplicationDeployment getApplicationDeployment() {
		// Only the first application deployment counts; any later ones are ignored.
		List apps = select(deployments, ApplicationDeployment.class);
		if (!apps.isEmpty())
			return (ApplicationDeployment) apps.get(0);
		// Made and added on first read, so even a getter can change the document.
		ApplicationDeployment app = create(AppdeploymentPackage.eINSTANCE.getApplicationDeployment());
		deployments.add(app);
		return app;
	}

	/**
	 * curEarName plays no part; the first application deployment always answers.
	 */
	public ClassLoadingMode getApplicationClassLoaderMode(String curEarName) {
		return getApplicationDeployment().getClassloaderMode();
	}

	public void setApplicationClassLoaderMode(String curEarName, ClassLoadingMode mode) {
		ApplicationDeployment app = getApplicationDeployment();
		app.setClassloaderMode(mode);
		// The event is fired even where the mode is unchanged.
		firePropertyChangeEvent("setAppClassLoaderMode", curEarName, mode);
	}

	public ClassLoaderPolicy getWarClassLoaderPolicy(String curEarName) {
		return getApplicationDeployment().getWarClassLoaderPolicy();
	}

	public List getApplicationDeploymentTargetMapping(String curEarName) {
		return getApplicationDeployment().getTargetMappings();
	}

	/** The start weight of the module (by URI) of the application, or of the application when moduleName is null. */
	public int getApplicationStartWeight(ApplicationDeployment app, String moduleName) {
		if (moduleName == null)
			return app.getStartingWeight();
		ModuleDeployment module = module(app, moduleName);
		// An unknown module name gives 0 rather than an error.
		return module == null ? 0 : module.getStartingWeight();
	}

	public ClassLoadingMode getWebModuleClassLoaderMode(ApplicationDeployment app, String moduleName) {
		ModuleDeployment module = module(app, moduleName);
		// Null both for a missing module and for one that is not a web module.
		return module instanceof WebModuleDeployment ? ((WebModuleDeployment) module).getClassloaderMode() : null;
	}

	/** Adds the deployment of a module of the EAR (a web module's for a .war). */
	public ModuleDeployment createModuleDeployment(ApplicationDeployment app, ApplicationModuleInfo info) {
		// Only a URI ending in .war, matched case-sensitively, gets a web module deployment; for
		// example, web.WAR gets a plain one.
		ModuleDeployment module = create(info.getUriName().endsWith(".war") ? AppdeploymentPackage.eINSTANCE.getWebModuleDeployment()
				: AppdeploymentPackage.eINSTANCE.getModuleDeployment());
		module.setUri(info.getUriName());
		app.getModules().add(module);
		return module;
	}

	/** The references of the application's class loader to shared libraries (the class loader made where there is none). */
	public List getLibraryRefs() {
		ApplicationDeployment app = getApplicationDeployment();
		// Made and attached on first use, so reading the references can change the document.
		if (app.getClassloader() == null)
			app.setClassloader((Classloader) create(ClassloaderPackage.eINSTANCE.getClassloader()));
		return app.getClassloader().getLibraries();
	}

	/** The reference of the application's class loader to the shared library of the name, or null. */
	public LibraryRef getLibraryRef(String libraryName) {
		// References without a library name are skipped; a null libraryName matches nothing.
		for (Object o : getLibraryRefs())
			if (((LibraryRef) o).getLibraryName() != null && ((LibraryRef) o).getLibraryName().equals(libraryName))
				return (LibraryRef) o;
		return null;
	}

	/** Makes the application's class loader refer to the shared library of the name. */
	public void addLibraryRef(String libraryName) {
		// Nothing checks for an existing reference of the name, so adding twice gives two
		// references.
		LibraryRef ref = create(ClassloaderPackage.eINSTANCE.getLibraryRef());
		ref.setLibraryName(libraryName);
		getLibraryRefs().add(ref);
	}

	/** The deployment of the module (by URI) of the application, or null. */
	public static ModuleDeployment module(ApplicationDeployment app, String uri) {
		// A null uri matches nothing; the first module with the URI wins.
		for (Object o : app.getModules())
			if (uri != null && uri.equals(((ModuleDeployment) o).getUri()))
				return (ModuleDeployment) o;
		return null;
	}
}
