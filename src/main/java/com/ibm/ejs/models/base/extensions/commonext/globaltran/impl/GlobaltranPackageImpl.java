/*
 * Builds and registers the EMF metadata for the globaltran model: one GlobalTransaction class with
 * an int timeout attribute and a boolean sendWSAT attribute. init() is the entry point. It gets or
 * creates the package, loads the base packages it depends on, then runs createPackageContents on
 * every interdependent extension package before any initializePackageContents, and finally freezes
 * this package. The attribute accessors fetch features by position, so they rely on the order in
 * which createPackageContents adds them.
 */
package com.ibm.ejs.models.base.extensions.commonext.globaltran.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranFactory;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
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

public class GlobaltranPackageImpl extends EPackageImpl implements GlobaltranPackage {
	/**
	 * Stays null until createPackageContents runs; before that getGlobalTransaction returns null
	 * and the two attribute getters throw NullPointerException.
	 */
	private EClass globalTransactionEClass = null;

	/**
	 * Private so that instances are only made through init, which passes the namespace URI and the
	 * factory singleton to EPackageImpl.
	 */
	private GlobaltranPackageImpl() {
		super("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore", GlobaltranFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init; once true, init only looks the package up in the
	 * global registry and does no construction or setup.
	 */
	private static boolean isInited = false;

	public static GlobaltranPackage init() {
		if (isInited)
			return (GlobaltranPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore");

		// Obtain or create and register package
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : new GlobaltranPackageImpl());

		// Set before the dependency steps, so any call back into init made while other packages
		// load takes the early return instead of starting the sequence again.
		isInited = true;

		// Initialize simple dependencies
		JavaRefPackage.eINSTANCE.eClass();
		// Each eClass() call is made only for its side effect of touching eINSTANCE, which forces
		// that base package to load; the returned value is discarded.
		JspPackage.eINSTANCE.eClass();
		CommonPackage.eINSTANCE.eClass();
		EjbPackage.eINSTANCE.eClass();
		TaglibPackage.eINSTANCE.eClass();
		WebapplicationPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		Webservice_clientPackage.eINSTANCE.eClass();
		ApplicationPackage.eINSTANCE.eClass();
		ClientPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") instanceof CommonextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") : CommonextPackage.eINSTANCE);
		// For each interdependent package, a registry entry of the expected Impl class is
		// preferred; if the entry is missing or of another class, the package's eINSTANCE constant
		// is cast to the Impl type instead.
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : LocaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : ApplicationextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : WebappextPackage.eINSTANCE);
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : WebglobaltranPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);

		// Create package meta-data objects
		theGlobaltranPackage.createPackageContents();
		// Every package creates its classes and features before any package initializes them, so
		// cross-package references made during initialization find objects that already exist.
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		theWebappextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();

		// Initialize created meta-data
		theGlobaltranPackage.initializePackageContents();
		// Repeat calls are harmless for this package because initializePackageContents returns
		// early once its isInitialized flag is set.
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGlobaltranPackage.freeze();

		// Only this package is frozen here; the interdependent packages are set up but not frozen
		// by this method.
		return theGlobaltranPackage;
	}

	@Override
	public EClass getGlobalTransaction() {
		return globalTransactionEClass;
	}

	@Override
	public EAttribute getGlobalTransaction_ComponentTransactionTimeout() {
		// Index 0 is the first attribute added in createPackageContents, which
		// initializePackageContents names componentTransactionTimeout; reordering the
		// createEAttribute calls would swap what these getters return.
		return (EAttribute) globalTransactionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGlobalTransaction_SendWSAT() {
		// Index 1 is the second attribute created, which is set up as sendWSAT.
		return (EAttribute) globalTransactionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public GlobaltranFactory getGlobaltranFactory() {
		// Returns the factory given to the constructor, cast to the model's own factory type.
		return (GlobaltranFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Guard so that a second call from init or elsewhere does not create a duplicate class and
		// features.
		if (isCreated)
			return;
		isCreated = true;

		// Classifier ID 0 and feature IDs 0 and 1 set the positions that the getters read back
		// with get(0) and get(1).
		globalTransactionEClass = createEClass(0);
		createEAttribute(globalTransactionEClass, 0);
		createEAttribute(globalTransactionEClass, 1);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		// The flag is set before the work starts, so a re-entrant call during initialization
		// returns at once.
		isInitialized = true;

		// Initialize classes and features
		setName("globaltran");
		setNsPrefix("com.ibm.ejs.models.base.extensions.commonext.globaltran");
		setNsURI("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore");

		// Binds the class to the GlobalTransaction interface and marks it concrete and not an
		// interface, so the factory can create instances of it.
		initEClass(globalTransactionEClass, GlobalTransaction.class, "GlobalTransaction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// componentTransactionTimeout is an optional single int with no default literal (null) and
		// is not unsettable, so an unset value reads as the int default.
		initEAttribute(getGlobalTransaction_ComponentTransactionTimeout(), ecorePackage.getEInt(), "componentTransactionTimeout", null, 0, 1, GlobalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sendWSAT is an optional single boolean whose default literal "false" makes an unset
		// value read as false.
		initEAttribute(getGlobalTransaction_SendWSAT(), ecorePackage.getEBoolean(), "sendWSAT", "false", 0, 1, GlobalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}
}
