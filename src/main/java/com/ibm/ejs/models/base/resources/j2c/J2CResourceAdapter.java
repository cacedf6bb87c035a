/*
 * Declares the model view of a resource adapter as a resource provider. It has a single-valued
 * archive path, thread pool alias and connector descriptor, plus live lists of template
 * properties, administered objects and activation specs.
 */
package com.ibm.ejs.models.base.resources.j2c;

import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.jca.Connector;

public interface J2CResourceAdapter extends J2EEResourceProvider {
	String getArchivePath();
	void setArchivePath(String value);
	String getThreadPoolAlias();
	void setThreadPoolAlias(String value);
	Connector getDeploymentDescriptor();
	void setDeploymentDescriptor(Connector value);
	EList getConnectionDefTemplateProps();
	EList getActivationSpecTemplateProps();
	EList getAdminObjectTemplateProps();
	EList getJ2cAdminObjects();

	EList getJ2cActivationSpec();
}
