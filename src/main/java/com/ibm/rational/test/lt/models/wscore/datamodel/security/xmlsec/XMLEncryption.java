package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

public interface XMLEncryption extends XmlSecurityAlgorithmWithNodeSelector{
	
	public static final boolean ENCRYPT_MODE = true;
	public static final boolean DECRYPT_MODE = false;
	
	public abstract ReferencedString getSymetricEncodingAlgorithmName();

	public abstract void setSymetricEncodingAlgorithmName(ReferencedString referencedString);



	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public abstract void setSymetricEncodingAlgorithmName(String name);


	public abstract String[] getSymetricEncodingAlgorithmNames();
	
	
	public abstract boolean isEncryptMode();
	
	
	public abstract void setEncryptMode(boolean b);


	public abstract ReferencedString getTransportKeyIdentifier();
	
	public abstract void setTransportKeyIdentifier(ReferencedString s);

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public abstract void setTransportKeyIdentifier(String name);
	
	public abstract String[] getTransportKeyIdentifiers();
}
