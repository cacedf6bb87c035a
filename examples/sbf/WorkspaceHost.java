package sbf;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.security.CodeSource;
import java.util.ServiceLoader;
import java.util.jar.JarFile;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Plays the IDE's part for the session-bean facade plug-in: starts a headless Eclipse workspace
 * (resources, file buffers, Java model) in a real Equinox framework whose bundles take their
 * classes from the application class path, once per JVM.
 */
public class WorkspaceHost {

	static final List<String> BUNDLES = Arrays.asList("org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.osgi.service.prefs", "org.osgi.service.component", "org.osgi.util.function", "org.osgi.util.promise",
			"org.apache.felix.scr", "org.eclipse.core.jobs",
			"org.eclipse.core.contenttype", "org.eclipse.equinox.app", "org.eclipse.core.runtime",
			"org.eclipse.core.expressions", "com.sun.jna", "com.sun.jna.platform", "org.eclipse.core.filesystem", "org.eclipse.core.resources",
			"org.eclipse.core.commands", "org.eclipse.text", "org.eclipse.core.filebuffers", "org.eclipse.jdt.core.compiler.batch",
			"org.eclipse.jdt.core");
	private static Framework framework;
	private static final Map<String, Bundle> byJar = new HashMap<String, Bundle>();

	/** Tells FrameworkUtil which bundle a class belongs to: the one installed from its jar. */
	public static class Bundles implements FrameworkUtilHelper {
		public Optional<Bundle> getBundle(Class<?> type) {
			CodeSource source = type.getProtectionDomain().getCodeSource();
			return Optional.ofNullable(source == null ? null : byJar.get(source.getLocation().getPath()));
		}
	}

	public static synchronized IWorkspace start() throws Exception {
		if (framework == null) {
			File area = Files.createTempDirectory("sbf-ws").toFile();
			Map<String, String> config = new HashMap<String, String>();
			config.put("org.osgi.framework.storage", new File(area, "storage").getAbsolutePath());
			config.put("org.osgi.framework.storage.clean", "onFirstInit");
			config.put("org.osgi.framework.bootdelegation", "*");
			config.put("osgi.parentClassloader", "app");
			config.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
			framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
			framework.start();
			Map<String, Bundle> installed = new HashMap<String, Bundle>();
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				if (!entry.endsWith(".jar"))
					continue;
				try (JarFile jar = new JarFile(entry)) {
					String name = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
					if (name != null && BUNDLES.contains(name.split(";")[0].trim()))
						{
						Bundle bundle = framework.getBundleContext().installBundle("reference:file:" + entry);
						installed.put(name.split(";")[0].trim(), bundle);
						byJar.put(new File(entry).toURI().getPath(), bundle);
					}
				}
			}
			// the registry bundle makes the OSGi registry the default one: drop one set without OSGi (RegistryHost)
			org.eclipse.core.internal.registry.RegistryProviderFactory.releaseDefault();
			for (String name : BUNDLES)
				if (installed.containsKey(name))
					installed.get(name).start(Bundle.START_TRANSIENT);
		}
		return ResourcesPlugin.getWorkspace();
	}

	public static void main(String[] args) throws Exception {
		IWorkspace ws = start();
		System.out.println(ws.getRoot().getLocation());
		org.eclipse.core.resources.IProject p = ws.getRoot().getProject("demo");
		p.create(null);
		p.open(null);
		System.out.println(p.getLocation() + " " + p.exists());
	}
}
