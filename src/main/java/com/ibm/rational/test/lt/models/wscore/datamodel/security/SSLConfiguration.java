/*
 * Declares one SSL setup identified by an alias name, with separate key and trust key
 * configurations, nullable Boolean flags for key store use and trust store handling, and an
 * optional selected trust alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface SSLConfiguration extends EObject {
	String getAliasName();
	void setAliasName(String value);
	Boolean getUseKeyStore();
	void setUseKeyStore(Boolean value);
	KeyConfiguration getKey();
	void setKey(KeyConfiguration value);
	KeyConfiguration getTrust();
	void setTrust(KeyConfiguration value);
	Boolean getAlwaysTrueTrustStore();
	void setAlwaysTrueTrustStore(Boolean value);
	boolean isUseTrustAlias();
	void setUseTrustAlias(boolean value);
	ReferencedString getSelectedTrustAlias();
	void setSelectedTrustAlias(ReferencedString value);
}
