/*
 * Builds a JSSE SSLContext from an SSLConfiguration. Key managers come from a keystore described
 * by a KeyConfiguration or from a default KeyManagerFactory. Trust managers come either from a
 * second keystore or from AlwaysTrueTrustManager. Keystores are opened by trying a detected type
 * first and then each supported type, with PEM resources handed to PemConverter when it is
 * available. The context's protocol and provider are picked from the modes that FIPSContextUtil
 * reports.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.KeyStoreUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.KeyStoreTypeUtil;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.PemAccess;
import com.ibm.rational.test.lt.models.wscore.transport.noblck.impl.PemConverter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContextUtil {

	public final static class SSLCreationUtil
	{
		public static final class AlwaysTrueTrustManager implements X509TrustManager
		{
			public boolean isClientTrusted(X509Certificate[] cert) 
			{
				return true;
	        }

	        public boolean isServerTrusted(X509Certificate[] cert)
	        {
	        	return true;
	        }

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}

			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			}
		}
	
	    /**
	     * Tries the type detected from the resource first, then every type from KeyStoreUtil in
	     * order, returning the first store that loads. Errors are printed and swallowed until all
	     * attempts fail. Example: a resource detected as JKS that fails to load is retried as each
	     * supported type, which may include JKS again. With no detected type and an empty type
	     * list, it logs and throws UnsupportedOperationException straight away.
	     */
	    private static KeyStore createKeyStore(KeyConfiguration store) throws Exception
	    {
	    	String[] availableTypes = KeyStoreUtil.getDefaultSupportedTypes();
	    	String kind;
	    	
	    	// Try first to get the type of the stance we want to open with

	    	kind = KeyStoreTypeUtil.getTypeKeyStoreOrNull(store.getResourceProxy()); 
	    	if (null != kind)
	    	{
	    		try {
	    			return loadKeyStore(kind, store);
    			} catch (Throwable t) {
    				t.printStackTrace();
    			}
	    	}

	    	// No known type or it failed to load: try each supported type in turn
	    	
	    	for (int i = 0; i < availableTypes.length;)
	    	{
	    		try {
	    			return loadKeyStore(availableTypes[i], store);
    			} catch (Throwable t) {
    				t.printStackTrace();
    				// The index only advances on failure, because a successful load has already
    				// returned.
    				i=i+1;
    			}
	    	}
	    	LoggingUtil.INSTANCE.error(KeyStoreUtil.class, new UnsupportedOperationException("Cannot load keystore "+store.getResourceProxy().getPortablePath()));
	    	throw new UnsupportedOperationException();
	    }
    
	    /**
	     * A null or empty password is passed as null, so the store is loaded without an integrity
	     * password. Any exception here makes createKeyStore move on to its next candidate type.
	     */
	    private static KeyStore loadKeyStore(String type,KeyConfiguration store) throws Exception
	    {
	        KeyStore javaStore = null;
	        char[] password = null;
	        
	        if (store.getPassWord() != null && store.getPassWord().length()>0)
	            password = store.getPassWord().toCharArray();

	        if (type.equals("PEM")) {
	        	javaStore = KeyStore.getInstance("JKS");
            	// When the PEM transformation is available, the converter builds the whole store
            	// from the reader and returns it. Otherwise control falls through and loads the
            	// raw stream into an empty JKS instance.
            	if (PemAccess.CanPerformPEMTransformation()) {
        			// As very special usecase we also support all kind of pem files with a single certificate (private and public) there are 2 possibility by using:
        			// a) the CA_Certificate used by the kernel, saved in pem format
        			// b) a perfect pem container for {private, public} de reference
        			try {
	            		Reader reader = new InputStreamReader(store.getInputStream());

	            		return PemConverter.createKeyStoreFromSingleCertAndPotentialKeyPair(reader, password);
        			} catch (Exception e) {
        				throw e;
        			}
            	}
	        }
	        else /* we 've got regular file */ {
	        	// An unrecognised type name makes getInstance throw, which counts as a failed
	        	// attempt for this type.
	        	javaStore = KeyStore.getInstance(type);
	        }

	        InputStream stream = store.getInputStream();

	        javaStore.load(stream, password);
	        stream.close();
	        return javaStore;
	    }
	    
	    private static KeyManagerFactory getDefaultKeyManagerFactory() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException
	    {
	    	KeyManagerFactory fact = KeyManagerFactory.getInstance(
	    			KeyManagerFactory.getDefaultAlgorithm());
	    	// A factory must be initialised before getKeyManagers can be called, so it is set up
	    	// with no store and no password. getKeyManagerFactory then initialises it again with
	    	// real material.
	    	fact.init(null, null);
	    	return fact;
	    }
	    
	    private static KeyManagerFactory getKeyManagerFactory(KeyConfiguration store) throws Exception
	    {
	    	// The second init replaces the default state. The same store password is used to
	    	// recover the private keys, so the keys must share it.
	    	KeyManagerFactory kmf = getDefaultKeyManagerFactory();
	    	char[] password = null;
	        
	        if (store.getPassWord() != null && store.getPassWord().length()>0)
	            password = store.getPassWord().toCharArray();
	    	kmf.init(createKeyStore(store), password);
	    	
	    	return kmf;
	    }

		/**
		 * The trust store goes through the same type fallback as the key store, and the factory
		 * builds its managers from that store's contents.
		 */
		private static TrustManager[] getTrustManagers(KeyConfiguration store) throws Exception {
	    	TrustManagerFactory tmf = getDefaultTrustManagerFactory();
	    	tmf.init(createKeyStore(store));
	    	return tmf.getTrustManagers();
		}
	    
		private static TrustManagerFactory getDefaultTrustManagerFactory()
		{
			try {
				return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			} catch (NoSuchAlgorithmException e) {
				// cannot get there
				return null;
			}
		}
		
		private static TrustManager[] getAlwaysTrueTrustManagers() {
			AlwaysTrueTrustManager alwaysTrue = new AlwaysTrueTrustManager();
			return new TrustManager[] { alwaysTrue };
		}

		/**
		 * Order matters: SP 800-131 and Suite B are checked before plain FIPS. Both restricted
		 * branches request the IBMJSSE2 provider explicitly, while the last branch lets the JDK
		 * pick the provider. A null SecureRandom leaves the provider's default source in place.
		 */
		private static SSLContext getSSLContext(KeyManager[] keyManagers,TrustManager[] trustManagers) throws Exception
		{
	    	if (FIPSContextUtil.isSp800_131() || FIPSContextUtil.isSuiteB())
	    	{
	    		SSLContext context = SSLContext.getInstance(FIPSContextUtil.getSSLAlgorithmForNIPSMode(), "IBMJSSE2");
				context.init(keyManagers, trustManagers, null);
				return context;
	    	}
	    	if (FIPSContextUtil.isFips())
	    	{
	    		SSLContext context = SSLContext.getInstance(FIPSContextUtil.getSSLAlgorithmForFIPSMode(), "IBMJSSE2");
				context.init(keyManagers, trustManagers, null);
				return context;
	    	}

	    	SSLContext context = SSLContext.getInstance(FIPSContextUtil.getSSLAlgoritmForNonFipsMode());
			context.init(keyManagers, trustManagers, null);
			return context;
		}

		public static SSLContext getSSLContext(SSLConfiguration configuration) throws Exception {
			
			if (null == configuration) {
				KeyManagerFactory kmFactory = getDefaultKeyManagerFactory();
				// no configuration: the JDK's default trust managers (null) check the server
				return getSSLContext(kmFactory.getKeyManagers(), null);
			}
			
			// The configured key store is used only when the flag is set and a key configuration
			// is present. In every other case the default, store-less factory is used.
			KeyManagerFactory kmFactory = 
					(configuration.getUseKeyStore().booleanValue() && null!=configuration.getKey())?
							getKeyManagerFactory(configuration.getKey()):
							getDefaultKeyManagerFactory();
							
			TrustManager[] tms = 
					configuration.getAlwaysTrueTrustStore().booleanValue() 
					? getAlwaysTrueTrustManagers()
                    : getTrustManagers(configuration.getTrust());
							
			// Alias filtering runs on whichever factory was chosen, after the trust managers are
			// fixed.
			return getSSLContext(filterOutAsRequired(configuration,kmFactory), tms);
		}
	}
	
	/**
	 * When the configuration asks for a trust alias, the full key manager array and the selected
	 * alias value are given to a single AliasKeyManager. Otherwise the factory's managers are
	 * returned unchanged.
	 */
	private static KeyManager[] filterOutAsRequired(SSLConfiguration configuration,KeyManagerFactory factory) {
		KeyManager[] all = factory.getKeyManagers(); 
		
		if (configuration.isUseTrustAlias()) {
			return new KeyManager[] {new AliasKeyManager(configuration.getSelectedTrustAlias().getValue(),all)};
		}
		
		return all;
	}
}
