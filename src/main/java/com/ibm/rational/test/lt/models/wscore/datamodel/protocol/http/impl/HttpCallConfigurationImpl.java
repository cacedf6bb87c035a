/*
 * Implements HttpCallConfiguration over ProtocolConfigurationImpl, with every getter and setter
 * delegating to EMF's reflective eGet and eSet by feature IDs 0 to 11. Each use flag takes the ID
 * right after its part, for example proxy at 3 and useProxy at 4, while connectionType at 2 and
 * customClassAdapter at 11 have no flag. The IDs and casts must stay in step with
 * HttpPackageImpl.createContents and initializeContents, which declare the same features in the
 * same order.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.ConnectionType;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.KerberosAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.NTLMAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.Proxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.SSLConnection;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationImpl;
import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import org.eclipse.emf.ecore.EClass;

public class HttpCallConfigurationImpl extends ProtocolConfigurationImpl implements HttpCallConfiguration {
	protected EClass eStaticClass() { return HttpPackage.Literals.HTTP_CALL_CONFIGURATION; }
	/**
	 * ID 0 is the first reference created for this class; the cast requires the stored object to
	 * implement BasicAuthentification.
	 */
	public BasicAuthentification getBasicAuthentification() { return (BasicAuthentification)eGet(0, true, true); }
	public void setBasicAuthentification(BasicAuthentification value) { eSet(0, value); }
	/**
	 * Unboxes the stored Boolean; every use flag in this class is declared EBoolean in the
	 * package.
	 */
	public boolean isUseBasicAuth() { return (Boolean)eGet(1, true, true); }
	public void setUseBasicAuth(boolean value) { eSet(1, value); }
	/**
	 * Connection type has no flag, which shifts the proxy to ID 3 and its flag to 4.
	 */
	public ConnectionType getConnectionType() { return (ConnectionType)eGet(2, true, true); }
	public void setConnectionType(ConnectionType value) { eSet(2, value); }
	public Proxy getProxy() { return (Proxy)eGet(3, true, true); }
	public void setProxy(Proxy value) { eSet(3, value); }
	public boolean isUseProxy() { return (Boolean)eGet(4, true, true); }
	public void setUseProxy(boolean value) { eSet(4, value); }
	/**
	 * SSL connection at 5 and its flag at 6, then NTLM at 7 and 8, and Kerberos at 9 and 10.
	 */
	public SSLConnection getSSLConnection() { return (SSLConnection)eGet(5, true, true); }
	public void setSSLConnection(SSLConnection value) { eSet(5, value); }
	public boolean isUseSSLConnection() { return (Boolean)eGet(6, true, true); }
	public void setUseSSLConnection(boolean value) { eSet(6, value); }
	public NTLMAuthentification getNTLMAuthentification() { return (NTLMAuthentification)eGet(7, true, true); }
	public void setNTLMAuthentification(NTLMAuthentification value) { eSet(7, value); }
	public boolean isUseNTLMAuth() { return (Boolean)eGet(8, true, true); }
	public void setUseNTLMAuth(boolean value) { eSet(8, value); }
	public KerberosAuthentification getKerberosAuthentification() { return (KerberosAuthentification)eGet(9, true, true); }
	public void setKerberosAuthentification(KerberosAuthentification value) { eSet(9, value); }
	public boolean isUseKerberosAuth() { return (Boolean)eGet(10, true, true); }
	public void setUseKerberosAuth(boolean value) { eSet(10, value); }
	/**
	 * ID 11 is the highest feature ID createContents gives this class.
	 */
	public CustomClassAdapter getCustomClassAdapter() { return (CustomClassAdapter)eGet(11, true, true); }
	public void setCustomClassAdapter(CustomClassAdapter value) { eSet(11, value); }
}
