package com.ibm.rational.test.lt.models.wscore.utils;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Regular Expression</b></em>'. <!--
 * end-user-doc -->
 *
 * <!-- begin-model-doc --> This object contains a flag which indicates if this object is defined as a regular expression or not <!--
 * end-model-doc -->
 *
 * @generated NOT Defines an abstract object which is transformed as a regular expression or not
 */

/**
 *     Defines an abstract object which is transformed as a regular expression or not
 * 
 */
public interface IRegularExpression extends EObject {
	/**
	 * Returns the value of the '<em><b>Regular Expression</b></em>' attribute. The default value is <code>"false"</code>. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Indicates if this object is a regular expression. <!-- end-model-doc -->
	 * @return the value of the '<em>Regular Expression</em>' attribute.
	 * @see #setRegularExpression(boolean)
	 * @see com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage#getIRegularExpression_RegularExpression()
	 * @model default="false"
	 * @generated
	 */
	boolean isRegularExpression();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rational.test.lt.models.wscore.utils.IRegularExpression#isRegularExpression <em>Regular Expression</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Regular Expression</em>' attribute.
	 * @see #isRegularExpression()
	 * @generated
	 */
	void setRegularExpression(boolean value);

} // IRegularExpression
