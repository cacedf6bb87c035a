/*
 * Builds and holds the EMF metamodel for application extensions: an ApplicationExtension class
 * that contains many module extensions, an abstract ModuleExtension with five string attributes
 * and two references, and four concrete module-extension subclasses. Callers get the single
 * instance through init(), which creates this package and eight sibling extension packages, then
 * fills in all of them in two phases and freezes this one. The first phase creates empty EClass
 * and feature objects, and the second sets their names, types, bounds and supertypes. The get*_X
 * accessors read features by position, so their indices must match the creation order in
 * createPackageContents.
 */
package com.ibm.ejs.models.base.extensions.applicationext.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextFactory;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.ConnectorModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.EjbModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.JavaClientModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ModuleExtension;
import com.ibm.ejs.models.base.extensions.applicationext.WebModuleExtension;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.impl.CommonextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.localtran.impl.LocaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.impl.EjbextPackageImpl;
import com.ibm.ejs.models.base.extensions.transappclientext.TransactionAppClientExtPackage;
import com.ibm.ejs.models.base.extensions.transappclientext.impl.TransactionAppClientExtPackageImpl;
import com.ibm.ejs.models.base.extensions.webappext.WebappextPackage;
import com.ibm.ejs.models.base.extensions.webappext.impl.WebappextPackageImpl;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranPackage;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl.WebglobaltranPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jem.java.JavaRefPackage;
import org.eclipse.jst.j2ee.application.ApplicationPackage;
import org.eclipse.jst.j2ee.client.ClientPackage;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.ejb.EjbPackage;
import org.eclipse.jst.j2ee.jsp.JspPackage;
import org.eclipse.jst.j2ee.taglib.internal.TaglibPackage;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;

/**
 * Holds one EClass handle per model class, filled by createPackageContents and read by the
 * accessors that the ApplicationextPackage interface requires.
 */
