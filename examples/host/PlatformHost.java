package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.ConnectContent;
import org.osgi.framework.connect.ConnectFrameworkFactory;
import org.osgi.framework.connect.ConnectModule;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.connect.ModuleConnector;
import org.osgi.framework.launch.Framework;

/**
 * Plays the IDE's runtime: launches Equinox through OSGi Connect, so that the platform's bundles
 * on the class path (jobs, preferences, registry, runtime, resources, ...) and plug-ins made of
 * packages of the class path run for real, each with its classes from the application class
 * loader. Its workspace (instance area) is a new temporary folder.
 */
public class PlatformHost implements ModuleConnector, AutoCloseable {
	/** The bundles that run a workspace, in start order. */
	public static final String[] WORKSPACE = { "org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.core.jobs",
			"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype", "org.eclipse.core.runtime",
			"org.eclipse.core.resources" };
	private static volatile PlatformHost current;
	private final Map<String, Map<String, String>> headers = new HashMap<>();
	private final Map<String, String> resources = new HashMap<>();
	private final Map<String, Bundle> byJar = new HashMap<>();
	private final Map<String, Bundle> byPackage = new HashMap<>();
	private final Framework framework;
	private final IRegistryProvider previousRegistry;
	public final File area;

	/**
	 * Launches the framework. A default extension registry set before (by RegistryHost) steps
	 * aside for the platform's, and is the default again once this host is closed.
	 */
	public PlatformHost() throws Exception {
		previousRegistry = RegistryProviderFactory.getDefault();
		RegistryProviderFactory.releaseDefault();
		area = Files.createTempDirectory("platform").toFile();
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(area, "configuration").getPath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put("osgi.instance.area", new File(area, "workspace").getPath());
		framework = ServiceLoader.load(ConnectFrameworkFactory.class).iterator().next().newFramework(config, this);
		framework.start();
		current = this;
		Enumeration<URL> manifests = PlatformHost.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
		while (manifests.hasMoreElements()) {
			String url = manifests.nextElement().toString();
			if (!url.startsWith("jar:file:"))
				continue;
			String p = new File(new URI(url.substring(4, url.indexOf("!/")))).getAbsolutePath();
			try (JarFile j = new JarFile(p)) {
				Manifest m = j.getManifest();
				String name = m == null ? null : m.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
				if (name == null || name.split(";")[0].trim().equals("org.eclipse.osgi"))
					continue;
				Map<String, String> h = new HashMap<>();
				m.getMainAttributes().forEach((k, v) -> h.put(k.toString(), v.toString()));
				headers.put(p, h);
				try {
					byJar.put(p, getContext().installBundle(p));
				} catch (BundleException e) {
					// another copy of a bundle installed already
				}
			}
		}
	}

	/** Starts the named bundles, in order. */
	public void start(String... symbolicNames) throws BundleException {
		for (String n : symbolicNames)
			for (Bundle b : getContext().getBundles())
				if (n.equals(b.getSymbolicName()))
					b.start();
	}

	/**
	 * Installs and starts a plug-in whose classes are those of the given packages (and their
	 * subpackages) on the class path, and whose plugin.xml, if any, is the class path resource
	 * RESOURCES/plugin.xml.
	 */
	public Bundle plugin(String symbolicName, String activator, String resources, String... packages) throws BundleException {
		Map<String, String> h = new HashMap<>();
		h.put(Constants.BUNDLE_MANIFESTVERSION, "2");
		h.put(Constants.BUNDLE_SYMBOLICNAME, symbolicName + ";singleton:=true");
		h.put(Constants.BUNDLE_VERSION, "1.0.0");
		if (activator != null)
			h.put(Constants.BUNDLE_ACTIVATOR, activator);
		headers.put(symbolicName, h);
		this.resources.put(symbolicName, resources);
		Bundle b = getContext().installBundle(symbolicName);
		for (String p : packages)
			byPackage.put(p, b);
		b.start();
		return b;
	}

	public BundleContext getContext() {
		return framework.getBundleContext();
	}

	@Override
	public void close() throws Exception {
		framework.stop();
		framework.waitForStop(20000);
		current = null;
		RegistryProviderFactory.releaseDefault();
		if (previousRegistry != null)
			RegistryProviderFactory.setDefault(previousRegistry);
	}

	@Override
	public void initialize(File storage, Map<String, String> configuration) {
	}

	@Override
	public Optional<BundleActivator> newBundleActivator() {
		return Optional.empty();
	}

	@Override
	public Optional<ConnectModule> connect(String location) {
		Map<String, String> h = headers.get(location);
		return h == null ? Optional.empty() : Optional.of(() -> new Content(h, location, resources.get(location)));
	}

	/** A bundle's manifest and entries: those of its jar, or the class path resources of a plug-in. */
	private static class Content implements ConnectContent {
		private final Map<String, String> headers;
		private final String jar;
		private final String resources;
		private JarFile file;

		Content(Map<String, String> headers, String location, String resources) {
			this.headers = headers;
			this.jar = location.endsWith(".jar") ? location : null;
			this.resources = resources;
		}

		public Optional<Map<String, String>> getHeaders() {
			return Optional.of(headers);
		}

		public Iterable<String> getEntries() {
			List<String> names = new ArrayList<>();
			if (file != null)
				file.stream().forEach(e -> names.add(e.getName()));
			else if (resources != null && getEntry("plugin.xml").isPresent())
				names.add("plugin.xml");
			return names;
		}

		public Optional<ConnectEntry> getEntry(String path) {
			if (file != null) {
				JarEntry e = file.getJarEntry(path);
				return e == null ? Optional.empty() : Optional.of(entry(path, e.getSize(), e.getTime(), () -> file.getInputStream(e)));
			}
			URL url = resources == null ? null : PlatformHost.class.getClassLoader().getResource(resources + "/" + path);
			return url == null ? Optional.empty() : Optional.of(entry(path, -1, 0, url::openStream));
		}

		public Optional<ClassLoader> getClassLoader() {
			return Optional.of(PlatformHost.class.getClassLoader());
		}

		public void open() throws IOException {
			if (jar != null && file == null)
				file = new JarFile(jar);
		}

		public void close() throws IOException {
			if (file != null)
				file.close();
			file = null;
		}
	}

	private interface Opener {
		InputStream open() throws IOException;
	}

	private static ConnectContent.ConnectEntry entry(String name, long size, long time, Opener opener) {
		return new ConnectContent.ConnectEntry() {
			public String getName() {
				return name;
			}

			public long getContentLength() {
				return size;
			}

			public long getLastModified() {
				return time;
			}

			public InputStream getInputStream() throws IOException {
				return opener.open();
			}
		};
	}

	/** Tells the framework which bundle a class of the class path belongs to. */
	public static class Helper implements FrameworkUtilHelper {
		@Override
		public Optional<Bundle> getBundle(Class<?> c) {
			PlatformHost host = current;
			if (host == null || c.getProtectionDomain().getCodeSource() == null)
				return Optional.empty();
			String pkg = c.getPackageName();
			for (Map.Entry<String, Bundle> e : host.byPackage.entrySet())
				if (pkg.equals(e.getKey()) || pkg.startsWith(e.getKey() + "."))
					return Optional.of(e.getValue());
			try {
				return Optional.ofNullable(host.byJar.get(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getAbsolutePath()));
			} catch (Exception e) {
				return Optional.empty();
			}
		}
	}
}
