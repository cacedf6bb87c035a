package com.ibm.datatools.core.internal.ui.services;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;

/**
 * The default model folder of a project: the project setting defaultModelPath of the data tools
 * UI, a folder path inside the project.
 */
public class DataModelPathHelper {
	public static final DataModelPathHelper INSTANCE = new DataModelPathHelper();

	private static String setting(IProject project) {
		// A closed or missing project has no settings, so it counts as having no default path.
		return project.isAccessible() ? new ProjectScope(project).getNode("com.ibm.datatools.core.ui").get("defaultModelPath", null) : null;
	}

	public boolean defaultPathProvided(IProject project) {
		return setting(project) != null;
	}

	public String getDefaultPath(IProject project, String databaseType, String databaseVersion, String projectName) {
		// With project "Sales" and the setting "models", gives "Sales/models".
		return projectName + "/" + setting(project);
	}
}
