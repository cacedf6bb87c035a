/*
 * Model object holding a template for a connection definition: a non-containment reference to the
 * JCA connection definition and a contained list of resource properties. Both are reached
 * reflectively through J2cPackage feature getters.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.ConnectionDefTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;

public class ConnectionDefTemplatePropsImpl extends EObjectImpl implements ConnectionDefTemplateProps {
	protected ConnectionDefTemplatePropsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.CONNECTION_DEF_TEMPLATE_PROPS;
	}

	@Override
	protected int eStaticFeatureCount() {
		// No static features, so all values live in the dynamic settings.
		return 0;
	}

	public ConnectionDefinition getConnectionDefinition() {
		// The reference resolves proxies, so a definition held in another resource is resolved
		// here on first read.
		return (ConnectionDefinition) eGet(J2cPackage.eINSTANCE.getConnectionDefTemplateProps_ConnectionDefinition(), true);
	}

	public void setConnectionDefinition(ConnectionDefinition newConnectionDefinition) {
		eSet(J2cPackage.eINSTANCE.getConnectionDefTemplateProps_ConnectionDefinition(), newConnectionDefinition);
	}

	public EList getResourceProperties() {
		// Live contained list; callers change it in place.
		return (EList) eGet(J2cPackage.eINSTANCE.getConnectionDefTemplateProps_ResourceProperties(), true);
	}
}
