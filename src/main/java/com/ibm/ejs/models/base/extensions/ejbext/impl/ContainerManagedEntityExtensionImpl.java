package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.AccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.ConcurrencyControlKind;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.DataCache;
import com.ibm.ejs.models.base.extensions.ejbext.EjbExtensionsHelper;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationshipRole;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextFactory;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.FinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.PersistenceSecurityIdentity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBExtensionFilter;
import org.eclipse.jst.j2ee.ejb.IRoleShapeStrategy;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.eclipse.jst.j2ee.ejb.internal.impl.LocalKeyAttributeFilter;
import org.eclipse.jst.j2ee.ejb.internal.impl.LocalPersistentAttributeFilter;
import org.eclipse.jst.j2ee.ejb.internal.impl.LocalRelationshipRoleAttributeFilter;
import org.eclipse.jst.j2ee.ejb.internal.impl.MethodElementImpl;
import org.eclipse.jst.j2ee.ejb.internal.impl.RelationshipRoleAttributeFilter;

/**
 * This class specifies the extension elements to a Container Managed Entity.
 */

public class ContainerManagedEntityExtensionImpl extends EntityExtensionImpl implements ContainerManagedEntityExtension {

	/**
	 * The default value of the '{@link #getConcurrencyControl() <em>Concurrency Control</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConcurrencyControl()
	 * @generated
	 * @ordered
	 */
	protected static final ConcurrencyControlKind CONCURRENCY_CONTROL_EDEFAULT = ConcurrencyControlKind.PESSIMISTIC_LITERAL;

	/**
	 * The cached value of the '{@link #getConcurrencyControl() <em>Concurrency Control</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConcurrencyControl()
	 * @generated
	 * @ordered
	 */
	protected ConcurrencyControlKind concurrencyControl = CONCURRENCY_CONTROL_EDEFAULT;

	/**
	 * This is true if the Concurrency Control attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean concurrencyControlESet = false;

	/**
	 * The default value of the '{@link #isDisableEJBStoreForNonDirtyBeans()
	 * <em>Disable EJB Store For Non Dirty Beans</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isDisableEJBStoreForNonDirtyBeans()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DISABLE_EJB_STORE_FOR_NON_DIRTY_BEANS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDisableEJBStoreForNonDirtyBeans()
	 * <em>Disable EJB Store For Non Dirty Beans</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isDisableEJBStoreForNonDirtyBeans()
	 * @generated
	 * @ordered
	 */
	protected boolean disableEJBStoreForNonDirtyBeans = DISABLE_EJB_STORE_FOR_NON_DIRTY_BEANS_EDEFAULT;

	/**
	 * This is true if the Disable EJB Store For Non Dirty Beans attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean disableEJBStoreForNonDirtyBeansESet = false;

	/**
	 * The cached value of the '{@link #getFinderDescriptors() <em>Finder Descriptors</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFinderDescriptors()
	 * @generated
	 * @ordered
	 */
	protected EList finderDescriptors = null;

	/**
	 * The cached value of the '{@link #getLocalRelationshipRoles() <em>Local Relationship Roles</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLocalRelationshipRoles()
	 * @generated
	 * @ordered
	 */
	protected EList localRelationshipRoles = null;

	/**
	 * The cached value of the '{@link #getAccessIntents() <em>Access Intents</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAccessIntents()
	 * @generated
	 * @ordered
	 */
	protected EList accessIntents = null;

	/**
	 * The cached value of the '{@link #getPersistenceSecurityIdentity()
	 * <em>Persistence Security Identity</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPersistenceSecurityIdentity()
	 * @generated
	 * @ordered
	 */
	protected PersistenceSecurityIdentity persistenceSecurityIdentity = null;

	/**
	 * The cached value of the '{@link #getDataCache() <em>Data Cache</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataCache()
	 * @generated
	 * @ordered
	 */
	protected DataCache dataCache = null;

	/**
	 * The class which determines the shape of a relationship.
	 */
	protected IRoleShapeStrategy roleShapeStrategy;

