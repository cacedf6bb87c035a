package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getTargetNamespace <em>Target Namespace</em>}</li>
 *     <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getPath <em>Path</em>}</li>
 *     <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getPathKind <em>Path Kind</em>}</li>
 *   </ul>
 * </p>
 * <!-- begin-model-doc -->
 * Reference to an XSD.
 * <!-- end-model-doc -->
 * @generated
 */
public interface XSDReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Target Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Namespace</em>' attribute.
	 * @see #setTargetNamespace(String)
	 * @generated
	 */
	String getTargetNamespace();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getTargetNamespace <em>Target Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Target Namespace</em>' attribute.
	 * @see #getTargetNamespace()
	 * @generated
	 */
	void setTargetNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Path</em>' attribute.
	 * @see #setPath(String)
	 * @generated
	 */
	String getPath();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getPath <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Path</em>' attribute.
	 * @see #getPath()
	 * @generated
	 */
	void setPath(String value);

	/**
	 * Returns the value of the '<em><b>Path Kind</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Path Kind</em>' attribute.
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind
	 * @see #setPathKind(XSDPathKind)
	 * @generated
	 */
	XSDPathKind getPathKind();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference#getPathKind <em>Path Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Path Kind</em>' attribute.
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind
	 * @see #getPathKind()
	 * @generated
	 */
	void setPathKind(XSDPathKind value);

} // XSDReference
