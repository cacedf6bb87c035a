package com.ibm.etools.portlet.wizard.ext;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

/**
 * Reads and sets portlet wizard properties on a data model that may lack them: a property the
 * model does not have reads as null (false) and is not set.
 */
public class PortletDataModelUtil {
	/**
	 * Property names as the data model registers them; a model without one reads as null.
	 */
	public static final String PROJECT_NAME = "IArtifactEditOperationDataModelProperties.PROJECT_NAME";
	public static final String EAR_PROJECT_NAME = "IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME";
	public static final String RUNTIME = "IFacetProjectCreationDataModelProperties.FACET_RUNTIME";

	public static String getStringProperty(IDataModel model, String property) {
		return model.isProperty(property) ? model.getStringProperty(property) : null;
	}

	public static boolean getBooleanProperty(IDataModel model, String property) {
		// False both when the property is absent and when it is false.
		return model.isProperty(property) && model.getBooleanProperty(property);
	}

	public static void setIntProperty(IDataModel model, String property, int value) {
		if (model.isProperty(property))
			model.setIntProperty(property, value);
	}

	/** The project the portlet is made in, or null. */
	public static IProject getTargetProject(IDataModel model) {
		String name = getStringProperty(model, PROJECT_NAME);
		// An empty name counts as no project. A name yields a handle whether or not that project
		// exists.
		return name == null || name.length() == 0 ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	public static String getTargetEARProject(IDataModel model) {
		return getStringProperty(model, EAR_PROJECT_NAME);
	}

	public static IRuntime getTargetRuntime(IDataModel model) {
		return model.isProperty(RUNTIME) ? (IRuntime) model.getProperty(RUNTIME) : null;
	}
}
