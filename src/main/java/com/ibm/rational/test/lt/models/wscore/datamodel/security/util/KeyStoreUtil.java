/*
 * Loads a keystore file by trying each supported format in turn (JKS, JCEKS, PKCS12, then PEM
 * conversion) and returns the first that opens with the given passphrase. loadKeyStore logs an
 * error when no format succeeds. validatePassword reports only whether some format opened the
 * file.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.PemAccess;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.PemConverter;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.security.KeyStore;

public final class KeyStoreUtil {
	
	private KeyStoreUtil() {}

	public static final String ks 		= "ks";
	public static final String KS 		= "KS";
	public static final String JKS 		= "JKS";
	public static final String jks 		= "jks";
	public static final String JCEKS	= "JCEKS";
	public static final String jceks	= "jceks";
	public static final String pkcs12	= "pkcs12";
	public static final String PKCS12	= "PKCS12";
	public static final String p12 		= "p12";
	public static final String P12 		= "P12";
	public static final String pfx 		= "pfx";
	public static final String pem 		= "pem";
	public static final String PEM =		    "PEM";
	

	public static String ssl_property_1 = "com.ibm.ssl.enabledCipherSuites";
	public static String ssl_property_2 = "https.cipherSuites";


	/**
	 * The order of this array is the order in which internalLoadKeyStore tries formats; a new
	 * array is built on each call.
	 */
	static public String [] getDefaultSupportedTypes(){
		 return new String[]{ JKS, JCEKS, PKCS12, PEM };
	  }
	  

	/**
	 * An empty passphrase is treated as null, and every per-format failure is swallowed, so the
	 * result is null when no format opens the file.
	 */
	private static KeyStore internalLoadKeyStore(String absoluteFileName,char[] passPhrase) {
		
		char[] pwd = passPhrase;
		
		if (passPhrase != null  && passPhrase.length == 0) {
			pwd = null;
		}
		
		for(int index =  0 ;  index <  getDefaultSupportedTypes().length; index ++ ){	   
			if ( getDefaultSupportedTypes()[index].equals(PEM) ){
				// PEM is tried only when PemAccess reports that conversion is possible; it
				// receives the passphrase as null when empty, unlike the other formats.
				if ( PemAccess.CanPerformPEMTransformation()){
					try{
						Reader fr = new FileReader(absoluteFileName);
						return PemConverter.createKeyStoreFromSingleCertAndPotentialKeyPair(fr,pwd);   										
					}catch(Exception e){
						// try other key stores
						  
					}		
				} 
			}		
			else
			{
				InputStream fis = null;			    
				try {
					 KeyStore ks =KeyStore.getInstance( getDefaultSupportedTypes()[index]);
					 fis = new FileInputStream(absoluteFileName);					 
					 // A wrong password or another format makes load throw, which moves on to the
					 // next type; the null passphrase is passed as an empty array.
					 ks.load(fis, pwd == null ? "".toCharArray() : pwd );
					 return ks;
				}catch(Exception e){
				   // Resume with a new key store type
				} finally {
					// The stream is closed whether the load succeeded or failed; a close error is
					// only logged.
					if (fis != null){
					   try{
						     fis.close();
					   } catch (IOException e) {
						   LoggingUtil.INSTANCE.error(KeyStoreUtil.class, e);
					   }
					}
				}
			}      
		}  
		return null;
	}
	
	public static final KeyStore loadKeyStore(String absoluteFileName,char[] passPhrase)
	{
		KeyStore ks = internalLoadKeyStore(absoluteFileName, passPhrase);
		
	   	if (ks == null) {
	   		LoggingUtil.INSTANCE.error(KeyStoreUtil.class, new UnsupportedOperationException("Cannot load keystore "+ absoluteFileName));
	   	}
	   	return ks;
	}

	public static final boolean validatePassword(String absoluteFileName,char[] passPhrase)
	{
	   	if (internalLoadKeyStore(absoluteFileName, passPhrase) != null)
	   		return true;
	   	else
	   		return false;
	}

}
