package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>SAML Signature</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#isUseSenderVouches <em>Use Sender Vouches</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#isUseKeyHolder <em>Use Key Holder</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getIssuer <em>Issuer</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getSubjectNameId <em>Subject Name Id</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getSubjectNameIdQualifier <em>Subject Name Id Qualifier</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface SAMLSignature extends XmlSignature {
	/**
	 * Returns the value of the '<em><b>Use Sender Vouches</b></em>' attribute.
	 * @return the value of the 'Use Sender Vouches' attribute.
	 * @see #setUseSenderVouches(boolean)
	 * @generated
	 */
	boolean isUseSenderVouches();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#isUseSenderVouches <em>Use Sender Vouches</em>}' attribute.
	 * @param value the new value of the '<em>Use Sender Vouches</em>' attribute.
	 * @see #isUseSenderVouches()
	 * @generated
	 */
	void setUseSenderVouches(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Key Holder</b></em>' attribute.
	 * @return the value of the 'Use Key Holder' attribute.
	 * @see #setUseKeyHolder(boolean)
	 * @generated
	 */
	boolean isUseKeyHolder();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#isUseKeyHolder <em>Use Key Holder</em>}' attribute.
	 * @param value the new value of the '<em>Use Key Holder</em>' attribute.
	 * @see #isUseKeyHolder()
	 * @generated
	 */
	void setUseKeyHolder(boolean value);

	/**
	 * Returns the value of the '<em><b>Issuer</b></em>' attribute.
	 * @return the value of the 'Issuer' attribute.
	 * @see #setIssuer(ReferencedString)
	 * @generated
	 */
	ReferencedString getIssuer();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getIssuer <em>Issuer</em>}' attribute.
	 * @param value the new value of the '<em>Issuer</em>' attribute.
	 * @see #getIssuer()
	 * @generated
	 */
	void setIssuer(ReferencedString value);

	/**
	 * @generated not
	 */
	void setIssuer(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Subject Name Id</b></em>' attribute.
	 * @return the value of the 'Subject Name Id' attribute.
	 * @see #setSubjectNameId(ReferencedString)
	 * @generated
	 */
	ReferencedString getSubjectNameId();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getSubjectNameId <em>Subject Name Id</em>}' attribute.
	 * @param value the new value of the '<em>Subject Name Id</em>' attribute.
	 * @see #getSubjectNameId()
	 * @generated
	 */
	void setSubjectNameId(ReferencedString value);

	/**
	 * @generated not
	 */
	void setSubjectNameId(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Subject Name Id Qualifier</b></em>' attribute.
	 * @return the value of the 'Subject Name Id Qualifier' attribute.
	 * @see #setSubjectNameIdQualifier(ReferencedString)
	 * @generated
	 */
	ReferencedString getSubjectNameIdQualifier();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SAMLSignature#getSubjectNameIdQualifier <em>Subject Name Id Qualifier</em>}' attribute.
	 * @param value the new value of the '<em>Subject Name Id Qualifier</em>' attribute.
	 * @see #getSubjectNameIdQualifier()
	 * @generated
	 */
	void setSubjectNameIdQualifier(ReferencedString value);

	/**
	 * @generated not
	 */
	void setSubjectNameIdQualifier(java.lang.String value);

	/**
	 * @generated
	 */
	KeyInformation getIssuerkey();

	/**
	 * @generated
	 */
	void setIssuerkey(KeyInformation newIssuerKey);
} // SAMLSignature
