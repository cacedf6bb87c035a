/*
 * Builds and serves the Ecore metamodel for the EJB extension model: one EClass per modeled type,
 * one EEnum per kind enumeration, and their attributes, references, supertypes and operations. The
 * static init method creates or reuses the single package object and readies the packages it
 * depends on. It then runs two passes over this package and its eight sibling extension packages:
 * createPackageContents makes bare classifiers and features, and initializePackageContents names,
 * types and links them. The getters return classifiers held in fields, and features by position in
 * each class's local feature list, so they depend on the creation order kept in
 * createPackageContents.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.impl.CommonextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.localtran.impl.LocaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentEntry;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentKind;
import com.ibm.ejs.models.base.extensions.ejbext.AccessType;
import com.ibm.ejs.models.base.extensions.ejbext.ActivationPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.ActivitySessionType;
import com.ibm.ejs.models.base.extensions.ejbext.AppliedAccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.BeanCache;
import com.ibm.ejs.models.base.extensions.ejbext.BeanInternationalization;
import com.ibm.ejs.models.base.extensions.ejbext.BeanStructure;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPattern;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPatternKind;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionIncrement;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionScope;
import com.ibm.ejs.models.base.extensions.ejbext.ConcurrencyControlKind;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerActivitySession;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.DataCache;
import com.ibm.ejs.models.base.extensions.ejbext.DeferredOperation;
import com.ibm.ejs.models.base.extensions.ejbext.DeferredOperationKind;
import com.ibm.ejs.models.base.extensions.ejbext.EJBCMPSequenceGroup;
import com.ibm.ejs.models.base.extensions.ejbext.EJBCMPSequenceGroupType;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbGeneralization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationshipRole;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextFactory;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.EjbqlFinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.EnterpriseBeanExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.FinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.FullSelectFinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.Identity;
import com.ibm.ejs.models.base.extensions.ejbext.InvocationLocaleKind;
import com.ibm.ejs.models.base.extensions.ejbext.IsolationLevelAttributes;
import com.ibm.ejs.models.base.extensions.ejbext.LifetimeInCacheUsageKind;
import com.ibm.ejs.models.base.extensions.ejbext.LoadPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTran;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranBoundaryKind;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranResolverKind;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTranUnresolvedActionKind;
import com.ibm.ejs.models.base.extensions.ejbext.MessageDrivenExtension;
import com.ibm.ejs.models.base.extensions.ejbext.Multiplicity;
import com.ibm.ejs.models.base.extensions.ejbext.OptimisticRead;
import com.ibm.ejs.models.base.extensions.ejbext.OptimisticUpdate;
import com.ibm.ejs.models.base.extensions.ejbext.PartialOperation;
import com.ibm.ejs.models.base.extensions.ejbext.PartialOperationKind;
import com.ibm.ejs.models.base.extensions.ejbext.PersistenceOption;
import com.ibm.ejs.models.base.extensions.ejbext.PersistenceSecurityIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticRead;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticUpdate;
import com.ibm.ejs.models.base.extensions.ejbext.PessimisticUpdateHint;
import com.ibm.ejs.models.base.extensions.ejbext.PinPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.ReadAheadHint;
import com.ibm.ejs.models.base.extensions.ejbext.ResourceManagerPreFetchIncrement;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsMode;
import com.ibm.ejs.models.base.extensions.ejbext.RunAsSpecifiedIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.SecurityIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.SessionAttributeKind;
import com.ibm.ejs.models.base.extensions.ejbext.SessionExtension;
import com.ibm.ejs.models.base.extensions.ejbext.SessionScope;
import com.ibm.ejs.models.base.extensions.ejbext.TimeoutScope;
import com.ibm.ejs.models.base.extensions.ejbext.TransactionScope;
import com.ibm.ejs.models.base.extensions.ejbext.TxIsolationLevel;
import com.ibm.ejs.models.base.extensions.ejbext.UseCallerIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.UseSystemIdentity;
import com.ibm.ejs.models.base.extensions.ejbext.UserFinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.VerifyReadOnlyData;
import com.ibm.ejs.models.base.extensions.ejbext.VerifyReadOnlyDataKind;
import com.ibm.ejs.models.base.extensions.ejbext.WhereClauseFinderDescriptor;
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
 * Holds one field per metamodel classifier plus the guards for the two build passes. Once init has
 * finished, the object is the value stored in the global package registry under "ejbext.xmi".
 */
public class EjbextPackageImpl extends EPackageImpl implements EjbextPackage {
	/**
	 * Like the other classifier fields, set once by createPackageContents, here as classifier ID
	 * 0, and then only read. Before that pass its getter returns null, and the feature getters
	 * that call getEStructuralFeatures on it throw NullPointerException.
	 */
	private EClass enterpriseBeanExtensionEClass = null;

	private EClass securityIdentityEClass = null;

	private EClass containerActivitySessionEClass = null;

	private EClass runAsModeEClass = null;

	private EClass identityEClass = null;

	private EClass entityExtensionEClass = null;

	private EClass whereClauseFinderDescriptorEClass = null;

	private EClass fullSelectFinderDescriptorEClass = null;

	private EClass ejbqlFinderDescriptorEClass = null;

	private EClass ejbRelationshipEClass = null;

	private EClass ejbRelationshipRoleEClass = null;

	private EClass ejbGeneralizationEClass = null;

	private EClass containerManagedEntityExtensionEClass = null;

	private EClass userFinderDescriptorEClass = null;

	private EClass ejbJarExtensionEClass = null;

	private EClass finderDescriptorEClass = null;

	private EClass beanStructureEClass = null;

	private EClass accessIntentEClass = null;

	private EClass beanCacheEClass = null;

	private EClass beanInternationalizationEClass = null;

	private EClass localTranEClass = null;

	private EClass runAsSpecifiedIdentityEClass = null;

	private EClass useSystemIdentityEClass = null;

	private EClass useCallerIdentityEClass = null;

	private EClass persistenceSecurityIdentityEClass = null;

	private EClass sessionExtensionEClass = null;

	private EClass isolationLevelAttributesEClass = null;

	private EClass accessTypeEClass = null;

	private EClass collectionAccessPatternEClass = null;

	private EClass dataCacheEClass = null;

	private EClass messageDrivenExtensionEClass = null;

	private EClass accessIntentEntryEClass = null;

	private EClass readAheadHintEClass = null;

	private EClass collectionIncrementEClass = null;

	private EClass collectionScopeEClass = null;

	private EClass transactionScopeEClass = null;

	private EClass sessionScopeEClass = null;

	private EClass timeoutScopeEClass = null;

	private EClass appliedAccessIntentEClass = null;

	private EClass optimisticUpdateEClass = null;

	private EClass pessimisticReadEClass = null;

	private EClass optimisticReadEClass = null;

	private EClass pessimisticUpdateEClass = null;

	private EClass pessimisticUpdateHintEClass = null;

	private EClass resourceManagerPreFetchIncrementEClass = null;

	private EClass multiplicityEClass = null;

	private EClass persistenceOptionEClass = null;

	private EClass verifyReadOnlyDataEClass = null;

	private EClass deferredOperationEClass = null;

	private EClass partialOperationEClass = null;

	private EClass ejbcmpSequenceGroupEClass = null;

	/**
	 * The enum fields are filled last in createPackageContents, with classifier IDs 51 to 68
	 * following the class IDs 0 to 50. Their literals are added only in initializePackageContents,
	 * so right after the first pass they are empty enums.
	 */
	private EEnum sessionAttributeKindEEnum = null;

	private EEnum activationPolicyKindEEnum = null;

	private EEnum loadPolicyKindEEnum = null;

	private EEnum pinPolicyKindEEnum = null;

	private EEnum invocationLocaleKindEEnum = null;

	private EEnum localTranBoundaryKindEEnum = null;

	private EEnum localTranResolverKindEEnum = null;

	private EEnum localTranUnresolvedActionKindEEnum = null;

	private EEnum txIsolationLevelEEnum = null;

	private EEnum accessIntentKindEEnum = null;

	private EEnum concurrencyControlKindEEnum = null;

	private EEnum lifetimeInCacheUsageKindEEnum = null;

	private EEnum activitySessionTypeEEnum = null;

	private EEnum collectionAccessPatternKindEEnum = null;

	private EEnum partialOperationKindEEnum = null;

	private EEnum deferredOperationKindEEnum = null;

	private EEnum verifyReadOnlyDataKindEEnum = null;

	private EEnum ejbcmpSequenceGroupTypeEEnum = null;

