package webtools;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.file.Files;
import java.security.CodeSource;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.eclipse.core.internal.content.ContentTypeManager;
import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.content.IContentTypeManager;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;

import host.EquinoxHost;

/**
 * Plays the IDE's headless part for the web-project tools: an Equinox framework (through
 * EquinoxHost) whose platform plug-ins (runtime, resources, faceted projects, Java model, web
 * tools) are made from the jars on the class path, each with its plugin.xml, data files and activator, a
 * workspace in a folder, and the project's own plug-ins made from their resource folders.
 */
public class WorkspaceHost implements AutoCloseable {

	/** The bundle made for each jar or folder on the class path, by its location. */
	static final Map<String, Bundle> BY_SOURCE = new ConcurrentHashMap<String, Bundle>();

	/**
	 * Tells the framework which bundle a class belongs to: the one made from the class path entry
	 * that the class was loaded from (registered in META-INF/services).
	 */
	public static class BundleFinder implements FrameworkUtilHelper {
		@Override
		public Optional<Bundle> getBundle(Class<?> c) {
			CodeSource source = c.getProtectionDomain().getCodeSource();
			return Optional.ofNullable(source == null ? null : BY_SOURCE.get(source.getLocation().getPath()));
		}
	}

	/** The platform plug-ins, in the order they are started. */
	static final String[] PLATFORM = { "org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.eclipse.core.jobs", "org.eclipse.core.contenttype",
			"org.eclipse.equinox.app", "org.eclipse.core.runtime", "org.eclipse.core.filesystem",
			"org.eclipse.core.expressions", "org.eclipse.core.resources", "org.eclipse.text",
			"org.eclipse.jdt.core", "org.eclipse.emf.common", "org.eclipse.emf.ecore", "org.eclipse.emf.ecore.xmi",
			"org.eclipse.wst.common.project.facet.core", "org.eclipse.wst.common.frameworks",
			"org.eclipse.jem.util", "org.eclipse.wst.common.emf", "org.eclipse.wst.common.emfworkbench.integration",
			"org.eclipse.wst.common.modulecore", "org.eclipse.jst.j2ee.core", "org.eclipse.core.filebuffers",
			"org.eclipse.wst.common.uriresolver", "org.eclipse.wst.sse.core",
			"org.eclipse.wst.xml.core" };

	private final EquinoxHost host;
	private final File bundles;
	/** The registry provider set before (e.g. by RegistryHost), given back on close. */
	private final IRegistryProvider previous = RegistryProviderFactory.getDefault();

	/**
	 * Starts the platform on a workspace folder, then the project's plug-ins, each a pair of
	 * symbolic name and resource folder (holding its plugin.xml and files; its activator, if any,
	 * follows the folder after a '='), e.g. "com.ibm.etools.webtools.customtag.lib",
	 * "com/ibm/etools/webtools/customtag/lib=com.ibm...TaglibFeaturePlugin".
	 */
	public WorkspaceHost(File workspace, String... plugins) throws Exception {
		RegistryProviderFactory.releaseDefault();
		Map<String, String> config = new HashMap<String, String>();
		config.put("osgi.instance.area", workspace.getAbsoluteFile().toURI().toString());
		host = new EquinoxHost(config);
		bundles = Files.createTempDirectory("plugins").toFile();
		Map<String, File> jars = new HashMap<String, File>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!entry.endsWith(".jar"))
				continue;
			try (JarFile jar = new JarFile(entry)) {
				Manifest mf = jar.getManifest();
				String name = mf == null ? null : mf.getMainAttributes().getValue("Bundle-SymbolicName");
				if (name != null)
					jars.putIfAbsent(name.split(";")[0].trim(), new File(entry));
			}
		}
		for (String name : PLATFORM) {
			File jar = jars.get(name);
			try (JarFile j = new JarFile(jar)) {
				// modulecore's activator asks for the pre-3.0 plug-in registry, which the platform no
				// longer has; its components come from its componentimpl extension point instead
				File dir = folder(name, name.endsWith("modulecore") ? null
						: j.getManifest().getMainAttributes().getValue("Bundle-Activator"));
				for (JarEntry entry : Collections.list(j.entries()))
					if (!entry.isDirectory() && !entry.getName().endsWith(".class") && !entry.getName().startsWith("META-INF"))
						try (InputStream in = j.getInputStream(entry)) {
							Path to = dir.toPath().resolve(entry.getName());
							Files.createDirectories(to.getParent());
							Files.copy(in, to);
						}
				start(dir, jar.toURI().getPath());
			}
			if (name.equals("org.eclipse.equinox.registry")) {
				// plays the declarative-services runtime for the content type manager
				ContentTypeManager types = new ContentTypeManager();
				types.addRegistryChangeListener(RegistryFactory.getRegistry());
				host.getContext().registerService(IContentTypeManager.class, types, null);
			}
		}
		for (int i = 0; i < plugins.length; i += 2) {
			String[] folderAndActivator = plugins[i + 1].split("=");
			File dir = folder(plugins[i], folderAndActivator.length > 1 ? folderAndActivator[1] : null);
			URL url = WorkspaceHost.class.getClassLoader().getResource(folderAndActivator[0] + "/plugin.xml");
			Path from = Paths.get(url.toURI()).getParent();
			try (Stream<Path> files = Files.walk(from)) {
				for (Path p : (Iterable<Path>) files::iterator)
					if (Files.isRegularFile(p) && !p.toString().endsWith(".class")) {
						Path to = dir.toPath().resolve(from.relativize(p).toString());
						Files.createDirectories(to.getParent());
						Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
					}
			}
			start(dir, null);
		}
	}

	private File folder(String name, String activator) throws Exception {
		File dir = new File(bundles, name);
		new File(dir, "META-INF").mkdirs();
		try (PrintWriter out = new PrintWriter(new File(dir, "META-INF/MANIFEST.MF"), "UTF-8")) {
			out.print("Manifest-Version: 1.0\r\nBundle-ManifestVersion: 2\r\nBundle-SymbolicName: " + name
					+ ";singleton:=true\r\nBundle-Version: 1.0.0\r\n");
			if (activator != null)
				out.print("Bundle-Activator: " + activator + "\r\n");
		}
		return dir;
	}

	private void start(File dir, String source) throws Exception {
		Bundle bundle = host.getContext().installBundle("reference:" + dir.toURI());
		if (source != null)
			BY_SOURCE.put(source, bundle);
		bundle.start();
	}

	public IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	@Override
	public void close() throws Exception {
		BY_SOURCE.clear();
		host.close();
		if (previous != null)
			RegistryProviderFactory.setDefault(previous);
	}
}
