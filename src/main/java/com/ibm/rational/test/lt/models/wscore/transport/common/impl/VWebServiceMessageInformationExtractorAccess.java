package com.ibm.rational.test.lt.models.wscore.transport.common.impl;

import com.ibm.rational.test.lt.models.wscore.transport.WebServiceMessageInformationExtractor;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.KerberosAuth;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.INonBlockingIO;

import java.net.InetAddress;
import java.net.URL;

/**
 * Holds a replaceable singleton that hands out extractors for a message; the default answers
 * "nothing known" to every query.
 */
public class VWebServiceMessageInformationExtractorAccess {
	/**
	 * the way to synchronise between the old version and the new one with just
	 * implementng vt interface.
	 */
	public static VWebServiceMessageInformationExtractorAccess INSTANCE= new VWebServiceMessageInformationExtractorAccess();
	/**
	 * set extractor to synchronise between the new information returned to and
	 * extracted from the machinery creating message trasnporters for the old
	 * vt
	 * @param extractor
	 */
	public static void setVTInformationExtractorAccess(VWebServiceMessageInformationExtractorAccess extractor){
		// Replaces the shared instance for every later caller; there is no synchronisation, so it
		// should be set before transports start.
		INSTANCE=extractor;
	}
	
	
	
	/**
	 * get one extractor
	 * @param webServiceMessage
	 * @return
	 */
	public WebServiceMessageInformationExtractor getAnExtractor(final Object webServiceMessage){
		// The message argument is ignored: the default extractor caches no sockets, gives no local
		// address, user or Kerberos state, and drops whatever is set.
		return new WebServiceMessageInformationExtractor(){

			public void bindKeepAliveSokect(INonBlockingIO kss, URL url, String connectionName) {
				
			}

			public InetAddress getLocalAdressToUse() {
				return null;
			}

			public INonBlockingIO getKeepAliveSoket(URL url, String connectionName) {
				return null;
			}

			public Object getVirtualUser() {
				return null;
			}

			public KerberosAuth getKerberosAuth() {
				return null;
			}

			public void setKerberosAuth(KerberosAuth kerberosAuth) {
				
			}
			
		};
	}

}
