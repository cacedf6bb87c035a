/*
 * Defines the EMF metamodel for local transaction settings: a single LocalTransaction class with
 * four attributes (boundary, resolver, unresolvedAction, shareable) and three enums that type the
 * first three of them. init() returns the singleton package, taking it from the global EPackage
 * registry when it is already there. It forces independent packages to load, then builds this
 * package and its interdependent packages in two passes: all createPackageContents calls first,
 * then all initializePackageContents calls. Attribute getters look features up by list position,
 * so they depend on the order in which createPackageContents adds them.
 */
package com.ibm.ejs.models.base.extensions.commonext.localtran.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.impl.CommonextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionBoundaryKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionResolverKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransactionUnresolvedActionKind;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranFactory;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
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
import org.eclipse.emf.ecore.EEnum;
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

/**
 * Holds the metamodel objects for the localtran namespace; the fields below stay null until
 * createPackageContents runs.
 */
public class LocaltranPackageImpl extends EPackageImpl implements LocaltranPackage {
	/**
	 * Created as classifier 0 in createPackageContents; every LocalTransaction attribute getter
	 * reads its feature list through this field.
	 */
	private EClass localTransactionEClass = null;

	/**
	 * The three enum fields are classifiers 1, 2 and 3, created right after the class.
	 */
	private EEnum localTransactionBoundaryKindEEnum = null;

	private EEnum localTransactionResolverKindEEnum = null;

	private EEnum localTransactionUnresolvedActionKindEEnum = null;

	/**
	 * Private, so instances are made only through init(); passes the namespace URI and the
	 * localtran factory to EPackageImpl.
	 */
	private LocaltranPackageImpl() {
		super("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore", LocaltranFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers the whole class rather than one instance; once it is true, init() skips
	 * all building work.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initialzies the Package for this
	 * model, and for any others upon which it depends. Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else. This method
	 * drives initialization for interdependent packages directly,
	 * in parallel with this package, itself.
	 * <p>
	 * Of this package and its interdependencies, all packages
	 * which have not yet been registered by their URI values are
	 * first created and registered. The packages are then
	 * initialized in two steps: meta-model objects for all of the
	 * packages are created before any are initialized, since one
	 * package's meta-model objects may refer to those of
	 * another.
	 * <p>
	 * Invocation of this method will <b>not</b> affect any packages that
	 * have already been initialized.
	 */
	public static LocaltranPackage init() {
		// On a repeat call, returns whatever the registry holds under this package's namespace URI
		// instead of building again.
		if (isInited)
			return (LocaltranPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore");

		// Get or create the package
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : new LocaltranPackageImpl());

		// Set before any dependency is touched, so a dependency that calls back into init() while
		// it is being set up takes the early return instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		JavaRefPackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE only forces that package to load; these packages need
		// nothing from this one, so they can be finished before the two passes below.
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
		// Each interdependent package uses the registry's entry when it is the matching Impl type,
		// otherwise its eINSTANCE; both are cast to the Impl so the create and initialize calls
		// below can reach them.
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : GlobaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : ApplicationextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : WebappextPackage.eINSTANCE);
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : WebglobaltranPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);

		// Create package meta-data objects
		theLocaltranPackage.createPackageContents();
		// Every package is created before any is initialized, because an initializer may refer to
		// classifiers of another package, and those must already exist. Each createPackageContents
		// has its own guard, so a package that has already been built is left as it is.
		theCommonextPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		theWebappextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();

		// Initialize created meta-data
		theLocaltranPackage.initializePackageContents();
		// Runs only after every package in the set has created its contents; the calls follow the
		// same order as the creation pass.
		theCommonextPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theLocaltranPackage.freeze();

		// Only this package is frozen here; the other packages in the set are left as they are.
		return theLocaltranPackage;
	}

	/**
	 * Returns null if createPackageContents has not run yet; init() always runs it first.
	 */
	public EClass getLocalTransaction() {
		return localTransactionEClass;
	}

