/*
 * Key information naming a key store alias and a password, which can be set as a ReferencedString
 * or from a plain String.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

/** @model */
public interface X509Key extends KeyInformation {
	String getKeyStoreAliasName();
	void setKeyStoreAliasName(String value);
	ReferencedString getPassWord();
	void setPassWord(ReferencedString value);
	void setPassWord(String value);
}
