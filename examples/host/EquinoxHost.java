package host;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

/**
 * Plays the OSGi host for the plug-in activators: launches a real Equinox framework whose bundles
 * load their classes from the application class path (boot delegation), installs a plug-in bundle
 * made from a folder and starts it.
 */
public class EquinoxHost implements AutoCloseable {

	private final Framework framework;
	private final File area;

	public EquinoxHost() throws IOException, BundleException {
		this(new HashMap<String, String>());
	}

	/** Launches the framework with further configuration entries (e.g. osgi.instance.area). */
	public EquinoxHost(Map<String, String> more) throws IOException, BundleException {
		area = Files.createTempDirectory("equinox").toFile();
		Map<String, String> config = new HashMap<String, String>(more);
		config.put("org.osgi.framework.storage", new File(area, "storage").getAbsolutePath());
		// The storage folder is wiped when the framework first initialises, so no bundle state
		// from an earlier launch is reused.
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		// Every class is looked up in the parent loader first, so the plug-in classes come from
		// the class path, since the bundle folders hold only a manifest.
		config.put("org.osgi.framework.bootdelegation", "*");
		config.put("osgi.parentClassloader", "app");
		// Takes the first FrameworkFactory on the class path; with none, next() throws
		// NoSuchElementException.
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
	}

	public BundleContext getContext() {
		return framework.getBundleContext();
	}

	/** Makes a bundle folder with a manifest (and an optional activator) and installs it. */
	public Bundle install(String symbolicName, String activator) throws IOException, BundleException {
		File root = new File(area, symbolicName);
		File manifest = new File(root, "META-INF/MANIFEST.MF");
		manifest.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(manifest, "UTF-8")) {
			// Every header line ends in CRLF, including the last one, because a manifest line
			// without a terminating line break is not read.
			out.print("Manifest-Version: 1.0\r\nBundle-ManifestVersion: 2\r\nBundle-SymbolicName: " + symbolicName + "\r\n");
			if (activator != null)
				out.print("Bundle-Activator: " + activator + "\r\n");
		}
		// "reference:" makes the framework read the folder where it lies instead of copying it
		// into storage.
		return getContext().installBundle("reference:" + root.toURI());
	}

	@Override
	public void close() throws Exception {
		framework.stop();
		// Waits at most 10 seconds for the framework to stop.
		framework.waitForStop(10000);
	}

	/** Starts the emitter plug-ins and the dictionaries plug-in, and prints what they did. */
	public static void main(String[] args) throws Exception {
		try (EquinoxHost host = new EquinoxHost()) {
			for (Class<?> activator : new Class<?>[] { com.ibm.ast.ws.jaxws.emitter.jdk6.plugin.JaxWSEmitterPlugin.class,
					com.ibm.ast.ws.jaxws.emitter.jdk6.jws22.plugin.JaxWSEmitterPlugin.class }) {
				Bundle emitter = host.install((String) activator.getField("PLUGIN_ID").get(null), activator.getName());
				emitter.start();
				for (ServiceReference<?> ref : host.getContext().getServiceReferences(EventHandler.class.getName(), null))
					System.out.println("event handler for " + ref.getProperty(EventConstants.EVENT_TOPIC) + " from "
							+ ref.getBundle().getSymbolicName());
				emitter.stop();
				// Shows whether stopping the bundle cleared the activator's shared instance.
				System.out.println("after stop, shared instance: " + activator.getMethod("getInstance").invoke(null));
			}
			Bundle dictionaries = host.install("com.ibm.etools.spellcheck.dictionaries",
					com.ibm.etools.spellcheck.dictionaries.DictionariesPlugin.class.getName());
			try {
				dictionaries.start();
				System.out.println("dictionaries started");
			} catch (BundleException e) {
				// An exception thrown by the activator reaches here as the cause of the
				// BundleException.
				System.out.println("dictionaries not started: " + e.getCause());
			}
		}
	}
}
