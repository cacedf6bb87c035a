package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Policy Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseSignature <em>Use Signature</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseEncryption <em>Use Encryption</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseUncryption <em>Use Uncryption</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getSimpleProperty <em>Simple Property</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getSignaturestore <em>Signaturestore</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getEncryptionstore <em>Encryptionstore</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getUncryptionstore <em>Uncryptionstore</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration()
 * @model
 * @generated
 */
public interface PolicyConfiguration extends EObject {
	
	public static final String DEFAULT_TIMESTAMP_PRECISION_IN_MS = "DEFAULT_TIMESTAMP_PRECISION_IN_MS"; //$NON-NLS-1$
	public static final String DEFAULT_TIMESTAMP_TTL = "DEFAULT_TIMESTAMP_TTL"; //$NON-NLS-1$
	public static final String DEFAULT_TIMESTAMP_MAX_SKEW = "DEFAULT_TIMESTAMP_MAX_SKEW"; //$NON-NLS-1$
	
	public static final String NS = "NS"; //$NON-NLS-1$
	public static final String PREFIX = "PREFIX"; //$NON-NLS-1$
	
	public static final String RAMPART_CONFIG_LN = "RAMPART_CONFIG_LN"; //$NON-NLS-1$
	
	public static final String USER_LN = "USER_LN"; //$NON-NLS-1$
	public static final String USER_CERT_ALIAS_LN = "USER_CERT_ALIAS_LN"; //$NON-NLS-1$
	public static final String ENCRYPTION_USER_LN = "ENCRYPTION_USER_LN"; //$NON-NLS-1$
	public static final String STS_ALIAS_LN = "STS_ALIAS_LN";	 //$NON-NLS-1$
		
	public static final String PW_CB_CLASS_LN = "PW_CB_CLASS_LN"; //$NON-NLS-1$
	public static final String NAME_PASSWORD_CALLBACK = "NAME_PASSWORD_CALLBACK"; //$NON-NLS-1$
	public static final String POLICY_VALIDATOR_CB_CLASS_LN = "POLICY_VALIDATOR_CB_CLASS_LN"; //$NON-NLS-1$
	
	public static final String SIG_CRYPTO_LN = "SIG_CRYPTO_LN"; //$NON-NLS-1$
	public static final String ENCR_CRYPTO_LN = "ENCR_CRYPTO_LN"; //$NON-NLS-1$
	
	public static final String DEC_CRYPTO_LN = "DEC_CRYPTO_LN"; //$NON-NLS-1$
	public static final String STS_CRYPTO_LN = "STS_CRYPTO_LN"; //$NON-NLS-1$
	
	public static final String TS_PRECISION_IN_MS_LN = "TS_PRECISION_IN_MS_LN"; //$NON-NLS-1$
	public static final String TS_TTL_LN = "TS_TTL_LN"; //$NON-NLS-1$
	public static final String TS_MAX_SKEW_LN = "TS_MAX_SKEW_LN"; //$NON-NLS-1$
	
	public static final String TOKEN_STORE_CLASS_LN = "TOKEN_STORE_CLASS_LN"; //$NON-NLS-1$
	
	// Optimisation of signature/encryption
	public static final String OPTIMISE_PARTS = "OPTIMISE_PARTS"; //$NON-NLS-1$
	public static final String SSL_CONFIG = "SSL_CONFIG"; //$NON-NLS-1$
	public static final String USE_UT_NONCE = "USE_UT_NONCE"; //$NON-NLS-1$
	public static final String USE_UT_TIMESTAMP = "USE_UT_TIMESTAMP"; //$NON-NLS-1$
	
	// STS properties
	public static final String SOASTS_SOAPENV_URI = "SOASTS_SOAPENV_URI"; //$NON-NLS-1$
	public static final String SOASTS_TRUSTENV_URI = "SOASTS_TRUSTENV_URI"; //$NON-NLS-1$
	public static final String SOASTS_ADRESSING_URI = "SOASTS_ADRESSING_URI"; //$NON-NLS-1$
		
