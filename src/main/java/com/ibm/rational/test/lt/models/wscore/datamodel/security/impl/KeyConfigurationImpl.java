/*
 * Implements the key configuration model object. The resource proxy and password are stored
 * reflectively by feature index, and getInputStream resolves the proxy to a local file and opens
 * it.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.ResourceProxyResolverAccess;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SecurityPackage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class KeyConfigurationImpl extends EObjectImpl implements KeyConfiguration {
	protected EClass eStaticClass() { return SecurityPackage.Literals.KEY_CONFIGURATION; }
	protected int eStaticFeatureCount() { return 0; }
	public ResourceProxy getResourceProxy() { return (ResourceProxy)eGet(0, true, true); }
	public void setResourceProxy(ResourceProxy value) { eSet(0, value); }
	public String getPassWord() { return (String)eGet(1, true, true); }
	public void setPassWord(String value) { eSet(1, value); }
	/** The content of the key store file the resource proxy points at. */
	public InputStream getInputStream() throws IOException {
		// The shared resource resolver maps the proxy to a File. When it yields null, a
		// FileNotFoundException is thrown, carrying the proxy's portable path or null when there
		// is no proxy.
		File f = ResourceProxyResolverAccess.getResourceResolver().getFile(getResourceProxy());
		if (f == null) throw new FileNotFoundException(getResourceProxy() == null ? null : getResourceProxy().getPortablePath());
		// Each call opens a new stream on the file, which the caller owns and must close.
		return new FileInputStream(f);
	}
}
