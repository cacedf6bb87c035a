/*
 * Builds objects and enumeration values for the ejbext model. It maps a classifier ID taken from
 * an EClass or EDataType to either a new implementation object or an enumerator parsed from a
 * string, and converts enumerators back to strings. init() prefers the factory registered in the
 * global EPackage registry under "ejbext.xmi" and builds a fresh one only when the lookup yields
 * nothing or throws. Most create methods only instantiate, but createEjbRelationship,
 * createEJBJarExtension and createEjbGeneralization first create, once per factory instance, an
 * EjbextAttributeMaintenanceFactoryImpl. They then pass each new object to its adaptNew, so these
 * three kinds come back with an adapter attached.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentEntry;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentKind;
import com.ibm.ejs.models.base.extensions.ejbext.ActivationPolicyKind;
import com.ibm.ejs.models.base.extensions.ejbext.ActivitySessionType;
import com.ibm.ejs.models.base.extensions.ejbext.AppliedAccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.BeanCache;
import com.ibm.ejs.models.base.extensions.ejbext.BeanInternationalization;
import com.ibm.ejs.models.base.extensions.ejbext.BeanStructure;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPattern;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionAccessPatternKind;
import com.ibm.ejs.models.base.extensions.ejbext.CollectionIncrement;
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
import com.ibm.ejs.models.base.extensions.ejbext.EntityExtension;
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
import com.ibm.ejs.models.base.extensions.ejbext.adapter.impl.EjbextAttributeMaintenanceFactoryImpl;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class EjbextFactoryImpl extends EFactoryImpl implements EjbextFactory,
		EFactory {
	// adapter factory attached to newly created extended classes
	private AdapterFactory ejbExtAttributeMainenanceFactory;

	/**
	 * Creates an instance of the factory, preferring the one registered for
	 * "ejbext.xmi".
	 * 
	 * @return EjbextFactory
	 */
	public static EjbextFactory init() {
		// The cast sits inside the try, so a registered factory of the wrong type is logged and
		// replaced by a new instance rather than propagating a ClassCastException to the caller.
		try {
			EjbextFactory theEjbextFactory = (EjbextFactory) EPackage.Registry.INSTANCE
					.getEFactory("ejbext.xmi");
			// A null result means nothing is registered under the "ejbext.xmi" key, so control
			// falls through to building a new factory.
			if (theEjbextFactory != null) {
				return theEjbextFactory;
			}
		} catch (Exception exception) {
			// The exception is only logged and never rethrown, so init() always returns a usable
			// factory even when the registry lookup fails.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback is not put into the registry here, so repeated init() calls that reach
		// this line each return a different instance with its own adapter factory state.
		return new EjbextFactoryImpl();
	}

	// flag that is set when the adapter factories have been created
	private boolean createdAdapterFactories = false;

	// create the adapter factories. This need to be called
	// for factory methods that will result in creation of extended
	// classes.
	private void initAdapterFactories() {
		// Guards lazy creation so that each factory instance builds at most one adapter factory,
		// shared by every object it adapts. The flag, not a null check on the field, decides
		// whether creation has happened.
		if (!createdAdapterFactories) {
			// The adapter factory is created on first use rather than in the constructor. A
			// factory that only ever makes unadapted objects therefore never instantiates it.
			ejbExtAttributeMainenanceFactory = new EjbextAttributeMaintenanceFactoryImpl();
			createdAdapterFactories = true;
		}
	}

	/**
	 * Creates an instance of the factory.
	 */
	public EjbextFactoryImpl() {
		// No adapter factory is created here; the field stays null until one of the three adapting
		// create methods calls initAdapterFactories.
		super();
	}

	/**
	 * Reflective creation entry point. It dispatches on the EClass's classifier ID to the typed
	 * create method, so objects made this way get the same treatment as direct calls, including
	 * adapter attachment for the three adapting types.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Only the listed IDs are handled. For example an EClass reporting ID 5 yields
		// createEntityExtension(), while IDs absent from the switch, such as 0, 15, 27 and 34,
		// reach the default branch and throw.
		switch (eClass.getClassifierID()) {
		case 1:
			return createSecurityIdentity();
		case 2:
			return createContainerActivitySession();
		case 3:
			return createRunAsMode();
		case 4:
			return createIdentity();
		case 5:
			return createEntityExtension();
		case 6:
			return createWhereClauseFinderDescriptor();
		case 7:
			return createFullSelectFinderDescriptor();
		case 8:
			return createEjbqlFinderDescriptor();
		// Routes to createEjbRelationship rather than createEjbRelationshipGen, so relationships
		// created reflectively are adapted just like those created directly.
		case 9:
			return createEjbRelationship();
		case 10:
			return createEjbRelationshipRole();
		// As with ID 9, ID 11 goes through the adapting method, so a generalization created from
		// its EClass also gets the maintenance adapter.
		case 11:
			return createEjbGeneralization();
		case 12:
			return createContainerManagedEntityExtension();
		case 13:
			return createUserFinderDescriptor();
		// ID 14 likewise goes through the adapting createEJBJarExtension, not its Gen counterpart.
		case 14:
			return createEJBJarExtension();
		case 16:
			return createBeanStructure();
		case 17:
			return createAccessIntent();
		case 18:
			return createBeanCache();
		case 19:
			return createBeanInternationalization();
		case 20:
			return createLocalTran();
		case 21:
			return createRunAsSpecifiedIdentity();
		case 22:
			return createUseSystemIdentity();
		case 23:
			return createUseCallerIdentity();
		case 24:
			return createPersistenceSecurityIdentity();
		case 25:
			return createSessionExtension();
		case 26:
			return createIsolationLevelAttributes();
		case 28:
			return createCollectionAccessPattern();
		case 29:
			return createDataCache();
		case 30:
			return createMessageDrivenExtension();
		case 31:
			return createAccessIntentEntry();
		case 32:
			return createReadAheadHint();
		case 33:
			return createCollectionIncrement();
		case 35:
			return createTransactionScope();
		case 36:
			return createSessionScope();
		case 37:
			return createTimeoutScope();
		case 38:
			return createAppliedAccessIntent();
		case 39:
			return createOptimisticUpdate();
		case 40:
			return createPessimisticRead();
		case 41:
			return createOptimisticRead();
		case 42:
			return createPessimisticUpdate();
		case 43:
			return createPessimisticUpdateHint();
		case 44:
			return createResourceManagerPreFetchIncrement();
		case 45:
			return createMultiplicity();
		case 46:
			return createPersistenceOption();
		case 47:
			return createVerifyReadOnlyData();
		case 48:
			return createDeferredOperation();
		case 49:
			return createPartialOperation();
		case 50:
			return createEJBCMPSequenceGroup();
		default:
			// Data type IDs such as 51 to 68 also land here, because they are handled only by
			// createFromString and convertToString, not by this object factory.
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	/**
	 * Parses a string into an enumerator of the data type's enum class. It picks the per-type
	 * parser by classifier ID; each parser throws on an unknown literal, so a successful return is
	 * never null for a non-null match.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Handles exactly the IDs 51 through 68, one enum type each. An EDataType with any other
		// ID, including an EClass-style ID such as 5, falls to the default and throws.
		switch (eDataType.getClassifierID()) {
		case 51:
			return createSessionAttributeKindFromString(eDataType,
					initialValue);
		case 52:
			return createActivationPolicyKindFromString(eDataType,
					initialValue);
		case 53:
			return createLoadPolicyKindFromString(eDataType, initialValue);
		case 54:
			return createPinPolicyKindFromString(eDataType, initialValue);
		case 55:
			return createInvocationLocaleKindFromString(eDataType,
					initialValue);
		case 56:
			return createLocalTranBoundaryKindFromString(eDataType,
					initialValue);
		case 57:
			return createLocalTranResolverKindFromString(eDataType,
					initialValue);
		case 58:
			return createLocalTranUnresolvedActionKindFromString(eDataType,
					initialValue);
		case 59:
			return createTxIsolationLevelFromString(eDataType, initialValue);
		case 60:
			return createAccessIntentKindFromString(eDataType, initialValue);
		case 61:
			return createConcurrencyControlKindFromString(eDataType,
					initialValue);
		case 62:
			return createLifetimeInCacheUsageKindFromString(eDataType,
					initialValue);
		case 63:
			return createActivitySessionTypeFromString(eDataType, initialValue);
		case 64:
			return createCollectionAccessPatternKindFromString(eDataType,
					initialValue);
		case 65:
			return createPartialOperationKindFromString(eDataType,
					initialValue);
		case 66:
			return createDeferredOperationKindFromString(eDataType,
					initialValue);
		case 67:
			return createVerifyReadOnlyDataKindFromString(eDataType,
					initialValue);
		case 68:
			return createEJBCMPSequenceGroupTypeFromString(eDataType,
					initialValue);

		default:
			// Unknown data type IDs are rejected with the data type's name in the message rather
			// than returning null, so callers never receive a silent null for an unsupported type.
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString for the same 51 to 68 IDs. Every branch delegates to a converter
	 * that returns null for a null value and otherwise the value's toString.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The case list must stay in step with createFromString; an ID present in one switch but
		// not the other would parse but not serialize, or the reverse.
		switch (eDataType.getClassifierID()) {
		case 51:
			return convertSessionAttributeKindToString(eDataType, instanceValue);
		case 52:
			return convertActivationPolicyKindToString(eDataType, instanceValue);
		case 53:
			return convertLoadPolicyKindToString(eDataType, instanceValue);
		case 54:
			return convertPinPolicyKindToString(eDataType, instanceValue);
		case 55:
			return convertInvocationLocaleKindToString(eDataType, instanceValue);
		case 56:
			return convertLocalTranBoundaryKindToString(eDataType,
					instanceValue);
		case 57:
			return convertLocalTranResolverKindToString(eDataType,
					instanceValue);
		case 58:
			return convertLocalTranUnresolvedActionKindToString(eDataType,
					instanceValue);
		case 59:
			return convertTxIsolationLevelToString(eDataType, instanceValue);
		case 60:
			return convertAccessIntentKindToString(eDataType, instanceValue);
		case 61:
			return convertConcurrencyControlKindToString(eDataType,
					instanceValue);
		case 62:
			return convertLifetimeInCacheUsageKindToString(eDataType,
					instanceValue);
		case 63:
			return convertActivitySessionTypeToString(eDataType, instanceValue);
		case 64:
			return convertCollectionAccessPatternKindToString(eDataType,
					instanceValue);
		case 65:
			return convertPartialOperationKindToString(eDataType,
					instanceValue);
		case 66:
			return convertDeferredOperationKindToString(eDataType,
					instanceValue);
		case 67:
			return convertVerifyReadOnlyDataKindToString(eDataType,
					instanceValue);
		case 68:
			return convertEJBCMPSequenceGroupTypeToString(eDataType,
					instanceValue);

		// Same rejection as in createFromString, so serializing a value of an unsupported data
		// type fails loudly instead of producing text.
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Plain instantiation with no adapter attached. Calling this directly instead of
	 * createEjbRelationship yields an object without the attribute maintenance adapter.
	 */
	public EjbRelationship createEjbRelationshipGen() {
		EjbRelationshipImpl ejbRelationship = new EjbRelationshipImpl();
		return ejbRelationship;
	}

	/**
	 * Creates a relationship and attaches an adapter from the shared maintenance adapter factory
	 * before returning it, so the caller never sees the unadapted object.
	 */
	@Override
	public EjbRelationship createEjbRelationship() {
		// Must run before adaptNew below. On the first call the adapter factory field is still
		// null, and skipping this step would make the adaptNew call fail with a
		// NullPointerException.
		initAdapterFactories();
		EjbRelationship rel = createEjbRelationshipGen();
		// Passes null as the adapter type argument. Which adapter gets created and attached is
		// decided entirely by EjbextAttributeMaintenanceFactoryImpl.
		ejbExtAttributeMainenanceFactory.adaptNew(rel, null);
		return rel;
	}

	/**
	 * Unlike createEjbRelationship, roles are returned without any adapter, even when created as
	 * part of a relationship.
	 */
	@Override
	public EjbRelationshipRole createEjbRelationshipRole() {
		EjbRelationshipRoleImpl ejbRelationshipRole = new EjbRelationshipRoleImpl();
		return ejbRelationshipRole;
	}

	/**
	 * Each call returns a new, unattached SecurityIdentityImpl; the factory keeps no reference to
	 * it and shares no state with it.
	 */
	@Override
	public SecurityIdentity createSecurityIdentity() {
		SecurityIdentityImpl securityIdentity = new SecurityIdentityImpl();
		return securityIdentity;
	}

	/**
	 * Unadapted creation used by createEJBJarExtension; direct callers get a jar extension with no
	 * maintenance adapter.
	 */
	public EJBJarExtension createEJBJarExtensionGen() {
		EJBJarExtensionImpl ejbJarExtension = new EJBJarExtensionImpl();
		return ejbJarExtension;
	}

	@Override
	public EJBJarExtension createEJBJarExtension() {
		// Same ordering rule as in createEjbRelationship: the adapter factory must exist before
		// adaptNew is invoked on the new jar extension.
		initAdapterFactories();
		EJBJarExtension jarExt = createEJBJarExtensionGen();
		// The jar extension shares the same adapter factory instance as relationships and
		// generalizations made by this factory.
		ejbExtAttributeMainenanceFactory.adaptNew(jarExt, null);
		return jarExt;
	}

	/**
	 * Unadapted creation used by createEjbGeneralization.
	 */
	public EjbGeneralization createEjbGeneralizationGen() {
		EjbGeneralizationImpl ejbGeneralization = new EjbGeneralizationImpl();
		return ejbGeneralization;
	}

	@Override
	public EjbGeneralization createEjbGeneralization() {
		// Lazily creates the shared adapter factory if this is the first adapting call on this
		// factory instance.
		initAdapterFactories();
		EjbGeneralization ejbGen = createEjbGeneralizationGen();
		// Attaches the maintenance adapter, again with a null type argument, before the
		// generalization is handed back.
		ejbExtAttributeMainenanceFactory.adaptNew(ejbGen, null);
		return ejbGen;
	}

	/**
	 * The access intent objects created from here on, through the pessimistic and optimistic
	 * variants, are plain instantiations with no adapter attached.
	 */
	@Override
	public AccessIntentEntry createAccessIntentEntry() {
		AccessIntentEntryImpl accessIntentEntry = new AccessIntentEntryImpl();
		return accessIntentEntry;
	}

	@Override
	public CollectionAccessPattern createCollectionAccessPattern() {
		CollectionAccessPatternImpl collectionAccessPattern = new CollectionAccessPatternImpl();
		return collectionAccessPattern;
	}

	@Override
	public OptimisticUpdate createOptimisticUpdate() {
		OptimisticUpdateImpl optimisticUpdate = new OptimisticUpdateImpl();
		return optimisticUpdate;
	}

	@Override
	public PessimisticRead createPessimisticRead() {
		PessimisticReadImpl pessimisticRead = new PessimisticReadImpl();
		return pessimisticRead;
	}

	@Override
	public OptimisticRead createOptimisticRead() {
		OptimisticReadImpl optimisticRead = new OptimisticReadImpl();
		return optimisticRead;
	}

	@Override
	public PessimisticUpdate createPessimisticUpdate() {
		PessimisticUpdateImpl pessimisticUpdate = new PessimisticUpdateImpl();
		return pessimisticUpdate;
	}

	@Override
	public PessimisticUpdateHint createPessimisticUpdateHint() {
		PessimisticUpdateHintImpl pessimisticUpdateHint = new PessimisticUpdateHintImpl();
		return pessimisticUpdateHint;
	}

	@Override
	public ReadAheadHint createReadAheadHint() {
		ReadAheadHintImpl readAheadHint = new ReadAheadHintImpl();
		return readAheadHint;
	}

	@Override
	public CollectionIncrement createCollectionIncrement() {
		CollectionIncrementImpl collectionIncrement = new CollectionIncrementImpl();
		return collectionIncrement;
	}

	@Override
	public TransactionScope createTransactionScope() {
		TransactionScopeImpl transactionScope = new TransactionScopeImpl();
		return transactionScope;
	}

	@Override
	public SessionScope createSessionScope() {
		SessionScopeImpl sessionScope = new SessionScopeImpl();
		return sessionScope;
	}

	@Override
	public TimeoutScope createTimeoutScope() {
		TimeoutScopeImpl timeoutScope = new TimeoutScopeImpl();
		return timeoutScope;
	}

	/**
	 * Returned without an adapter. Any links to access intents or beans must be set by the caller
	 * after creation.
	 */
	@Override
	public AppliedAccessIntent createAppliedAccessIntent() {
		AppliedAccessIntentImpl appliedAccessIntent = new AppliedAccessIntentImpl();
		return appliedAccessIntent;
	}

	@Override
	public ContainerActivitySession createContainerActivitySession() {
		ContainerActivitySessionImpl containerActivitySession = new ContainerActivitySessionImpl();
		return containerActivitySession;
	}

	@Override
	public IsolationLevelAttributes createIsolationLevelAttributes() {
		IsolationLevelAttributesImpl isolationLevelAttributes = new IsolationLevelAttributesImpl();
		return isolationLevelAttributes;
	}

	/**
	 * Run-as mode objects and their identity variants below are instantiated independently;
	 * nothing here links a mode to an identity.
	 */
	@Override
	public RunAsMode createRunAsMode() {
		RunAsModeImpl runAsMode = new RunAsModeImpl();
		return runAsMode;
	}

	@Override
	public RunAsSpecifiedIdentity createRunAsSpecifiedIdentity() {
		RunAsSpecifiedIdentityImpl runAsSpecifiedIdentity = new RunAsSpecifiedIdentityImpl();
		return runAsSpecifiedIdentity;
	}

	@Override
	public Identity createIdentity() {
		IdentityImpl identity = new IdentityImpl();
		return identity;
	}

	@Override
	public UseSystemIdentity createUseSystemIdentity() {
		UseSystemIdentityImpl useSystemIdentity = new UseSystemIdentityImpl();
		return useSystemIdentity;
	}

	@Override
	public UseCallerIdentity createUseCallerIdentity() {
		UseCallerIdentityImpl useCallerIdentity = new UseCallerIdentityImpl();
		return useCallerIdentity;
	}

	@Override
	public PersistenceSecurityIdentity createPersistenceSecurityIdentity() {
		PersistenceSecurityIdentityImpl persistenceSecurityIdentity = new PersistenceSecurityIdentityImpl();
		return persistenceSecurityIdentity;
	}

	/**
	 * Created without the adapter that createEjbRelationship adds, even though it is an entity
	 * extension object.
	 */
	@Override
	public ContainerManagedEntityExtension createContainerManagedEntityExtension() {
		ContainerManagedEntityExtensionImpl containerManagedEntityExtension = new ContainerManagedEntityExtensionImpl();
		return containerManagedEntityExtension;
	}

	@Override
	public EntityExtension createEntityExtension() {
		EntityExtensionImpl entityExtension = new EntityExtensionImpl();
		return entityExtension;
	}

	@Override
	public WhereClauseFinderDescriptor createWhereClauseFinderDescriptor() {
		WhereClauseFinderDescriptorImpl whereClauseFinderDescriptor = new WhereClauseFinderDescriptorImpl();
		return whereClauseFinderDescriptor;
	}

	@Override
	public FullSelectFinderDescriptor createFullSelectFinderDescriptor() {
		FullSelectFinderDescriptorImpl fullSelectFinderDescriptor = new FullSelectFinderDescriptorImpl();
		return fullSelectFinderDescriptor;
	}

	@Override
	public EjbqlFinderDescriptor createEjbqlFinderDescriptor() {
		EjbqlFinderDescriptorImpl ejbqlFinderDescriptor = new EjbqlFinderDescriptorImpl();
		return ejbqlFinderDescriptor;
	}

	@Override
	public UserFinderDescriptor createUserFinderDescriptor() {
		UserFinderDescriptorImpl userFinderDescriptor = new UserFinderDescriptorImpl();
		return userFinderDescriptor;
	}

	@Override
	public AccessIntent createAccessIntent() {
		AccessIntentImpl accessIntent = new AccessIntentImpl();
		return accessIntent;
	}

	@Override
	public DataCache createDataCache() {
		DataCacheImpl dataCache = new DataCacheImpl();
		return dataCache;
	}

	@Override
	public SessionExtension createSessionExtension() {
		SessionExtensionImpl sessionExtension = new SessionExtensionImpl();
		return sessionExtension;
	}

	@Override
	public MessageDrivenExtension createMessageDrivenExtension() {
		MessageDrivenExtensionImpl messageDrivenExtension = new MessageDrivenExtensionImpl();
		return messageDrivenExtension;
	}

	@Override
	public BeanStructure createBeanStructure() {
		BeanStructureImpl beanStructure = new BeanStructureImpl();
		return beanStructure;
	}

	@Override
	public BeanCache createBeanCache() {
		BeanCacheImpl beanCache = new BeanCacheImpl();
		return beanCache;
	}

	@Override
	public BeanInternationalization createBeanInternationalization() {
		BeanInternationalizationImpl beanInternationalization = new BeanInternationalizationImpl();
		return beanInternationalization;
	}

	@Override
	public LocalTran createLocalTran() {
		LocalTranImpl localTran = new LocalTranImpl();
		return localTran;
	}

	/**
	 * Returns the package through the inherited getEPackage and casts it. The cast succeeds only
	 * when the package linked to this factory is an EjbextPackage.
	 */
	@Override
	public EjbextPackage getEjbextPackage() {
		return (EjbextPackage) getEPackage();
	}

	/**
	 * Static accessor that returns the package singleton directly, usable without any factory
	 * instance.
	 */
	public static EjbextPackage getPackage() {
		return EjbextPackage.eINSTANCE;
	}

	/**
	 * The remaining object create methods follow the same plain pattern: one new implementation
	 * object per call, no adapter, no shared state.
	 */
	@Override
	public ResourceManagerPreFetchIncrement createResourceManagerPreFetchIncrement() {
		ResourceManagerPreFetchIncrementImpl resourceManagerPreFetchIncrement = new ResourceManagerPreFetchIncrementImpl();

		return resourceManagerPreFetchIncrement;
	}

	@Override
	public Multiplicity createMultiplicity() {
		MultiplicityImpl multiplicity = new MultiplicityImpl();

		return multiplicity;
	}

	@Override
	public PersistenceOption createPersistenceOption() {
		PersistenceOptionImpl persistenceOption = new PersistenceOptionImpl();

		return persistenceOption;
	}

	@Override
	public VerifyReadOnlyData createVerifyReadOnlyData() {
		VerifyReadOnlyDataImpl verifyReadOnlyData = new VerifyReadOnlyDataImpl();

		return verifyReadOnlyData;
	}

	@Override
	public DeferredOperation createDeferredOperation() {
		DeferredOperationImpl deferredOperation = new DeferredOperationImpl();

		return deferredOperation;
	}

	@Override
	public PartialOperation createPartialOperation() {
		PartialOperationImpl partialOperation = new PartialOperationImpl();

		return partialOperation;
	}

	@Override
	public EJBCMPSequenceGroup createEJBCMPSequenceGroup() {
		EJBCMPSequenceGroupImpl ejbcmpSequenceGroup = new EJBCMPSequenceGroupImpl();

		return ejbcmpSequenceGroup;
	}

	/**
	 * Parses via the enum type's static get lookup, which yields null for a string it does not
	 * recognise. For example "bogus" with a data type named X throws "The value 'bogus' is not a
	 * valid enumerator of 'X'".
	 */
	public SessionAttributeKind createSessionAttributeKindFromString(
			EDataType eDataType, String initialValue) {
		SessionAttributeKind result = SessionAttributeKind.get(initialValue);
		// A null lookup result is turned into an exception, so callers never receive null from
		// this parser for an unmatched string.
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertSessionAttributeKindToString(EDataType eDataType,
			Object instanceValue) {
		// Performs no type check: null maps to null, and any other object, even one that is not a
		// SessionAttributeKind, is converted with its toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ActivationPolicyKind createActivationPolicyKindFromString(
			EDataType eDataType, String initialValue) {
		// Same lookup-and-reject pattern; the data type argument is used only to name the type in
		// the error message.
		ActivationPolicyKind result = ActivationPolicyKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertActivationPolicyKindToString(EDataType eDataType,
			Object instanceValue) {
		// Null-preserving conversion, so a null enumerator in the model serializes to null rather
		// than the text "null".
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LoadPolicyKind createLoadPolicyKindFromString(EDataType eDataType,
			String initialValue) {
		// Lookup by string; an unmatched value such as an empty string throws unless get happens
		// to accept it.
		LoadPolicyKind result = LoadPolicyKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertLoadPolicyKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PinPolicyKind createPinPolicyKindFromString(EDataType eDataType,
			String initialValue) {
		// The eDataType parameter does not affect which enumerator is chosen; only initialValue
		// drives the lookup.
		PinPolicyKind result = PinPolicyKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertPinPolicyKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public InvocationLocaleKind createInvocationLocaleKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected by createFromString for ID 55; an unmatched literal throws with this
		// type's name.
		InvocationLocaleKind result = InvocationLocaleKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertInvocationLocaleKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LocalTranBoundaryKind createLocalTranBoundaryKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 56; it throws IllegalArgumentException rather than returning null
		// on no match.
		LocalTranBoundaryKind result = LocalTranBoundaryKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertLocalTranBoundaryKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LocalTranResolverKind createLocalTranResolverKindFromString(
			EDataType eDataType, String initialValue) {
		LocalTranResolverKind result = LocalTranResolverKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertLocalTranResolverKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LocalTranUnresolvedActionKind createLocalTranUnresolvedActionKindFromString(
			EDataType eDataType, String initialValue) {
		// Lookup split over two lines but otherwise identical: a null from get leads to the
		// exception below.
		LocalTranUnresolvedActionKind result = LocalTranUnresolvedActionKind
				.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertLocalTranUnresolvedActionKindToString(
			EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TxIsolationLevel createTxIsolationLevelFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 59; any string get cannot match is rejected.
		TxIsolationLevel result = TxIsolationLevel.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertTxIsolationLevelToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AccessIntentKind createAccessIntentKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 60, following the same reject-on-null rule as the other enum
		// parsers.
		AccessIntentKind result = AccessIntentKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertAccessIntentKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConcurrencyControlKind createConcurrencyControlKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 61; the message reports both the rejected value and the data type
		// name.
		ConcurrencyControlKind result = ConcurrencyControlKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertConcurrencyControlKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LifetimeInCacheUsageKind createLifetimeInCacheUsageKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 62, with the same null check following the lookup.
		LifetimeInCacheUsageKind result = LifetimeInCacheUsageKind
				.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertLifetimeInCacheUsageKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ActivitySessionType createActivitySessionTypeFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 63; valid input yields the enumerator returned by get unchanged.
		ActivitySessionType result = ActivitySessionType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertActivitySessionTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CollectionAccessPatternKind createCollectionAccessPatternKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 64; an unknown pattern string throws.
		CollectionAccessPatternKind result = CollectionAccessPatternKind
				.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertCollectionAccessPatternKindToString(
			EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PartialOperationKind createPartialOperationKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 65.
		PartialOperationKind result = PartialOperationKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertPartialOperationKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeferredOperationKind createDeferredOperationKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 66.
		DeferredOperationKind result = DeferredOperationKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertDeferredOperationKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VerifyReadOnlyDataKind createVerifyReadOnlyDataKindFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 67.
		VerifyReadOnlyDataKind result = VerifyReadOnlyDataKind.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertVerifyReadOnlyDataKindToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public EJBCMPSequenceGroupType createEJBCMPSequenceGroupTypeFromString(
			EDataType eDataType, String initialValue) {
		// Parser selected for ID 68, the highest data type ID handled by both switches.
		EJBCMPSequenceGroupType result = EJBCMPSequenceGroupType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue
					+ "' is not a valid enumerator of '" + eDataType.getName()
					+ "'");
		return result;
	}

	public String convertEJBCMPSequenceGroupTypeToString(EDataType eDataType,
			Object instanceValue) {
		// Same null-preserving toString as every other converter; output depends only on the
		// value, never on eDataType.
		return instanceValue == null ? null : instanceValue.toString();
	}

}
