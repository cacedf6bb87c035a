package com.ibm.etools.ejb.sbf.WsSbfDoclet.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletFactory;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;
import com.ibm.etools.ejb.sbf.WsSbfModel.impl.WsSbfModelPackageImpl;
import com.ibm.etools.ejb.sdo.WsSdoDoclet.impl.WsSdoDocletPackageImpl;
import com.ibm.etools.ejb.sdo.WsSdoModel.impl.WsSdoModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WsSbfDocletPackageImpl extends EPackageImpl implements WsSbfDocletPackage {

  /**
   * @generated
   */
  private EClass queryDocletEClass = null;

  /**
   * @generated
   */
  private EClass sessionFacadeClassEClass = null;

  /**
   * @generated
   */
  private EClass wsSbfClassTagsEClass = null;

  /**
   * @generated
   */
  private EEnum facadeTransactionEEnum = null;

  /**
   * @generated
   */
  private EEnum facadeViewTypeEEnum = null;

  /**
   * @generated
   */
  private EDataType facadeTransactionObjectEDataType = null;

  /**
   * @generated
   */
  private EDataType facadeViewTypeObjectEDataType = null;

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
   * @see #init()
   * @generated
   */
  private WsSbfDocletPackageImpl() {
    super("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/", WsSbfDocletFactory.eINSTANCE);
  }

  /**
   * <!-- begin-user-doc -->
   * Set once {@link #init()} has run.
   * <!-- end-user-doc -->
   * @generated
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by calling this method on all
   * dependent packages before doing anything else. This method drives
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
   * @see #createPackageContents()
   * @see #initializePackageContents()
   * @generated
   */
  public static WsSbfDocletPackage init() {
    if (isInited) return (WsSbfDocletPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/");

    // Obtain or create and register package
    WsSbfDocletPackageImpl theWsSbfDocletPackage = (WsSbfDocletPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/") instanceof WsSbfDocletPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/") : new WsSbfDocletPackageImpl());

    isInited = true;

    // Initialize simple dependencies
    WsSdoDocletPackageImpl.init();
    WsSdoModelPackageImpl.init();
    XMLTypePackageImpl.init();

    // Obtain or create and register interdependencies
    WsSbfModelPackageImpl theWsSbfModelPackage = (WsSbfModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/") instanceof EPackage ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/model/v6.0.0/") : WsSbfModelPackageImpl.eINSTANCE);

    // Create package meta-data objects
    theWsSbfDocletPackage.createPackageContents();
    theWsSbfModelPackage.createPackageContents();

    // Initialize created meta-data
    theWsSbfDocletPackage.initializePackageContents();
    theWsSbfModelPackage.initializePackageContents();

    return theWsSbfDocletPackage;
  }


  /**
   * Returns the meta object for class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet <em>Query Doclet</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Query Doclet</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet
   * @generated
   */
  public EClass getQueryDoclet() {
    return queryDocletEClass;
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getName <em>Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getName()
   * @see #getQueryDoclet()
   * @generated
   */
  public EAttribute getQueryDoclet_Name() {
    return (EAttribute)queryDocletEClass.getEStructuralFeatures().get(0);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getQuery <em>Query</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Query</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getQuery()
   * @see #getQueryDoclet()
   * @generated
   */
  public EAttribute getQueryDoclet_Query() {
    return (EAttribute)queryDocletEClass.getEStructuralFeatures().get(1);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getReadOnly <em>Read Only</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Read Only</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet#getReadOnly()
   * @see #getQueryDoclet()
   * @generated
   */
  public EAttribute getQueryDoclet_ReadOnly() {
    return (EAttribute)queryDocletEClass.getEStructuralFeatures().get(2);
  }


  /**
   * Returns the meta object for class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass <em>Session Facade Class</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Session Facade Class</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass
   * @generated
   */
  public EClass getSessionFacadeClass() {
    return sessionFacadeClassEClass;
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getExtends <em>Extends</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Extends</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getExtends()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_Extends() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(0);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeLocalClass <em>Home Local Class</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Home Local Class</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeLocalClass()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_HomeLocalClass() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(1);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeRemoteClass <em>Home Remote Class</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Home Remote Class</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeRemoteClass()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_HomeRemoteClass() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(2);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceLocalClass <em>Interface Local Class</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Interface Local Class</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceLocalClass()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_InterfaceLocalClass() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(3);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceRemoteClass <em>Interface Remote Class</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Interface Remote Class</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceRemoteClass()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_InterfaceRemoteClass() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(4);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getJndiName <em>Jndi Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Jndi Name</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getJndiName()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_JndiName() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(5);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getLocalJndiName <em>Local Jndi Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Local Jndi Name</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getLocalJndiName()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_LocalJndiName() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(6);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getMatch <em>Match</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Match</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getMatch()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_Match() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(7);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getName <em>Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getName()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_Name() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(8);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getQueries <em>Queries</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Queries</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getQueries()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_Queries() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(9);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction <em>Transaction</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Transaction</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_Transaction() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(10);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getValueObjects <em>Value Objects</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value Objects</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getValueObjects()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_ValueObjects() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(11);
  }


  /**
   * Returns the meta object for the attribute '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType <em>View Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>View Type</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType()
   * @see #getSessionFacadeClass()
   * @generated
   */
  public EAttribute getSessionFacadeClass_ViewType() {
    return (EAttribute)sessionFacadeClassEClass.getEStructuralFeatures().get(12);
  }


  /**
   * Returns the meta object for class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags <em>Class Tags</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Class Tags</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags
   * @generated
   */
  public EClass getWsSbfClassTags() {
    return wsSbfClassTagsEClass;
  }


  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags#getSessionFacade <em>Session Facade</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Session Facade</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags#getSessionFacade()
   * @see #getWsSbfClassTags()
   * @generated
   */
  public EReference getWsSbfClassTags_SessionFacade() {
    return (EReference)wsSbfClassTagsEClass.getEStructuralFeatures().get(0);
  }


  /**
   * Returns the meta object for the containment reference list '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags#getQuery <em>Query</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Query</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags#getQuery()
   * @see #getWsSbfClassTags()
   * @generated
   */
  public EReference getWsSbfClassTags_Query() {
    return (EReference)wsSbfClassTagsEClass.getEStructuralFeatures().get(1);
  }


  /**
   * Returns the meta object for enum '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction <em>Facade Transaction</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Facade Transaction</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction
   * @generated
   */
  public EEnum getFacadeTransaction() {
    return facadeTransactionEEnum;
  }


  /**
   * Returns the meta object for enum '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType <em>Facade View Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for enum '<em>Facade View Type</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType
   * @generated
   */
  public EEnum getFacadeViewType() {
    return facadeViewTypeEEnum;
  }


  /**
   * Returns the meta object for data type '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction <em>Facade Transaction Object</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Facade Transaction Object</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction
   * @model instanceClass="com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction"
   *        extendedMetaData="name='FacadeTransaction:Object' baseType='FacadeTransaction'"
   * @generated
   */
  public EDataType getFacadeTransactionObject() {
    return facadeTransactionObjectEDataType;
  }


  /**
   * Returns the meta object for data type '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType <em>Facade View Type Object</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Facade View Type Object</em>'.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType
   * @model instanceClass="com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType"
   *        extendedMetaData="name='FacadeViewType:Object' baseType='FacadeViewType'"
   * @generated
   */
  public EDataType getFacadeViewTypeObject() {
    return facadeViewTypeObjectEDataType;
  }


  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  public WsSbfDocletFactory getWsSbfDocletFactory() {
    return (WsSbfDocletFactory)getEFactoryInstance();
  }

  /**
   * <!-- begin-user-doc -->
   * Set once {@link #createPackageContents()} has run.
   * <!-- end-user-doc -->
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
  public void createPackageContents() {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    queryDocletEClass = createEClass(0);
    createEAttribute(queryDocletEClass, 0);
    createEAttribute(queryDocletEClass, 1);
    createEAttribute(queryDocletEClass, 2);

    sessionFacadeClassEClass = createEClass(1);
    createEAttribute(sessionFacadeClassEClass, 0);
    createEAttribute(sessionFacadeClassEClass, 1);
    createEAttribute(sessionFacadeClassEClass, 2);
    createEAttribute(sessionFacadeClassEClass, 3);
    createEAttribute(sessionFacadeClassEClass, 4);
    createEAttribute(sessionFacadeClassEClass, 5);
    createEAttribute(sessionFacadeClassEClass, 6);
    createEAttribute(sessionFacadeClassEClass, 7);
    createEAttribute(sessionFacadeClassEClass, 8);
    createEAttribute(sessionFacadeClassEClass, 9);
    createEAttribute(sessionFacadeClassEClass, 10);
    createEAttribute(sessionFacadeClassEClass, 11);
    createEAttribute(sessionFacadeClassEClass, 12);

    wsSbfClassTagsEClass = createEClass(2);
    createEReference(wsSbfClassTagsEClass, 0);
    createEReference(wsSbfClassTagsEClass, 1);

    // Create enums
    facadeTransactionEEnum = createEEnum(3);
    facadeViewTypeEEnum = createEEnum(4);

    // Create data types
    facadeTransactionObjectEDataType = createEDataType(5);
    facadeViewTypeObjectEDataType = createEDataType(6);
  }

  /**
   * <!-- begin-user-doc -->
   * Set once {@link #initializePackageContents()} has run.
   * <!-- end-user-doc -->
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
  public void initializePackageContents() {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("WsSbfDoclet");
    setNsPrefix("ws.sbf");
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/");

    // Obtain other dependent packages
    XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

    // Initialize classes and features; add operations and parameters
    initEClass(queryDocletEClass, QueryDoclet.class, "QueryDoclet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getQueryDoclet_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, QueryDoclet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQueryDoclet_Query(), theXMLTypePackage.getString(), "query", null, 1, 1, QueryDoclet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getQueryDoclet_ReadOnly(), theXMLTypePackage.getBoolean(), "readOnly", "false", 0, 1, QueryDoclet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sessionFacadeClassEClass, SessionFacadeClass.class, "SessionFacadeClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSessionFacadeClass_Extends(), theXMLTypePackage.getString(), "extends", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_HomeLocalClass(), theXMLTypePackage.getString(), "homeLocalClass", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_HomeRemoteClass(), theXMLTypePackage.getString(), "homeRemoteClass", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_InterfaceLocalClass(), theXMLTypePackage.getString(), "interfaceLocalClass", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_InterfaceRemoteClass(), theXMLTypePackage.getString(), "interfaceRemoteClass", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_JndiName(), theXMLTypePackage.getString(), "jndiName", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_LocalJndiName(), theXMLTypePackage.getString(), "localJndiName", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_Match(), theXMLTypePackage.getString(), "match", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_Queries(), theXMLTypePackage.getString(), "queries", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_Transaction(), this.getFacadeTransaction(), "transaction", "Container", 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_ValueObjects(), theXMLTypePackage.getString(), "valueObjects", null, 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSessionFacadeClass_ViewType(), this.getFacadeViewType(), "viewType", "both", 0, 1, SessionFacadeClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(wsSbfClassTagsEClass, WsSbfClassTags.class, "WsSbfClassTags", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getWsSbfClassTags_SessionFacade(), this.getSessionFacadeClass(), null, "sessionFacade", null, 1, -1, WsSbfClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getWsSbfClassTags_Query(), this.getQueryDoclet(), null, "query", null, 1, -1, WsSbfClassTags.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(facadeTransactionEEnum, FacadeTransaction.class, "FacadeTransaction");
    addEEnumLiteral(facadeTransactionEEnum, FacadeTransaction.CONTAINER_LITERAL);
    addEEnumLiteral(facadeTransactionEEnum, FacadeTransaction.BEAN_LITERAL);

    initEEnum(facadeViewTypeEEnum, FacadeViewType.class, "FacadeViewType");
    addEEnumLiteral(facadeViewTypeEEnum, FacadeViewType.BOTH_LITERAL);
    addEEnumLiteral(facadeViewTypeEEnum, FacadeViewType.LOCAL_LITERAL);
    addEEnumLiteral(facadeViewTypeEEnum, FacadeViewType.REMOTE_LITERAL);

    // Initialize data types
    initEDataType(facadeTransactionObjectEDataType, FacadeTransaction.class, "FacadeTransactionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    initEDataType(facadeViewTypeObjectEDataType, FacadeViewType.class, "FacadeViewTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/websphere/ejb/sbf/doclet/v6.0.0/");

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
  protected void createExtendedMetaDataAnnotations() {
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
    addAnnotation
      (facadeTransactionEEnum, 
       source, 
       new String[] {
         "name", "FacadeTransaction"
       });	
    addAnnotation
      (facadeTransactionObjectEDataType, 
       source, 
       new String[] {
         "name", "FacadeTransaction:Object",
         "baseType", "FacadeTransaction"
       });	
    addAnnotation
      (facadeViewTypeEEnum, 
       source, 
       new String[] {
         "name", "FacadeViewType"
       });	
    addAnnotation
      (facadeViewTypeObjectEDataType, 
       source, 
       new String[] {
         "name", "FacadeViewType:Object",
         "baseType", "FacadeViewType"
       });	
    addAnnotation
      (queryDocletEClass, 
       source, 
       new String[] {
         "name", "QueryDoclet",
         "kind", "empty"
       });	
    addAnnotation
      (getQueryDoclet_Name(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "name"
       });	
    addAnnotation
      (getQueryDoclet_Query(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "query"
       });	
    addAnnotation
      (getQueryDoclet_ReadOnly(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "read-only"
       });	
    addAnnotation
      (sessionFacadeClassEClass, 
       source, 
       new String[] {
         "name", "SessionFacadeClass",
         "kind", "empty"
       });	
    addAnnotation
      (getSessionFacadeClass_Extends(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "extends"
       });	
    addAnnotation
      (getSessionFacadeClass_HomeLocalClass(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "home-local-class"
       });	
    addAnnotation
      (getSessionFacadeClass_HomeRemoteClass(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "home-remote-class"
       });	
    addAnnotation
      (getSessionFacadeClass_InterfaceLocalClass(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "interface-local-class"
       });	
    addAnnotation
      (getSessionFacadeClass_InterfaceRemoteClass(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "interface-remote-class"
       });	
    addAnnotation
      (getSessionFacadeClass_JndiName(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "jndi-name"
       });	
    addAnnotation
      (getSessionFacadeClass_LocalJndiName(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "local-jndi-name"
       });	
    addAnnotation
      (getSessionFacadeClass_Match(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "match"
       });	
    addAnnotation
      (getSessionFacadeClass_Name(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "name"
       });	
    addAnnotation
      (getSessionFacadeClass_Queries(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "queries"
       });	
    addAnnotation
      (getSessionFacadeClass_Transaction(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "transaction"
       });	
    addAnnotation
      (getSessionFacadeClass_ValueObjects(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "value-objects"
       });	
    addAnnotation
      (getSessionFacadeClass_ViewType(), 
       source, 
       new String[] {
         "kind", "attribute",
         "name", "view-type"
       });	
    addAnnotation
      (wsSbfClassTagsEClass, 
       source, 
       new String[] {
         "name", "WsSbfClassTags",
         "kind", "elementOnly"
       });	
    addAnnotation
      (getWsSbfClassTags_SessionFacade(), 
       source, 
       new String[] {
         "kind", "element",
         "name", "session-facade"
       });	
    addAnnotation
      (getWsSbfClassTags_Query(), 
       source, 
       new String[] {
         "kind", "element",
         "name", "query"
       });
  }

} //WsSbfDocletPackageImpl
