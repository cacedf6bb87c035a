package com.ibm.etools.ejb.sbf.WsSbfDoclet.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Session Facade Class</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getExtends <em>Extends</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getHomeLocalClass <em>Home Local Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getHomeRemoteClass <em>Home Remote Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getInterfaceLocalClass <em>Interface Local Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getInterfaceRemoteClass <em>Interface Remote Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getJndiName <em>Jndi Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getLocalJndiName <em>Local Jndi Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getMatch <em>Match</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getValueObjects <em>Value Objects</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.SessionFacadeClassImpl#getViewType <em>View Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SessionFacadeClassImpl extends EObjectImpl implements SessionFacadeClass {
	/**
	 * The default value of the '{@link #getExtends() <em>Extends</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtends()
	 * @generated
	 * @ordered
	 */
	protected static final String EXTENDS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExtends() <em>Extends</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtends()
	 * @generated
	 * @ordered
	 */
	protected String extends_ = EXTENDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getHomeLocalClass() <em>Home Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomeLocalClass()
	 * @generated
	 * @ordered
	 */
	protected static final String HOME_LOCAL_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHomeLocalClass() <em>Home Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomeLocalClass()
	 * @generated
	 * @ordered
	 */
	protected String homeLocalClass = HOME_LOCAL_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getHomeRemoteClass() <em>Home Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomeRemoteClass()
	 * @generated
	 * @ordered
	 */
	protected static final String HOME_REMOTE_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHomeRemoteClass() <em>Home Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHomeRemoteClass()
	 * @generated
	 * @ordered
	 */
	protected String homeRemoteClass = HOME_REMOTE_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterfaceLocalClass() <em>Interface Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfaceLocalClass()
	 * @generated
	 * @ordered
	 */
	protected static final String INTERFACE_LOCAL_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInterfaceLocalClass() <em>Interface Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfaceLocalClass()
	 * @generated
	 * @ordered
	 */
	protected String interfaceLocalClass = INTERFACE_LOCAL_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterfaceRemoteClass() <em>Interface Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfaceRemoteClass()
	 * @generated
	 * @ordered
	 */
	protected static final String INTERFACE_REMOTE_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInterfaceRemoteClass() <em>Interface Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfaceRemoteClass()
	 * @generated
	 * @ordered
	 */
	protected String interfaceRemoteClass = INTERFACE_REMOTE_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getJndiName() <em>Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJndiName()
	 * @generated
	 * @ordered
	 */
	protected static final String JNDI_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getJndiName() <em>Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJndiName()
	 * @generated
	 * @ordered
	 */
	protected String jndiName = JNDI_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocalJndiName() <em>Local Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalJndiName()
	 * @generated
	 * @ordered
	 */
	protected static final String LOCAL_JNDI_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalJndiName() <em>Local Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocalJndiName()
	 * @generated
	 * @ordered
	 */
	protected String localJndiName = LOCAL_JNDI_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMatch() <em>Match</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMatch()
	 * @generated
	 * @ordered
	 */
	protected static final String MATCH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMatch() <em>Match</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMatch()
	 * @generated
	 * @ordered
	 */
	protected String match = MATCH_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueries() <em>Queries</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueries()
	 * @generated
	 * @ordered
	 */
	protected static final String QUERIES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueries()
	 * @generated
	 * @ordered
	 */
	protected String queries = QUERIES_EDEFAULT;

	/**
	 * The default value of the '{@link #getTransaction() <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransaction()
	 * @generated
	 * @ordered
	 */
	protected static final FacadeTransaction TRANSACTION_EDEFAULT = FacadeTransaction.CONTAINER_LITERAL;

	/**
	 * The cached value of the '{@link #getTransaction() <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransaction()
	 * @generated
	 * @ordered
	 */
	protected FacadeTransaction transaction = TRANSACTION_EDEFAULT;

	/**
	 * This is true if the Transaction attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean transactionESet = false;

	/**
	 * The default value of the '{@link #getValueObjects() <em>Value Objects</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjects()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_OBJECTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValueObjects() <em>Value Objects</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueObjects()
	 * @generated
	 * @ordered
	 */
	protected String valueObjects = VALUE_OBJECTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewType() <em>View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewType()
	 * @generated
	 * @ordered
	 */
	protected static final FacadeViewType VIEW_TYPE_EDEFAULT = FacadeViewType.BOTH_LITERAL;

	/**
	 * The cached value of the '{@link #getViewType() <em>View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewType()
	 * @generated
	 * @ordered
	 */
	protected FacadeViewType viewType = VIEW_TYPE_EDEFAULT;

	/**
	 * This is true if the View Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean viewTypeESet = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SessionFacadeClassImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return WsSbfDocletPackage.eINSTANCE.getSessionFacadeClass();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getExtends() {
		return extends_;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExtends(String newExtends) {
		String oldExtends = extends_;
		extends_ = newExtends;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldExtends, extends_));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHomeLocalClass() {
		return homeLocalClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHomeLocalClass(String newHomeLocalClass) {
		String oldHomeLocalClass = homeLocalClass;
		homeLocalClass = newHomeLocalClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHomeLocalClass, homeLocalClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getHomeRemoteClass() {
		return homeRemoteClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setHomeRemoteClass(String newHomeRemoteClass) {
		String oldHomeRemoteClass = homeRemoteClass;
		homeRemoteClass = newHomeRemoteClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldHomeRemoteClass, homeRemoteClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInterfaceLocalClass() {
		return interfaceLocalClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInterfaceLocalClass(String newInterfaceLocalClass) {
		String oldInterfaceLocalClass = interfaceLocalClass;
		interfaceLocalClass = newInterfaceLocalClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInterfaceLocalClass, interfaceLocalClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInterfaceRemoteClass() {
		return interfaceRemoteClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInterfaceRemoteClass(String newInterfaceRemoteClass) {
		String oldInterfaceRemoteClass = interfaceRemoteClass;
		interfaceRemoteClass = newInterfaceRemoteClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInterfaceRemoteClass, interfaceRemoteClass));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getJndiName() {
		return jndiName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setJndiName(String newJndiName) {
		String oldJndiName = jndiName;
		jndiName = newJndiName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldJndiName, jndiName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLocalJndiName() {
		return localJndiName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLocalJndiName(String newLocalJndiName) {
		String oldLocalJndiName = localJndiName;
		localJndiName = newLocalJndiName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLocalJndiName, localJndiName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMatch() {
		return match;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMatch(String newMatch) {
		String oldMatch = match;
		match = newMatch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMatch, match));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getQueries() {
		return queries;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQueries(String newQueries) {
		String oldQueries = queries;
		queries = newQueries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldQueries, queries));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FacadeTransaction getTransaction() {
		return transaction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTransaction(FacadeTransaction newTransaction) {
		FacadeTransaction oldTransaction = transaction;
		transaction = newTransaction == null ? TRANSACTION_EDEFAULT : newTransaction;
		boolean oldTransactionESet = transactionESet;
		transactionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTransaction, transaction, !oldTransactionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetTransaction() {
		FacadeTransaction oldTransaction = transaction;
		boolean oldTransactionESet = transactionESet;
		transaction = TRANSACTION_EDEFAULT;
		transactionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldTransaction, TRANSACTION_EDEFAULT, oldTransactionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetTransaction() {
		return transactionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getValueObjects() {
		return valueObjects;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValueObjects(String newValueObjects) {
		String oldValueObjects = valueObjects;
		valueObjects = newValueObjects;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldValueObjects, valueObjects));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FacadeViewType getViewType() {
		return viewType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setViewType(FacadeViewType newViewType) {
		FacadeViewType oldViewType = viewType;
		viewType = newViewType == null ? VIEW_TYPE_EDEFAULT : newViewType;
		boolean oldViewTypeESet = viewTypeESet;
		viewTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldViewType, viewType, !oldViewTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetViewType() {
		FacadeViewType oldViewType = viewType;
		boolean oldViewTypeESet = viewTypeESet;
		viewType = VIEW_TYPE_EDEFAULT;
		viewTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldViewType, VIEW_TYPE_EDEFAULT, oldViewTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetViewType() {
		return viewTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getExtends();
			case 1:
				return getHomeLocalClass();
			case 2:
				return getHomeRemoteClass();
			case 3:
				return getInterfaceLocalClass();
			case 4:
				return getInterfaceRemoteClass();
			case 5:
				return getJndiName();
			case 6:
				return getLocalJndiName();
			case 7:
				return getMatch();
			case 8:
				return getName();
			case 9:
				return getQueries();
			case 10:
				return getTransaction();
			case 11:
				return getValueObjects();
			case 12:
				return getViewType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setExtends((String)newValue);
				return;
			case 1:
				setHomeLocalClass((String)newValue);
				return;
			case 2:
				setHomeRemoteClass((String)newValue);
				return;
			case 3:
				setInterfaceLocalClass((String)newValue);
				return;
			case 4:
				setInterfaceRemoteClass((String)newValue);
				return;
			case 5:
				setJndiName((String)newValue);
				return;
			case 6:
				setLocalJndiName((String)newValue);
				return;
			case 7:
				setMatch((String)newValue);
				return;
			case 8:
				setName((String)newValue);
				return;
			case 9:
				setQueries((String)newValue);
				return;
			case 10:
				setTransaction((FacadeTransaction)newValue);
				return;
			case 11:
				setValueObjects((String)newValue);
				return;
			case 12:
				setViewType((FacadeViewType)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setExtends(EXTENDS_EDEFAULT);
				return;
			case 1:
				setHomeLocalClass(HOME_LOCAL_CLASS_EDEFAULT);
				return;
			case 2:
				setHomeRemoteClass(HOME_REMOTE_CLASS_EDEFAULT);
				return;
			case 3:
				setInterfaceLocalClass(INTERFACE_LOCAL_CLASS_EDEFAULT);
				return;
			case 4:
				setInterfaceRemoteClass(INTERFACE_REMOTE_CLASS_EDEFAULT);
				return;
			case 5:
				setJndiName(JNDI_NAME_EDEFAULT);
				return;
			case 6:
				setLocalJndiName(LOCAL_JNDI_NAME_EDEFAULT);
				return;
			case 7:
				setMatch(MATCH_EDEFAULT);
				return;
			case 8:
				setName(NAME_EDEFAULT);
				return;
			case 9:
				setQueries(QUERIES_EDEFAULT);
				return;
			case 10:
				unsetTransaction();
				return;
			case 11:
				setValueObjects(VALUE_OBJECTS_EDEFAULT);
				return;
			case 12:
				unsetViewType();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return EXTENDS_EDEFAULT == null ? extends_ != null : !EXTENDS_EDEFAULT.equals(extends_);
			case 1:
				return HOME_LOCAL_CLASS_EDEFAULT == null ? homeLocalClass != null : !HOME_LOCAL_CLASS_EDEFAULT.equals(homeLocalClass);
			case 2:
				return HOME_REMOTE_CLASS_EDEFAULT == null ? homeRemoteClass != null : !HOME_REMOTE_CLASS_EDEFAULT.equals(homeRemoteClass);
			case 3:
				return INTERFACE_LOCAL_CLASS_EDEFAULT == null ? interfaceLocalClass != null : !INTERFACE_LOCAL_CLASS_EDEFAULT.equals(interfaceLocalClass);
			case 4:
				return INTERFACE_REMOTE_CLASS_EDEFAULT == null ? interfaceRemoteClass != null : !INTERFACE_REMOTE_CLASS_EDEFAULT.equals(interfaceRemoteClass);
			case 5:
				return JNDI_NAME_EDEFAULT == null ? jndiName != null : !JNDI_NAME_EDEFAULT.equals(jndiName);
			case 6:
				return LOCAL_JNDI_NAME_EDEFAULT == null ? localJndiName != null : !LOCAL_JNDI_NAME_EDEFAULT.equals(localJndiName);
			case 7:
				return MATCH_EDEFAULT == null ? match != null : !MATCH_EDEFAULT.equals(match);
			case 8:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 9:
				return QUERIES_EDEFAULT == null ? queries != null : !QUERIES_EDEFAULT.equals(queries);
			case 10:
				return isSetTransaction();
			case 11:
				return VALUE_OBJECTS_EDEFAULT == null ? valueObjects != null : !VALUE_OBJECTS_EDEFAULT.equals(valueObjects);
			case 12:
				return isSetViewType();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (extends: ");
		result.append(extends_);
		result.append(", homeLocalClass: ");
		result.append(homeLocalClass);
		result.append(", homeRemoteClass: ");
		result.append(homeRemoteClass);
		result.append(", interfaceLocalClass: ");
		result.append(interfaceLocalClass);
		result.append(", interfaceRemoteClass: ");
		result.append(interfaceRemoteClass);
		result.append(", jndiName: ");
		result.append(jndiName);
		result.append(", localJndiName: ");
		result.append(localJndiName);
		result.append(", match: ");
		result.append(match);
		result.append(", name: ");
		result.append(name);
		result.append(", queries: ");
		result.append(queries);
		result.append(", transaction: ");
		if (transactionESet) result.append(transaction); else result.append("<unset>");
		result.append(", valueObjects: ");
		result.append(valueObjects);
		result.append(", viewType: ");
		if (viewTypeESet) result.append(viewType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // SessionFacadeClassImpl
