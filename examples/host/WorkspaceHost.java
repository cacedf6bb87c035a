package host;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.wiring.BundleRevision;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Plays the IDE for plug-ins that use the workspace, the launch manager or the Java model: runs an
 * EquinoxHost with every bundle of the class path installed, and starts the given bundles (with
 * those they need) on a workspace in a new folder, as the IDE would. The bundles' classes come
 * from the class path; Bundles tells the framework which bundle each belongs to. One runs at a
 * time; close stops it and gives the extension registry that was the default before back.
 */
public class WorkspaceHost implements AutoCloseable {

	private static final Map<String, Bundle> byLocation = Collections.synchronizedMap(new HashMap<String, Bundle>());
	private final EquinoxHost host;
	private final IRegistryProvider previous = RegistryProviderFactory.getDefault();
	private final Set<Bundle> started = new HashSet<Bundle>();

	public WorkspaceHost(String... bundles) throws Exception {
		RegistryProviderFactory.releaseDefault();
		host = new EquinoxHost(Collections.singletonMap("osgi.instance.area",
				Files.createTempDirectory("workspace").toUri().toString()));
		Map<String, Bundle> byName = new HashMap<String, Bundle>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!entry.endsWith(".jar"))
				continue;
			String location = "reference:" + new File(entry).toURI();
			try (JarFile jar = new JarFile(entry)) {
				Manifest manifest = jar.getManifest();
				String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
				if (name == null || name.split(";")[0].trim().equals("org.eclipse.osgi"))
					continue;
				Bundle bundle = host.getContext().installBundle(location);
				byLocation.put(location, bundle);
				byName.putIfAbsent(bundle.getSymbolicName(), bundle);
			} catch (BundleException e) {
				// a second copy of a bundle already installed
			}
		}
		// declarative services first: some platform services are components
		start(byName.get("org.apache.felix.scr"));
		for (String name : bundles)
			start(byName.get(name));
	}

	private void start(Bundle bundle) throws BundleException {
		if (bundle == null || bundle.getBundleId() == 0 || !started.add(bundle)
				|| (bundle.adapt(BundleRevision.class).getTypes() & BundleRevision.TYPE_FRAGMENT) != 0)
			return;
		if (bundle.getState() == Bundle.INSTALLED)
			host.getContext().getBundle(0).adapt(org.osgi.framework.wiring.FrameworkWiring.class).resolveBundles(Collections.singleton(bundle));
		BundleWiring wiring = bundle.adapt(BundleWiring.class);
		if (wiring == null)
			throw new BundleException("cannot resolve " + bundle);
		for (BundleWire wire : wiring.getRequiredWires(null))
			start(wire.getProvider().getBundle());
		bundle.start();
	}

	public BundleContext getContext() {
		return host.getContext();
	}

	/** Makes a bundle folder with a manifest (and an optional activator) and installs it. */
	public Bundle install(String symbolicName, String activator) throws Exception {
		return host.install(symbolicName, activator);
	}

	@Override
	public void close() throws Exception {
		try {
			host.close();
		} finally {
			byLocation.clear();
			if (previous != null && RegistryProviderFactory.getDefault() == null)
				RegistryProviderFactory.setDefault(previous);
		}
	}

	/** Finds the bundle of a class loaded from the class path, while a host runs. */
	public static class Bundles implements FrameworkUtilHelper {

		@Override
		public Optional<Bundle> getBundle(Class<?> type) {
			try {
				return Optional.ofNullable(byLocation.get("reference:" + new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).toURI()));
			} catch (Exception e) {
				return Optional.empty();
			}
		}
	}
}
