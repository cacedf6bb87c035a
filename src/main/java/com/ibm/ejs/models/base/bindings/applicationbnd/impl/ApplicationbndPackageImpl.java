package com.ibm.ejs.models.base.bindings.applicationbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedInTrustedRealms;
import com.ibm.ejs.models.base.bindings.applicationbnd.AllAuthenticatedUsers;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndFactory;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable;
import com.ibm.ejs.models.base.bindings.applicationbnd.Everyone;
import com.ibm.ejs.models.base.bindings.applicationbnd.Group;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ProfileMap;
import com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.RunAsMap;
import com.ibm.ejs.models.base.bindings.applicationbnd.Server;
import com.ibm.ejs.models.base.bindings.applicationbnd.SpecialSubject;
import com.ibm.ejs.models.base.bindings.applicationbnd.Subject;
import com.ibm.ejs.models.base.bindings.applicationbnd.User;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl;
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
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ApplicationbndPackageImpl extends EPackageImpl implements ApplicationbndPackage, EPackage {
	/**
	 * Creates the package instance with its namespace URI and factory.
	 * Use {@link #init()} to obtain the initialized, registered package.
	 * @generated
	 */
	private ApplicationbndPackageImpl() {
		super("applicationbnd.xmi", ApplicationbndFactory.eINSTANCE);
	}

	/**
	 * Boolean flag to ensure that the package is only initialized once.  
	 */
	private static boolean isInited = false;

	/**
	 * This method is used to initialize {@link ApplicationbndPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * This initializes the package, the packages it depends upon, and any model resources.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static ApplicationbndPackage init() {
		if (isInited) return (ApplicationbndPackage)EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi");
		ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : new ApplicationbndPackageImpl());

		isInited = true;

		// Initialize dependencies
		EcorePackage.eINSTANCE.eClass();
		ClientPackage.eINSTANCE.eClass();
		ApplicationPackage.eINSTANCE.eClass();
		CommonPackage.eINSTANCE.eClass();
		EjbPackage.eINSTANCE.eClass();
		TaglibPackage.eINSTANCE.eClass();
		WebapplicationPackage.eINSTANCE.eClass();
		Webservice_clientPackage.eINSTANCE.eClass();
		JspPackage.eINSTANCE.eClass();

		// Load packages
		JavaRefPackage.eINSTANCE.eClass();
		CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : CommonbndPackage.eINSTANCE);
		ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : ClientbndPackage.eINSTANCE);
		EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : EjbbndPackage.eINSTANCE);
		WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
		J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : J2cbndPackage.eINSTANCE);
		Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : Webservice_clientbndPackage.eINSTANCE);

		// Create package meta-data objects
		theApplicationbndPackage.createPackageContents();
		theCommonbndPackage.createPackageContents();
		theClientbndPackage.createPackageContents();
		theEjbbndPackage.createPackageContents();
		theWebappbndPackage.createPackageContents();
		theJ2cbndPackage.createPackageContents();
		theWebservice_clientbndPackage.createPackageContents();

		// Initialize created meta-data
		theApplicationbndPackage.initializePackageContents();
		theCommonbndPackage.initializePackageContents();
		theClientbndPackage.initializePackageContents();
		theEjbbndPackage.initializePackageContents();
		theWebappbndPackage.initializePackageContents();
		theJ2cbndPackage.initializePackageContents();
		theWebservice_clientbndPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theApplicationbndPackage.freeze();

		return theApplicationbndPackage;
	}

	/**
	 * Returns the meta object for class '{@link ApplicationBinding <em>Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Binding</em>'.
	 * @see ApplicationBinding
	 * @generated
	 */
	@Override
	public EClass getApplicationBinding() {
		return applicationBindingEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link ApplicationBinding#getAppName <em>App Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>App Name</em>'.
	 * @see ApplicationBinding#getAppName()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EAttribute getApplicationBinding_AppName() {
		return (EAttribute)applicationBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link ApplicationBinding#getAuthorizationTable <em>Authorization Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Authorization Table</em>'.
	 * @see ApplicationBinding#getAuthorizationTable()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EReference getApplicationBinding_AuthorizationTable() {
		return (EReference)applicationBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference '{@link ApplicationBinding#getApplication <em>Application</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Application</em>'.
	 * @see ApplicationBinding#getApplication()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EReference getApplicationBinding_Application() {
		return (EReference)applicationBindingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link ApplicationBinding#getRunAsMap <em>Run As Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Run As Map</em>'.
	 * @see ApplicationBinding#getRunAsMap()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EReference getApplicationBinding_RunAsMap() {
		return (EReference)applicationBindingEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link ApplicationBinding#getProfileMap <em>Profile Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Profile Map</em>'.
	 * @see ApplicationBinding#getProfileMap()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EReference getApplicationBinding_ProfileMap() {
		return (EReference)applicationBindingEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '{@link ApplicationBinding#getJaspiRefBinding <em>Jaspi Ref Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Jaspi Ref Binding</em>'.
	 * @see ApplicationBinding#getJaspiRefBinding()
	 * @see #getApplicationBinding()
	 * @generated
	 */
	@Override
	public EReference getApplicationBinding_JaspiRefBinding() {
		return (EReference)applicationBindingEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link AuthorizationTable <em>Authorization Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Authorization Table</em>'.
	 * @see com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable
	 * @generated
	 */
	@Override
	public EClass getAuthorizationTable() {
		return authorizationTableEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable#getAuthorizations <em>Authorizations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Authorizations</em>'.
	 * @see com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable#getAuthorizations()
	 * @see #getAuthorizationTable()
	 * @generated
	 */
	@Override
	public EReference getAuthorizationTable_Authorizations() {
		return (EReference)authorizationTableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link RunAsBinding <em>Run As Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Run As Binding</em>'.
	 * @see RunAsBinding
	 * @generated
	 */
	@Override
	public EClass getRunAsBinding() {
		return runAsBindingEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link RunAsBinding#getAuthData <em>Auth Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Auth Data</em>'.
	 * @see RunAsBinding#getAuthData()
	 * @see #getRunAsBinding()
	 * @generated
	 */
	@Override
	public EReference getRunAsBinding_AuthData() {
		return (EReference)runAsBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link RunAsBinding#getSecurityRole <em>Security Role</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Security Role</em>'.
	 * @see RunAsBinding#getSecurityRole()
	 * @see #getRunAsBinding()
	 * @generated
	 */
	@Override
	public EReference getRunAsBinding_SecurityRole() {
		return (EReference)runAsBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link RoleAssignment <em>Role Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Role Assignment</em>'.
	 * @see com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment
	 * @generated
	 */
	@Override
	public EClass getRoleAssignment() {
		return roleAssignmentEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link RoleAssignment#getUsers <em>Users</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Users</em>'.
	 * @see RoleAssignment#getUsers()
	 * @see #getRoleAssignment()
	 * @generated
	 */
	@Override
	public EReference getRoleAssignment_Users() {
		return (EReference)roleAssignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link RoleAssignment#getSpecialSubjects <em>Special Subjects</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Special Subjects</em>'.
	 * @see RoleAssignment#getSpecialSubjects()
	 * @see #getRoleAssignment()
	 * @generated
	 */
	@Override
	public EReference getRoleAssignment_SpecialSubjects() {
		return (EReference)roleAssignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the reference '{@link RoleAssignment#getRole <em>Role</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Role</em>'.
	 * @see RoleAssignment#getRole()
	 * @see #getRoleAssignment()
	 * @generated
	 */
	@Override
	public EReference getRoleAssignment_Role() {
		return (EReference)roleAssignmentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link RoleAssignment#getGroups <em>Groups</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Groups</em>'.
	 * @see RoleAssignment#getGroups()
	 * @see #getRoleAssignment()
	 * @generated
	 */
	@Override
	public EReference getRoleAssignment_Groups() {
		return (EReference)roleAssignmentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link User <em>User</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>User</em>'.
	 * @see User
	 * @generated
	 */
	@Override
	public EClass getUser() {
		return userEClass;
	}

	/**
	 * Returns the meta object for class '{@link Group <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Group</em>'.
	 * @see Group
	 * @generated
	 */
	@Override
	public EClass getGroup() {
		return groupEClass;
	}

	/**
	 * Returns the meta object for class '{@link Subject <em>Subject</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Subject</em>'.
	 * @see Subject
	 * @generated
	 */
	@Override
	public EClass getSubject() {
		return subjectEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link Subject#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see Subject#getName()
	 * @see #getSubject()
	 * @generated
	 */
	@Override
	public EAttribute getSubject_Name() {
		return (EAttribute)subjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link Subject#getAccessId <em>Access Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Access Id</em>'.
	 * @see Subject#getAccessId()
	 * @see #getSubject()
	 * @generated
	 */
	@Override
	public EAttribute getSubject_AccessId() {
		return (EAttribute)subjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link SpecialSubject <em>Special Subject</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Special Subject</em>'.
	 * @see SpecialSubject
	 * @generated
	 */
	@Override
	public EClass getSpecialSubject() {
		return specialSubjectEClass;
	}

	/**
	 * Returns the meta object for class '{@link AllAuthenticatedUsers <em>All Authenticated Users</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>All Authenticated Users</em>'.
	 * @see AllAuthenticatedUsers
	 * @generated
	 */
	@Override
	public EClass getAllAuthenticatedUsers() {
		return allAuthenticatedUsersEClass;
	}

	/**
	 * Returns the meta object for class '{@link Everyone <em>Everyone</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Everyone</em>'.
	 * @see Everyone
	 * @generated
	 */
	@Override
	public EClass getEveryone() {
		return everyoneEClass;
	}

	/**
	 * Returns the meta object for class '{@link RunAsMap <em>Run As Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Run As Map</em>'.
	 * @see RunAsMap
	 * @generated
	 */
	@Override
	public EClass getRunAsMap() {
		return runAsMapEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link RunAsMap#getRunAsBindings <em>Run As Bindings</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Run As Bindings</em>'.
	 * @see RunAsMap#getRunAsBindings()
	 * @see #getRunAsMap()
	 * @generated
	 */
	@Override
	public EReference getRunAsMap_RunAsBindings() {
		return (EReference)runAsMapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link ProfileMap <em>Profile Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Profile Map</em>'.
	 * @see ProfileMap
	 * @generated
	 */
	@Override
	public EClass getProfileMap() {
		return profileMapEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link ProfileMap#getProfileBinding <em>Profile Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Profile Binding</em>'.
	 * @see ProfileMap#getProfileBinding()
	 * @see #getProfileMap()
	 * @generated
	 */
	@Override
	public EReference getProfileMap_ProfileBinding() {
		return (EReference)profileMapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link ProfileBinding <em>Profile Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Profile Binding</em>'.
	 * @see ProfileBinding
	 * @generated
	 */
	@Override
	public EClass getProfileBinding() {
		return profileBindingEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link ProfileBinding#getProfileName <em>Profile Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Profile Name</em>'.
	 * @see ProfileBinding#getProfileName()
	 * @see #getProfileBinding()
	 * @generated
	 */
	@Override
	public EAttribute getProfileBinding_ProfileName() {
		return (EAttribute)profileBindingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute list '{@link ProfileBinding#getClientProfileNames <em>Client Profile Names</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Client Profile Names</em>'.
	 * @see ProfileBinding#getClientProfileNames()
	 * @see #getProfileBinding()
	 * @generated
	 */
	@Override
	public EAttribute getProfileBinding_ClientProfileNames() {
		return (EAttribute)profileBindingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public ApplicationbndFactory getApplicationbndFactory() {
		return (ApplicationbndFactory)getEFactoryInstance();
	}

	/**
	 * The meta object for the '{@link ApplicationBindingImpl <em>Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see ApplicationBindingImpl
	 * @see ApplicationbndPackageImpl#getApplicationBinding()
	 * @generated
	 */
	private EClass applicationBindingEClass = null;

	/**
	 * The meta object for the '{@link AuthorizationTableImpl <em>Authorization Table</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see AuthorizationTableImpl
	 * @see ApplicationbndPackageImpl#getAuthorizationTable()
	 * @generated
	 */
	private EClass authorizationTableEClass = null;

	/**
	 * The meta object for the '{@link RunAsBindingImpl <em>Run As Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see RunAsBindingImpl
	 * @see ApplicationbndPackageImpl#getRunAsBinding()
	 * @generated
	 */
	private EClass runAsBindingEClass = null;

	/**
	 * The meta object for the '{@link RoleAssignmentImpl <em>Role Assignment</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see RoleAssignmentImpl
	 * @see ApplicationbndPackageImpl#getRoleAssignment()
	 * @generated
	 */
	private EClass roleAssignmentEClass = null;

	/**
	 * The meta object for the '{@link UserImpl <em>User</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see UserImpl
	 * @see ApplicationbndPackageImpl#getUser()
	 * @generated
	 */
	private EClass userEClass = null;

	/**
	 * The meta object for the '{@link GroupImpl <em>Group</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see GroupImpl
	 * @see ApplicationbndPackageImpl#getGroup()
	 * @generated
	 */
	private EClass groupEClass = null;

	/**
	 * The meta object for the '{@link SubjectImpl <em>Subject</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see SubjectImpl
	 * @see ApplicationbndPackageImpl#getSubject()
	 * @generated
	 */
	private EClass subjectEClass = null;

	/**
	 * The meta object for the '{@link SpecialSubjectImpl <em>Special Subject</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see SpecialSubjectImpl
	 * @see ApplicationbndPackageImpl#getSpecialSubject()
	 * @generated
	 */
	private EClass specialSubjectEClass = null;

	/**
	 * The meta object for the '{@link AllAuthenticatedUsersImpl <em>All Authenticated Users</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see AllAuthenticatedUsersImpl
	 * @see ApplicationbndPackageImpl#getAllAuthenticatedUsers()
	 * @generated
	 */
	private EClass allAuthenticatedUsersEClass = null;

	/**
	 * The meta object for the '{@link EveryoneImpl <em>Everyone</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see EveryoneImpl
	 * @see ApplicationbndPackageImpl#getEveryone()
	 * @generated
	 */
	private EClass everyoneEClass = null;

	/**
	 * The meta object for the '{@link RunAsMapImpl <em>Run As Map</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see RunAsMapImpl
	 * @see ApplicationbndPackageImpl#getRunAsMap()
	 * @generated
	 */
	private EClass runAsMapEClass = null;

	/**
	 * The meta object for the '{@link ProfileMapImpl <em>Profile Map</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see ProfileMapImpl
	 * @see ApplicationbndPackageImpl#getProfileMap()
	 * @generated
	 */
	private EClass profileMapEClass = null;

	/**
	 * The meta object for the '{@link ProfileBindingImpl <em>Profile Binding</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see ProfileBindingImpl
	 * @see ApplicationbndPackageImpl#getProfileBinding()
	 * @generated
	 */
	private EClass profileBindingEClass = null;

	/**
	 * The meta object for the '{@link ServerImpl <em>Server</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see ServerImpl
	 * @see ApplicationbndPackageImpl#getServer()
	 * @generated
	 */
	private EClass serverEClass = null;

	/**
	 * The meta object for the '{@link AllAuthenticatedInTrustedRealmsImpl <em>All Authenticated In Trusted Realms</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see AllAuthenticatedInTrustedRealmsImpl
	 * @see ApplicationbndPackageImpl#getAllAuthenticatedInTrustedRealms()
	 * @generated
	 */
	private EClass allAuthenticatedInTrustedRealmsEClass = null;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		applicationBindingEClass = createEClass(0);
		createEAttribute(applicationBindingEClass, 0);
		createEReference(applicationBindingEClass, 1);
		createEReference(applicationBindingEClass, 2);
		createEReference(applicationBindingEClass, 3);
		createEReference(applicationBindingEClass, 4);
		createEReference(applicationBindingEClass, 5);

		authorizationTableEClass = createEClass(1);
		createEReference(authorizationTableEClass, 0);

		runAsBindingEClass = createEClass(2);
		createEReference(runAsBindingEClass, 0);
		createEReference(runAsBindingEClass, 1);

		roleAssignmentEClass = createEClass(3);
		createEReference(roleAssignmentEClass, 0);
		createEReference(roleAssignmentEClass, 1);
		createEReference(roleAssignmentEClass, 2);
		createEReference(roleAssignmentEClass, 3);

		userEClass = createEClass(4);

		groupEClass = createEClass(5);

		subjectEClass = createEClass(6);
		createEAttribute(subjectEClass, 0);
		createEAttribute(subjectEClass, 1);

		specialSubjectEClass = createEClass(7);

		allAuthenticatedUsersEClass = createEClass(8);

		everyoneEClass = createEClass(9);

		runAsMapEClass = createEClass(10);
		createEReference(runAsMapEClass, 0);

		profileMapEClass = createEClass(11);
		createEReference(profileMapEClass, 0);

		profileBindingEClass = createEClass(12);
		createEAttribute(profileBindingEClass, 0);
		createEAttribute(profileBindingEClass, 1);

		serverEClass = createEClass(13);

		allAuthenticatedInTrustedRealmsEClass = createEClass(14);
	}

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("applicationbnd");
		setNsPrefix("com.ibm.ejs.models.base.bindings.applicationbnd");
		setNsURI("applicationbnd.xmi");

		// Obtain other dependent packages
		ApplicationPackage theApplicationPackage = (ApplicationPackage)EPackage.Registry.INSTANCE.getEPackage("application.xmi");
		CommonbndPackage theCommonbndPackage = (CommonbndPackage)EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi");
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("common.xmi");

		// Add supertypes to classes
		userEClass.getESuperTypes().add(this.getSubject());
		groupEClass.getESuperTypes().add(this.getSubject());
		specialSubjectEClass.getESuperTypes().add(this.getSubject());
		allAuthenticatedUsersEClass.getESuperTypes().add(this.getSpecialSubject());
		everyoneEClass.getESuperTypes().add(this.getSpecialSubject());
		serverEClass.getESuperTypes().add(this.getSpecialSubject());
		allAuthenticatedInTrustedRealmsEClass.getESuperTypes().add(this.getSpecialSubject());

		// Initialize classes and features; add operations and parameters
		initEClass(applicationBindingEClass, ApplicationBinding.class, "ApplicationBinding", false, false, true);
		initEAttribute(getApplicationBinding_AppName(), ecorePackage.getEString(), "appName", null, 0, 1, ApplicationBinding.class, false, false, true, false, false, true, false, true);
		initEReference(getApplicationBinding_AuthorizationTable(), this.getAuthorizationTable(), null, "authorizationTable", null, 0, 1, ApplicationBinding.class, false, false, true, true, false, false, true, false, true);
		initEReference(getApplicationBinding_Application(), theApplicationPackage.getApplication(), null, "application", null, 1, 1, ApplicationBinding.class, false, false, true, false, true, false, true, false, true);
		initEReference(getApplicationBinding_RunAsMap(), this.getRunAsMap(), null, "runAsMap", null, 0, 1, ApplicationBinding.class, false, false, true, true, false, false, true, false, true);
		initEReference(getApplicationBinding_ProfileMap(), this.getProfileMap(), null, "profileMap", null, 0, 1, ApplicationBinding.class, false, false, true, true, false, false, true, false, true);
		initEReference(getApplicationBinding_JaspiRefBinding(), theCommonbndPackage.getJaspiRefBinding(), null, "jaspiRefBinding", null, 0, 1, ApplicationBinding.class, false, false, true, true, false, false, true, false, true);

		initEClass(authorizationTableEClass, AuthorizationTable.class, "AuthorizationTable", false, false, true);
		initEReference(getAuthorizationTable_Authorizations(), this.getRoleAssignment(), null, "authorizations", null, 0, -1, AuthorizationTable.class, false, false, true, true, false, false, true, false, true);

		initEClass(runAsBindingEClass, RunAsBinding.class, "RunAsBinding", false, false, true);
		initEReference(getRunAsBinding_AuthData(), theCommonbndPackage.getAbstractAuthData(), null, "authData", null, 0, 1, RunAsBinding.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRunAsBinding_SecurityRole(), theCommonPackage.getSecurityRole(), null, "securityRole", null, 1, 1, RunAsBinding.class, false, false, true, false, true, false, true, false, true);

		initEClass(roleAssignmentEClass, RoleAssignment.class, "RoleAssignment", false, false, true);
		initEReference(getRoleAssignment_Users(), this.getUser(), null, "users", null, 0, -1, RoleAssignment.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRoleAssignment_SpecialSubjects(), this.getSpecialSubject(), null, "specialSubjects", null, 0, -1, RoleAssignment.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRoleAssignment_Role(), theCommonPackage.getSecurityRole(), null, "role", null, 1, 1, RoleAssignment.class, false, false, true, false, true, false, true, false, true);
		initEReference(getRoleAssignment_Groups(), this.getGroup(), null, "groups", null, 0, -1, RoleAssignment.class, false, false, true, true, false, false, true, false, true);

		initEClass(userEClass, User.class, "User", false, false, true);

		initEClass(groupEClass, Group.class, "Group", false, false, true);

		initEClass(subjectEClass, Subject.class, "Subject", true, false, true);
		initEAttribute(getSubject_Name(), ecorePackage.getEString(), "name", null, 0, 1, Subject.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSubject_AccessId(), ecorePackage.getEString(), "accessId", null, 0, 1, Subject.class, false, false, true, false, false, true, false, true);

		initEClass(specialSubjectEClass, SpecialSubject.class, "SpecialSubject", true, false, true);

		initEClass(allAuthenticatedUsersEClass, AllAuthenticatedUsers.class, "AllAuthenticatedUsers", false, false, true);

		initEClass(everyoneEClass, Everyone.class, "Everyone", false, false, true);

		initEClass(runAsMapEClass, RunAsMap.class, "RunAsMap", false, false, true);
		initEReference(getRunAsMap_RunAsBindings(), this.getRunAsBinding(), null, "runAsBindings", null, 0, -1, RunAsMap.class, false, false, true, true, false, false, true, false, true);

		initEClass(profileMapEClass, ProfileMap.class, "ProfileMap", false, false, true);
		initEReference(getProfileMap_ProfileBinding(), this.getProfileBinding(), null, "profileBinding", null, 0, -1, ProfileMap.class, false, false, true, true, false, false, true, false, true);

		initEClass(profileBindingEClass, ProfileBinding.class, "ProfileBinding", false, false, true);
		initEAttribute(getProfileBinding_ProfileName(), ecorePackage.getEString(), "profileName", null, 0, 1, ProfileBinding.class, false, false, true, false, false, true, false, true);
		initEAttribute(getProfileBinding_ClientProfileNames(), ecorePackage.getEString(), "clientProfileNames", null, 0, -1, ProfileBinding.class, false, false, true, false, false, true, false, true);

		initEClass(serverEClass, Server.class, "Server", false, false, true);

		initEClass(allAuthenticatedInTrustedRealmsEClass, AllAuthenticatedInTrustedRealms.class, "AllAuthenticatedInTrustedRealms", false, false, true);

		// Create resource
		createResource("applicationbnd.xmi");
	}

	/**
	 * Returns the meta object for class '{@link Server <em>Server</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Server</em>'.
	 * @see Server
	 * @generated
	 */
	@Override
	public EClass getServer() {
		return serverEClass;
	}

	/**
	 * Returns the meta object for class '{@link AllAuthenticatedInTrustedRealms <em>All Authenticated In Trusted Realms</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>All Authenticated In Trusted Realms</em>'.
	 * @see AllAuthenticatedInTrustedRealms
	 * @generated
	 */
	@Override
	public EClass getAllAuthenticatedInTrustedRealms() {
		return allAuthenticatedInTrustedRealmsEClass;
	}

}
