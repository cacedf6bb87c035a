package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.osgi.container.Module;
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
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Plays the IDE's runtime, once per JVM: Equinox launched through OSGi Connect at the first call
 * of get() and kept while the JVM runs, on a workspace in a new temporary folder. As in the IDE,
 * every bundle jar of the class path and every plug-in of the project (a class path folder that
 * holds a plugin.xml, named by its path) is installed and resolved at once, so the extension
 * registry holds all their contributions; a jar whose requirements do not resolve here is taken
 * without them. Classes come from the application class loader; a bundle of lazy activation
 * starts when a class is loaded through it (by the extension registry, say). The workspace
 * bundles are started; callers start what else they need by name.
 */
public class PlatformHost implements ModuleConnector {
	/** The bundles that run a workspace, in start order. */
	public static final String[] WORKSPACE = { "org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.core.jobs",
			"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype", "org.eclipse.core.runtime",
			"org.eclipse.core.resources" };
	private static PlatformHost current;
	/**
	 * The provider the registry bundle set at launch, kept so later calls can restore it.
	 */
	private static IRegistryProvider registry;
	private final Map<String, Map<String, String>> headers = new ConcurrentHashMap<>();
	private final Map<String, File> folders = new ConcurrentHashMap<>();
	private final Map<String, Bundle> byJar = new ConcurrentHashMap<>();
	private final Map<String, Bundle> byPackage = new ConcurrentHashMap<>();
	private final Set<Bundle> triggered = ConcurrentHashMap.newKeySet();
	private final Framework framework;
	/** The host's folder: framework storage in configuration/, the workspace in workspace/. */
	public final File area;

	/**
	 * The host, launched at the first call with the workspace bundles started. Its extension
	 * registry becomes the default again at each call (a RegistryHost may have replaced it).
	 */
	public static synchronized PlatformHost get() throws Exception {
		if (current == null) {
			// the framework's threads keep the JVM alive: a failure of the thread that launches the host ends it
			Thread.currentThread().setUncaughtExceptionHandler((thread, failure) -> {
				failure.printStackTrace();
				System.exit(1);
			});
			// A provider left as default would stand in the way of the one the registry bundle
			// sets when it starts.
			RegistryProviderFactory.releaseDefault();
			current = new PlatformHost();
			current.start(WORKSPACE);
			registry = RegistryProviderFactory.getDefault();
		} else if (RegistryProviderFactory.getDefault() != registry) {
			// The saved provider can only be set once the replacing one is released.
			RegistryProviderFactory.releaseDefault();
			RegistryProviderFactory.setDefault(registry);
		}
		return current;
	}

