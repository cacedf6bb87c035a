package datatools;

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

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.wiring.FrameworkWiring;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Plays the IDE's workspace for the data-model wizards: a real Equinox framework whose platform
 * bundles (runtime, jobs, preferences, file system, resources) take their classes from the class
 * path and read the extension registry of DataToolsHost; started once per JVM.
 */
public class WorkspaceHost {
	static final List<String> BUNDLES = Arrays.asList("org.eclipse.equinox.common", "org.eclipse.equinox.registry",
			"org.eclipse.equinox.preferences", "org.osgi.service.prefs", "org.eclipse.core.jobs", "org.eclipse.core.contenttype",
			"org.eclipse.equinox.app", "org.eclipse.core.runtime", "org.eclipse.core.expressions", "org.eclipse.core.filesystem",
			"org.eclipse.core.resources", "com.sun.jna", "com.sun.jna.platform", "org.apache.felix.scr", "org.osgi.util.promise",
			"org.osgi.util.function", "org.osgi.service.component");
	static final List<String> STARTED = Arrays.asList("org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.equinox.preferences",
			"org.eclipse.core.jobs", "org.eclipse.core.contenttype", "org.eclipse.core.runtime", "org.eclipse.core.resources", "com.sun.jna", "com.sun.jna.platform", "org.apache.felix.scr", "org.osgi.util.promise",
			"org.osgi.util.function", "org.osgi.service.component");
	private static Framework framework;
	private static final Map<String, Bundle> byJar = new HashMap<String, Bundle>();

	/** Tells FrameworkUtil which bundle a class of the class path belongs to: the one made from its jar. */
	public static class Bundles implements FrameworkUtilHelper {
		public Optional<Bundle> getBundle(Class<?> type) {
			CodeSource source = type.getProtectionDomain().getCodeSource();
			return Optional.ofNullable(source == null ? null : byJar.get(source.getLocation().getPath()));
		}
	}

	public static synchronized IWorkspace start() throws Exception {
		DataToolsHost.start();
		if (framework != null)
			return ResourcesPlugin.getWorkspace();
		File area = Files.createTempDirectory("datatools-ws").toFile();
		Map<String, String> config = new HashMap<String, String>();
		config.put("org.osgi.framework.storage", new File(area, "storage").getAbsolutePath());
		config.put("org.osgi.framework.storage.clean", "onFirstInit");
		config.put("org.osgi.framework.bootdelegation", "*");
		config.put("osgi.parentClassloader", "app");
		config.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
		// the Data Tools connection profiles keep their state in the workspace area
		System.setProperty("org.eclipse.datatools_workspacepath", area.getAbsolutePath());
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		framework.getBundleContext().registerService(IExtensionRegistry.class, Platform.getExtensionRegistry(), null);
		Map<String, Bundle> installed = new HashMap<String, Bundle>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (entry.endsWith(".jar"))
				try (JarFile jar = new JarFile(entry)) {
					String name = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
					name = name == null ? null : name.split(";")[0].trim();
					if (BUNDLES.contains(name) || "org.eclipse.datatools.connectivity.apache.derby.dbdefinition".equals(name))
					{
						Bundle bundle = framework.getBundleContext().installBundle("reference:" + new File(entry).toURI());
						installed.put(name, bundle);
						byJar.put(new File(entry).toURI().getPath(), bundle);
					}
				}
		framework.adapt(FrameworkWiring.class).resolveBundles(null);
		for (String name : STARTED)
			installed.get(name).start(Bundle.START_TRANSIENT);
		return ResourcesPlugin.getWorkspace();
	}

	/** An open data design project of the workspace (made when missing). */
	public static IProject designProject(String name) throws Exception {
		IProject project = start().getRoot().getProject(name);
		if (!project.exists()) {
			IProjectDescription description = project.getWorkspace().newProjectDescription(name);
			description.setNatureIds(new String[] { "com.ibm.datatools.core.ui.DatabaseDesignNature" });
			project.create(description, null);
		}
		project.open(null);
		return project;
	}

	/** Stops the framework (its threads would keep the program running). */
	public static synchronized void stop() throws Exception {
		if (framework != null) {
			ResourcesPlugin.getWorkspace().save(true, null);
			framework.stop();
			framework.waitForStop(10000);
			framework = null;
		}
	}
}
