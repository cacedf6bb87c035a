package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.WsSbfDocletPackageImpl;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sdo.WsSdoDoclet.impl.WsSdoDocletPackageImpl;
import com.ibm.etools.ejb.sdo.WsSdoModel.impl.WsSdoModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WsSbfModelPackageImpl extends EPackageImpl implements WsSbfModelPackage
{
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass projectSBFModelEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass queryFragmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass queryModelEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass sbfModelEClass = null;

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
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private WsSbfModelPackageImpl()
	{
		super("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/", WsSbfModelFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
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
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static WsSbfModelPackage init()
	{
		if (isInited) return (WsSbfModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/");

		// Obtain or create and register package
		WsSbfModelPackageImpl theWsSbfModelPackage = (WsSbfModelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/") instanceof WsSbfModelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/") : new WsSbfModelPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		WsSdoDocletPackageImpl.init();
		WsSdoModelPackageImpl.init();
		XMLTypePackageImpl.init();

		// Obtain or create and register interdependencies
		WsSbfDocletPackageImpl theWsSbfDocletPackage = (WsSbfDocletPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/") instanceof EPackage ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/") : WsSbfDocletPackageImpl.eINSTANCE);

		// Create package meta-data objects
		theWsSbfModelPackage.createPackageContents();
		theWsSbfDocletPackage.createPackageContents();

		// Initialize created meta-data
		theWsSbfModelPackage.initializePackageContents();
		theWsSbfDocletPackage.initializePackageContents();

		return theWsSbfModelPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getProjectSBFModel()
	{
		return projectSBFModelEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getProjectSBFModel_SbfModels()
	{
		return (EReference)projectSBFModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getProjectSBFModel_Queries()
	{
		return (EReference)projectSBFModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getProjectSBFModel_DanglingSbfModelMatches()
	{
		return (EReference)projectSBFModelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getQueryFragment()
	{
		return queryFragmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getQueryFragment_Sdo()
	{
		return (EReference)queryFragmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getQueryFragment_Parent()
	{
		return (EReference)queryFragmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getQueryFragment_Children()
	{
		return (EReference)queryFragmentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_Alias()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_Cmr()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_Index()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_IsDerived()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_OrderByClause()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_ParentAlias()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getQueryFragment_WhereClause()
	{
		return (EAttribute)queryFragmentEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getQueryModel()
	{
		return queryModelEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getQueryModel_QueryDoclet()
	{
		return (EReference)queryModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getQueryModel_Fragments()
	{
		return (EReference)queryModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getSBFModel()
	{
		return sbfModelEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSBFModel_SessionFacadeDoclet()
	{
		return (EReference)sbfModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSBFModel_ValueObjects()
	{
		return (EReference)sbfModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getSBFModel_Queries()
	{
		return (EReference)sbfModelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public WsSbfModelFactory getWsSbfModelFactory()
	{
		return (WsSbfModelFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		projectSBFModelEClass = createEClass(0);
		createEReference(projectSBFModelEClass, 0);
		createEReference(projectSBFModelEClass, 1);
		createEReference(projectSBFModelEClass, 2);

		queryFragmentEClass = createEClass(1);
		createEReference(queryFragmentEClass, 0);
		createEReference(queryFragmentEClass, 1);
		createEReference(queryFragmentEClass, 2);
		createEAttribute(queryFragmentEClass, 3);
		createEAttribute(queryFragmentEClass, 4);
		createEAttribute(queryFragmentEClass, 5);
		createEAttribute(queryFragmentEClass, 6);
		createEAttribute(queryFragmentEClass, 7);
		createEAttribute(queryFragmentEClass, 8);
		createEAttribute(queryFragmentEClass, 9);

		queryModelEClass = createEClass(2);
		createEReference(queryModelEClass, 0);
		createEReference(queryModelEClass, 1);

		sbfModelEClass = createEClass(3);
		createEReference(sbfModelEClass, 0);
		createEReference(sbfModelEClass, 1);
		createEReference(sbfModelEClass, 2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("WsSbfModel");
		setNsPrefix("WsSbfModel");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/");

		// Obtain other dependent packages
		WsSdoModelPackageImpl theWsSdoModelPackage = (WsSdoModelPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sdo/model/v6.0.0/");
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		WsSbfDocletPackageImpl theWsSbfDocletPackage = (WsSbfDocletPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/");

		// Initialize classes and features
		initEClass(projectSBFModelEClass, ProjectSBFModel.class, "ProjectSBFModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProjectSBFModel_SbfModels(), this.getSBFModel(), null, "sbfModels", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectSBFModel_Queries(), this.getQueryModel(), null, "queries", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectSBFModel_DanglingSbfModelMatches(), this.getSBFModel(), null, "danglingSbfModelMatches", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryFragmentEClass, QueryFragment.class, "QueryFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryFragment_Sdo(), theWsSdoModelPackage.getSDOModel(), null, "sdo", null, 1, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryFragment_Parent(), this.getQueryFragment(), this.getQueryFragment_Children(), "parent", null, 1, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryFragment_Children(), this.getQueryFragment(), this.getQueryFragment_Parent(), "children", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_Alias(), theXMLTypePackage.getString(), "alias", null, 1, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_Cmr(), theXMLTypePackage.getString(), "cmr", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_Index(), theXMLTypePackage.getInt(), "index", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_IsDerived(), theXMLTypePackage.getBoolean(), "isDerived", "false", 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_OrderByClause(), theXMLTypePackage.getString(), "orderByClause", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_ParentAlias(), theXMLTypePackage.getString(), "parentAlias", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getQueryFragment_WhereClause(), theXMLTypePackage.getString(), "whereClause", null, 0, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryModelEClass, QueryModel.class, "QueryModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryModel_QueryDoclet(), theWsSbfDocletPackage.getQueryDoclet(), null, "queryDoclet", null, 1, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryModel_Fragments(), this.getQueryFragment(), null, "fragments", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sbfModelEClass, SBFModel.class, "SBFModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSBFModel_SessionFacadeDoclet(), theWsSbfDocletPackage.getSessionFacadeClass(), null, "sessionFacadeDoclet", null, 1, 1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSBFModel_ValueObjects(), theWsSdoModelPackage.getSDOModel(), null, "valueObjects", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSBFModel_Queries(), this.getQueryModel(), null, "queries", null, 1, -1, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";				
		addAnnotation
		  (projectSBFModelEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "ProjectSBFModel",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getProjectSBFModel_SbfModels(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "sbfModels"
		   });		
		addAnnotation
		  (getProjectSBFModel_Queries(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "queries"
		   });		
		addAnnotation
		  (getProjectSBFModel_DanglingSbfModelMatches(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "danglingSbfModelMatches"
		   });		
		addAnnotation
		  (queryFragmentEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "QueryFragment",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getQueryFragment_Sdo(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "sdo"
		   });		
		addAnnotation
		  (getQueryFragment_Parent(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "parent"
		   });		
		addAnnotation
		  (getQueryFragment_Children(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "children"
		   });		
		addAnnotation
		  (getQueryFragment_Alias(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "alias"
		   });		
		addAnnotation
		  (getQueryFragment_Cmr(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "cmr"
		   });		
		addAnnotation
		  (getQueryFragment_Index(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "index"
		   });		
		addAnnotation
		  (getQueryFragment_IsDerived(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "isDerived"
		   });		
		addAnnotation
		  (getQueryFragment_OrderByClause(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "orderByClause"
		   });		
		addAnnotation
		  (getQueryFragment_ParentAlias(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "parentAlias"
		   });		
		addAnnotation
		  (getQueryFragment_WhereClause(), 
		   source, 
		   new String[] 
		   {
			 "kind", "attribute",
			 "name", "whereClause"
		   });		
		addAnnotation
		  (queryModelEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "QueryModel",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getQueryModel_QueryDoclet(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "queryDoclet"
		   });		
		addAnnotation
		  (getQueryModel_Fragments(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "fragments"
		   });		
		addAnnotation
		  (sbfModelEClass, 
		   source, 
		   new String[] 
		   {
			 "name", "SBFModel",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (getSBFModel_SessionFacadeDoclet(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "sessionFacadeDoclet"
		   });		
		addAnnotation
		  (getSBFModel_ValueObjects(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "valueObjects"
		   });		
		addAnnotation
		  (getSBFModel_Queries(), 
		   source, 
		   new String[] 
		   {
			 "kind", "element",
			 "name", "queries"
		   });
	}

} //WsSbfModelPackageImpl