	/**
	 * Returns the value of the '<em><b>Use Signature</b></em>' attribute.
	 * @return the value of the '<em>Use Signature</em>' attribute.
	 * @see #setUseSignature(boolean)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_UseSignature()
	 * @model default="false"
	 * @generated
	 */
	boolean isUseSignature();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseSignature <em>Use Signature</em>}' attribute.
	 * @param value the new value of the '<em>Use Signature</em>' attribute.
	 * @see #isUseSignature()
	 * @generated
	 */
	void setUseSignature(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Encryption</b></em>' attribute.
	 * @return the value of the '<em>Use Encryption</em>' attribute.
	 * @see #setUseEncryption(boolean)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_UseEncryption()
	 * @model default="false"
	 * @generated
	 */
	boolean isUseEncryption();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseEncryption <em>Use Encryption</em>}' attribute.
	 * @param value the new value of the '<em>Use Encryption</em>' attribute.
	 * @see #isUseEncryption()
	 * @generated
	 */
	void setUseEncryption(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Uncryption</b></em>' attribute.
	 * @return the value of the '<em>Use Uncryption</em>' attribute.
	 * @see #setUseUncryption(boolean)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_UseUncryption()
	 * @model default="false"
	 * @generated
	 */
	boolean isUseUncryption();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#isUseUncryption <em>Use Uncryption</em>}' attribute.
	 * @param value the new value of the '<em>Use Uncryption</em>' attribute.
	 * @see #isUseUncryption()
	 * @generated
	 */
	void setUseUncryption(boolean value);

	/**
	 * Returns the value of the '<em><b>Simple Property</b></em>' containment reference list.
	 * @return the value of the '<em>Simple Property</em>' containment reference list.
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_SimpleProperty()
	 * @model containment="true"
	 * @generated
	 */
	EList getSimpleProperty();

	/**
	 * Returns the value of the '<em><b>Signaturestore</b></em>' containment reference.
	 * @return the value of the '<em>Signaturestore</em>' containment reference.
	 * @see #setSignaturestore(KeyInformation)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_Signaturestore()
	 * @model containment="true"
	 * @generated
	 */
	KeyInformation getSignaturestore();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getSignaturestore <em>Signaturestore</em>}' containment reference.
	 * @param value the new value of the '<em>Signaturestore</em>' containment reference.
	 * @see #getSignaturestore()
	 * @generated
	 */
	void setSignaturestore(KeyInformation value);

	/**
	 * Returns the value of the '<em><b>Encryptionstore</b></em>' containment reference.
	 * @return the value of the '<em>Encryptionstore</em>' containment reference.
	 * @see #setEncryptionstore(KeyInformation)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_Encryptionstore()
	 * @model containment="true"
	 * @generated
	 */
	KeyInformation getEncryptionstore();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getEncryptionstore <em>Encryptionstore</em>}' containment reference.
	 * @param value the new value of the '<em>Encryptionstore</em>' containment reference.
	 * @see #getEncryptionstore()
	 * @generated
	 */
	void setEncryptionstore(KeyInformation value);

	/**
	 * Returns the value of the '<em><b>Uncryptionstore</b></em>' containment reference.
	 * @return the value of the '<em>Uncryptionstore</em>' containment reference.
	 * @see #setUncryptionstore(KeyInformation)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage#getPolicyConfiguration_Uncryptionstore()
	 * @model containment="true"
	 * @generated
	 */
	KeyInformation getUncryptionstore();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration#getUncryptionstore <em>Uncryptionstore</em>}' containment reference.
	 * @param value the new value of the '<em>Uncryptionstore</em>' containment reference.
	 * @see #getUncryptionstore()
	 * @generated
	 */
	void setUncryptionstore(KeyInformation value);

} // PolicyConfiguration
