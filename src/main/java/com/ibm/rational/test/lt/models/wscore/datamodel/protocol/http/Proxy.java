/*
 * Model type for an HTTP proxy: an address string, a nullable port, and optional basic or NTLM
 * credentials, each gated by its own use flag.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface Proxy extends EObject {
	String getAdresse();
	void setAdresse(String value);
	/**
	 * Integer wrapper, so a proxy can have no port (null).
	 */
	Integer getPort();
	void setPort(Integer value);
	BasicAuthentification getBasicAuthentification();
	void setBasicAuthentification(BasicAuthentification value);
	boolean isUseBasicAuth();
	void setUseBasicAuth(boolean value);
	NTLMAuthentification getNTLMAuthentification();
	void setNTLMAuthentification(NTLMAuthentification value);
	boolean isUseNTLMAuth();
	void setUseNTLMAuth(boolean value);
}
