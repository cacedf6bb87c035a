/*
 * Declares the factory of the ejbext model, with one create method for each concrete type of the
 * package. Callers reach it through the shared eINSTANCE constant rather than building objects
 * with constructors, and can get the matching package from it. Each created object is meant to be
 * attached to a containing model before it is used there, as usual for EMF factories.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the ejbext model.
 */
public interface EjbextFactory extends EFactory {
	/**
	 * Set once, when this interface is first initialised, by calling EjbextFactoryImpl.init(). Any
	 * code that reads the constant triggers that call, so the implementation class must be
	 * loadable at that moment.
	 */
	EjbextFactory eINSTANCE = com.ibm.ejs.models.base.extensions.ejbext.impl.EjbextFactoryImpl.init();

	/**
	 * Each create method returns a new instance of the named model type, following the EMF factory
	 * convention.
	 */
	SecurityIdentity createSecurityIdentity();

	ContainerActivitySession createContainerActivitySession();

	RunAsMode createRunAsMode();

	Identity createIdentity();

	EntityExtension createEntityExtension();

	WhereClauseFinderDescriptor createWhereClauseFinderDescriptor();

	FullSelectFinderDescriptor createFullSelectFinderDescriptor();

	EjbqlFinderDescriptor createEjbqlFinderDescriptor();

	EjbRelationship createEjbRelationship();

	EjbRelationshipRole createEjbRelationshipRole();

	EjbGeneralization createEjbGeneralization();

	ContainerManagedEntityExtension createContainerManagedEntityExtension();

	UserFinderDescriptor createUserFinderDescriptor();

	EJBJarExtension createEJBJarExtension();

	BeanStructure createBeanStructure();

	AccessIntent createAccessIntent();

	BeanCache createBeanCache();

	BeanInternationalization createBeanInternationalization();

	LocalTran createLocalTran();

	RunAsSpecifiedIdentity createRunAsSpecifiedIdentity();

	UseSystemIdentity createUseSystemIdentity();

	UseCallerIdentity createUseCallerIdentity();

	PersistenceSecurityIdentity createPersistenceSecurityIdentity();

	SessionExtension createSessionExtension();

	IsolationLevelAttributes createIsolationLevelAttributes();

	CollectionAccessPattern createCollectionAccessPattern();

	DataCache createDataCache();

	MessageDrivenExtension createMessageDrivenExtension();

	AccessIntentEntry createAccessIntentEntry();

	ReadAheadHint createReadAheadHint();

	CollectionIncrement createCollectionIncrement();

	TransactionScope createTransactionScope();

	SessionScope createSessionScope();

	TimeoutScope createTimeoutScope();

	AppliedAccessIntent createAppliedAccessIntent();

	OptimisticUpdate createOptimisticUpdate();

	PessimisticRead createPessimisticRead();

	OptimisticRead createOptimisticRead();

	PessimisticUpdate createPessimisticUpdate();

	PessimisticUpdateHint createPessimisticUpdateHint();

	ResourceManagerPreFetchIncrement createResourceManagerPreFetchIncrement();

	/**
	 * Multiplicity objects are created here too, so a relationship role's multiplicity comes from
	 * the same factory as the role itself.
	 */
	Multiplicity createMultiplicity();

	PersistenceOption createPersistenceOption();

	VerifyReadOnlyData createVerifyReadOnlyData();

	DeferredOperation createDeferredOperation();

	PartialOperation createPartialOperation();

	EJBCMPSequenceGroup createEJBCMPSequenceGroup();

	/**
	 * Returns the package that describes the classes this factory creates.
	 */
	EjbextPackage getEjbextPackage();
}
