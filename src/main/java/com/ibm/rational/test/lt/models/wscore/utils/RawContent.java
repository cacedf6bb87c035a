package com.ibm.rational.test.lt.models.wscore.utils;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Raw Content</b></em>'. <!--
 * end-user-doc -->
 * @generated NOT Represents a stream which is unparsable
 */

/**
 *     Represents a stream which is unparsable
 * 
 */
public interface RawContent extends IStream {



	/**
	 * Returns the value of the '<em><b>Content</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The
	 * full content of this parameter <!-- end-model-doc -->
	 * @return the value of the '<em>Content</em>' attribute.
	 * @see #setContent(String)
	 * @see com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage#getRawContent_Content()
	 * @model unique="false" id="true" many="false"
	 * @generated
	 */
	String getContent();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rational.test.lt.models.wscore.utils.RawContent#getContent
	 * <em>Content</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @param value the new value of the '<em>Content</em>' attribute.
	 * @see #getContent()
	 * @generated
	 */
	void setContent(String value);

	/**
	 * Returns the value of the '<em><b>Ref External Resource</b></em>'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> When the content is an external resource, i.e the
	 * content was stored in a separate file from the model file, this is a
	 * reference to this resource <!-- end-model-doc -->
	 * @return the value of the '<em>Ref External Resource</em>' reference.
	 * @see #setRefExternalResource(ReferencedString)
	 * @see com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage#getRawContent_RefExternalResource()
	 * @model
	 * @generated
	 */
	ReferencedString getRefExternalResource();

	/**
	 * Sets the value of the '
	 * {@link com.ibm.rational.test.lt.models.wscore.utils.RawContent#getRefExternalResource
	 * <em>Ref External Resource</em>}' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ref External Resource</em>'
	 *            reference.
	 * @see #getRefExternalResource()
	 * @generated
	 */
	void setRefExternalResource(ReferencedString value);
	
	void setStringContent(byte[]string);

	byte[] getStringContent();	

} // RawContent
