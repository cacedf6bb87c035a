package com.ibm.rational.test.lt.models.wscore.utils;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract
 * Simple Property</b></em>'. <!-- end-user-doc -->
 * @generated NOT An element that is both referencable and is associated to a
 *            simple value
 */

/**
 * * An element that is both referencable and has a simple value
 * 
 */
public interface SimpleProperty extends IElementReferencable, IRegularExpression {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The
	 * string value of the associated element <!-- end-model-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage#getSimpleProperty_Value()
	 * @model unique="false" id="true" many="false"
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty#getValue
	 * <em>Value</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> A name
	 * for that instance <!-- end-model-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage#getSimpleProperty_Name()
	 * @model unique="false" id="true" many="false"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty#getName
	 * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	SimpleProperty create_clone();

	/**
	 * Compares the given value to the one contained in instance of this value
	 * object
	 * @param dataValue
	 * @return true if the other value represents exactly the same String
	 *         dataValue than this value object
	 */
	boolean sameDataValue(String dataValue);

} // SimpleProperty
