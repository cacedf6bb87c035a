package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.Session;

/**
 * A representation of the model object '<em><b>SBF Model</b></em>'.
 * Aside from querying this model object, you can also retrieve underlying domain
 * model objects through the genModel such as sourceType, 
 * ejb jar, containerManagedEntities etc.    
 *
 */
public interface SBFModel extends EObject, SDOModelOwner {

	/**
	 * Returns the value of the '<em><b>Session Facade Doclet</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Session Facade Doclet</em>' reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Session Facade Doclet</em>' reference.
	 * @see #setSessionFacadeDoclet(SessionFacadeClass)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getSBFModel_SessionFacadeDoclet()
	 * @model transient="true"
	 * @generated
	 */
	SessionFacadeClass getSessionFacadeDoclet();

/**
	 * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel#getSessionFacadeDoclet <em>Session Facade Doclet</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Session Facade Doclet</em>' reference.
	 * @see #getSessionFacadeDoclet()
	 * @generated
	 */
	void setSessionFacadeDoclet(SessionFacadeClass value);

	/**
	 * Returns the value of the '<em><b>Value Objects</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value Objects</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value Objects</em>' reference list.
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getSBFModel_ValueObjects()
	 * @model type="com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel" transient="true"
	 * @generated
	 */
	EList getValueObjects();

/**
	 * Returns the value of the '<em><b>Queries</b></em>' reference list.
	 * The list contents are of type {@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Queries</em>' reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Queries</em>' reference list.
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getSBFModel_Queries()
	 * @model type="com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel" transient="true"
	 * @generated
	 */
	EList getQueries();

	/**
	 * @return the name of the sbf. This will always be the sbf bean name
	 */
	@Override
	String getName();

	/**
	 * Possible values
	 * Home, Remote, Local
	 *
	 * @return
	 */
	String getViewType();

	/**
	 * A test for this facades view type
	 *
	 * @return
	 */
	boolean hasRemoteViewType();

	boolean hasLocalViewType();

	/**
	 * Sees if this sbf model references the incoming value object
	 *
	 * @param vo
	 * @return
	 */
	boolean hasValueObjectReference(SDOModel vo);

	/**
	 * @return a IType object which has been matched to this sbf model
	 */
	IType getSourceType();

	/**
	 * Return the package name that contains the bean implementation
	 */
	String getPackageName();

	/**
	 * @return the qualified bean name
	 */
	String getQualifiedBeanName();

	/**
	 * Retreive the bean jar ENTERPRISE BEAN that contains the impl class part of this model
	 */
	Session getSessionEJB();

	/**
	 * A convenience accessor to the bean's owning project. If there are no ejbmodules, we assume
	 * the project we're associate with the parser is the project to use.
	 */
	IProject getProject();
	/**
	 *These methods to retrieve the other fully qualifed bean names corresponding to this sbf
	 */
	String getQualifiedRemoteName();
	String getQualifiedRemoteHomeName();
	String getQualifiedLocalName();
	String getQualifiedLocalHomeName();
	/**
	 * The first value object is the bean that exposes methods in the facade
	 * @return
	 */
	ContainerManagedEntity getPrimaryContainerManagedEntity();
} // SBFModel
