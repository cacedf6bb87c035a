/*
 * Model type for the settings of one HTTP call: optional basic, NTLM and Kerberos credentials, a
 * connection type, a proxy, an SSL connection and a custom class adapter. Most optional parts are
 * paired with a boolean use flag that is a separate feature from the part itself.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;

/** @model */
public interface HttpCallConfiguration extends ProtocolConfiguration {
	/**
	 * Setting the credentials does not change isUseBasicAuth, and the reverse also holds; the two
	 * are read and written independently.
	 */
	BasicAuthentification getBasicAuthentification();
	void setBasicAuthentification(BasicAuthentification value);
	boolean isUseBasicAuth();
	void setUseBasicAuth(boolean value);
	ConnectionType getConnectionType();
	void setConnectionType(ConnectionType value);
	Proxy getProxy();
	void setProxy(Proxy value);
	boolean isUseProxy();
	void setUseProxy(boolean value);
	SSLConnection getSSLConnection();
	void setSSLConnection(SSLConnection value);
	boolean isUseSSLConnection();
	void setUseSSLConnection(boolean value);
	NTLMAuthentification getNTLMAuthentification();
	void setNTLMAuthentification(NTLMAuthentification value);
	boolean isUseNTLMAuth();
	void setUseNTLMAuth(boolean value);
	KerberosAuthentification getKerberosAuthentification();
	void setKerberosAuthentification(KerberosAuthentification value);
	boolean isUseKerberosAuth();
	void setUseKerberosAuth(boolean value);
	/**
	 * Unlike the parts above, this adapter reference has no use flag of its own.
	 */
	CustomClassAdapter getCustomClassAdapter();
	void setCustomClassAdapter(CustomClassAdapter value);
}