public class ApplicationextPackageImpl extends EPackageImpl implements ApplicationextPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs, so accessors called before
	 * then return null or throw on the feature lookup.
	 */
	private EClass applicationExtensionEClass = null;

	private EClass moduleExtensionEClass = null;

	private EClass webModuleExtensionEClass = null;

	private EClass javaClientModuleExtensionEClass = null;

	private EClass ejbModuleExtensionEClass = null;

	private EClass connectorModuleExtensionEClass = null;

	/**
	 * Private, so new instances come only from init(), which passes the package nsURI and the
	 * generated factory used later by getApplicationextFactory.
	 */
	private ApplicationextPackageImpl() {
		super("applicationext.xmi", ApplicationextFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers; once true, init() returns the registry entry instead of
	 * building again.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package for "applicationext.xmi", building it and its sibling extension packages
	 * on the first call only.
	 */
	public static ApplicationextPackage init() {
		if (isInited)
			return (ApplicationextPackage) EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi");
		// Reuses an instance already in the global registry under this nsURI when it is this
		// implementation class, and otherwise constructs a new one.
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : new ApplicationextPackageImpl());
		// Set before the dependency packages are touched, so a nested call to init() made while
		// they load takes the early return instead of building a second instance.
		isInited = true;
		// Reading eINSTANCE forces each referenced base package to load before this package's
		// contents are built. ApplicationPackage in particular must be present, because
		// initializePackageContents looks it up in the registry by "application.xmi".
		JavaRefPackage.eINSTANCE.eClass();
		JspPackage.eINSTANCE.eClass();
		CommonPackage.eINSTANCE.eClass();
		EjbPackage.eINSTANCE.eClass();
		TaglibPackage.eINSTANCE.eClass();
		WebapplicationPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		Webservice_clientPackage.eINSTANCE.eClass();
		ApplicationPackage.eINSTANCE.eClass();
		ClientPackage.eINSTANCE.eClass();
		// Each sibling extension package is taken from the registry when an instance of its
		// implementation class is already there, or from its eINSTANCE otherwise. The result is
		// cast to the Impl type so that its two build phases can be called directly.
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") instanceof CommonextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") : CommonextPackage.eINSTANCE);
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : LocaltranPackage.eINSTANCE);
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : GlobaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : WebappextPackage.eINSTANCE);
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : WebglobaltranPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);
		// Every package is created before any is initialized. This way, supertypes and reference
		// types set during initialization can point at EClass objects in any of these packages
		// that already exist. Calls on a package that has already been built return at once
		// because of the isCreated and isInitialized guards.
		theApplicationextPackage.createPackageContents();
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		theWebappextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();
		// Second phase, in the same package order as the first; each call only links objects that
		// the create phase has already made.
		theApplicationextPackage.initializePackageContents();
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();
		// Makes this package read-only once it is complete; only this package is frozen here, not
		// the sibling packages.
		theApplicationextPackage.freeze();

		return theApplicationextPackage;
	}

	@Override
	public EClass getApplicationExtension() {
		return applicationExtensionEClass;
	}

	@Override
	public EAttribute getApplicationExtension_ReloadInterval() {
		// Index 0 matches the first createEAttribute call for applicationExtensionEClass in
		// createPackageContents; reordering those calls changes what each accessor returns.
		return (EAttribute) applicationExtensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getApplicationExtension_SharedSessionContext() {
		return (EAttribute) applicationExtensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getApplicationExtension_ModuleExtensions() {
		// Index 2 is the first reference after the two attributes, so the cast to EReference
		// depends on that creation order.
		return (EReference) applicationExtensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getApplicationExtension_Application() {
		return (EReference) applicationExtensionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getModuleExtension() {
		return moduleExtensionEClass;
	}

	@Override
	public EAttribute getModuleExtension_AltBindings() {
		// ModuleExtension features run 0 to 6: attributes at 0–4, then the applicationExtension
		// reference at 5 and the module reference at 6.
		return (EAttribute) moduleExtensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getModuleExtension_AltExtensions() {
		return (EAttribute) moduleExtensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getModuleExtension_DependentClasspath() {
		return (EAttribute) moduleExtensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getModuleExtension_AbsolutePath() {
		return (EAttribute) moduleExtensionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getModuleExtension_AltRoot() {
		return (EAttribute) moduleExtensionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getModuleExtension_ApplicationExtension() {
		// Returns the container back-pointer that initializePackageContents pairs with
		// getApplicationExtension_ModuleExtensions as its opposite.
		return (EReference) moduleExtensionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getModuleExtension_Module() {
		return (EReference) moduleExtensionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getWebModuleExtension() {
		// The four subclass accessors expose classes that declare no features of their own. Their
		// features come from ModuleExtension through the supertype links added in
		// initializePackageContents.
		return webModuleExtensionEClass;
	}

	@Override
	public EClass getJavaClientModuleExtension() {
		return javaClientModuleExtensionEClass;
	}

	@Override
	public EClass getEjbModuleExtension() {
		return ejbModuleExtensionEClass;
	}

	@Override
	public EClass getConnectorModuleExtension() {
		return connectorModuleExtensionEClass;
	}

	@Override
	public ApplicationextFactory getApplicationextFactory() {
		// Casts the factory passed to the constructor; the cast holds only while that factory
		// implements ApplicationextFactory.
		return (ApplicationextFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * First build phase, guarded so repeated calls do nothing. It creates class IDs 0–5 and,
	 * inside each class, feature IDs in the order the accessors index, without names or types yet.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// ApplicationExtension gets two attributes (IDs 0 and 1) followed by two references (IDs 2
		// and 3).
		applicationExtensionEClass = createEClass(0);
		createEAttribute(applicationExtensionEClass, 0);
		createEAttribute(applicationExtensionEClass, 1);
		createEReference(applicationExtensionEClass, 2);
		createEReference(applicationExtensionEClass, 3);

		moduleExtensionEClass = createEClass(1);
		createEAttribute(moduleExtensionEClass, 0);
		createEAttribute(moduleExtensionEClass, 1);
		createEAttribute(moduleExtensionEClass, 2);
		createEAttribute(moduleExtensionEClass, 3);
		createEAttribute(moduleExtensionEClass, 4);
		createEReference(moduleExtensionEClass, 5);
		createEReference(moduleExtensionEClass, 6);

		// The four concrete module classes are created with no features, since they inherit all
		// seven from ModuleExtension.
		webModuleExtensionEClass = createEClass(2);

		javaClientModuleExtensionEClass = createEClass(3);

		ejbModuleExtensionEClass = createEClass(4);

		connectorModuleExtensionEClass = createEClass(5);
	}

	private boolean isInitialized = false;

	/**
	 * Second build phase, guarded like the first. It needs createPackageContents to have run,
	 * because every EClass field it touches is still null until then.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("applicationext");
		setNsPrefix("com.ibm.ejs.models.base.extensions.applicationext");
		setNsURI("applicationext.xmi");
		// Looked up by nsURI rather than through eINSTANCE, so init() must have loaded
		// ApplicationPackage earlier; the lookup supplies the target types for the application and
		// module references.
		ApplicationPackage theApplicationPackage = (ApplicationPackage) EPackage.Registry.INSTANCE.getEPackage("application.xmi");
		// Adding ModuleExtension as supertype gives each module kind the same seven features, so
		// feature IDs 0–6 hold for every subclass.
		webModuleExtensionEClass.getESuperTypes().add(this.getModuleExtension());
		javaClientModuleExtensionEClass.getESuperTypes().add(this.getModuleExtension());
		ejbModuleExtensionEClass.getESuperTypes().add(this.getModuleExtension());
		connectorModuleExtensionEClass.getESuperTypes().add(this.getModuleExtension());
		initEClass(applicationExtensionEClass, ApplicationExtension.class, "ApplicationExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// reloadInterval is an optional long with no default and is unsettable, so an explicit
		// value can be told apart from one that was never set.
		initEAttribute(getApplicationExtension_ReloadInterval(), ecorePackage.getELong(), "reloadInterval", null, 0, 1, ApplicationExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sharedSessionContext is an optional boolean whose default literal is "false"; it is also
		// unsettable.
		initEAttribute(getApplicationExtension_SharedSessionContext(), ecorePackage.getEBoolean(), "sharedSessionContext", "false", 0, 1, ApplicationExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment list with bounds 1 to unbounded (-1); each module extension is owned by one
		// application extension. Proxy resolution is off here, and applicationExtension on
		// ModuleExtension is named as the opposite.
		initEReference(getApplicationExtension_ModuleExtensions(), this.getModuleExtension(), this.getModuleExtension_ApplicationExtension(), "moduleExtensions", null, 1, -1, ApplicationExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required single reference to an Application from ApplicationPackage. It is not
		// containment and resolves proxies, so the target can live in another resource and load
		// lazily.
		initEReference(getApplicationExtension_Application(), theApplicationPackage.getApplication(), null, "application", null, 1, 1, ApplicationExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ModuleExtension is abstract, so instances are always one of the four concrete
		// subclasses.
		initEClass(moduleExtensionEClass, ModuleExtension.class, "ModuleExtension", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The five ModuleExtension string attributes share the same settings: optional, not
		// unsettable and with no default.
		initEAttribute(getModuleExtension_AltBindings(), ecorePackage.getEString(), "altBindings", null, 0, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleExtension_AltExtensions(), ecorePackage.getEString(), "altExtensions", null, 0, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleExtension_DependentClasspath(), ecorePackage.getEString(), "dependentClasspath", null, 0, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleExtension_AbsolutePath(), ecorePackage.getEString(), "absolutePath", null, 0, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModuleExtension_AltRoot(), ecorePackage.getEString(), "altRoot", null, 0, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient back-pointer to the owning ApplicationExtension. It is kept in step with
		// moduleExtensions through the opposite link and is left out of serialization, since
		// containment already records the owner.
		initEReference(getModuleExtension_ApplicationExtension(), this.getApplicationExtension(), this.getApplicationExtension_ModuleExtensions(), "applicationExtension", null, 0, 1, ModuleExtension.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each module extension must reference exactly one Module from ApplicationPackage; the
		// reference resolves proxies and does not own the target.
		initEReference(getModuleExtension_Module(), theApplicationPackage.getModule(), null, "module", null, 1, 1, ModuleExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(webModuleExtensionEClass, WebModuleExtension.class, "WebModuleExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(javaClientModuleExtensionEClass, JavaClientModuleExtension.class, "JavaClientModuleExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(ejbModuleExtensionEClass, EjbModuleExtension.class, "EjbModuleExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(connectorModuleExtensionEClass, ConnectorModuleExtension.class, "ConnectorModuleExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Creates a resource under the package nsURI and places the package in it, so that model
		// objects can refer to its classes by that URI.
		createResource("applicationext.xmi");
	}
}
