/*
 * Model object for a resource adapter: a resource provider with an archive path, a thread pool
 * alias, a contained connector deployment descriptor and five contained lists of templates,
 * administered objects and activation specs. Every accessor asks J2cPackage.eINSTANCE for the
 * feature, which J2cPackageImpl returns by position in this class's own feature list, and then
 * calls the reflective eGet or eSet.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceProviderImpl;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jst.j2ee.jca.Connector;

public class J2CResourceAdapterImpl extends J2EEResourceProviderImpl implements J2CResourceAdapter {
	protected J2CResourceAdapterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.J2_C_RESOURCE_ADAPTER;
	}

	public String getArchivePath() {
		// Single-valued string attribute; it reads as null until set.
		return (String) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ArchivePath(), true);
	}

	public void setArchivePath(String newArchivePath) {
		eSet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ArchivePath(), newArchivePath);
	}

	public String getThreadPoolAlias() {
		return (String) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ThreadPoolAlias(), true);
	}

	public void setThreadPoolAlias(String newThreadPoolAlias) {
		eSet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ThreadPoolAlias(), newThreadPoolAlias);
	}

	public Connector getDeploymentDescriptor() {
		// The descriptor is a containment reference that does not resolve proxies, so the
		// connector is stored inside this adapter.
		return (Connector) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_DeploymentDescriptor(), true);
	}

	public void setDeploymentDescriptor(Connector newDeploymentDescriptor) {
		// Setting a connector moves it under this adapter, taking it from any previous container.
		eSet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_DeploymentDescriptor(), newDeploymentDescriptor);
	}

	public EList getConnectionDefTemplateProps() {
		// Returns the live contained list. These many-valued features have no setters, so adding
		// to or removing from the list is how they are changed.
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ConnectionDefTemplateProps(), true);
	}

	public EList getActivationSpecTemplateProps() {
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_ActivationSpecTemplateProps(), true);
	}

	public EList getAdminObjectTemplateProps() {
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_AdminObjectTemplateProps(), true);
	}

	public EList getJ2cAdminObjects() {
		// Same kind of live containment list, holding J2CAdminObject elements.
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_J2cAdminObjects(), true);
	}

	public EList getJ2cActivationSpec() {
		return (EList) eGet(J2cPackage.eINSTANCE.getJ2CResourceAdapter_J2cActivationSpec(), true);
	}
}
