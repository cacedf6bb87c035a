package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.transport.http.impl.KerberosAuth;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.INonBlockingIO;

import java.net.InetAddress;
import java.net.URL;

/**
 * Hooks a transport calls on the message's owner for the local address, cached keep-alive sockets,
 * the virtual user and Kerberos state.
 */
public interface WebServiceMessageInformationExtractor {

	/**
	 * get local adress to use
	 * @return
	 */
	InetAddress getLocalAdressToUse();

	/**
	 * bind back keep alive socket in to cache
	 * @param kss
	 * @param url
	 */
	void bindKeepAliveSokect(INonBlockingIO kss, URL url, String nameth);

	/**
	 * get keep alive socket from cache , if any found
	 * @return null if not found, else found
	 */
	INonBlockingIO getKeepAliveSoket(URL url, String nameth);

	/**
	 * get virtual user
	 * @return
	 */
	Object getVirtualUser();

	/**
	 * getKerberosAuth
	 * @return
	 */
	KerberosAuth getKerberosAuth();

	/**
	 * set kerberos authentication
	 * @param kerberosAuth
	 */
	void setKerberosAuth(KerberosAuth kerberosAuth);
	
	
}