	private PlatformHost() throws Exception {
		area = Files.createTempDirectory("platform").toFile();
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(area, "configuration").getPath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
		// Passing this host as ModuleConnector makes every install location go through connect(),
		// which serves the headers and entries kept here.
		framework = ServiceLoader.load(ConnectFrameworkFactory.class).iterator().next().newFramework(config, this);
		framework.start();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File f = new File(entry).getAbsoluteFile();
			if (f.isDirectory())
				try (Stream<Path> files = Files.walk(f.toPath())) {
					// A plugin.xml at the folder's root is skipped because its name would be
					// empty. A nested one is named by its relative path: com/x/p/plugin.xml gives
					// "com.x.p".
					for (Path p : files.filter(p -> p.endsWith("plugin.xml")).collect(Collectors.toList()))
						if (!p.getParent().equals(f.toPath()))
							install(f.toPath().relativize(p.getParent()).toString().replace(File.separatorChar, '.'), p.getParent().toFile(), null);
				}
			else if (entry.endsWith(".jar"))
				try (JarFile j = new JarFile(f)) {
					Manifest m = j.getManifest();
					String name = m == null ? null : m.getMainAttributes().getValue(Constants.BUNDLE_SYMBOLICNAME);
					// The split drops directives, as in "org.eclipse.osgi; singleton:=true". The
					// framework's own jar is skipped, since it runs as the system bundle.
					if (name == null || name.split(";")[0].trim().equals("org.eclipse.osgi"))
						continue;
					Map<String, String> h = new HashMap<>();
					m.getMainAttributes().forEach((k, v) -> h.put(k.toString(), v.toString()));
					// Keyed by the jar path, which is also the install location, so connect()
					// finds these headers.
					headers.put(f.getPath(), h);
					try {
						byJar.put(f.getPath(), getContext().installBundle(f.getPath()));
					} catch (BundleException e) {
						// another copy of a bundle installed already
					}
				}
		}
		FrameworkWiring wiring = framework.adapt(FrameworkWiring.class);
		// Everything is resolved together, so bundles can wire to each other whatever their class
		// path order.
		wiring.resolveBundles(null);
		// A bundle left unresolved loses its requirement headers and is updated. The update
		// rereads this same map through connect(), so it resolves without them. Fragments are left
		// alone.
		for (Bundle b : byJar.values())
			if (b.getState() == Bundle.INSTALLED && b.getHeaders().get(Constants.FRAGMENT_HOST) == null) {
				headers.get(b.getLocation()).keySet().removeAll(Arrays.asList(Constants.REQUIRE_BUNDLE, Constants.IMPORT_PACKAGE,
						Constants.REQUIRE_CAPABILITY, Constants.DYNAMICIMPORT_PACKAGE));
				b.update();
			}
		// Resolves the bundles updated above.
		wiring.resolveBundles(null);
	}

	private Bundle install(String symbolicName, File folder, String activator) throws BundleException {
		Map<String, String> h = new HashMap<>();
		h.put(Constants.BUNDLE_MANIFESTVERSION, "2");
		h.put(Constants.BUNDLE_SYMBOLICNAME, symbolicName + ";singleton:=true");
		h.put(Constants.BUNDLE_VERSION, "1.0.0");
		if (activator != null)
			h.put(Constants.BUNDLE_ACTIVATOR, activator);
		// The symbolic name doubles as the location, so connect() finds these headers and the
		// folder by it.
		headers.put(symbolicName, h);
		if (folder != null)
			folders.put(symbolicName, folder);
		return getContext().installBundle(symbolicName);
	}

	/** The installed bundle of that symbolic name, or null. */
	public Bundle bundle(String symbolicName) {
		for (Bundle b : getContext().getBundles())
			if (symbolicName.equals(b.getSymbolicName()))
				return b;
		return null;
	}

	/** Starts the named bundles, in order. */
	public PlatformHost start(String... symbolicNames) throws BundleException {
		for (String n : symbolicNames)
			Objects.requireNonNull(bundle(n), n).start();
		return this;
	}

	/**
	 * Starts a plug-in (installed first if it is none of the project's plug-ins found on the class
	 * path) whose classes are those of the given packages (and their subpackages) and whose entries
	 * are the files of FOLDER: a class path folder or a folder of the file system (null: none).
	 */
	public synchronized Bundle plugin(String symbolicName, String activator, String folder, String... packages) throws Exception {
		Bundle b = bundle(symbolicName);
		if (b == null)
			b = install(symbolicName, folder == null ? null : folder(folder), activator);
		else if (activator != null && !activator.equals(headers.get(symbolicName).put(Constants.BUNDLE_ACTIVATOR, activator)))
			b.update();
		// Lets Helper map classes of these packages, and their subpackages, to this bundle. A
		// later call for the same package replaces the mapping.
		for (String p : packages)
			byPackage.put(p, b);
		b.start();
		return b;
	}

	private static File folder(String folder) throws Exception {
		if (new File(folder).isAbsolute())
			return new File(folder);
		// A relative folder is looked up as a class path resource. When none is found the result
		// is null, and the plug-in has no entries.
		URL url = PlatformHost.class.getClassLoader().getResource(folder);
		return url == null ? null : new File(url.toURI());
	}

	public BundleContext getContext() {
		return framework.getBundleContext();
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
		// An empty result leaves the location to the framework. A new Content is made at each
		// call, so an update sees the current headers.
		return h == null ? Optional.empty() : Optional.of(() -> new Content(h, location, folders.get(location)));
	}

	/** A bundle's manifest and entries: those of its jar, or the files of its folder. */
	private class Content implements ConnectContent {
		private final Map<String, String> headers;
		private final String location;
		private final String jar;
		private final File folder;
		private JarFile file;

		Content(Map<String, String> headers, String location, File folder) {
			this.headers = headers;
			this.location = location;
			// Only a jar location is opened as a JarFile; the other locations serve entries from
			// the folder, if one is set.
			this.jar = location.endsWith(".jar") ? location : null;
			this.folder = folder;
		}

		public Optional<Map<String, String>> getHeaders() {
			return Optional.of(headers);
		}

		public Iterable<String> getEntries() throws IOException {
			// The jar is open only between open() and close().
			if (file != null)
				return file.stream().map(JarEntry::getName).collect(Collectors.toList());
			if (folder == null)
				return Collections.emptyList();
			try (Stream<Path> files = Files.walk(folder.toPath())) {
				// Files.walk yields the root first, and skip(1) drops it.
				return files.skip(1).map(p -> name(p.toFile())).collect(Collectors.toList());
			}
		}

		/**
		 * The entries of a folder are named from its root, "/..." (a directory's name ends with "/"):
		 * so the framework can take the whole folder or one of its directories out as files.
		 */
		private String name(File f) {
			// For a file a/b.txt under the folder this gives "/a/b.txt"; for directory a it gives
			// "/a/".
			String n = "/" + folder.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
			return f.isDirectory() && !n.endsWith("/") ? n + "/" : n;
		}

		public Optional<ConnectEntry> getEntry(String path) {
			if (file != null) {
				// The empty path asks for the bundle's root, given as directory "/" of unknown
				// length (-1).
				if (path.isEmpty())
					return Optional.of(entry("/", -1, 0, () -> null));
				JarEntry e = file.getJarEntry(path);
				return e == null ? Optional.empty() : Optional.of(entry(path, e.getSize(), e.getTime(), () -> file.getInputStream(e)));
			}
			File f = folder == null ? null : new File(folder, path);
			return f == null || !f.exists() ? Optional.empty()
					: Optional.of(entry(name(f), f.length(), f.lastModified(), () -> new FileInputStream(f)));
		}

		/**
		 * The application class loader, through which a class loaded by the bundle (e.g. for the
		 * extension registry) starts the bundle if its activation is lazy, as in the IDE.
		 */
		public Optional<ClassLoader> getClassLoader() {
			// Every class is delegated to the application class loader. This loader only adds the
			// lazy start.
			return Optional.of(new ClassLoader(PlatformHost.class.getClassLoader()) {
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					Class<?> c = super.loadClass(name, resolve);
					Bundle b = getContext().getBundle(location);
					// triggered.add lets each bundle be started this way once at most, even if
					// that start fails. START_TRANSIENT keeps the start from being recorded as
					// persistent.
					if (b != null && b.adapt(Module.class).getState() == Module.State.LAZY_STARTING && triggered.add(b))
						try {
							b.start(Bundle.START_TRANSIENT);
						} catch (BundleException e) {
							System.err.println("lazy activation of " + b.getSymbolicName() + " failed: " + e.getMessage());
						}
					return c;
				}
			});
		}

		public void open() throws IOException {
			if (jar != null && file == null)
				file = new JarFile(jar);
		}

		public void close() throws IOException {
			if (file != null)
				file.close();
			// Cleared so that the next open() opens the jar again.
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
			// Classes without a code source, such as the JDK's, belong to no bundle.
			if (host == null || c.getProtectionDomain().getCodeSource() == null)
				return Optional.empty();
			String pkg = c.getPackageName();
			for (Map.Entry<String, Bundle> e : host.byPackage.entrySet())
				if (pkg.equals(e.getKey()) || pkg.startsWith(e.getKey() + "."))
					return Optional.of(e.getValue());
			try {
				// Otherwise the bundle is found by the jar the class was loaded from, which is the
				// key used in byJar.
				return Optional.ofNullable(host.byJar.get(new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()));
			} catch (Exception e) {
				return Optional.empty();
			}
		}
	}
}