	/**
	 * Private so that instances come only from init. It passes "ejbext.xmi" as the package URI,
	 * the same string init uses as the registry key and initializePackageContents sets as the
	 * namespace URI. It binds the package to the EjbextFactory singleton, which getEjbextFactory
	 * reads back through getEFactoryInstance.
	 */
	private EjbextPackageImpl() {
		super("ejbext.xmi", EjbextFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init for the whole class rather than per instance. Once it is true,
	 * init only looks the package up in the registry and does no set-up.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the single ejbext package. The first call creates or reuses the instance, readies
	 * the foreign and sibling packages, runs both build passes over all nine extension packages in
	 * a fixed order, and freezes this one. Later calls return the registry entry for "ejbext.xmi".
	 */
	public static EjbextPackage init() {
		// Later calls skip all set-up and return whatever the global registry maps "ejbext.xmi"
		// to, cast to the package interface.
		if (isInited)
			return (EjbextPackage) EPackage.Registry.INSTANCE
					.getEPackage("ejbext.xmi");

		// Reuses an EjbextPackageImpl that is already registered under the URI; otherwise it
		// constructs a fresh one. A registry entry of any other type for that key is passed over
		// in favour of the new instance.
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi")
						: new EjbextPackageImpl());

		// Set before the dependent packages are touched. If setting them up calls back into init,
		// the call returns through the early branch instead of building a second instance with its
		// own classifier objects.
		isInited = true;

		// Reading each eINSTANCE readies that foreign package before this package's features are
		// typed against its classifiers, such as the EJB package's EnterpriseBean and
		// MethodElement. The eClass() result is discarded; the call only turns the read into a
		// statement.
		JavaRefPackage.eINSTANCE.eClass();

		JspPackage.eINSTANCE.eClass();

		CommonPackage.eINSTANCE.eClass();

		EjbPackage.eINSTANCE.eClass();

		TaglibPackage.eINSTANCE.eClass();

		WebapplicationPackage.eINSTANCE.eClass();

		// Ecore itself is readied because initializePackageContents fetches it from the registry
		// by eNS_URI to get ENamedElement as a supertype.
		EcorePackage.eINSTANCE.eClass();

		Webservice_clientPackage.eINSTANCE.eClass();

		ApplicationPackage.eINSTANCE.eClass();

		ClientPackage.eINSTANCE.eClass();

		// Each sibling extension package is taken from the registry when an implementation object
		// is already registered under its key, and otherwise from its eINSTANCE. The casts to the
		// Impl classes give access to createPackageContents and initializePackageContents, which
		// the passes below call directly.
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("commonext.xmi") instanceof CommonextPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi")
						: CommonextPackage.eINSTANCE);

		// The localtran and globaltran packages are keyed by ecore-style URIs rather than .xmi
		// names. initializePackageContents looks them up again under the same strings to type the
		// localTransaction and globalTransaction references, so the strings in both places must
		// stay equal.
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore")
						: LocaltranPackage.eINSTANCE);

		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore")
						: GlobaltranPackage.eINSTANCE);

		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi")
						: ApplicationclientextPackage.eINSTANCE);

		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi")
						: ApplicationextPackage.eINSTANCE);

		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("webappext.xmi") instanceof WebappextPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi")
						: WebappextPackage.eINSTANCE);

		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore")
						: WebglobaltranPackage.eINSTANCE);

		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi")
						: TransactionAppClientExtPackage.eINSTANCE);

		// First pass: all nine packages create their bare classifiers and features before any of
		// them is initialized. Initialization types features against classes in the other
		// packages, such as commonext's ComponentExtension supertype and localtran's
		// LocalTransaction, and those objects must already exist.
		theEjbextPackage.createPackageContents();
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theWebappextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();

		// Second pass: names, types, bounds, supertypes, operations and enum literals. A repeat
		// call on this package returns at once through its isInitialized flag, so its features are
		// never initialized twice.
		theEjbextPackage.initializePackageContents();
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();

		// Only this package is frozen here; the sibling packages prepared above are left as they
		// are by this method. All changes to this package's metamodel therefore belong in the two
		// passes before this call.
		theEjbextPackage.freeze();

		return theEjbextPackage;
	}

	/**
	 * The abstract base of the entity, session and message-driven extensions, as linked by the
	 * supertype calls in initializePackageContents. Its local features run from index 0 to 12.
	 */
	public EClass getEnterpriseBeanExtension() {
		return enterpriseBeanExtensionEClass;
	}

	/**
	 * Local index 0 is the first feature created for this class, the attribute given feature ID 2.
	 * The IDs passed at creation count features inherited from supertypes, while
	 * getEStructuralFeatures lists only local ones. For example, EntityExtension's own IDs start
	 * at 15, right after the 2 to 14 used here.
	 */
	public EAttribute getEnterpriseBeanExtension_StartEJBAtApplicationStart() {
		return (EAttribute) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 pairs with the reference created with feature ID 3. These getters stay correct only
	 * while the order of create calls in createPackageContents and the indices here are changed
	 * together.
	 */
	public EReference getEnterpriseBeanExtension_RunAsSettings() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getEnterpriseBeanExtension_MethodSessionAttributes() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the required link (bounds 1..1) to the EJB package's EnterpriseBean that this
	 * extension describes. It is non-containment and proxy-resolving.
	 */
	public EReference getEnterpriseBeanExtension_EnterpriseBean() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the container back-pointer whose opposite is EJBJarExtension.ejbExtensions, the
	 * list that contains the extensions. It is marked transient, so it is not written out itself.
	 */
	public EReference getEnterpriseBeanExtension_EjbJarExtension() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getEnterpriseBeanExtension_Structure() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getEnterpriseBeanExtension_BeanCache() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(6);
	}

	public EReference getEnterpriseBeanExtension_Internationalization() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(7);
	}

	public EReference getEnterpriseBeanExtension_LocalTran() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(8);
	}

	public EReference getEnterpriseBeanExtension_IsolationLevelAttributes() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Typed with commonext's ResourceRefExtension, so this getter only works once the commonext
	 * package's contents exist. That is why init creates all sibling packages before initializing
	 * any.
	 */
	public EReference getEnterpriseBeanExtension_ResourceRefExtensions() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(10);
	}

	public EReference getEnterpriseBeanExtension_LocalTransaction() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12, the last local feature of this class, is typed with globaltran's
	 * GlobalTransaction. It pairs with the reference created with feature ID 14.
	 */
	public EReference getEnterpriseBeanExtension_GlobalTransaction() {
		return (EReference) enterpriseBeanExtensionEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Feature order here mixes kinds: the multiplicity reference at index 0, then three
	 * attributes, then three references. This matches the feature IDs 2 to 8 in
	 * createPackageContents, so the index follows creation order, not the kind of feature.
	 */
	public EClass getEjbRelationshipRole() {
		return ejbRelationshipRoleEClass;
	}

	public EReference getEjbRelationshipRole_Multiplicity() {
		return (EReference) ejbRelationshipRoleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEjbRelationshipRole_SourceEjbName() {
		return (EAttribute) ejbRelationshipRoleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEjbRelationshipRole_Forward() {
		return (EAttribute) ejbRelationshipRoleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getEjbRelationshipRole_Navigable() {
		return (EAttribute) ejbRelationshipRoleEClass.getEStructuralFeatures().get(3);
	}

	public EReference getEjbRelationshipRole_Attributes() {
		return (EReference) ejbRelationshipRoleEClass.getEStructuralFeatures().get(4);
	}

	public EReference getEjbRelationshipRole_BeanExtension() {
		return (EReference) ejbRelationshipRoleEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, the opposite of EjbRelationship.relationshipRoles. Neither side is containment, so
	 * a role is owned through ContainerManagedEntityExtension.localRelationshipRoles and only
	 * points to its relationship.
	 */
	public EReference getEjbRelationshipRole_Relationship() {
		return (EReference) ejbRelationshipRoleEClass.getEStructuralFeatures().get(6);
	}

	public EClass getEjbRelationship() {
		return ejbRelationshipEClass;
	}

	/**
	 * The opposite of EjbRelationshipRole.relationship. initializePackageContents bounds it to
	 * exactly two roles, with lower and upper both 2.
	 */
	public EReference getEjbRelationship_RelationshipRoles() {
		return (EReference) ejbRelationshipEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEjbRelationship_EjbJarExtension() {
		return (EReference) ejbRelationshipEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEJBJarExtension() {
		return ejbJarExtensionEClass;
	}

	/**
	 * The metamodel default literal for metadataComplete is "true". The attribute is also
	 * unsettable, so isSet can tell an explicit true from the default.
	 */
	public EAttribute getEJBJarExtension_MetadataComplete() {
		return (EAttribute) ejbJarExtensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Typed EIntegerObject, so unlike the EInt attributes elsewhere in this package it can hold
	 * null.
	 */
	public EAttribute getEJBJarExtension_Version() {
		return (EAttribute) ejbJarExtensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The containment list of bean extensions in the jar. Adding an extension here updates its
	 * ejbJarExtension back-pointer, and the reverse holds because the two references are
	 * opposites.
	 */
	public EReference getEJBJarExtension_EjbExtensions() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(2);
	}

	public EReference getEJBJarExtension_EjbJar() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getEJBJarExtension_Generalizations() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getEJBJarExtension_EjbRelationships() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getEJBJarExtension_AppliedAccessIntents() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * A containment list that is declared unsettable, so an explicitly set empty list can be told
	 * apart from one never set.
	 */
	public EReference getEJBJarExtension_SequenceGroups() {
		return (EReference) ejbJarExtensionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Pairs a run-as mode with the methods it covers: methodElements has lower bound 1 and no
	 * upper bound, and runAsMode is a required single containment.
	 */
	public EClass getSecurityIdentity() {
		return securityIdentityEClass;
	}

	public EAttribute getSecurityIdentity_Description() {
		return (EAttribute) securityIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSecurityIdentity_MethodElements() {
		return (EReference) securityIdentityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSecurityIdentity_RunAsMode() {
		return (EReference) securityIdentityEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * sessionAttribute takes its values from SessionAttributeKind. methodElement is a list with at
	 * least one entry (bounds 1..-1), not a single value.
	 */
	public EClass getContainerActivitySession() {
		return containerActivitySessionEClass;
	}

	public EAttribute getContainerActivitySession_SessionAttribute() {
		return (EAttribute) containerActivitySessionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContainerActivitySession_MethodElement() {
		return (EReference) containerActivitySessionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIsolationLevelAttributes() {
		return isolationLevelAttributesEClass;
	}

	public EAttribute getIsolationLevelAttributes_IsolationLevel() {
		return (EAttribute) isolationLevelAttributesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIsolationLevelAttributes_MethodElements() {
		return (EReference) isolationLevelAttributesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A concrete class with no local features. RunAsSpecifiedIdentity, UseSystemIdentity and
	 * UseCallerIdentity extend it, so the runAsMode references of SecurityIdentity and
	 * PersistenceSecurityIdentity accept any of the four.
	 */
	public EClass getRunAsMode() {
		return runAsModeEClass;
	}

	public EClass getRunAsSpecifiedIdentity() {
		return runAsSpecifiedIdentityEClass;
	}

	public EReference getRunAsSpecifiedIdentity_RunAsSpecifiedIdentity() {
		return (EReference) runAsSpecifiedIdentityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Carries roleName and description as plain strings. It is held by
	 * RunAsSpecifiedIdentity.runAsSpecifiedIdentity as an optional single containment.
	 */
	public EClass getIdentity() {
		return identityEClass;
	}

	public EAttribute getIdentity_RoleName() {
		return (EAttribute) identityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIdentity_Description() {
		return (EAttribute) identityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getUseSystemIdentity() {
		return useSystemIdentityEClass;
	}

	public EClass getUseCallerIdentity() {
		return useCallerIdentityEClass;
	}

	/**
	 * Same shape as SecurityIdentity without the method list: a description and a required
	 * runAsMode. It is held by ContainerManagedEntityExtension.persistenceSecurityIdentity.
	 */
	public EClass getPersistenceSecurityIdentity() {
		return persistenceSecurityIdentityEClass;
	}

	public EAttribute getPersistenceSecurityIdentity_Description() {
		return (EAttribute) persistenceSecurityIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPersistenceSecurityIdentity_RunAsMode() {
		return (EReference) persistenceSecurityIdentityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Extends EntityExtension, so its local feature list starts at index 0 even though its feature
	 * IDs run from 17 to 23, after the 15 features of EnterpriseBeanExtension and the 2 of
	 * EntityExtension.
	 */
	public EClass getContainerManagedEntityExtension() {
		return containerManagedEntityExtensionEClass;
	}

	public EAttribute getContainerManagedEntityExtension_ConcurrencyControl() {
		return (EAttribute) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getContainerManagedEntityExtension_DisableEJBStoreForNonDirtyBeans() {
		return (EAttribute) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContainerManagedEntityExtension_FinderDescriptors() {
		return (EReference) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the containment list that owns this entity's relationship roles. Its opposite is
	 * EjbRelationshipRole.beanExtension.
	 */
	public EReference getContainerManagedEntityExtension_LocalRelationshipRoles() {
		return (EReference) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getContainerManagedEntityExtension_AccessIntents() {
		return (EReference) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(4);
	}

	public EReference getContainerManagedEntityExtension_PersistenceSecurityIdentity() {
		return (EReference) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(5);
	}

	public EReference getContainerManagedEntityExtension_DataCache() {
		return (EReference) containerManagedEntityExtensionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Adds two boolean flags to the enterprise bean extension features. They are created with IDs
	 * 15 and 16 and read back here at 0 and 1.
	 */
	public EClass getEntityExtension() {
		return entityExtensionEClass;
	}

	public EAttribute getEntityExtension_DisableFlushBeforeFind() {
		return (EAttribute) entityExtensionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEntityExtension_LightweightLocal() {
		return (EAttribute) entityExtensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The abstract base of the where-clause, full-select, EJB QL and user finder descriptors. Its
	 * one reference, finderMethodElements, needs at least one method element.
	 */
	public EClass getFinderDescriptor() {
		return finderDescriptorEClass;
	}

	public EReference getFinderDescriptor_FinderMethodElements() {
		return (EReference) finderDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The single string feature is at local index 0 but was created with ID 1, since ID 0 belongs
	 * to the inherited finderMethodElements. The same holds for the where-clause and EJB QL
	 * descriptors.
	 */
	public EClass getFullSelectFinderDescriptor() {
		return fullSelectFinderDescriptorEClass;
	}

	public EAttribute getFullSelectFinderDescriptor_SelectStatement() {
		return (EAttribute) fullSelectFinderDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Has no local features, so it adds nothing to FinderDescriptor except being a concrete class.
	 */
	public EClass getUserFinderDescriptor() {
		return userFinderDescriptorEClass;
	}

	public EClass getWhereClauseFinderDescriptor() {
		return whereClauseFinderDescriptorEClass;
	}

	public EAttribute getWhereClauseFinderDescriptor_WhereClause() {
		return (EAttribute) whereClauseFinderDescriptorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEjbqlFinderDescriptor() {
		return ejbqlFinderDescriptorEClass;
	}

	public EAttribute getEjbqlFinderDescriptor_EjbqlQueryString() {
		return (EAttribute) ejbqlFinderDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * intentType takes READ or UPDATE from AccessIntentKind, and methodElements needs at least one
	 * entry.
	 */
	public EClass getAccessIntent() {
		return accessIntentEClass;
	}

	public EAttribute getAccessIntent_IntentType() {
		return (EAttribute) accessIntentEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAccessIntent_MethodElements() {
		return (EReference) accessIntentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * lifetimeInCache is an ELong with default literal "0". lifetimeInCacheUsage comes from
	 * LifetimeInCacheUsageKind, which has four literals.
	 */
	public EClass getDataCache() {
		return dataCacheEClass;
	}

	public EAttribute getDataCache_LifetimeInCache() {
		return (EAttribute) dataCacheEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataCache_LifetimeInCacheUsage() {
		return (EAttribute) dataCacheEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A named set of access intent entries applied to methods, held by
	 * EJBJarExtension.appliedAccessIntents. Its entries list is typed with the AccessIntentEntry
	 * base class, so any of that class's subclasses may be stored.
	 */
	public EClass getAppliedAccessIntent() {
		return appliedAccessIntentEClass;
	}

	public EAttribute getAppliedAccessIntent_Name() {
		return (EAttribute) appliedAccessIntentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getAppliedAccessIntent_Description() {
		return (EAttribute) appliedAccessIntentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAppliedAccessIntent_AccessIntentName() {
		return (EAttribute) appliedAccessIntentEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAppliedAccessIntent_MethodElements() {
		return (EReference) appliedAccessIntentEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAppliedAccessIntent_AccessIntentEntries() {
		return (EReference) appliedAccessIntentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The concrete root of the entry hierarchy. It declares seven boolean operations rather than
	 * features, so its local feature list is empty and its subclasses' feature IDs start at 0.
	 */
	public EClass getAccessIntentEntry() {
		return accessIntentEntryEClass;
	}

	public EClass getCollectionAccessPattern() {
		return collectionAccessPatternEClass;
	}

	public EAttribute getCollectionAccessPattern_AccessPattern() {
		return (EAttribute) collectionAccessPatternEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The abstract base of the optimistic and pessimistic read and update classes. It declares
	 * four boolean operations and has no features.
	 */
	public EClass getAccessType() {
		return accessTypeEClass;
	}

	public EClass getOptimisticUpdate() {
		return optimisticUpdateEClass;
	}

	public EClass getPessimisticRead() {
		return pessimisticReadEClass;
	}

	public EClass getOptimisticRead() {
		return optimisticReadEClass;
	}

	/**
	 * The only access type with a feature: a required containment reference to a
	 * PessimisticUpdateHint, at index 0.
	 */
	public EClass getPessimisticUpdate() {
		return pessimisticUpdateEClass;
	}

	public EReference getPessimisticUpdate_Hint() {
		return (EReference) pessimisticUpdateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Four boolean flags at indices 0 to 3, each declared unsettable, so isSet tells an explicit
	 * false from an untouched one.
	 */
	public EClass getPessimisticUpdateHint() {
		return pessimisticUpdateHintEClass;
	}

	public EAttribute getPessimisticUpdateHint_NoCollision() {
		return (EAttribute) pessimisticUpdateHintEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPessimisticUpdateHint_Exclusive() {
		return (EAttribute) pessimisticUpdateHintEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPessimisticUpdateHint_Greedy() {
		return (EAttribute) pessimisticUpdateHintEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPessimisticUpdateHint_Promote() {
		return (EAttribute) pessimisticUpdateHintEClass.getEStructuralFeatures().get(3);
	}

	public EClass getReadAheadHint() {
		return readAheadHintEClass;
	}

	public EAttribute getReadAheadHint_ReadAheadHint() {
		return (EAttribute) readAheadHintEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * A single EInt at index 0 with default literal "20". It is created with ID 0 because
	 * AccessIntentEntry contributes no features.
	 */
	public EClass getCollectionIncrement() {
		return collectionIncrementEClass;
	}

	public EAttribute getCollectionIncrement_CollectionIncrement() {
		return (EAttribute) collectionIncrementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The abstract base of TransactionScope, SessionScope and TimeoutScope. Only TimeoutScope adds
	 * a feature, finderDuration.
	 */
	public EClass getCollectionScope() {
		return collectionScopeEClass;
	}

	public EClass getTransactionScope() {
		return transactionScopeEClass;
	}

	public EClass getSessionScope() {
		return sessionScopeEClass;
	}

	public EClass getTimeoutScope() {
		return timeoutScopeEClass;
	}

	public EAttribute getTimeoutScope_FinderDuration() {
		return (EAttribute) timeoutScopeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Links a subtype bean to a supertype bean. Both are required, non-containment references into
	 * the EJB package, and the third feature is the container back-pointer opposite
	 * EJBJarExtension.generalizations.
	 */
	public EClass getEjbGeneralization() {
		return ejbGeneralizationEClass;
	}

	public EReference getEjbGeneralization_Subtype() {
		return (EReference) ejbGeneralizationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEjbGeneralization_Supertype() {
		return (EReference) ejbGeneralizationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getEjbGeneralization_EjbJarExtension() {
		return (EReference) ejbGeneralizationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * timeout is an EInt with default literal "600". Both features were created with IDs 15 and
	 * 16, the same numbers EntityExtension uses, since both classes extend EnterpriseBeanExtension
	 * directly.
	 */
	public EClass getSessionExtension() {
		return sessionExtensionEClass;
	}

	public EAttribute getSessionExtension_Timeout() {
		return (EAttribute) sessionExtensionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSessionExtension_ActivitySessionType() {
		return (EAttribute) sessionExtensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Adds no local features to EnterpriseBeanExtension; it exists as a distinct concrete
	 * subclass.
	 */
	public EClass getMessageDrivenExtension() {
		return messageDrivenExtensionEClass;
	}

	public EClass getBeanStructure() {
		return beanStructureEClass;
	}

	public EAttribute getBeanStructure_InheritenceRoot() {
		return (EAttribute) beanStructureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * activateAt, loadAt and pinnedFor each take values from a separate policy enum.
	 * reloadInterval is a plain EInt with no default literal.
	 */
	public EClass getBeanCache() {
		return beanCacheEClass;
	}

	public EAttribute getBeanCache_ActivateAt() {
		return (EAttribute) beanCacheEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBeanCache_LoadAt() {
		return (EAttribute) beanCacheEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBeanCache_PinnedFor() {
		return (EAttribute) beanCacheEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBeanCache_ReloadInterval() {
		return (EAttribute) beanCacheEClass.getEStructuralFeatures().get(3);
	}

	public EClass getBeanInternationalization() {
		return beanInternationalizationEClass;
	}

	public EAttribute getBeanInternationalization_InvocationLocale() {
		return (EAttribute) beanInternationalizationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Three attributes typed with the three LocalTran enums: boundary, resolver and the action for
	 * unresolved transactions.
	 */
	public EClass getLocalTran() {
		return localTranEClass;
	}

	public EAttribute getLocalTran_Boundary() {
		return (EAttribute) localTranEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getLocalTran_Resolver() {
		return (EAttribute) localTranEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getLocalTran_UnresolvedAction() {
		return (EAttribute) localTranEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The enum returned here has its literals appended in initializePackageContents. The order of
	 * those calls fixes each literal's position in getELiterals.
	 */
	public EEnum getSessionAttributeKind() {
		return sessionAttributeKindEEnum;
	}

	public EEnum getTxIsolationLevel() {
		return txIsolationLevelEEnum;
	}

	public EEnum getConcurrencyControlKind() {
		return concurrencyControlKindEEnum;
	}

	public EEnum getAccessIntentKind() {
		return accessIntentKindEEnum;
	}

	public EEnum getLifetimeInCacheUsageKind() {
		return lifetimeInCacheUsageKindEEnum;
	}

	public EEnum getCollectionAccessPatternKind() {
		return collectionAccessPatternKindEEnum;
	}

	public EEnum getPartialOperationKind() {
		return partialOperationKindEEnum;
	}

	public EEnum getDeferredOperationKind() {
		return deferredOperationKindEEnum;
	}

	public EEnum getVerifyReadOnlyDataKind() {
		return verifyReadOnlyDataKindEEnum;
	}

	public EEnum getEJBCMPSequenceGroupType() {
		return ejbcmpSequenceGroupTypeEEnum;
	}

	public EEnum getActivitySessionType() {
		return activitySessionTypeEEnum;
	}

	public EEnum getActivationPolicyKind() {
		return activationPolicyKindEEnum;
	}

	public EEnum getLoadPolicyKind() {
		return loadPolicyKindEEnum;
	}

	public EEnum getPinPolicyKind() {
		return pinPolicyKindEEnum;
	}

	public EEnum getInvocationLocaleKind() {
		return invocationLocaleKindEEnum;
	}

	public EEnum getLocalTranBoundaryKind() {
		return localTranBoundaryKindEEnum;
	}

	public EEnum getLocalTranResolverKind() {
		return localTranResolverKindEEnum;
	}

	public EEnum getLocalTranUnresolvedActionKind() {
		return localTranUnresolvedActionKindEEnum;
	}

	/**
	 * Casts the factory bound in the constructor; getEFactoryInstance supplies it, so this method
	 * never builds a factory itself.
	 */
	public EjbextFactory getEjbextFactory() {
		return (EjbextFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard: a second call to createPackageContents returns at once, so the
	 * classifier fields are never replaced by new objects after features have been read from them.
	 */
	private boolean isCreated = false;

	/**
	 * First build pass: creates each classifier and its bare features by numeric ID, in a fixed
	 * order that the feature getters depend on. Names, types, bounds and supertypes are added
	 * later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Classifier IDs 0 to 50 go to the classes in this order. Each createEAttribute or
		// createEReference number is the feature ID, while the getters read features back by local
		// position, so this first call (ID 2) is read with get(0).
		enterpriseBeanExtensionEClass = createEClass(0);
		createEAttribute(enterpriseBeanExtensionEClass, 2);
		createEReference(enterpriseBeanExtensionEClass, 3);
		createEReference(enterpriseBeanExtensionEClass, 4);
		createEReference(enterpriseBeanExtensionEClass, 5);
		createEReference(enterpriseBeanExtensionEClass, 6);
		createEReference(enterpriseBeanExtensionEClass, 7);
		createEReference(enterpriseBeanExtensionEClass, 8);
		createEReference(enterpriseBeanExtensionEClass, 9);
		createEReference(enterpriseBeanExtensionEClass, 10);
		createEReference(enterpriseBeanExtensionEClass, 11);
		createEReference(enterpriseBeanExtensionEClass, 12);
		createEReference(enterpriseBeanExtensionEClass, 13);
		createEReference(enterpriseBeanExtensionEClass, 14);

		// SecurityIdentity has no supertypes, so its feature IDs start at 0 and equal the local
		// indices its getters use.
		securityIdentityEClass = createEClass(1);
		createEAttribute(securityIdentityEClass, 0);
		createEReference(securityIdentityEClass, 1);
		createEReference(securityIdentityEClass, 2);

		containerActivitySessionEClass = createEClass(2);
		createEAttribute(containerActivitySessionEClass, 0);
		createEReference(containerActivitySessionEClass, 1);

		// Classes like this one get a classifier ID but no create calls because they have no local
		// features.
		runAsModeEClass = createEClass(3);

		identityEClass = createEClass(4);
		createEAttribute(identityEClass, 0);
		createEAttribute(identityEClass, 1);

		entityExtensionEClass = createEClass(5);
		// EntityExtension's IDs continue after the feature IDs 0 to 14 of EnterpriseBeanExtension,
		// its supertype.
		createEAttribute(entityExtensionEClass, 15);
		createEAttribute(entityExtensionEClass, 16);

		whereClauseFinderDescriptorEClass = createEClass(6);
		// Each finder descriptor subclass starts at ID 1, since ID 0 is the finderMethodElements
		// reference inherited from FinderDescriptor.
		createEAttribute(whereClauseFinderDescriptorEClass, 1);

		fullSelectFinderDescriptorEClass = createEClass(7);
		createEAttribute(fullSelectFinderDescriptorEClass, 1);

		ejbqlFinderDescriptorEClass = createEClass(8);
		createEAttribute(ejbqlFinderDescriptorEClass, 1);

		// EjbRelationship and EjbRelationshipRole start at ID 2, after the features they inherit
		// through Ecore's ENamedElement.
		ejbRelationshipEClass = createEClass(9);
		createEReference(ejbRelationshipEClass, 2);
		createEReference(ejbRelationshipEClass, 3);

		ejbRelationshipRoleEClass = createEClass(10);
		// The role's features are created as one reference, three attributes, then three
		// references. Its getters index 0 to 6 in this same mixed order.
		createEReference(ejbRelationshipRoleEClass, 2);
		createEAttribute(ejbRelationshipRoleEClass, 3);
		createEAttribute(ejbRelationshipRoleEClass, 4);
		createEAttribute(ejbRelationshipRoleEClass, 5);
		createEReference(ejbRelationshipRoleEClass, 6);
		createEReference(ejbRelationshipRoleEClass, 7);
		createEReference(ejbRelationshipRoleEClass, 8);

		ejbGeneralizationEClass = createEClass(11);
		createEReference(ejbGeneralizationEClass, 0);
		createEReference(ejbGeneralizationEClass, 1);
		createEReference(ejbGeneralizationEClass, 2);

		containerManagedEntityExtensionEClass = createEClass(12);
		// IDs 17 to 23 follow the 15 features of EnterpriseBeanExtension and the 2 of
		// EntityExtension.
		createEAttribute(containerManagedEntityExtensionEClass, 17);
		createEAttribute(containerManagedEntityExtensionEClass, 18);
		createEReference(containerManagedEntityExtensionEClass, 19);
		createEReference(containerManagedEntityExtensionEClass, 20);
		createEReference(containerManagedEntityExtensionEClass, 21);
		createEReference(containerManagedEntityExtensionEClass, 22);
		createEReference(containerManagedEntityExtensionEClass, 23);

		userFinderDescriptorEClass = createEClass(13);

		// EJBJarExtension has no supertypes, so IDs 0 to 7 equal the local indices read by its
		// eight getters.
		ejbJarExtensionEClass = createEClass(14);
		createEAttribute(ejbJarExtensionEClass, 0);
		createEAttribute(ejbJarExtensionEClass, 1);
		createEReference(ejbJarExtensionEClass, 2);
		createEReference(ejbJarExtensionEClass, 3);
		createEReference(ejbJarExtensionEClass, 4);
		createEReference(ejbJarExtensionEClass, 5);
		createEReference(ejbJarExtensionEClass, 6);
		createEReference(ejbJarExtensionEClass, 7);

		finderDescriptorEClass = createEClass(15);
		createEReference(finderDescriptorEClass, 0);

		beanStructureEClass = createEClass(16);
		createEAttribute(beanStructureEClass, 0);

		accessIntentEClass = createEClass(17);
		createEAttribute(accessIntentEClass, 0);
		createEReference(accessIntentEClass, 1);

		beanCacheEClass = createEClass(18);
		createEAttribute(beanCacheEClass, 0);
		createEAttribute(beanCacheEClass, 1);
		createEAttribute(beanCacheEClass, 2);
		createEAttribute(beanCacheEClass, 3);

		beanInternationalizationEClass = createEClass(19);
		createEAttribute(beanInternationalizationEClass, 0);

		localTranEClass = createEClass(20);
		createEAttribute(localTranEClass, 0);
		createEAttribute(localTranEClass, 1);
		createEAttribute(localTranEClass, 2);

		runAsSpecifiedIdentityEClass = createEClass(21);
		createEReference(runAsSpecifiedIdentityEClass, 0);

		useSystemIdentityEClass = createEClass(22);

		useCallerIdentityEClass = createEClass(23);

		persistenceSecurityIdentityEClass = createEClass(24);
		createEAttribute(persistenceSecurityIdentityEClass, 0);
		createEReference(persistenceSecurityIdentityEClass, 1);

		sessionExtensionEClass = createEClass(25);
		// SessionExtension reuses IDs 15 and 16 because it sits directly under
		// EnterpriseBeanExtension, as EntityExtension does.
		createEAttribute(sessionExtensionEClass, 15);
		createEAttribute(sessionExtensionEClass, 16);

		isolationLevelAttributesEClass = createEClass(26);
		createEAttribute(isolationLevelAttributesEClass, 0);
		createEReference(isolationLevelAttributesEClass, 1);

		accessTypeEClass = createEClass(27);

		collectionAccessPatternEClass = createEClass(28);
		createEAttribute(collectionAccessPatternEClass, 0);

		dataCacheEClass = createEClass(29);
		createEAttribute(dataCacheEClass, 0);
		createEAttribute(dataCacheEClass, 1);

		messageDrivenExtensionEClass = createEClass(30);

		// The entry root gets no features here; its subclasses below therefore number their own
		// features from 0.
		accessIntentEntryEClass = createEClass(31);

		readAheadHintEClass = createEClass(32);
		createEAttribute(readAheadHintEClass, 0);

		collectionIncrementEClass = createEClass(33);
		createEAttribute(collectionIncrementEClass, 0);

		collectionScopeEClass = createEClass(34);

		transactionScopeEClass = createEClass(35);

		sessionScopeEClass = createEClass(36);

		timeoutScopeEClass = createEClass(37);
		createEAttribute(timeoutScopeEClass, 0);

		appliedAccessIntentEClass = createEClass(38);
		createEAttribute(appliedAccessIntentEClass, 0);
		createEAttribute(appliedAccessIntentEClass, 1);
		createEAttribute(appliedAccessIntentEClass, 2);
		createEReference(appliedAccessIntentEClass, 3);
		createEReference(appliedAccessIntentEClass, 4);

		optimisticUpdateEClass = createEClass(39);

		pessimisticReadEClass = createEClass(40);

		optimisticReadEClass = createEClass(41);

		// The only access type subclass with a create call, for its hint reference.
		pessimisticUpdateEClass = createEClass(42);
		createEReference(pessimisticUpdateEClass, 0);

		pessimisticUpdateHintEClass = createEClass(43);
		createEAttribute(pessimisticUpdateHintEClass, 0);
		createEAttribute(pessimisticUpdateHintEClass, 1);
		createEAttribute(pessimisticUpdateHintEClass, 2);
		createEAttribute(pessimisticUpdateHintEClass, 3);

		resourceManagerPreFetchIncrementEClass = createEClass(44);
		createEAttribute(resourceManagerPreFetchIncrementEClass, 0);

		multiplicityEClass = createEClass(45);
		createEAttribute(multiplicityEClass, 0);
		createEAttribute(multiplicityEClass, 1);
		createEAttribute(multiplicityEClass, 2);
		createEAttribute(multiplicityEClass, 3);

		persistenceOptionEClass = createEClass(46);

		verifyReadOnlyDataEClass = createEClass(47);
		createEAttribute(verifyReadOnlyDataEClass, 0);

		deferredOperationEClass = createEClass(48);
		createEAttribute(deferredOperationEClass, 0);
		createEAttribute(deferredOperationEClass, 1);

		partialOperationEClass = createEClass(49);
		createEAttribute(partialOperationEClass, 0);
		createEAttribute(partialOperationEClass, 1);

		// The last class, ID 50: two attributes and then a reference, read back at indices 0 to 2.
		ejbcmpSequenceGroupEClass = createEClass(50);
		createEAttribute(ejbcmpSequenceGroupEClass, 0);
		createEAttribute(ejbcmpSequenceGroupEClass, 1);
		createEReference(ejbcmpSequenceGroupEClass, 2);

		// Enum IDs 51 to 68 follow the 51 class IDs. Only the EEnum objects are made here; their
		// literals come in initializePackageContents.
		sessionAttributeKindEEnum = createEEnum(51);
		activationPolicyKindEEnum = createEEnum(52);
		loadPolicyKindEEnum = createEEnum(53);
		pinPolicyKindEEnum = createEEnum(54);
		invocationLocaleKindEEnum = createEEnum(55);
		localTranBoundaryKindEEnum = createEEnum(56);
		localTranResolverKindEEnum = createEEnum(57);
		localTranUnresolvedActionKindEEnum = createEEnum(58);
		txIsolationLevelEEnum = createEEnum(59);
		accessIntentKindEEnum = createEEnum(60);
		concurrencyControlKindEEnum = createEEnum(61);
		lifetimeInCacheUsageKindEEnum = createEEnum(62);
		activitySessionTypeEEnum = createEEnum(63);
		collectionAccessPatternKindEEnum = createEEnum(64);
		partialOperationKindEEnum = createEEnum(65);
		deferredOperationKindEEnum = createEEnum(66);
		verifyReadOnlyDataKindEEnum = createEEnum(67);
		ejbcmpSequenceGroupTypeEEnum = createEEnum(68);
	}

	/**
	 * Per-instance guard for the second pass; a repeat call returns before touching any supertype
	 * list, so supertypes are never added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Second build pass: sets the package identity, links supertypes, then initializes each
	 * class's features and operations and each enum's literals, and finally gives the package a
	 * resource. It needs createPackageContents to have run on this package and on the packages
	 * whose classifiers it refers to.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// The namespace URI set here is the key init uses with the registry, and the constructor
		// passes the same string. Changing one without the others would split lookups.
		setName("ejbext");
		setNsPrefix("com.ibm.ejs.models.base.extensions.ejbext");
		setNsURI("ejbext.xmi");

		// The five dependency packages are fetched from the global registry by URI, so init must
		// have readied them first. The commonext, localtran and globaltran keys repeat the strings
		// used in init.
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage(EcorePackage.eNS_URI);
		CommonextPackage theCommonextPackage = (CommonextPackage) EPackage.Registry.INSTANCE
				.getEPackage("commonext.xmi");
		EjbPackage theEjbPackage = (EjbPackage) EPackage.Registry.INSTANCE
				.getEPackage("ejb.xmi");
		LocaltranPackage theLocaltranPackage = (LocaltranPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore");
		GlobaltranPackage theGlobaltranPackage = (GlobaltranPackage) EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore");

		// Supertypes are linked before any initEClass call. EnterpriseBeanExtension takes two:
		// Ecore's ENamedElement and commonext's ComponentExtension.
		enterpriseBeanExtensionEClass.getESuperTypes().add(theEcorePackage.getENamedElement());
		enterpriseBeanExtensionEClass.getESuperTypes().add(theCommonextPackage.getComponentExtension());
		// These links form the hierarchies the metamodel exposes: entity, session and
		// message-driven extensions under EnterpriseBeanExtension, ContainerManagedEntityExtension
		// under EntityExtension, and four finder descriptors under FinderDescriptor.
		entityExtensionEClass.getESuperTypes().add(this.getEnterpriseBeanExtension());
		whereClauseFinderDescriptorEClass.getESuperTypes().add(this.getFinderDescriptor());
		fullSelectFinderDescriptorEClass.getESuperTypes().add(this.getFinderDescriptor());
		ejbqlFinderDescriptorEClass.getESuperTypes().add(this.getFinderDescriptor());
		ejbRelationshipEClass.getESuperTypes().add(theEcorePackage.getENamedElement());
		ejbRelationshipRoleEClass.getESuperTypes().add(theEcorePackage.getENamedElement());
		containerManagedEntityExtensionEClass.getESuperTypes().add(this.getEntityExtension());
		userFinderDescriptorEClass.getESuperTypes().add(this.getFinderDescriptor());
		runAsSpecifiedIdentityEClass.getESuperTypes().add(this.getRunAsMode());
		useSystemIdentityEClass.getESuperTypes().add(this.getRunAsMode());
		useCallerIdentityEClass.getESuperTypes().add(this.getRunAsMode());
		sessionExtensionEClass.getESuperTypes().add(this.getEnterpriseBeanExtension());
		// AccessIntentEntry roots the access types, collection access pattern, read-ahead hint,
		// collection increment, collection scope, prefetch increment and persistence option.
		// Further levels hang below AccessType, CollectionScope and PersistenceOption.
		accessTypeEClass.getESuperTypes().add(this.getAccessIntentEntry());
		collectionAccessPatternEClass.getESuperTypes().add(this.getAccessIntentEntry());
		messageDrivenExtensionEClass.getESuperTypes().add(this.getEnterpriseBeanExtension());
		readAheadHintEClass.getESuperTypes().add(this.getAccessIntentEntry());
		collectionIncrementEClass.getESuperTypes().add(this.getAccessIntentEntry());
		collectionScopeEClass.getESuperTypes().add(this.getAccessIntentEntry());
		transactionScopeEClass.getESuperTypes().add(this.getCollectionScope());
		sessionScopeEClass.getESuperTypes().add(this.getCollectionScope());
		timeoutScopeEClass.getESuperTypes().add(this.getCollectionScope());
		optimisticUpdateEClass.getESuperTypes().add(this.getAccessType());
		pessimisticReadEClass.getESuperTypes().add(this.getAccessType());
		optimisticReadEClass.getESuperTypes().add(this.getAccessType());
		pessimisticUpdateEClass.getESuperTypes().add(this.getAccessType());
		resourceManagerPreFetchIncrementEClass.getESuperTypes().add(this.getAccessIntentEntry());
		persistenceOptionEClass.getESuperTypes().add(this.getAccessIntentEntry());
		verifyReadOnlyDataEClass.getESuperTypes().add(this.getPersistenceOption());
		deferredOperationEClass.getESuperTypes().add(this.getPersistenceOption());
		partialOperationEClass.getESuperTypes().add(this.getPersistenceOption());

		// The three booleans after the name are abstract, interface and EMF's isGenerated flag.
		// EnterpriseBeanExtension is one of four abstract classes, with FinderDescriptor,
		// AccessType and CollectionScope.
		initEClass(enterpriseBeanExtensionEClass, EnterpriseBeanExtension.class, "EnterpriseBeanExtension", true, false, true);
		// The initEAttribute flags after the container class are, in order, transient, volatile,
		// changeable, unsettable, ID, unique, derived and ordered. This boolean is unsettable and
		// has no default literal (the null argument).
		initEAttribute(getEnterpriseBeanExtension_StartEJBAtApplicationStart(), ecorePackage.getEBoolean(), "startEJBAtApplicationStart", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, true, false, true);
		// initEReference adds the opposite end after the type. After the container class come
		// transient, volatile, changeable, containment, resolve proxies, unsettable, unique,
		// derived and ordered. runAsSettings is an unbounded (upper -1) containment list.
		initEReference(getEnterpriseBeanExtension_RunAsSettings(), this.getSecurityIdentity(), null, "runAsSettings", null, 0, -1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_MethodSessionAttributes(), this.getContainerActivitySession(), null, "methodSessionAttributes", null, 0, -1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		// A required single link (bounds 1..1) into the EJB package. It is non-containment and
		// proxy-resolving, so the bean may live in another resource and is resolved when read.
		initEReference(getEnterpriseBeanExtension_EnterpriseBean(), theEjbPackage.getEnterpriseBean(), null, "enterpriseBean", null, 1, 1, EnterpriseBeanExtension.class, false, false, true, false, true, false, true, false, true);
		// A transient, non-containment back-pointer whose opposite is the containment list
		// EJBJarExtension.ejbExtensions, set further down.
		initEReference(getEnterpriseBeanExtension_EjbJarExtension(), this.getEJBJarExtension(), this.getEJBJarExtension_EjbExtensions(), "ejbJarExtension", null, 0, 1, EnterpriseBeanExtension.class, true, false, true, false, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_Structure(), this.getBeanStructure(), null, "structure", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_BeanCache(), this.getBeanCache(), null, "beanCache", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		// internationalization is an unbounded containment list, not a single value.
		initEReference(getEnterpriseBeanExtension_Internationalization(), this.getBeanInternationalization(), null, "internationalization", null, 0, -1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_LocalTran(), this.getLocalTran(), null, "localTran", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_IsolationLevelAttributes(), this.getIsolationLevelAttributes(), null, "isolationLevelAttributes", null, 0, -1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_ResourceRefExtensions(), theCommonextPackage.getResourceRefExtension(), null, "resourceRefExtensions", null, 0, -1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEnterpriseBeanExtension_LocalTransaction(), theLocaltranPackage.getLocalTransaction(), null, "localTransaction", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, false, true, false, true);
		// globalTransaction is the only reference in this class flagged unsettable.
		initEReference(getEnterpriseBeanExtension_GlobalTransaction(), theGlobaltranPackage.getGlobalTransaction(), null, "globalTransaction", null, 0, 1, EnterpriseBeanExtension.class, false, false, true, true, false, true, true, false, true);

		initEClass(securityIdentityEClass, SecurityIdentity.class, "SecurityIdentity", false, false, true);
		initEAttribute(getSecurityIdentity_Description(), ecorePackage.getEString(), "description", null, 0, 1, SecurityIdentity.class, false, false, true, false, false, true, false, true);
		// methodElements requires at least one method element (lower 1, upper -1) and contains
		// them.
		initEReference(getSecurityIdentity_MethodElements(), theEjbPackage.getMethodElement(), null, "methodElements", null, 1, -1, SecurityIdentity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSecurityIdentity_RunAsMode(), this.getRunAsMode(), null, "runAsMode", null, 1, 1, SecurityIdentity.class, false, false, true, true, false, false, true, false, true);

		initEClass(containerActivitySessionEClass, ContainerActivitySession.class, "ContainerActivitySession", false, false, true);
		initEAttribute(getContainerActivitySession_SessionAttribute(), this.getSessionAttributeKind(), "sessionAttribute", null, 0, 1, ContainerActivitySession.class, false, false, true, true, false, true, false, true);
		initEReference(getContainerActivitySession_MethodElement(), theEjbPackage.getMethodElement(), null, "methodElement", null, 1, -1, ContainerActivitySession.class, false, false, true, true, false, false, true, false, true);

		initEClass(runAsModeEClass, RunAsMode.class, "RunAsMode", false, false, true);

		initEClass(identityEClass, Identity.class, "Identity", false, false, true);
		initEAttribute(getIdentity_RoleName(), ecorePackage.getEString(), "roleName", null, 0, 1, Identity.class, false, false, true, false, false, true, false, true);
		initEAttribute(getIdentity_Description(), ecorePackage.getEString(), "description", null, 0, 1, Identity.class, false, false, true, false, false, true, false, true);

		initEClass(entityExtensionEClass, EntityExtension.class, "EntityExtension", false, false, true);
		initEAttribute(getEntityExtension_DisableFlushBeforeFind(), ecorePackage.getEBoolean(), "disableFlushBeforeFind", null, 0, 1, EntityExtension.class, false, false, true, true, false, true, false, true);
		initEAttribute(getEntityExtension_LightweightLocal(), ecorePackage.getEBoolean(), "lightweightLocal", null, 0, 1, EntityExtension.class, false, false, true, true, false, true, false, true);

		initEClass(whereClauseFinderDescriptorEClass, WhereClauseFinderDescriptor.class, "WhereClauseFinderDescriptor", false, false, true);
		initEAttribute(getWhereClauseFinderDescriptor_WhereClause(), ecorePackage.getEString(), "whereClause", null, 0, 1, WhereClauseFinderDescriptor.class, false, false, true, false, false, true, false, true);

		initEClass(fullSelectFinderDescriptorEClass, FullSelectFinderDescriptor.class, "FullSelectFinderDescriptor", false, false, true);
		initEAttribute(getFullSelectFinderDescriptor_SelectStatement(), ecorePackage.getEString(), "selectStatement", null, 0, 1, FullSelectFinderDescriptor.class, false, false, true, false, false, true, false, true);

		initEClass(ejbqlFinderDescriptorEClass, EjbqlFinderDescriptor.class, "EjbqlFinderDescriptor", false, false, true);
		initEAttribute(getEjbqlFinderDescriptor_EjbqlQueryString(), ecorePackage.getEString(), "ejbqlQueryString", null, 0, 1, EjbqlFinderDescriptor.class, false, false, true, false, false, true, false, true);

		initEClass(ejbRelationshipEClass, EjbRelationship.class, "EjbRelationship", false, false, true);
		// Exactly two roles (lower and upper both 2), linked both ways with
		// EjbRelationshipRole.relationship. The reference is non-containment and proxy-resolving;
		// the roles are owned by ContainerManagedEntityExtension.localRelationshipRoles.
		initEReference(getEjbRelationship_RelationshipRoles(), this.getEjbRelationshipRole(), this.getEjbRelationshipRole_Relationship(), "relationshipRoles", null, 2, 2, EjbRelationship.class, false, false, true, false, true, false, true, false, true);
		// A transient container back-pointer, opposite EJBJarExtension.ejbRelationships.
		initEReference(getEjbRelationship_EjbJarExtension(), this.getEJBJarExtension(), this.getEJBJarExtension_EjbRelationships(), "ejbJarExtension", null, 0, 1, EjbRelationship.class, true, false, true, false, false, false, true, false, true);

		initEClass(ejbRelationshipRoleEClass, EjbRelationshipRole.class, "EjbRelationshipRole", false, false, true);
		initEReference(getEjbRelationshipRole_Multiplicity(), this.getMultiplicity(), null, "multiplicity", null, 0, 1, EjbRelationshipRole.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getEjbRelationshipRole_SourceEjbName(), ecorePackage.getEString(), "sourceEjbName", null, 0, 1, EjbRelationshipRole.class, false, false, true, false, false, true, false, true);
		initEAttribute(getEjbRelationshipRole_Forward(), ecorePackage.getEBoolean(), "forward", null, 0, 1, EjbRelationshipRole.class, false, false, true, true, false, true, false, true);
		initEAttribute(getEjbRelationshipRole_Navigable(), ecorePackage.getEBoolean(), "navigable", null, 0, 1, EjbRelationshipRole.class, false, false, true, true, false, true, false, true);
		// Points to CMP attributes in the EJB package without containing them; the list is
		// unbounded and proxy-resolving.
		initEReference(getEjbRelationshipRole_Attributes(), theEjbPackage.getCMPAttribute(), null, "attributes", null, 0, -1, EjbRelationshipRole.class, false, false, true, false, true, false, true, false, true);
		// The transient container side of localRelationshipRoles. Setting either end updates the
		// other because the two references are declared opposites.
		initEReference(getEjbRelationshipRole_BeanExtension(), this.getContainerManagedEntityExtension(), this.getContainerManagedEntityExtension_LocalRelationshipRoles(), "beanExtension", null, 0, 1, EjbRelationshipRole.class, true, false, true, false, false, false, true, false, true);
		initEReference(getEjbRelationshipRole_Relationship(), this.getEjbRelationship(), this.getEjbRelationship_RelationshipRoles(), "relationship", null, 1, 1, EjbRelationshipRole.class, false, false, true, false, true, false, true, false, true);

		initEClass(ejbGeneralizationEClass, EjbGeneralization.class, "EjbGeneralization", false, false, true);
		initEReference(getEjbGeneralization_Subtype(), theEjbPackage.getEnterpriseBean(), null, "subtype", null, 1, 1, EjbGeneralization.class, false, false, true, false, true, false, true, false, true);
		initEReference(getEjbGeneralization_Supertype(), theEjbPackage.getEnterpriseBean(), null, "supertype", null, 1, 1, EjbGeneralization.class, false, false, true, false, true, false, true, false, true);
		initEReference(getEjbGeneralization_EjbJarExtension(), this.getEJBJarExtension(), this.getEJBJarExtension_Generalizations(), "ejbJarExtension", null, 0, 1, EjbGeneralization.class, true, false, true, false, false, false, true, false, true);

		initEClass(containerManagedEntityExtensionEClass, ContainerManagedEntityExtension.class, "ContainerManagedEntityExtension", false, false, true);
		initEAttribute(getContainerManagedEntityExtension_ConcurrencyControl(), this.getConcurrencyControlKind(), "concurrencyControl", null, 0, 1, ContainerManagedEntityExtension.class, false, false, true, true, false, true, false, true);
		initEAttribute(getContainerManagedEntityExtension_DisableEJBStoreForNonDirtyBeans(), ecorePackage.getEBoolean(), "disableEJBStoreForNonDirtyBeans", null, 0, 1, ContainerManagedEntityExtension.class, false, false, true, true, false, true, false, true);
		initEReference(getContainerManagedEntityExtension_FinderDescriptors(), this.getFinderDescriptor(), null, "finderDescriptors", null, 0, -1, ContainerManagedEntityExtension.class, false, false, true, true, false, false, true, false, true);
		// A containment list paired with EjbRelationshipRole.beanExtension. Adding a role here
		// sets its beanExtension, while the role's relationship link is kept separately.
		initEReference(getContainerManagedEntityExtension_LocalRelationshipRoles(), this.getEjbRelationshipRole(), this.getEjbRelationshipRole_BeanExtension(), "localRelationshipRoles", null, 0, -1, ContainerManagedEntityExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getContainerManagedEntityExtension_AccessIntents(), this.getAccessIntent(), null, "accessIntents", null, 0, -1, ContainerManagedEntityExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getContainerManagedEntityExtension_PersistenceSecurityIdentity(), this.getPersistenceSecurityIdentity(), null, "persistenceSecurityIdentity", null, 0, 1, ContainerManagedEntityExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getContainerManagedEntityExtension_DataCache(), this.getDataCache(), null, "dataCache", null, 0, 1, ContainerManagedEntityExtension.class, false, false, true, true, false, false, true, false, true);

		initEClass(userFinderDescriptorEClass, UserFinderDescriptor.class, "UserFinderDescriptor", false, false, true);

		initEClass(ejbJarExtensionEClass, EJBJarExtension.class, "EJBJarExtension", false, false, true);
		// metadataComplete has default literal "true" and is unsettable, so an explicit false, an
		// explicit true and the default can all be told apart.
		initEAttribute(getEJBJarExtension_MetadataComplete(), ecorePackage.getEBoolean(), "metadataComplete", "true", 0, 1, EJBJarExtension.class, false, false, true, true, false, true, false, true);
		// version is an EIntegerObject with no default literal and not unsettable, so absence
		// shows as null.
		initEAttribute(getEJBJarExtension_Version(), ecorePackage.getEIntegerObject(), "version", null, 0, 1, EJBJarExtension.class, false, false, true, false, false, true, false, true);
		// The containment list of bean extensions, paired with
		// EnterpriseBeanExtension.ejbJarExtension.
		initEReference(getEJBJarExtension_EjbExtensions(), this.getEnterpriseBeanExtension(), this.getEnterpriseBeanExtension_EjbJarExtension(), "ejbExtensions", null, 0, -1, EJBJarExtension.class, false, false, true, true, false, false, true, false, true);
		// A required link to the EJB package's EJBJar; it is not contained.
		initEReference(getEJBJarExtension_EjbJar(), theEjbPackage.getEJBJar(), null, "ejbJar", null, 1, 1, EJBJarExtension.class, false, false, true, false, true, false, true, false, true);
		initEReference(getEJBJarExtension_Generalizations(), this.getEjbGeneralization(), this.getEjbGeneralization_EjbJarExtension(), "generalizations", null, 0, -1, EJBJarExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEJBJarExtension_EjbRelationships(), this.getEjbRelationship(), this.getEjbRelationship_EjbJarExtension(), "ejbRelationships", null, 0, -1, EJBJarExtension.class, false, false, true, true, false, false, true, false, true);
		initEReference(getEJBJarExtension_AppliedAccessIntents(), this.getAppliedAccessIntent(), null, "appliedAccessIntents", null, 0, -1, EJBJarExtension.class, false, false, true, true, false, false, true, false, true);
		// sequenceGroups is a containment list and the only reference of this class declared
		// unsettable.
		initEReference(getEJBJarExtension_SequenceGroups(), this.getEJBCMPSequenceGroup(), null, "sequenceGroups", null, 0, -1, EJBJarExtension.class, false, false, true, true, false, true, true, false, true);

		initEClass(finderDescriptorEClass, FinderDescriptor.class, "FinderDescriptor", true, false, true);
		initEReference(getFinderDescriptor_FinderMethodElements(), theEjbPackage.getMethodElement(), null, "finderMethodElements", null, 1, -1, FinderDescriptor.class, false, false, true, true, false, false, true, false, true);

		initEClass(beanStructureEClass, BeanStructure.class, "BeanStructure", false, false, true);
		// inheritenceRoot has default literal "false".
		initEAttribute(getBeanStructure_InheritenceRoot(), ecorePackage.getEBoolean(), "inheritenceRoot", "false", 0, 1, BeanStructure.class, false, false, true, true, false, true, false, true);

		initEClass(accessIntentEClass, AccessIntent.class, "AccessIntent", false, false, true);
		initEAttribute(getAccessIntent_IntentType(), this.getAccessIntentKind(), "intentType", null, 0, 1, AccessIntent.class, false, false, true, true, false, true, false, true);
		initEReference(getAccessIntent_MethodElements(), theEjbPackage.getMethodElement(), null, "methodElements", null, 1, -1, AccessIntent.class, false, false, true, true, false, false, true, false, true);

		initEClass(beanCacheEClass, BeanCache.class, "BeanCache", false, false, true);
		initEAttribute(getBeanCache_ActivateAt(), this.getActivationPolicyKind(), "activateAt", null, 0, 1, BeanCache.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBeanCache_LoadAt(), this.getLoadPolicyKind(), "loadAt", null, 0, 1, BeanCache.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBeanCache_PinnedFor(), this.getPinPolicyKind(), "pinnedFor", null, 0, 1, BeanCache.class, false, false, true, true, false, true, false, true);
		// reloadInterval is an unsettable EInt with no default literal.
		initEAttribute(getBeanCache_ReloadInterval(), ecorePackage.getEInt(), "reloadInterval", null, 0, 1, BeanCache.class, false, false, true, true, false, true, false, true);

		initEClass(beanInternationalizationEClass, BeanInternationalization.class, "BeanInternationalization", false, false, true);
		initEAttribute(getBeanInternationalization_InvocationLocale(), this.getInvocationLocaleKind(), "invocationLocale", null, 0, 1, BeanInternationalization.class, false, false, true, true, false, true, false, true);

		initEClass(localTranEClass, LocalTran.class, "LocalTran", false, false, true);
		initEAttribute(getLocalTran_Boundary(), this.getLocalTranBoundaryKind(), "boundary", null, 0, 1, LocalTran.class, false, false, true, true, false, true, false, true);
		initEAttribute(getLocalTran_Resolver(), this.getLocalTranResolverKind(), "resolver", null, 0, 1, LocalTran.class, false, false, true, true, false, true, false, true);
		initEAttribute(getLocalTran_UnresolvedAction(), this.getLocalTranUnresolvedActionKind(), "unresolvedAction", null, 0, 1, LocalTran.class, false, false, true, true, false, true, false, true);

		initEClass(runAsSpecifiedIdentityEClass, RunAsSpecifiedIdentity.class, "RunAsSpecifiedIdentity", false, false, true);
		initEReference(getRunAsSpecifiedIdentity_RunAsSpecifiedIdentity(), this.getIdentity(), null, "runAsSpecifiedIdentity", null, 0, 1, RunAsSpecifiedIdentity.class, false, false, true, true, false, false, true, false, true);

		initEClass(useSystemIdentityEClass, UseSystemIdentity.class, "UseSystemIdentity", false, false, true);

		initEClass(useCallerIdentityEClass, UseCallerIdentity.class, "UseCallerIdentity", false, false, true);

		initEClass(persistenceSecurityIdentityEClass, PersistenceSecurityIdentity.class, "PersistenceSecurityIdentity", false, false, true);
		initEAttribute(getPersistenceSecurityIdentity_Description(), ecorePackage.getEString(), "description", null, 0, 1, PersistenceSecurityIdentity.class, false, false, true, false, false, true, false, true);
		initEReference(getPersistenceSecurityIdentity_RunAsMode(), this.getRunAsMode(), null, "runAsMode", null, 1, 1, PersistenceSecurityIdentity.class, false, false, true, true, false, false, true, false, true);

		initEClass(sessionExtensionEClass, SessionExtension.class, "SessionExtension", false, false, true);
		// timeout is an EInt with default literal "600" and is unsettable.
		initEAttribute(getSessionExtension_Timeout(), ecorePackage.getEInt(), "timeout", "600", 0, 1, SessionExtension.class, false, false, true, true, false, true, false, true);
		initEAttribute(getSessionExtension_ActivitySessionType(), this.getActivitySessionType(), "activitySessionType", null, 0, 1, SessionExtension.class, false, false, true, true, false, true, false, true);

		initEClass(isolationLevelAttributesEClass, IsolationLevelAttributes.class, "IsolationLevelAttributes", false, false, true);
		initEAttribute(getIsolationLevelAttributes_IsolationLevel(), this.getTxIsolationLevel(), "isolationLevel", null, 0, 1, IsolationLevelAttributes.class, false, false, true, true, false, true, false, true);
		initEReference(getIsolationLevelAttributes_MethodElements(), theEjbPackage.getMethodElement(), null, "methodElements", null, 1, -1, IsolationLevelAttributes.class, false, false, true, true, false, false, true, false, true);

		initEClass(accessTypeEClass, AccessType.class, "AccessType", true, false, true);
		// These operations are not features: addEOperation declares boolean queries with bounds
		// 0..1, so they add nothing to getEStructuralFeatures and shift no getter index.
		this.addEOperation(accessTypeEClass, ecorePackage.getEBoolean(), "isOptimisticRead", 0, 1);
		this.addEOperation(accessTypeEClass, ecorePackage.getEBoolean(), "isOptimisticUpdate", 0, 1);
		this.addEOperation(accessTypeEClass, ecorePackage.getEBoolean(), "isPessimisticRead", 0, 1);
		this.addEOperation(accessTypeEClass, ecorePackage.getEBoolean(), "isPessimisticUpdate", 0, 1);

		initEClass(collectionAccessPatternEClass, CollectionAccessPattern.class, "CollectionAccessPattern", false, false, true);
		initEAttribute(getCollectionAccessPattern_AccessPattern(), this.getCollectionAccessPatternKind(), "accessPattern", null, 0, 1, CollectionAccessPattern.class, false, false, true, true, false, true, false, true);

		initEClass(dataCacheEClass, DataCache.class, "DataCache", false, false, true);
		// lifetimeInCache is an ELong with default literal "0".
		initEAttribute(getDataCache_LifetimeInCache(), ecorePackage.getELong(), "lifetimeInCache", "0", 0, 1, DataCache.class, false, false, true, true, false, true, false, true);
		initEAttribute(getDataCache_LifetimeInCacheUsage(), this.getLifetimeInCacheUsageKind(), "lifetimeInCacheUsage", null, 0, 1, DataCache.class, false, false, true, true, false, true, false, true);

		initEClass(messageDrivenExtensionEClass, MessageDrivenExtension.class, "MessageDrivenExtension", false, false, true);

		initEClass(accessIntentEntryEClass, AccessIntentEntry.class, "AccessIntentEntry", false, false, true);
		// Seven boolean operations on the entry root, declared the same way as AccessType's and
		// adding no features.
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isCollectionScopeEntry", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isAccessType", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isCollectionAccessPatternEntry", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isReadAheadHintEntry", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isCollectionIncrement", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isResourceManagerPreFetchIncrement", 0, 1);
		this.addEOperation(accessIntentEntryEClass, ecorePackage.getEBoolean(), "isPersistenceOption", 0, 1);

		initEClass(readAheadHintEClass, ReadAheadHint.class, "ReadAheadHint", false, false, true);
		// readAheadHint is a plain string, neither unsettable nor defaulted.
		initEAttribute(getReadAheadHint_ReadAheadHint(), ecorePackage.getEString(), "readAheadHint", null, 0, 1, ReadAheadHint.class, false, false, true, false, false, true, false, true);

		initEClass(collectionIncrementEClass, CollectionIncrement.class, "CollectionIncrement", false, false, true);
		// collectionIncrement has default literal "20" and is unsettable.
		initEAttribute(getCollectionIncrement_CollectionIncrement(), ecorePackage.getEInt(), "collectionIncrement", "20", 0, 1, CollectionIncrement.class, false, false, true, true, false, true, false, true);

		initEClass(collectionScopeEClass, CollectionScope.class, "CollectionScope", true, false, true);
		// Three boolean operations on the abstract scope base; the concrete scopes inherit them.
		this.addEOperation(collectionScopeEClass, ecorePackage.getEBoolean(), "isTransactionScope", 0, 1);
		this.addEOperation(collectionScopeEClass, ecorePackage.getEBoolean(), "isSessionScope", 0, 1);
		this.addEOperation(collectionScopeEClass, ecorePackage.getEBoolean(), "isTimeoutScope", 0, 1);

		initEClass(transactionScopeEClass, TransactionScope.class, "TransactionScope", false, false, true);

		initEClass(sessionScopeEClass, SessionScope.class, "SessionScope", false, false, true);

		initEClass(timeoutScopeEClass, TimeoutScope.class, "TimeoutScope", false, false, true);
		// finderDuration has default literal "60" and, unlike most EInt attributes in this
		// package, is not unsettable.
		initEAttribute(getTimeoutScope_FinderDuration(), ecorePackage.getEInt(), "finderDuration", "60", 0, 1, TimeoutScope.class, false, false, true, false, false, true, false, true);

		initEClass(appliedAccessIntentEClass, AppliedAccessIntent.class, "AppliedAccessIntent", false, false, true);
		initEAttribute(getAppliedAccessIntent_Name(), ecorePackage.getEString(), "name", null, 0, 1, AppliedAccessIntent.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAppliedAccessIntent_Description(), ecorePackage.getEString(), "description", null, 0, 1, AppliedAccessIntent.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAppliedAccessIntent_AccessIntentName(), ecorePackage.getEString(), "accessIntentName", null, 0, 1, AppliedAccessIntent.class, false, false, true, false, false, true, false, true);
		// methodElements needs at least one entry. accessIntentEntries below is an unbounded
		// containment list typed with the entry root.
		initEReference(getAppliedAccessIntent_MethodElements(), theEjbPackage.getMethodElement(), null, "methodElements", null, 1, -1, AppliedAccessIntent.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAppliedAccessIntent_AccessIntentEntries(), this.getAccessIntentEntry(), null, "accessIntentEntries", null, 0, -1, AppliedAccessIntent.class, false, false, true, true, false, false, true, false, true);

		initEClass(optimisticUpdateEClass, OptimisticUpdate.class, "OptimisticUpdate", false, false, true);

		initEClass(pessimisticReadEClass, PessimisticRead.class, "PessimisticRead", false, false, true);

		initEClass(optimisticReadEClass, OptimisticRead.class, "OptimisticRead", false, false, true);

		initEClass(pessimisticUpdateEClass, PessimisticUpdate.class, "PessimisticUpdate", false, false, true);
		// hint is a required (1..1) containment of a PessimisticUpdateHint.
		initEReference(getPessimisticUpdate_Hint(), this.getPessimisticUpdateHint(), null, "hint", null, 1, 1, PessimisticUpdate.class, false, false, true, true, false, false, true, false, true);

		initEClass(pessimisticUpdateHintEClass, PessimisticUpdateHint.class, "PessimisticUpdateHint", false, false, true);
		initEAttribute(getPessimisticUpdateHint_NoCollision(), ecorePackage.getEBoolean(), "noCollision", null, 0, 1, PessimisticUpdateHint.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPessimisticUpdateHint_Exclusive(), ecorePackage.getEBoolean(), "exclusive", null, 0, 1, PessimisticUpdateHint.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPessimisticUpdateHint_Greedy(), ecorePackage.getEBoolean(), "greedy", null, 0, 1, PessimisticUpdateHint.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPessimisticUpdateHint_Promote(), ecorePackage.getEBoolean(), "promote", null, 0, 1, PessimisticUpdateHint.class, false, false, true, true, false, true, false, true);

		initEClass(resourceManagerPreFetchIncrementEClass, ResourceManagerPreFetchIncrement.class, "ResourceManagerPreFetchIncrement", false, false, true);
		// preFetchIncrement has default literal "25" and is unsettable; its getter reads local
		// index 0.
		initEAttribute(getResourceManagerPreFetchIncrement_PreFetchIncrement(), ecorePackage.getEInt(), "preFetchIncrement", "25", 0, 1, ResourceManagerPreFetchIncrement.class, false, false, true, true, false, true, false, true);

		initEClass(multiplicityEClass, Multiplicity.class, "Multiplicity", false, false, true);
		// lower and upper are unsettable EInts with no default literal, whereas isOrdered and
		// isUnique are plain booleans that are not unsettable.
		initEAttribute(getMultiplicity_Lower(), ecorePackage.getEInt(), "lower", null, 0, 1, Multiplicity.class, false, false, true, true, false, true, false, true);
		initEAttribute(getMultiplicity_Upper(), ecorePackage.getEInt(), "upper", null, 0, 1, Multiplicity.class, false, false, true, true, false, true, false, true);
		initEAttribute(getMultiplicity_IsOrdered(), ecorePackage.getEBoolean(), "isOrdered", null, 0, 1, Multiplicity.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMultiplicity_IsUnique(), ecorePackage.getEBoolean(), "isUnique", null, 0, 1, Multiplicity.class, false, false, true, false, false, true, false, true);

		initEClass(persistenceOptionEClass, PersistenceOption.class, "PersistenceOption", false, false, true);
		// Three boolean operations on PersistenceOption, which otherwise adds no features to
		// AccessIntentEntry.
		this.addEOperation(persistenceOptionEClass, ecorePackage.getEBoolean(), "isVerifyReadOnlyData", 0, 1);
		this.addEOperation(persistenceOptionEClass, ecorePackage.getEBoolean(), "isDeferredOperation", 0, 1);
		this.addEOperation(persistenceOptionEClass, ecorePackage.getEBoolean(), "isPartialOperation", 0, 1);

		initEClass(verifyReadOnlyDataEClass, VerifyReadOnlyData.class, "VerifyReadOnlyData", false, false, true);
		// verifyReadOnlyData is typed with VerifyReadOnlyDataKind and is not unsettable.
		initEAttribute(getVerifyReadOnlyData_VerifyReadOnlyData(), this.getVerifyReadOnlyDataKind(), "verifyReadOnlyData", null, 0, 1, VerifyReadOnlyData.class, false, false, true, false, false, true, false, true);

		initEClass(deferredOperationEClass, DeferredOperation.class, "DeferredOperation", false, false, true);
		// deferredOperation uses DeferredOperationKind; batch is a boolean at local index 1.
		initEAttribute(getDeferredOperation_DeferredOperation(), this.getDeferredOperationKind(), "deferredOperation", null, 0, 1, DeferredOperation.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDeferredOperation_Batch(), ecorePackage.getEBoolean(), "batch", null, 0, 1, DeferredOperation.class, false, false, true, false, false, true, false, true);

		initEClass(partialOperationEClass, PartialOperation.class, "PartialOperation", false, false, true);
		initEAttribute(getPartialOperation_PartialOperation(), this.getPartialOperationKind(), "partialOperation", null, 0, 1, PartialOperation.class, false, false, true, false, false, true, false, true);
		// group is a plain EInt, not unsettable and with no default literal.
		initEAttribute(getPartialOperation_Group(), ecorePackage.getEInt(), "group", null, 0, 1, PartialOperation.class, false, false, true, false, false, true, false, true);

		initEClass(ejbcmpSequenceGroupEClass, EJBCMPSequenceGroup.class, "EJBCMPSequenceGroup", false, false, true);
		initEAttribute(getEJBCMPSequenceGroup_Type(), this.getEJBCMPSequenceGroupType(), "type", null, 0, 1, EJBCMPSequenceGroup.class, false, false, true, false, false, true, false, true);
		initEAttribute(getEJBCMPSequenceGroup_Name(), ecorePackage.getEString(), "name", null, 0, 1, EJBCMPSequenceGroup.class, false, false, true, false, false, true, false, true);
		// containerManagedEntities is a non-containment, proxy-resolving, unbounded list of CMP
		// entities in the EJB package.
		initEReference(getEJBCMPSequenceGroup_ContainerManagedEntities(), theEjbPackage.getContainerManagedEntity(), null, "containerManagedEntities", null, 0, -1, EJBCMPSequenceGroup.class, false, false, true, false, true, false, true, false, true);

		// Literals are appended in the order listed, which fixes their positions in getELiterals.
		// Each literal's name and value come from the constant in the enum class.
		initEEnum(sessionAttributeKindEEnum, SessionAttributeKind.class, "SessionAttributeKind");
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.NOT_SUPPORTED_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.REQUIRED_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.SUPPORTS_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.REQUIRES_NEW_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.MANDATORY_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.NEVER_LITERAL);
		addEEnumLiteral(sessionAttributeKindEEnum, SessionAttributeKind.BEAN_MANAGED_LITERAL);

		initEEnum(activationPolicyKindEEnum, ActivationPolicyKind.class, "ActivationPolicyKind");
		addEEnumLiteral(activationPolicyKindEEnum, ActivationPolicyKind.ONCE_LITERAL);
		addEEnumLiteral(activationPolicyKindEEnum, ActivationPolicyKind.ACTIVITY_SESSION_LITERAL);
		addEEnumLiteral(activationPolicyKindEEnum, ActivationPolicyKind.TRANSACTION_LITERAL);

		initEEnum(loadPolicyKindEEnum, LoadPolicyKind.class, "LoadPolicyKind");
		addEEnumLiteral(loadPolicyKindEEnum, LoadPolicyKind.ACTIVATION_LITERAL);
		addEEnumLiteral(loadPolicyKindEEnum, LoadPolicyKind.TRANSACTION_LITERAL);
		addEEnumLiteral(loadPolicyKindEEnum, LoadPolicyKind.INTERVAL_LITERAL);
		addEEnumLiteral(loadPolicyKindEEnum, LoadPolicyKind.DAILY_LITERAL);
		addEEnumLiteral(loadPolicyKindEEnum, LoadPolicyKind.WEEKLY_LITERAL);

		initEEnum(pinPolicyKindEEnum, PinPolicyKind.class, "PinPolicyKind");
		addEEnumLiteral(pinPolicyKindEEnum, PinPolicyKind.ACTIVATION_PERIOD_LITERAL);
		addEEnumLiteral(pinPolicyKindEEnum, PinPolicyKind.ACTIVITY_SESSION_LITERAL);
		addEEnumLiteral(pinPolicyKindEEnum, PinPolicyKind.TRANSACTION_LITERAL);
		addEEnumLiteral(pinPolicyKindEEnum, PinPolicyKind.BUSINESS_METHOD_ONLY_LITERAL);

		initEEnum(invocationLocaleKindEEnum, InvocationLocaleKind.class, "InvocationLocaleKind");
		addEEnumLiteral(invocationLocaleKindEEnum, InvocationLocaleKind.CALLER_LITERAL);
		addEEnumLiteral(invocationLocaleKindEEnum, InvocationLocaleKind.SERVER_LITERAL);

		initEEnum(localTranBoundaryKindEEnum, LocalTranBoundaryKind.class, "LocalTranBoundaryKind");
		addEEnumLiteral(localTranBoundaryKindEEnum, LocalTranBoundaryKind.ACTIVITY_SESSION_LITERAL);
		addEEnumLiteral(localTranBoundaryKindEEnum, LocalTranBoundaryKind.BEAN_METHOD_LITERAL);

		initEEnum(localTranResolverKindEEnum, LocalTranResolverKind.class, "LocalTranResolverKind");
		addEEnumLiteral(localTranResolverKindEEnum, LocalTranResolverKind.BEAN_LITERAL);
		addEEnumLiteral(localTranResolverKindEEnum, LocalTranResolverKind.CONTAINER_LITERAL);

		initEEnum(localTranUnresolvedActionKindEEnum, LocalTranUnresolvedActionKind.class, "LocalTranUnresolvedActionKind");
		addEEnumLiteral(localTranUnresolvedActionKindEEnum, LocalTranUnresolvedActionKind.ROLLBACK_LITERAL);
		addEEnumLiteral(localTranUnresolvedActionKindEEnum, LocalTranUnresolvedActionKind.COMMIT_LITERAL);

		initEEnum(txIsolationLevelEEnum, TxIsolationLevel.class, "TxIsolationLevel");
		// TxIsolationLevel literals are added as repeatable read, read committed, read uncommitted
		// and serializable; code that reads them by position sees this order.
		addEEnumLiteral(txIsolationLevelEEnum, TxIsolationLevel.REPEATABLE_READ_LITERAL);
		addEEnumLiteral(txIsolationLevelEEnum, TxIsolationLevel.READ_COMMITTED_LITERAL);
		addEEnumLiteral(txIsolationLevelEEnum, TxIsolationLevel.READ_UNCOMMITTED_LITERAL);
		addEEnumLiteral(txIsolationLevelEEnum, TxIsolationLevel.SERIALIZABLE_LITERAL);

		initEEnum(accessIntentKindEEnum, AccessIntentKind.class, "AccessIntentKind");
		addEEnumLiteral(accessIntentKindEEnum, AccessIntentKind.READ_LITERAL);
		addEEnumLiteral(accessIntentKindEEnum, AccessIntentKind.UPDATE_LITERAL);

		initEEnum(concurrencyControlKindEEnum, ConcurrencyControlKind.class, "ConcurrencyControlKind");
		addEEnumLiteral(concurrencyControlKindEEnum, ConcurrencyControlKind.PESSIMISTIC_LITERAL);
		addEEnumLiteral(concurrencyControlKindEEnum, ConcurrencyControlKind.OPTIMISTIC_LITERAL);

		initEEnum(lifetimeInCacheUsageKindEEnum, LifetimeInCacheUsageKind.class, "LifetimeInCacheUsageKind");
		addEEnumLiteral(lifetimeInCacheUsageKindEEnum, LifetimeInCacheUsageKind.OFF_LITERAL);
		addEEnumLiteral(lifetimeInCacheUsageKindEEnum, LifetimeInCacheUsageKind.ELAPSED_TIME_LITERAL);
		addEEnumLiteral(lifetimeInCacheUsageKindEEnum, LifetimeInCacheUsageKind.CLOCK_TIME_LITERAL);
		addEEnumLiteral(lifetimeInCacheUsageKindEEnum, LifetimeInCacheUsageKind.WEEK_TIME_LITERAL);

		initEEnum(activitySessionTypeEEnum, ActivitySessionType.class, "ActivitySessionType");
		addEEnumLiteral(activitySessionTypeEEnum, ActivitySessionType.BEAN_LITERAL);
		addEEnumLiteral(activitySessionTypeEEnum, ActivitySessionType.CONTAINER_LITERAL);

		initEEnum(collectionAccessPatternKindEEnum, CollectionAccessPatternKind.class, "CollectionAccessPatternKind");
		addEEnumLiteral(collectionAccessPatternKindEEnum, CollectionAccessPatternKind.RANDOM_LITERAL);
		addEEnumLiteral(collectionAccessPatternKindEEnum, CollectionAccessPatternKind.SERIAL_LITERAL);

		initEEnum(partialOperationKindEEnum, PartialOperationKind.class, "PartialOperationKind");
		addEEnumLiteral(partialOperationKindEEnum, PartialOperationKind.NONE_LITERAL);
		addEEnumLiteral(partialOperationKindEEnum, PartialOperationKind.UPDATE_ONLY_LITERAL);
		addEEnumLiteral(partialOperationKindEEnum, PartialOperationKind.BOTH_LITERAL);

		initEEnum(deferredOperationKindEEnum, DeferredOperationKind.class, "DeferredOperationKind");
		addEEnumLiteral(deferredOperationKindEEnum, DeferredOperationKind.NONE_LITERAL);
		addEEnumLiteral(deferredOperationKindEEnum, DeferredOperationKind.CREATE_ONLY_LITERAL);
		addEEnumLiteral(deferredOperationKindEEnum, DeferredOperationKind.ALL_LITERAL);

		initEEnum(verifyReadOnlyDataKindEEnum, VerifyReadOnlyDataKind.class, "VerifyReadOnlyDataKind");
		addEEnumLiteral(verifyReadOnlyDataKindEEnum, VerifyReadOnlyDataKind.NONE_LITERAL);
		addEEnumLiteral(verifyReadOnlyDataKindEEnum, VerifyReadOnlyDataKind.AT_TRAN_BEGIN_LITERAL);
		addEEnumLiteral(verifyReadOnlyDataKindEEnum, VerifyReadOnlyDataKind.AT_TRAN_END_LITERAL);

		initEEnum(ejbcmpSequenceGroupTypeEEnum, EJBCMPSequenceGroupType.class, "EJBCMPSequenceGroupType");
		addEEnumLiteral(ejbcmpSequenceGroupTypeEEnum, EJBCMPSequenceGroupType.RI_INSERT_LITERAL);
		addEEnumLiteral(ejbcmpSequenceGroupTypeEEnum, EJBCMPSequenceGroupType.UPDATE_LOCK_LITERAL);

		// Puts the finished package into a resource under its namespace URI, so references to
		// these classifiers can be written with that URI.
		createResource("ejbext.xmi");
	}

	/**
	 * Sits after initializePackageContents but is used there; Java method order does not matter.
	 */
	public EClass getResourceManagerPreFetchIncrement() {
		return resourceManagerPreFetchIncrementEClass;
	}

	/**
	 * Index 0 was created with ID 0, because the supertype AccessIntentEntry has no features to
	 * count before it.
	 */
	public EAttribute getResourceManagerPreFetchIncrement_PreFetchIncrement() {
		return (EAttribute) resourceManagerPreFetchIncrementEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMultiplicity() {
		return multiplicityEClass;
	}

	/**
	 * Multiplicity has no supertypes, so indices 0 to 3 equal the feature IDs 0 to 3 given at
	 * creation.
	 */
	public EAttribute getMultiplicity_Lower() {
		return (EAttribute) multiplicityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMultiplicity_Upper() {
		return (EAttribute) multiplicityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMultiplicity_IsOrdered() {
		return (EAttribute) multiplicityEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMultiplicity_IsUnique() {
		return (EAttribute) multiplicityEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * PersistenceOption has no local features; only its three subclasses below add attributes.
	 */
	public EClass getPersistenceOption() {
		return persistenceOptionEClass;
	}

	public EClass getVerifyReadOnlyData() {
		return verifyReadOnlyDataEClass;
	}

	/**
	 * Created with ID 0, since neither PersistenceOption nor AccessIntentEntry contributes
	 * features.
	 */
	public EAttribute getVerifyReadOnlyData_VerifyReadOnlyData() {
		return (EAttribute) verifyReadOnlyDataEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDeferredOperation() {
		return deferredOperationEClass;
	}

	/**
	 * deferredOperation at index 0 and batch at index 1 follow their creation order.
	 */
	public EAttribute getDeferredOperation_DeferredOperation() {
		return (EAttribute) deferredOperationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDeferredOperation_Batch() {
		return (EAttribute) deferredOperationEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPartialOperation() {
		return partialOperationEClass;
	}

	/**
	 * partialOperation at index 0 and group at index 1 follow their creation order.
	 */
	public EAttribute getPartialOperation_PartialOperation() {
		return (EAttribute) partialOperationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPartialOperation_Group() {
		return (EAttribute) partialOperationEClass.getEStructuralFeatures().get(1);
	}

	public EClass getEJBCMPSequenceGroup() {
		return ejbcmpSequenceGroupEClass;
	}

	/**
	 * type is typed with EJBCMPSequenceGroupType, which has two literals.
	 */
	public EAttribute getEJBCMPSequenceGroup_Type() {
		return (EAttribute) ejbcmpSequenceGroupEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEJBCMPSequenceGroup_Name() {
		return (EAttribute) ejbcmpSequenceGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, the last feature created for this class: a non-containment list of CMP entities
	 * that is shared with, not owned by, the sequence group.
	 */
	public EReference getEJBCMPSequenceGroup_ContainerManagedEntities() {
		return (EReference) ejbcmpSequenceGroupEClass.getEStructuralFeatures().get(2);
	}
}
