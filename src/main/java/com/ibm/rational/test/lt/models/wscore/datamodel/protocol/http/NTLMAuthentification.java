/*
 * Model type holding six NTLM strings: the aut-prefixed user name, domain and host, a password,
 * and the neg-prefixed domain and host.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface NTLMAuthentification extends EObject {
	String getAutUserName();
	void setAutUserName(String value);
	String getAuthPassWord();
	void setAuthPassWord(String value);
	String getAutDomainName();
	void setAutDomainName(String value);
	String getAutHostName();
	void setAutHostName(String value);
	String getNegDomainName();
	void setNegDomainName(String value);
	String getNegHostName();
	void setNegHostName(String value);
}
