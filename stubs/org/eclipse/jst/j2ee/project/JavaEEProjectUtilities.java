package org.eclipse.jst.j2ee.project;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Stand-in for the Java EE project utilities of the IDE (not served): a component is a connector
 * (JCA) component when its project (named like it) holds a connector deployment descriptor,
 * connectorModule/META-INF/ra.xml.
 */
public class JavaEEProjectUtilities {
	public static boolean isJCAComponent(IVirtualComponent component) {
		// The IDE checks the connector facet.
		return ResourcesPlugin.getWorkspace().getRoot().getProject(component.getName()).getFile("connectorModule/META-INF/ra.xml").exists();
	}
}
