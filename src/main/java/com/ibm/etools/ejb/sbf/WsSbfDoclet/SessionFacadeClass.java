package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Session Facade Class</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getExtends <em>Extends</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeLocalClass <em>Home Local Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeRemoteClass <em>Home Remote Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceLocalClass <em>Interface Local Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceRemoteClass <em>Interface Remote Class</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getJndiName <em>Jndi Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getLocalJndiName <em>Local Jndi Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getMatch <em>Match</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction <em>Transaction</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getValueObjects <em>Value Objects</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType <em>View Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage#getSessionFacadeClass()
 * @model
 * @generated
 */
public interface SessionFacadeClass extends EObject {
	/**
	 * Returns the value of the '<em><b>Extends</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Extends</em>' attribute.
	 * @see #setExtends(String)
	 * @model
	 * @generated
	 */
	String getExtends();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getExtends <em>Extends</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Extends</em>' attribute.
	 * @see #getExtends()
	 * @generated
	 */
	void setExtends(String value);

	/**
	 * Returns the value of the '<em><b>Home Local Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Home Local Class</em>' attribute.
	 * @see #setHomeLocalClass(String)
	 * @model
	 * @generated
	 */
	String getHomeLocalClass();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeLocalClass <em>Home Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Home Local Class</em>' attribute.
	 * @see #getHomeLocalClass()
	 * @generated
	 */
	void setHomeLocalClass(String value);

	/**
	 * Returns the value of the '<em><b>Home Remote Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Home Remote Class</em>' attribute.
	 * @see #setHomeRemoteClass(String)
	 * @model
	 * @generated
	 */
	String getHomeRemoteClass();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getHomeRemoteClass <em>Home Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Home Remote Class</em>' attribute.
	 * @see #getHomeRemoteClass()
	 * @generated
	 */
	void setHomeRemoteClass(String value);

	/**
	 * Returns the value of the '<em><b>Interface Local Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Interface Local Class</em>' attribute.
	 * @see #setInterfaceLocalClass(String)
	 * @model
	 * @generated
	 */
	String getInterfaceLocalClass();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceLocalClass <em>Interface Local Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Interface Local Class</em>' attribute.
	 * @see #getInterfaceLocalClass()
	 * @generated
	 */
	void setInterfaceLocalClass(String value);

	/**
	 * Returns the value of the '<em><b>Interface Remote Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Interface Remote Class</em>' attribute.
	 * @see #setInterfaceRemoteClass(String)
	 * @model
	 * @generated
	 */
	String getInterfaceRemoteClass();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getInterfaceRemoteClass <em>Interface Remote Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Interface Remote Class</em>' attribute.
	 * @see #getInterfaceRemoteClass()
	 * @generated
	 */
	void setInterfaceRemoteClass(String value);

	/**
	 * Returns the value of the '<em><b>Jndi Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Jndi Name</em>' attribute.
	 * @see #setJndiName(String)
	 * @model
	 * @generated
	 */
	String getJndiName();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getJndiName <em>Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Jndi Name</em>' attribute.
	 * @see #getJndiName()
	 * @generated
	 */
	void setJndiName(String value);

	/**
	 * Returns the value of the '<em><b>Local Jndi Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Local Jndi Name</em>' attribute.
	 * @see #setLocalJndiName(String)
	 * @model
	 * @generated
	 */
	String getLocalJndiName();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getLocalJndiName <em>Local Jndi Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Local Jndi Name</em>' attribute.
	 * @see #getLocalJndiName()
	 * @generated
	 */
	void setLocalJndiName(String value);

	/**
	 * Returns the value of the '<em><b>Match</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Match</em>' attribute.
	 * @see #setMatch(String)
	 * @model
	 * @generated
	 */
	String getMatch();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getMatch <em>Match</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Match</em>' attribute.
	 * @see #getMatch()
	 * @generated
	 */
	void setMatch(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Queries</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Queries</em>' attribute.
	 * @see #setQueries(String)
	 * @model
	 * @generated
	 */
	String getQueries();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getQueries <em>Queries</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Queries</em>' attribute.
	 * @see #getQueries()
	 * @generated
	 */
	void setQueries(String value);

	/**
	 * Returns the value of the '<em><b>Transaction</b></em>' attribute.
	 * The default value is {@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction#CONTAINER_LITERAL}.
	 * The literals are from the enumeration {@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Transaction</em>' attribute.
	 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction
	 * @see #isSetTransaction()
	 * @see #unsetTransaction()
	 * @see #setTransaction(FacadeTransaction)
	 * @model unsettable="true"
	 * @generated
	 */
	FacadeTransaction getTransaction();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Transaction</em>' attribute.
	 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeTransaction
	 * @see #isSetTransaction()
	 * @see #unsetTransaction()
	 * @see #getTransaction()
	 * @generated
	 */
	void setTransaction(FacadeTransaction value);

	/**
	 * Unsets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction <em>Transaction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetTransaction()
	 * @see #getTransaction()
	 * @see #setTransaction(FacadeTransaction)
	 * @generated
	 */
	void unsetTransaction();

	/**
	 * Returns whether the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getTransaction <em>Transaction</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Transaction</em>' attribute is set.
	 * @see #unsetTransaction()
	 * @see #getTransaction()
	 * @see #setTransaction(FacadeTransaction)
	 * @generated
	 */
	boolean isSetTransaction();

	/**
	 * Returns the value of the '<em><b>Value Objects</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value Objects</em>' attribute.
	 * @see #setValueObjects(String)
	 * @model
	 * @generated
	 */
	String getValueObjects();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getValueObjects <em>Value Objects</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value Objects</em>' attribute.
	 * @see #getValueObjects()
	 * @generated
	 */
	void setValueObjects(String value);

	/**
	 * Returns the value of the '<em><b>View Type</b></em>' attribute.
	 * The default value is {@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType#BOTH_LITERAL}.
	 * The literals are from the enumeration {@link com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>View Type</em>' attribute.
	 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType
	 * @see #isSetViewType()
	 * @see #unsetViewType()
	 * @see #setViewType(FacadeViewType)
	 * @model unsettable="true"
	 * @generated
	 */
	FacadeViewType getViewType();

	/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType <em>View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>View Type</em>' attribute.
	 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType
	 * @see #isSetViewType()
	 * @see #unsetViewType()
	 * @see #getViewType()
	 * @generated
	 */
	void setViewType(FacadeViewType value);

	/**
	 * Unsets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType <em>View Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetViewType()
	 * @see #getViewType()
	 * @see #setViewType(FacadeViewType)
	 * @generated
	 */
	void unsetViewType();

	/**
	 * Returns whether the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass#getViewType <em>View Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>View Type</em>' attribute is set.
	 * @see #unsetViewType()
	 * @see #getViewType()
	 * @see #setViewType(FacadeViewType)
	 * @generated
	 */
	boolean isSetViewType();

} // SessionFacadeClass
