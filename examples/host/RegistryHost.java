package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;

import com.ibm.datatools.dsoe.bridge.BridgeConst;
import com.ibm.datatools.dsoe.bridge.DataBridge;
import com.ibm.datatools.dsoe.bridge.standin.StandInBridge;

/**
 * Plays the IDE's part for plug-ins that read the extension registry: builds a registry without
 * OSGi from plugin.xml files on the class path, one contributor each, and makes it the platform's
 * (a later call replaces it).
 */
public class RegistryHost {

	/**
	 * A single token serves as the registry's master token and as the token of every contribution.
	 * addContribution must be given the same object the registry was created with.
	 */
	private static final Object KEY = new Object();
	private static volatile IExtensionRegistry current;
	/**
	 * The provider reads the volatile field on each call. Once installed, it hands out whichever
	 * registry the latest install assigned.
	 */
	private static final IRegistryProvider PROVIDER = () -> current;

	/**
	 * Creates a registry holding the given contributions, each a pair of contributor name and
	 * plugin.xml resource, and makes it the default registry.
	 */
	public static IExtensionRegistry install(String... contributorsAndResources) throws Exception {
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, KEY, null);
		// Arguments are read in pairs (contributor name, then resource), so the count must be
		// even.
		for (int i = 0; i < contributorsAndResources.length; i += 2) {
			try (InputStream in = open(contributorsAndResources[i + 1])) {
				if (in == null)
					throw new IllegalArgumentException("no resource " + contributorsAndResources[i + 1]);
				// Contributions are not persisted. The resource path doubles as the contribution's
				// name, and no translation bundle is given.
				registry.addContribution(in, ContributorFactorySimple.createContributor(contributorsAndResources[i]),
						false, contributorsAndResources[i + 1], null, KEY);
			}
		}
		// setDefaultRegistryProvider refuses to replace a provider that is already set, so the old
		// one is released first.
		if (RegistryProviderFactory.getDefault() != PROVIDER) {
			// a PlatformHost may have made its registry the default in between
			RegistryProviderFactory.releaseDefault();
			RegistryFactory.setDefaultRegistryProvider(PROVIDER);
		}
		// Assigned after the provider swap. Until then, the provider still returns the previous
		// registry, or null on the first install.
		current = registry;
		return registry;
	}

	/** A class-path resource, or "JAR!/path" for the path inside the class-path jar named JAR... */
	static InputStream open(String resource) throws IOException {
		// "x.jar!/a/b.xml" splits into the jar name "x.jar" and the path "a/b.xml" inside it.
		int bang = resource.indexOf("!/");
		if (bang < 0)
			return RegistryHost.class.getClassLoader().getResourceAsStream(resource);
		// The first class-path URL whose path contains "/" plus the jar name wins. Null is
		// returned when none matches.
		for (URL url : Collections.list(RegistryHost.class.getClassLoader().getResources(resource.substring(bang + 2))))
			if (url.getPath().contains("/" + resource.substring(0, bang)))
				return url.openStream();
		return null;
	}

	/** Tunes a statement and formats another through the bridge; "none" installs no bridge. */
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("none"))
			install("com.ibm.datatools.dsoe.bridge", "com/ibm/datatools/dsoe/bridge/plugin.xml");
		else
			install("com.ibm.datatools.dsoe.bridge", "com/ibm/datatools/dsoe/bridge/plugin.xml",
					"com.ibm.datatools.dsoe.bridge.standin", "com/ibm/datatools/dsoe/bridge/standin/plugin.xml");
		Properties stmt = new Properties();
		stmt.setProperty(BridgeConst.SQL, "SELECT NAME FROM STAFF WHERE ID = 10");
		stmt.setProperty(BridgeConst.SCHEMA, "APP");
		List<Properties> stmts = new ArrayList<Properties>();
		stmts.add(stmt);
		try {
			DataBridge.tune(stmts);
			System.out.println("handed to the bridge for tuning: " + StandInBridge.RECEIVED);
			Properties text = new Properties();
			text.setProperty("TEXT", "select name, dept from staff where id > 10 order by name");
			System.out.println("formatted:\n" + DataBridge.formatSQL(null, text).get(0).getProperty("TEXT"));
		} catch (Exception e) {
			System.out.println("error: " + e.getMessage());
		}
	}
}
