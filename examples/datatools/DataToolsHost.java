package datatools;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.modelbase.dbdefinition.DatabaseDefinitionPackage;
import org.eclipse.datatools.modelbase.sql.query.SQLQueryModelPackage;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;

import host.PlatformHost;
import host.RegistryHost;

/**
 * Plays the IDE's part for the data-model tools: the EMF packages that the platform would
 * register and the extension registry, without OSGi (RegistryHost) with the platform's resource
 * plug-ins, the Data Tools core points, the Derby stand-ins and the data tools UI points, or with
 * the workspace of the shared IDE host (PlatformHost), which holds all of them.
 */
public class DataToolsHost {
	/** Installs the registry unless it is the platform's already (another host may have replaced it). */
	public static synchronized void start() throws Exception {
		SQLSchemaPackage.eINSTANCE.getName();
		DatabaseDefinitionPackage.eINSTANCE.getName();
		SQLQueryModelPackage.eINSTANCE.getName();
		if (Platform.getExtensionRegistry() != null
				&& Platform.getExtensionRegistry().getExtensionPoint("com.ibm.datatools.core.ui", "synchronization") != null)
			return;
		RegistryHost.install("org.eclipse.core.runtime", "org.eclipse.core.runtime-!/plugin.xml", "org.eclipse.core.jobs",
				"org.eclipse.core.jobs-!/plugin.xml", "org.eclipse.equinox.preferences", "org.eclipse.equinox.preferences-!/plugin.xml",
				"org.eclipse.core.contenttype", "org.eclipse.core.contenttype-!/plugin.xml", "org.eclipse.core.expressions",
				"org.eclipse.core.expressions-!/plugin.xml", "org.eclipse.core.filesystem", "org.eclipse.core.filesystem-!/plugin.xml",
				"org.eclipse.core.resources", "org.eclipse.core.resources-!/plugin.xml",
				"org.eclipse.datatools.connectivity", "org.eclipse.datatools.connectivity-!/plugin.xml",
				"org.eclipse.datatools.connectivity.sqm.core", "org.eclipse.datatools.connectivity.sqm.core-!/plugin.xml",
				"com.ibm.datatools.standin", "com/ibm/datatools/standin/plugin.xml",
				"com.ibm.datatools.core.ui", "com/ibm/datatools/core/ui/plugin.xml");
	}

	/** An open data design project of the IDE host's workspace (made when missing). */
	public static IProject designProject(String name) throws Exception {
		// the Data Tools connection profiles keep their state in the host's folder
		System.setProperty("org.eclipse.datatools_workspacepath", PlatformHost.get().area.getAbsolutePath());
		start();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (!project.exists()) {
			IProjectDescription description = project.getWorkspace().newProjectDescription(name);
			description.setNatureIds(new String[] { "com.ibm.datatools.core.ui.DatabaseDesignNature" });
			project.create(description, null);
		}
		project.open(null);
		return project;
	}
}
