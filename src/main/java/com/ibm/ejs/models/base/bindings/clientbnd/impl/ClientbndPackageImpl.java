package com.ibm.ejs.models.base.bindings.clientbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl;
import com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndFactory;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndPackageImpl;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndPackageImpl;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndPackageImpl;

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
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ClientbndPackageImpl extends EPackageImpl implements ClientbndPackage, EPackage {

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
     * <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated NOT
     */
    public static ClientbndPackage init() {
        if (isInited)
            return (ClientbndPackage) EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi");

        // Obtain or create and register package
        ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : new ClientbndPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        //
        EcorePackage.eINSTANCE.eClass();
        ClientPackage.eINSTANCE.eClass();
        ApplicationPackage.eINSTANCE.eClass();
        CommonPackage.eINSTANCE.eClass();
        EjbPackage.eINSTANCE.eClass();
        TaglibPackage.eINSTANCE.eClass();
        WebapplicationPackage.eINSTANCE.eClass();
        Webservice_clientPackage.eINSTANCE.eClass();
        JspPackage.eINSTANCE.eClass();
        JavaRefPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : ApplicationbndPackage.eINSTANCE);
        CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : CommonbndPackage.eINSTANCE);
        EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : EjbbndPackage.eINSTANCE);
        WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
        J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : J2cbndPackage.eINSTANCE);
        Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : Webservice_clientbndPackage.eINSTANCE);

        // Create package meta-data objects
        theClientbndPackage.createPackageContents();
        theApplicationbndPackage.createPackageContents();
        theCommonbndPackage.createPackageContents();
        theEjbbndPackage.createPackageContents();
        theWebappbndPackage.createPackageContents();
        theJ2cbndPackage.createPackageContents();
        theWebservice_clientbndPackage.createPackageContents();

        // Initialize created meta-data
        theClientbndPackage.initializePackageContents();
        theApplicationbndPackage.initializePackageContents();
        theCommonbndPackage.initializePackageContents();
        theEjbbndPackage.initializePackageContents();
        theWebappbndPackage.initializePackageContents();
        theJ2cbndPackage.initializePackageContents();
        theWebservice_clientbndPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        //
        theClientbndPackage.freeze();

        return theClientbndPackage;
    }

    /**
     * @generated
     */
    private EClass applicationClientBindingEClass = null;

    /**
     * @generated
     */
    private ClientbndPackageImpl() {
        super("clientbnd.xmi", ClientbndFactory.eINSTANCE);
    }

    /**
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Returns the meta-object for class '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding <em>Application Client Binding</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding <em>Application Client Binding</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding
     * @generated
     */
    @Override
    public EClass getApplicationClientBinding() {
        return applicationClientBindingEClass;
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getApplicationClient <em>Application Client</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getApplicationClient <em>Application Client</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getApplicationClient()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_ApplicationClient() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getEjbRefs <em>Ejb Refs</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getEjbRefs <em>Ejb Refs</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getEjbRefs()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_EjbRefs() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceRefs <em>Resource Refs</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceRefs <em>Resource Refs</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceRefs()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_ResourceRefs() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceEnvRefBindings <em>Resource Env Ref Bindings</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceEnvRefBindings <em>Resource Env Ref Bindings</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getResourceEnvRefBindings()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_ResourceEnvRefBindings() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getServiceRefs <em>Service Refs</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getServiceRefs <em>Service Refs</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getServiceRefs()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_ServiceRefs() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta-object for reference '{@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getMessageDestinationRefs <em>Message Destination Refs</em>}'.
     * <!-- begin-model-doc -->
     * 
     * For model definition documentation see the {@link com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getMessageDestinationRefs <em>Message Destination Refs</em>}.
     * <!-- end-model-doc -->
     * @see com.ibm.ejs.models.base.bindings.clientbnd.ApplicationClientBinding#getMessageDestinationRefs()
     * @see #getApplicationClientBinding()
     * @generated
     */
    @Override
    public EReference getApplicationClientBinding_MessageDestinationRefs() {
        return (EReference) applicationClientBindingEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     * @generated
     */
    @Override
    public ClientbndFactory getClientbndFactory() {
        return (ClientbndFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc -->
     * <p>
     * Property <code>isCreated</code> is used to guard this method, so that it is guaranteed to be invoked at most once.
     * </p>
     * <!-- end-user-doc -->
     * @generated
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        applicationClientBindingEClass = createEClass(0);
        createEReference(applicationClientBindingEClass, 0);
        createEReference(applicationClientBindingEClass, 1);
        createEReference(applicationClientBindingEClass, 2);
        createEReference(applicationClientBindingEClass, 3);
        createEReference(applicationClientBindingEClass, 4);
        createEReference(applicationClientBindingEClass, 5);
    }

    /**
     * <!-- begin-user-doc -->
     * <p>
     * Property <code>isInitialized</code> is used to guard this method, so that it is guaranteed to be invoked at most once.
     * </p>
     * <!-- end-user-doc -->
     * @generated NOT
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("clientbnd");
        setNsPrefix("com.ibm.ejs.models.base.bindings.clientbnd");
        setNsURI("clientbnd.xmi");

        // Obtain other dependent packages
        org.eclipse.jst.j2ee.client.ClientPackage theClientPackage = (org.eclipse.jst.j2ee.client.ClientPackage) EPackage.Registry.INSTANCE.getEPackage("client.xmi");
        com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage theCommonbndPackage = (com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage) EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi");
        com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage theWebservice_clientbndPackage = (com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage) EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi");

        // Initialize classes and features; add operations and parameters
        initEClass(applicationClientBindingEClass, ApplicationClientBinding.class, "ApplicationClientBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getApplicationClientBinding_ApplicationClient(), theClientPackage.getApplicationClient(), null, "applicationClient", null, 1, 1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getApplicationClientBinding_EjbRefs(), theCommonbndPackage.getEjbRefBinding(), null, "ejbRefs", null, 0, -1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getApplicationClientBinding_ResourceRefs(), theCommonbndPackage.getResourceRefBinding(), null, "resourceRefs", null, 0, -1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEReference(getApplicationClientBinding_ResourceEnvRefBindings(), theCommonbndPackage.getResourceEnvRefBinding(), null, "resourceEnvRefBindings", null, 0, -1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getApplicationClientBinding_ServiceRefs(), theWebservice_clientbndPackage.getServiceRefBinding(), null, "serviceRefs", null, 0, -1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEReference(getApplicationClientBinding_MessageDestinationRefs(), theCommonbndPackage.getMessageDestinationRefBinding(), null, "messageDestinationRefs", null, 0, -1, ApplicationClientBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("clientbnd.xmi");
    }
} //ClientbndPackageImpl
