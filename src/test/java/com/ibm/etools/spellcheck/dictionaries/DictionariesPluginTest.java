/*
 * Installs the dictionaries bundle in an Equinox host and expects its start to fail. The
 * BundleException must wrap a CoreException whose message names the editor feature id, and the
 * failed start must leave the bundle resolved rather than active.
 */
package com.ibm.etools.spellcheck.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.eclipse.core.runtime.CoreException;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

import host.EquinoxHost;

public class DictionariesPluginTest {

	/** The dictionary lookups sit behind the licence check, which the licence service refuses. */
	@Test
	public void startIsRefusedWithoutLicence() throws Exception {
		try (EquinoxHost host = new EquinoxHost()) {
			Bundle bundle = host.install("com.ibm.etools.spellcheck.dictionaries", DictionariesPlugin.class.getName());
			try {
				bundle.start();
				fail("started without a licence");
			} catch (BundleException e) {
				assertTrue(e.getCause() instanceof CoreException);
				assertTrue(e.getCause().getMessage().contains("com.ibm.etools.webedit.editor.feature"));
			}
			assertEquals(Bundle.RESOLVED, bundle.getState());
		}
	}
}
