package org.eclipse.jst.j2ee.internal.deployables;

import org.eclipse.core.resources.IProject;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.model.ModuleDelegate;
import org.eclipse.wst.server.core.util.ProjectModuleFactoryDelegate;

/**
 * Stand-in for the IDE's J2EE module factory (its component model does not run here), contributed
 * to the server core by the plugin.xml beside it: a project is an enterprise application module
 * (jst.ear) when it holds META-INF/application.xml, a connector module (jst.connector) when it holds
 * connectorModule/META-INF/ra.xml, a web module (jst.web) when it holds WebContent/WEB-INF/web.xml.
 * Its modules have no delegates.
 */
public class J2EEDeployableFactory extends ProjectModuleFactoryDelegate {
	/**
	 * Fixed module versions; the IDE's factory takes them from the installed facets.
	 */
	private static final String[][] TYPES = { { "META-INF/application.xml", "jst.ear", "5.0" }, { "connectorModule/META-INF/ra.xml", "jst.connector", "1.5" },
			{ "WebContent/WEB-INF/web.xml", "jst.web", "2.5" } };

	@Override
	protected IModule createModule(IProject project) {
		for (String[] t : TYPES)
			if (project.getFile(t[0]).exists())
				return createModule(project.getName(), project.getName(), t[1], t[2], project);
		return null;
	}

	@Override
	public ModuleDelegate getModuleDelegate(IModule module) {
		return null;
	}
}