	/**
	 * Pattern of the home finder name for a relationship role.
	 */
	static final String HOME_FINDER_PATTERN = "find{0}By{1}";

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.CONTAINER_MANAGED_ENTITY_EXTENSION;
	}

	/**
	 * A source object for a relationship role should use this method to establish its ownership of
	 * it. An existing role with the name is reused, otherwise a new one is created; null is
	 * returned if the name is null.
	 */
	public EjbRelationshipRole addRelationshipRole(String aName) {
		EjbRelationshipRole role = null;
		if (aName != null) {
			role = (EjbRelationshipRole) getRelationshipRole(aName);
			if (role == null) {
				role = createRelationshipRole(aName);
				getLocalRelationshipRoles().add(role);
			}
		}
		return role;
	}


	/**
	 * Insert the method's method elements into the specified list
	 */
	protected void collectAccessIntentMethodElements(List aList, int aType) {
		// Here we collect all of the local access intent method elements
		List list = getAccessIntents();
		int size = list.size();
		for (int i = 0; i < size; i++) {
			AccessIntent intent = (AccessIntent) list.get(i);
			collectTypeFilteredMethodElements(aList, intent.getMethodElements(), aType);
		}
	}

	/**
	 * Insert all of the method's existing method elements into the specified list. The additional
	 * method elements are found on the access intent descriptors.
	 */
	protected void collectExistingMethodElements(List aList, int aType) {
		super.collectExistingMethodElements(aList, aType);
		collectAccessIntentMethodElements(aList, aType);
	}

	/*
	 * A gatherer of relationship roles: the local ones first, then those of the supertypes.
	 */
	protected void collectRelationshipRoles(List list) {
		// Process local items
		list.addAll(EjbExtensionsHelper.singleton().getLocalRelationshipRoles(this));

		ContainerManagedEntityExtensionImpl superExt = (ContainerManagedEntityExtensionImpl) getSupertype();
		if (superExt != null) {
			superExt.collectRelationshipRoles(list);
		}
	}

	protected EjbRelationshipRole createRelationshipRole(String aName) {
		EjbRelationshipRole role = getEjbextFactory().createEjbRelationshipRole();
		role.setName(aName);
		return role;
	}

	/**
	 * This returns the specified String with the first character updated to be upper case.
	 */
	private String firstAsUppercase(String aString) {
		if (aString == null || aString.length() <= 0 || Character.isUpperCase(aString.charAt(0))) {
			return aString;
		}
		char[] chars = aString.toCharArray();
		chars[0] = Character.toUpperCase(chars[0]);
		return String.valueOf(chars);
	}

	/**
	 * If the specified method element exists in a local access intent, then it is returned
	 * otherwise null is returned.
	 */
	public AccessIntent getAccessIntent(MethodElement aMethodElement) {
		if (aMethodElement == null) {
			return null;
		}
		List list = getAccessIntents();
		int size = list.size();
		for (int i = 0; i < size; i++) {
			AccessIntent intent = (AccessIntent) list.get(i);
			if (intent.getEquivalentMethodElement(aMethodElement) != null) {
				return intent;
			}
		}
		return null;
	}

	/**
	 * If an access intent descriptor exists for the specified type its the descriptor is returned.
	 * Otherwise null is returned.
	 */
	public AccessIntent getAccessIntent(String intentTypeString) {
		if (intentTypeString == null) {
			return null;
		}
		List list = getAccessIntents();
		int size = list.size();
		for (int i = 0; i < size; i++) {
			AccessIntent intent = (AccessIntent) list.get(i);
			if (intentTypeString.equals(intent.getIntentType().getName())) {
				return intent;
			}
		}
		return null;
	}

	/**
	 * Returns method elements for the available finder methods of the home interface.
	 */
	public List getAvailableFinderMethodElements() {
		List methods = getAvailableFinderMethods();
		if (methods.isEmpty())
			return methods;
		return getContainerManagedEntity().createMethodElements(methods, getHomeInterface());
	}

	public List getAvailableFinderMethods() {
		List all = super.getAvailableFinderMethods();
		List relFinders = getRelationshipFinderMethods();
		all.removeAll(relFinders); // Can't use these as a new finder

		List definedFinders = getExistingFinderMethodElements();
		excludeMethodElements(all, definedFinders);

		return all;
	}

	protected void excludeMethodElements(List sourceMethodElements, List existingMethodElements) {
		int sourceSize = sourceMethodElements.size();
		int existingSize = existingMethodElements.size();
		List foundElements = new ArrayList(existingSize);
		boolean found = false;
		Method methHolder = null;
		String existingMESig = null;
		String sourceMESig = null;

		for (int i = 0; i < existingSize; i++) {
			found = false;
			existingMESig = ((MethodElement) existingMethodElements.get(i)).getSignature();
			sourceMESig = null;
			methHolder = null;

			for (int ii = 0; ii < sourceSize; ii++) {
				sourceMESig = ((Method) sourceMethodElements.get(ii)).getMethodElementSignature();
				methHolder = (Method) sourceMethodElements.get(ii);
				if (sourceMESig.equals(existingMESig)) {
					found = true;
					break;
				}
			}
			if (found) {
				foundElements.add(methHolder);
			}
		}
		sourceMethodElements.removeAll(foundElements);
	}

	/**
	 * Will return the extension of the supertype, <code>null</code> if none.
	 * <p>
	 * 
	 * @return A ContainerManagedEntityExtension if a supertype extension exists, <code>null</code>
	 *         otherwise.
	 */
	public ContainerManagedEntityExtension getCMPSupertype() {
		return (ContainerManagedEntityExtension)getSupertype();
	}

	public ContainerManagedEntity getContainerManagedEntity() {
		return (ContainerManagedEntity) getEnterpriseBean();
	}

	protected EjbextFactory getEjbextFactory() {
		return ((EjbextPackage) EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi")).getEjbextFactory();
	}

	public List getExistingAndAvailableFinderMethodElements() {
		List available = getAvailableFinderMethodElements();
		List existing = getExistingFinderMethodElements();

		return unionMethodElements(available, existing);
	}

	protected List getExistingFinderMethodElements() {
		List existing = new ArrayList();
		List finders = getFinderDescriptors();
		for (int i = 0; i < finders.size(); i++) {
			FinderDescriptor fd = (FinderDescriptor) finders.get(i);
			existing.addAll(fd.getFinderMethodElements());
		}
		return existing;
	}

	public List getFilteredFeatures(EJBExtensionFilter aFilter) {
		return aFilter.filter(getContainerManagedEntity());
	}

	/**
	 * If an finder method descriptor exists for the specified finder method the descriptor is
	 * returned. Otherwise null is returned.
	 */
	public FinderDescriptor getFinderDescriptor(MethodElement aMethodElement) {
		List finders = getFinderDescriptors();
		int size = finders.size();
		FinderDescriptor finder;
		MethodElement me = null;
		for (int i = 0; i < size; i++) {
			finder = (FinderDescriptor) finders.get(i);
			me = finder.getFinderMethodElement(aMethodElement);
			if (me != null) {
				return finder;
			}
		}
		return null;
	}

	public FinderDescriptor getFinderDescriptor(Method aMethod) {
		FinderDescriptor finder;
		MethodElement me = null;
		for (Iterator it = getFinderDescriptors().iterator(); it.hasNext();) {
			finder = (FinderDescriptor) it.next();
			me = MethodElementImpl.getMostSpecificMethodElement(finder.getFinderMethodElements(), aMethod);
			if (me != null && me.uniquelyIdentifies(aMethod))
				return finder;
		}

		return null;
	}

	protected String getHomeFinderName(CommonRelationshipRole aRole) {
		if (aRole == null) {
			return null;
		}
		// finder name based on opposite
		String arg1 = firstAsUppercase(aRole.getOppositeAsCommonRole().getName());
		// The parameter is based on itself, about itself
		String arg2 = firstAsUppercase(aRole.getName());
		return MessageFormat.format(HOME_FINDER_PATTERN, new Object[]{arg1, arg2});
	}

	/**
	 * @see org.eclipse.jst.j2ee.ejb.ContainerManagedEntity#getKeyAttributes()
	 */
	public List getKeyAttributes() {
		return getContainerManagedEntity().getKeyAttributes();
	}

	public List getLocalKeyAttributes() {
		return getFilteredFeatures(LocalKeyAttributeFilter.singleton());
	}

	public List getLocalPersistentAttributes() {
		return getFilteredFeatures(LocalPersistentAttributeFilter.singleton());
	}

	public List getLocalRelationshipRoleAttributes() {
		return getFilteredFeatures(LocalRelationshipRoleAttributeFilter.singleton());
	}

	public CMPAttribute getPersistentAttribute(String aName) {
		return getContainerManagedEntity().getPersistentAttribute(aName);
	}

	public CMPAttribute getPersistentAttributeExtended(String aName) {
		CMPAttribute attribute = getContainerManagedEntity().getPersistentAttribute(aName);
		if (attribute == null) {
			ContainerManagedEntityExtension supertype = getCMPSupertype();
			if (supertype != null) {
				return supertype.getPersistentAttributeExtended(aName);
			}
		}
		return attribute;
	}

	public List getPersistentAttributes() {
		return getContainerManagedEntity().getPersistentAttributes();
	}

	public List getRelationshipFinderMethods() {
		List relFinders = new ArrayList();
		JavaClass home = getHomeInterface();
		if (home == null)
			return relFinders;

		List roles = getLocalRelationshipRoles();
		ContainerManagedEntity type = null;
		for (int i = 0; i < roles.size(); i++) {
			CommonRelationshipRole role = (CommonRelationshipRole) roles.get(i);
			if (role.isForward()) {
				type = getRoleType(role);
				if (type != null) {
					List parms = new ArrayList(1);
					String finderName = getHomeFinderName(role);
					parms.add(type.getPrimaryKeyName());
					// Local home not currently processed
					Method method = home.getMethodExtended(finderName, parms);
					if (method != null)
						relFinders.add(method);
				}
			}
		}
		return relFinders;
	}

	/**
	 * If a relationship role descriptor exists for the specified name the named descriptor is
	 * returned. Otherwise null is returned.
	 */
	public CommonRelationshipRole getRelationshipRole(String aName) {
		if (aName != null) {
			CommonRelationshipRole role;
			for (Iterator it = getRelationshipRoles().iterator(); it.hasNext();) {
				role = (CommonRelationshipRole) it.next();
				if (aName.equals(role.getName())) {
					return role;
				}
			}

		}
		return null;
	}

	public List getRelationshipRoleAttributes() {
		return getFilteredFeatures(RelationshipRoleAttributeFilter.singleton());
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public List getRelationshipRoles() {
		List roles = new ArrayList();
		collectRelationshipRoles(roles);
		return Collections.unmodifiableList(roles);
	}

	protected ContainerManagedEntity getRoleType(CommonRelationshipRole aRole) {
		if (aRole != null) {
			return aRole.getTypeEntity();
		}
		return null;
	}

	public boolean hasExistingOrAvailableFinderMethodElements() {
		boolean result = !getExistingFinderMethodElements().isEmpty();
		if (!result) {
			return !getAvailableFinderMethods().isEmpty();
		}
		return true;
	}

	/**
	 * A source object for a relationship could use this method to delete a role. The role should
	 * belong to this object. The role removed is returned otherwise null is returned.
	 */
	public CommonRelationshipRole removeRelationshipRole(String aName) {
		if (aName != null) {
			CommonRelationshipRole role;
			for (Iterator it = getLocalRelationshipRoles().iterator(); it.hasNext();) {
				role = (CommonRelationshipRole) it.next();
				if (aName.equals(role.getName())) {
					it.remove();
					return role;
				}
			}
		}
		return null;
	}

	// 1 is the value of the optimistic concurrency control kind
	public boolean usingOptimisticConcurrencyControl() {
		if (getConcurrencyControl().getValue() == 1)
			return true;
		return false;
	}

	// 0 is the value of the pessimistic concurrency control kind
	public boolean usingPessimisticConcurrencyControl() {
		if (getConcurrencyControl().getValue() == 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public ConcurrencyControlKind getConcurrencyControl() {
		return concurrencyControl;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setConcurrencyControl(ConcurrencyControlKind newConcurrencyControl) {
		ConcurrencyControlKind oldConcurrencyControl = concurrencyControl;
		concurrencyControl = newConcurrencyControl == null ? CONCURRENCY_CONTROL_EDEFAULT
				: newConcurrencyControl;
		boolean oldConcurrencyControlESet = concurrencyControlESet;
		concurrencyControlESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldConcurrencyControl, concurrencyControl, !oldConcurrencyControlESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetConcurrencyControl() {
		ConcurrencyControlKind oldConcurrencyControl = concurrencyControl;
		boolean oldConcurrencyControlESet = concurrencyControlESet;
		concurrencyControl = CONCURRENCY_CONTROL_EDEFAULT;
		concurrencyControlESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17, oldConcurrencyControl, CONCURRENCY_CONTROL_EDEFAULT, oldConcurrencyControlESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetConcurrencyControl() {
		return concurrencyControlESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isDisableEJBStoreForNonDirtyBeans() {
		return disableEJBStoreForNonDirtyBeans;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDisableEJBStoreForNonDirtyBeans(
			boolean newDisableEJBStoreForNonDirtyBeans) {
		boolean oldDisableEJBStoreForNonDirtyBeans = disableEJBStoreForNonDirtyBeans;
		disableEJBStoreForNonDirtyBeans = newDisableEJBStoreForNonDirtyBeans;
		boolean oldDisableEJBStoreForNonDirtyBeansESet = disableEJBStoreForNonDirtyBeansESet;
		disableEJBStoreForNonDirtyBeansESet = true;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					18,
					oldDisableEJBStoreForNonDirtyBeans,
					disableEJBStoreForNonDirtyBeans,
					!oldDisableEJBStoreForNonDirtyBeansESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetDisableEJBStoreForNonDirtyBeans() {
		boolean oldDisableEJBStoreForNonDirtyBeans = disableEJBStoreForNonDirtyBeans;
		boolean oldDisableEJBStoreForNonDirtyBeansESet = disableEJBStoreForNonDirtyBeansESet;
		disableEJBStoreForNonDirtyBeans = DISABLE_EJB_STORE_FOR_NON_DIRTY_BEANS_EDEFAULT;
		disableEJBStoreForNonDirtyBeansESet = false;
		if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.UNSET,
					18,
					oldDisableEJBStoreForNonDirtyBeans,
					DISABLE_EJB_STORE_FOR_NON_DIRTY_BEANS_EDEFAULT,
					oldDisableEJBStoreForNonDirtyBeansESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetDisableEJBStoreForNonDirtyBeans() {
		return disableEJBStoreForNonDirtyBeansESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getFinderDescriptors() {
		if (finderDescriptors == null) {
			finderDescriptors = new EObjectContainmentEList(FinderDescriptor.class, this, 19);
		}
		return finderDescriptors;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getLocalRelationshipRoles() {
		if (localRelationshipRoles == null) {
			localRelationshipRoles = new EObjectContainmentWithInverseEList(EjbRelationshipRole.class, this, 20, 7);
		}
		return localRelationshipRoles;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getAccessIntents() {
		if (accessIntents == null) {
			accessIntents = new EObjectContainmentEList(AccessIntent.class, this, 21);
		}
		return accessIntents;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PersistenceSecurityIdentity getPersistenceSecurityIdentity() {
		return persistenceSecurityIdentity;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetPersistenceSecurityIdentity(
			PersistenceSecurityIdentity newPersistenceSecurityIdentity, NotificationChain msgs) {
		PersistenceSecurityIdentity oldPersistenceSecurityIdentity = persistenceSecurityIdentity;
		persistenceSecurityIdentity = newPersistenceSecurityIdentity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldPersistenceSecurityIdentity, newPersistenceSecurityIdentity);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPersistenceSecurityIdentity(PersistenceSecurityIdentity newPersistenceSecurityIdentity) {
		if (newPersistenceSecurityIdentity != persistenceSecurityIdentity) {
			NotificationChain msgs = null;
			if (persistenceSecurityIdentity != null)
				msgs = ((InternalEObject) persistenceSecurityIdentity).eInverseRemove(this, -23, null, msgs);
			if (newPersistenceSecurityIdentity != null)
				msgs = ((InternalEObject) newPersistenceSecurityIdentity).eInverseAdd(this, -23, null, msgs);
			msgs = basicSetPersistenceSecurityIdentity(newPersistenceSecurityIdentity, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newPersistenceSecurityIdentity, newPersistenceSecurityIdentity));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DataCache getDataCache() {
		return dataCache;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetDataCache(DataCache newDataCache, NotificationChain msgs) {
		DataCache oldDataCache = dataCache;
		dataCache = newDataCache;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldDataCache, newDataCache);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDataCache(DataCache newDataCache) {
		if (newDataCache != dataCache) {
			NotificationChain msgs = null;
			if (dataCache != null)
				msgs = ((InternalEObject) dataCache).eInverseRemove(this, -24, null, msgs);
			if (newDataCache != null)
				msgs = ((InternalEObject) newDataCache).eInverseAdd(this, -24, null, msgs);
			msgs = basicSetDataCache(newDataCache, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newDataCache, newDataCache));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 20 :
				return ((InternalEList) getLocalRelationshipRoles()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 19 :
				return ((InternalEList) getFinderDescriptors()).basicRemove(otherEnd, msgs);
			case 20 :
				return ((InternalEList) getLocalRelationshipRoles()).basicRemove(otherEnd, msgs);
			case 21 :
				return ((InternalEList) getAccessIntents()).basicRemove(otherEnd, msgs);
			case 22 :
				return basicSetPersistenceSecurityIdentity(null, msgs);
			case 23 :
				return basicSetDataCache(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17 :
				return getConcurrencyControl();
			case 18 :
				return isDisableEJBStoreForNonDirtyBeans() ? Boolean.TRUE : Boolean.FALSE;
			case 19 :
				return getFinderDescriptors();
			case 20 :
				return getLocalRelationshipRoles();
			case 21 :
				return getAccessIntents();
			case 22 :
				return getPersistenceSecurityIdentity();
			case 23 :
				return getDataCache();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17 :
				setConcurrencyControl((ConcurrencyControlKind) newValue);
				return;
			case 18 :
				setDisableEJBStoreForNonDirtyBeans(((Boolean) newValue).booleanValue());
				return;
			case 19 :
				getFinderDescriptors().clear();
				getFinderDescriptors().addAll((Collection) newValue);
				return;
			case 20 :
				getLocalRelationshipRoles().clear();
				getLocalRelationshipRoles().addAll((Collection) newValue);
				return;
			case 21 :
				getAccessIntents().clear();
				getAccessIntents().addAll((Collection) newValue);
				return;
			case 22 :
				setPersistenceSecurityIdentity((PersistenceSecurityIdentity) newValue);
				return;
			case 23 :
				setDataCache((DataCache) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17 :
				unsetConcurrencyControl();
				return;
			case 18 :
				unsetDisableEJBStoreForNonDirtyBeans();
				return;
			case 19 :
				getFinderDescriptors().clear();
				return;
			case 20 :
				getLocalRelationshipRoles().clear();
				return;
			case 21 :
				getAccessIntents().clear();
				return;
			case 22 :
				setPersistenceSecurityIdentity((PersistenceSecurityIdentity) null);
				return;
			case 23 :
				setDataCache((DataCache) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17 :
				return isSetConcurrencyControl();
			case 18 :
				return isSetDisableEJBStoreForNonDirtyBeans();
			case 19 :
				return finderDescriptors != null && !finderDescriptors.isEmpty();
			case 20 :
				return localRelationshipRoles != null && !localRelationshipRoles.isEmpty();
			case 21 :
				return accessIntents != null && !accessIntents.isEmpty();
			case 22 :
				return persistenceSecurityIdentity != null;
			case 23 :
				return dataCache != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (concurrencyControl: ");
		if (concurrencyControlESet)
			result.append(concurrencyControl);
		else
			result.append("<unset>");
		result.append(", disableEJBStoreForNonDirtyBeans: ");
		if (disableEJBStoreForNonDirtyBeansESet)
			result.append(disableEJBStoreForNonDirtyBeans);
		else
			result.append("<unset>");
		
		result.append(')');
		return result.toString();
	}
	
}
