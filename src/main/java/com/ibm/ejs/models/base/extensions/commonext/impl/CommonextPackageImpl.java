package com.ibm.ejs.models.base.extensions.commonext.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.BranchCouplingKind;
import com.ibm.ejs.models.base.extensions.commonext.CommonextFactory;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.ComponentExtension;
import com.ibm.ejs.models.base.extensions.commonext.ConnectionManagementPolicyKind;
import com.ibm.ejs.models.base.extensions.commonext.IsolationLevelKind;
import com.ibm.ejs.models.base.extensions.commonext.ResourceRefExtension;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl;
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
import org.eclipse.emf.ecore.EEnum;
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
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CommonextPackageImpl extends EPackageImpl implements CommonextPackage {
	private EClass resourceRefExtensionEClass = null;
	private EClass componentExtensionEClass = null;
	private EEnum isolationLevelKindEEnum = null;
	private EEnum connectionManagementPolicyKindEEnum = null;
	private EEnum branchCouplingKindEEnum = null;

/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.ejs.models.base.extensions.commonext.CommonextPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CommonextPackageImpl() {
		super("commonext.xmi", CommonextFactory.eINSTANCE);
	}

	/**
	 * <!--begin-user-doc-->
	 * Does the package have contents that need to be loaded of does it need to be loaded?
	 * <!--end-user-doc-->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return Package
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CommonextPackage init() {
		if (isInited) return (CommonextPackage)EPackage.Registry.INSTANCE.getEPackage("commonext.xmi");

		// Obtain or create and register package
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") instanceof CommonextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") : new CommonextPackageImpl());

		isInited = true;

		// Initialize simple dependencies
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

		// Obtain or create and register interdependencies
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : LocaltranPackage.eINSTANCE);
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : GlobaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : ApplicationextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : WebappextPackage.eINSTANCE);
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : WebglobaltranPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);

		// Create package meta-data objects
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		theWebappextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();

		// Initialize created meta-data
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();
		
		// Mark meta-data to indicate it can't be changed
		theCommonextPackage.freeze();
		
		// Return the package
		return theCommonextPackage;
	}

	@Override
	public EClass getResourceRefExtension() {
		return resourceRefExtensionEClass;
	}

	@Override
	public EAttribute getResourceRefExtension_IsolationLevel() {
		return (EAttribute)resourceRefExtensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getResourceRefExtension_ConnectionManagementPolicy() {
		return (EAttribute)resourceRefExtensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getResourceRefExtension_CommitPriority() {
		return (EAttribute)resourceRefExtensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getResourceRefExtension_BranchCoupling() {
		return (EAttribute)resourceRefExtensionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getResourceRefExtension_ResourceRef() {
		return (EReference)resourceRefExtensionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getComponentExtension() {
		return componentExtensionEClass;
	}

	@Override
	public EEnum getIsolationLevelKind() {
		return isolationLevelKindEEnum;
	}

	@Override
	public EEnum getConnectionManagementPolicyKind() {
		return connectionManagementPolicyKindEEnum;
	}

	@Override
	public EEnum getBranchCouplingKind() {
		return branchCouplingKindEEnum;
	}

	@Override
	public CommonextFactory getCommonextFactory() {
		return (CommonextFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		resourceRefExtensionEClass = createEClass(0);
		createEAttribute(resourceRefExtensionEClass, 0);
		createEAttribute(resourceRefExtensionEClass, 1);
		createEAttribute(resourceRefExtensionEClass, 2);
		createEAttribute(resourceRefExtensionEClass, 3);
		createEReference(resourceRefExtensionEClass, 4);

		componentExtensionEClass = createEClass(1);

		// Create enums
		isolationLevelKindEEnum = createEEnum(2);
		connectionManagementPolicyKindEEnum = createEEnum(3);
		branchCouplingKindEEnum = createEEnum(4);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("commonext");
		setNsPrefix("com.ibm.ejs.models.base.extensions.commonext");
		setNsURI("commonext.xmi");

		// Obtain other dependent packages
		LocaltranPackage theLocaltranPackage = (LocaltranPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore");
		GlobaltranPackage theGlobaltranPackage = (GlobaltranPackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore");
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage("common.xmi");

		// Add subpackages
		getESubpackages().add(theLocaltranPackage);
		getESubpackages().add(theGlobaltranPackage);

		// Initialize classes and features; add operations and parameters
		initEClass(resourceRefExtensionEClass, ResourceRefExtension.class, "ResourceRefExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResourceRefExtension_IsolationLevel(), this.getIsolationLevelKind(), "isolationLevel", null, 0, 1, ResourceRefExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceRefExtension_ConnectionManagementPolicy(), this.getConnectionManagementPolicyKind(), "connectionManagementPolicy", null, 0, 1, ResourceRefExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceRefExtension_CommitPriority(), ecorePackage.getEInt(), "commitPriority", null, 0, 1, ResourceRefExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceRefExtension_BranchCoupling(), this.getBranchCouplingKind(), "branchCoupling", null, 0, 1, ResourceRefExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getResourceRefExtension_ResourceRef(), theCommonPackage.getResourceRef(), null, "resourceRef", null, 1, 1, ResourceRefExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(componentExtensionEClass, ComponentExtension.class, "ComponentExtension", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(isolationLevelKindEEnum, IsolationLevelKind.class, "IsolationLevelKind");
		addEEnumLiteral(isolationLevelKindEEnum, IsolationLevelKind.TRANSACTION_NONE_LITERAL);
		addEEnumLiteral(isolationLevelKindEEnum, IsolationLevelKind.TRANSACTION_READ_UNCOMMITTED_LITERAL);
		addEEnumLiteral(isolationLevelKindEEnum, IsolationLevelKind.TRANSACTION_READ_COMMITTED_LITERAL);
		addEEnumLiteral(isolationLevelKindEEnum, IsolationLevelKind.TRANSACTION_REPEATABLE_READ_LITERAL);
		addEEnumLiteral(isolationLevelKindEEnum, IsolationLevelKind.TRANSACTION_SERIALIZABLE_LITERAL);
		initEEnum(connectionManagementPolicyKindEEnum, ConnectionManagementPolicyKind.class, "ConnectionManagementPolicyKind");
		addEEnumLiteral(connectionManagementPolicyKindEEnum, ConnectionManagementPolicyKind.DEFAULT_LITERAL);
		addEEnumLiteral(connectionManagementPolicyKindEEnum, ConnectionManagementPolicyKind.AGGRESSIVE_LITERAL);
		addEEnumLiteral(connectionManagementPolicyKindEEnum, ConnectionManagementPolicyKind.NORMAL_LITERAL);
		initEEnum(branchCouplingKindEEnum, BranchCouplingKind.class, "BranchCouplingKind");
		addEEnumLiteral(branchCouplingKindEEnum, BranchCouplingKind.LOOSE_LITERAL);
		addEEnumLiteral(branchCouplingKindEEnum, BranchCouplingKind.TIGHT_LITERAL);

		// Create resource
		createResource("commonext.xmi");
	}

} // CommonextPackageImpl
