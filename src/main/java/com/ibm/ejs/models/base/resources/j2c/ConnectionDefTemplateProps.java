/*
 * EMF model interface pairing a JCA ConnectionDefinition with a list of resource properties,
 * edited through the returned EList.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;

public interface ConnectionDefTemplateProps extends EObject {
	ConnectionDefinition getConnectionDefinition();
	void setConnectionDefinition(ConnectionDefinition value);
	EList getResourceProperties();
}
