package host;

import java.io.File;
import java.nio.file.Files;
import java.security.CodeSource;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;

/**
 * Plays the IDE for plug-ins that use the workspace, the Java model or the launch manager: one
 * EquinoxHost per JVM, started at the first call and kept, with the platform's bundles installed
 * by name from the class path and started, in this order, on a workspace in a new folder. Their
 * classes come from the class path; Bundles tells FrameworkUtil which bundle each belongs to.
 */
public class WorkspaceHost {

	static final List<String> BUNDLES = Arrays.asList("org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.osgi.service.prefs", "org.osgi.service.component", "org.osgi.util.function",
			"org.osgi.util.promise", "org.apache.felix.scr", "org.eclipse.core.jobs", "org.eclipse.core.contenttype",
			"org.eclipse.equinox.app", "org.eclipse.core.runtime", "org.eclipse.core.expressions", "com.sun.jna",
			"com.sun.jna.platform", "org.eclipse.core.filesystem", "org.eclipse.core.resources", "org.eclipse.core.commands",
			"org.eclipse.text", "org.eclipse.core.filebuffers", "org.eclipse.jdt.core.compiler.batch", "org.eclipse.jdt.core",
			"org.eclipse.core.variables", "org.eclipse.debug.core", "org.eclipse.jdt.debug", "org.eclipse.jdt.launching");
	private static final Map<String, Bundle> byJar = new ConcurrentHashMap<String, Bundle>();
	private static EquinoxHost host;
	private static IRegistryProvider registry;

	/**
	 * Starts the host at the first call; at each call its extension registry becomes the default
	 * again (a RegistryHost may have replaced it).
	 */
	public static synchronized IWorkspace start() throws Exception {
		if (host == null) {
			host = new EquinoxHost(Collections.singletonMap("osgi.instance.area",
					Files.createTempDirectory("workspace").toUri().toString()));
			Bundle[] bundles = new Bundle[BUNDLES.size()];
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				if (!entry.endsWith(".jar"))
					continue;
				try (JarFile jar = new JarFile(entry)) {
					Manifest manifest = jar.getManifest();
					String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
					int index = name == null ? -1 : BUNDLES.indexOf(name.split(";")[0].trim());
					if (index >= 0 && bundles[index] == null) {
						bundles[index] = host.getContext().installBundle("reference:" + new File(entry).toURI());
						byJar.put(new File(entry).toURI().getPath(), bundles[index]);
					}
				}
			}
			// the registry bundle makes its registry the default: drop one set without OSGi
			RegistryProviderFactory.releaseDefault();
			for (Bundle bundle : bundles)
				if (bundle != null)
					bundle.start(Bundle.START_TRANSIENT);
			registry = RegistryProviderFactory.getDefault();
		} else if (RegistryProviderFactory.getDefault() != registry) {
			RegistryProviderFactory.releaseDefault();
			RegistryProviderFactory.setDefault(registry);
		}
		return ResourcesPlugin.getWorkspace();
	}

	/** Makes a bundle folder with a manifest (and an optional activator) and installs it, once. */
	public static synchronized Bundle install(String symbolicName, String activator) throws Exception {
		start();
		return host.install(symbolicName, activator);
	}

	/** Tells FrameworkUtil which bundle a class belongs to: the one installed from its jar. */
	public static class Bundles implements FrameworkUtilHelper {

		@Override
		public Optional<Bundle> getBundle(Class<?> type) {
			CodeSource source = type.getProtectionDomain().getCodeSource();
			return Optional.ofNullable(source == null ? null : byJar.get(source.getLocation().getPath()));
		}
	}
}
