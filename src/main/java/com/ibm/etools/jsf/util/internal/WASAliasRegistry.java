package com.ibm.etools.jsf.util.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * Server runtimes that count as a WebSphere version, contributed at the extension point
 * com.ibm.etools.jsf.util.wasAlias: alias elements with the WebSphere version they stand for
 * (version), a runtime type id pattern (id) and an optional runtime version pattern (runtimeVersion).
 */
public class WASAliasRegistry {

	/** A runtime alias: patterns for the runtime type id and version. */
	public static class WASAlias {
		/**
		 * getAttribute gives null for an absent attribute, so either may be null; runtimeVersion
		 * is optional.
		 */
		public final String aliasId, aliasVersion;

		WASAlias(String aliasId, String aliasVersion) {
			this.aliasId = aliasId;
			this.aliasVersion = aliasVersion;
		}
	}

	private static final WASAliasRegistry REGISTRY = new WASAliasRegistry();

	public static WASAliasRegistry getRegistry() {
		return REGISTRY;
	}

	/**
	 * The registry is read on each call. version must not be null. With no registry or no match
	 * the list is empty.
	 */
	public List<WASAlias> getAliasesForVersion(String version) {
		List<WASAlias> aliases = new ArrayList<WASAlias>();
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry != null)
			for (IConfigurationElement e : registry.getConfigurationElementsFor("com.ibm.etools.jsf.util.wasAlias"))
				if (version.equals(e.getAttribute("version")))
					aliases.add(new WASAlias(e.getAttribute("id"), e.getAttribute("runtimeVersion")));
		return aliases;
	}
}
