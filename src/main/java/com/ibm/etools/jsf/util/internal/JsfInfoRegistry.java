package com.ibm.etools.jsf.util.internal;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.osgi.framework.Bundle;

/**
 * The jsfinfo files other plug-ins contribute at the extension point
 * com.ibm.etools.jsf.util.jsfinfo: info elements with the id of the wizard (component set) they
 * describe (wizardId) and the file's path in the contributing plug-in (path).
 */
public class JsfInfoRegistry {
	private static final JsfInfoRegistry REGISTRY = new JsfInfoRegistry();

	public static JsfInfoRegistry getRegistry() {
		return REGISTRY;
	}

	/**
	 * With no extension registry this gives no elements rather than failing.
	 */
	private static IConfigurationElement[] elements() {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		return registry == null ? new IConfigurationElement[0]
				: registry.getConfigurationElementsFor("com.ibm.etools.jsf.util.jsfinfo");
	}

	public Iterator<String> getInfoFileWizardIds() {
		// Repeated wizard ids are dropped; ids keep the order of their first contribution.
		Set<String> ids = new LinkedHashSet<String>();
		for (IConfigurationElement e : elements())
			ids.add(e.getAttribute("wizardId"));
		return ids.iterator();
	}

	public URL[] getInfoFilePaths(String wizardId) {
		List<URL> urls = new ArrayList<URL>();
		// wizardId must not be null. Paths are resolved in the contributing plug-in, and entries
		// whose bundle or file cannot be found are skipped.
		for (IConfigurationElement e : elements())
			if (wizardId.equals(e.getAttribute("wizardId"))) {
				Bundle bundle = Platform.getBundle(e.getContributor().getName());
				URL url = bundle == null ? null : bundle.getEntry(e.getAttribute("path"));
				if (url != null)
					urls.add(url);
			}
		return urls.toArray(new URL[urls.size()]);
	}
}