	/**
	 * Index 0 is the first attribute added in createPackageContents. The positions are boundary 0,
	 * resolver 1, unresolvedAction 2, shareable 3, so reordering those calls would make these
	 * getters return the wrong attribute.
	 */
	public EAttribute getLocalTransaction_Boundary() {
		return (EAttribute) localTransactionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalTransaction_Resolver() {
		// Position 1 in the feature list of the LocalTransaction class.
		return (EAttribute) localTransactionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLocalTransaction_UnresolvedAction() {
		// Position 2, the third createEAttribute call.
		return (EAttribute) localTransactionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getLocalTransaction_Shareable() {
		// Position 3, the last attribute added; an out-of-range error would follow if fewer than
		// four attributes were created.
		return (EAttribute) localTransactionEClass.getEStructuralFeatures().get(3);
	}

	public EEnum getLocalTransactionBoundaryKind() {
		// Classifier 1; it types the boundary attribute in initializePackageContents.
		return localTransactionBoundaryKindEEnum;
	}

	public EEnum getLocalTransactionResolverKind() {
		// Classifier 2; it types the resolver attribute.
		return localTransactionResolverKindEEnum;
	}

	public LocaltranFactory getLocaltranFactory() {
		// The factory is the one passed to the constructor; this cast narrows it to the localtran
		// factory type.
		return (LocaltranFactory) getEFactoryInstance();
	}

	/**
	 * A per-instance guard; together with isInitialized it lets init() call both passes on every
	 * package in the set without running either pass twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once, so objects already handed out are never replaced.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		localTransactionEClass = createEClass(0);
		// Feature IDs 0 to 3 are appended in this order; the positional getters above depend on
		// it.
		createEAttribute(localTransactionEClass, 0);
		createEAttribute(localTransactionEClass, 1);
		createEAttribute(localTransactionEClass, 2);
		createEAttribute(localTransactionEClass, 3);

		// Create enums
		localTransactionBoundaryKindEEnum = createEEnum(1);
		// Classifier IDs run in sequence: the class is 0 and the enums are 1, 2 and 3.
		localTransactionResolverKindEEnum = createEEnum(2);
		localTransactionUnresolvedActionKindEEnum = createEEnum(3);
	}

	/**
	 * A guard for the second pass, separate from isCreated, so creation and initialization can
	 * each run once at different times.
	 */
	private boolean isInitialized = false;

	/**
	 * Initializes the package contents after they have been created
	 * by createPackageContents(). This method is guarded to have no
	 * affect on any invocation but its first. This method is invoked
	 * from init()
	 */
	public void initializePackageContents() {
		// Returns without work on any call after the first, including a call from another
		// package's init.
		if (isInitialized)
			return;
		isInitialized = true;

		// Set package properties
		setName("localtran");
		// The namespace URI set here matches the key that init() uses to look the package up in
		// the registry.
		setNsPrefix("com.ibm.ejs.models.base.extensions.commonext.localtran");
		setNsURI("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore");

		// Initialize classes and features; add operations and parameters
		initEClass(localTransactionEClass, LocalTransaction.class, "LocalTransaction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each enum-typed attribute has no default literal, bounds 0..1 and is unsettable, so an
		// unset value can be told apart from an explicit enum value.
		initEAttribute(getLocalTransaction_Boundary(), this.getLocalTransactionBoundaryKind(), "boundary", null, 0, 1, LocalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalTransaction_Resolver(), this.getLocalTransactionResolverKind(), "resolver", null, 0, 1, LocalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalTransaction_UnresolvedAction(), this.getLocalTransactionUnresolvedActionKind(), "unresolvedAction", null, 0, 1, LocalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute with a default: the EBoolean literal "false". It is also unsettable,
		// so an unset value is not the same as an explicit false.
		initEAttribute(getLocalTransaction_Shareable(), ecorePackage.getEBoolean(), "shareable", "false", 0, 1, LocalTransaction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(localTransactionBoundaryKindEEnum, LocalTransactionBoundaryKind.class, "LocalTransactionBoundaryKind");
		// Literals are added in this order and make up the enum's literal list in that sequence.
		addEEnumLiteral(localTransactionBoundaryKindEEnum, LocalTransactionBoundaryKind.BEAN_METHOD_LITERAL);
		addEEnumLiteral(localTransactionBoundaryKindEEnum, LocalTransactionBoundaryKind.ACTIVITY_SESSION_LITERAL);

		initEEnum(localTransactionResolverKindEEnum, LocalTransactionResolverKind.class, "LocalTransactionResolverKind");
		// Adds the two resolver choices: the application, or the container at the boundary.
		addEEnumLiteral(localTransactionResolverKindEEnum, LocalTransactionResolverKind.APPLICATION_LITERAL);
		addEEnumLiteral(localTransactionResolverKindEEnum, LocalTransactionResolverKind.CONTAINER_AT_BOUNDARY_LITERAL);

		initEEnum(localTransactionUnresolvedActionKindEEnum, LocalTransactionUnresolvedActionKind.class, "LocalTransactionUnresolvedActionKind");
		// The unresolved action is either rollback or commit; ROLLBACK is listed first.
		addEEnumLiteral(localTransactionUnresolvedActionKindEEnum, LocalTransactionUnresolvedActionKind.ROLLBACK_LITERAL);
		addEEnumLiteral(localTransactionUnresolvedActionKindEEnum, LocalTransactionUnresolvedActionKind.COMMIT_LITERAL);
	}

	/**
	 * Classifier 3; it types the unresolvedAction attribute and returns null before
	 * createPackageContents runs.
	 */
	public EEnum getLocalTransactionUnresolvedActionKind() {
		return localTransactionUnresolvedActionKindEEnum;
	}

}
