/*
 * Holds the list of embedded adapter bindings, each a J2CEmbeddedInfo naming an adapter and one
 * interface, along with the adapters available in the EAR, which the caller sets. getBindings
 * sorts each binding into a kind by finding its interface in the available adapter's descriptor
 * lists, then keeps those of the requested kind and adapter. Removal fires an event, and the
 * static list getters answer a null binding with a new empty list.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jst.j2ee.jca.ResourceAdapter;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;

/**
 * The bindings of the resource adapters embedded in the EAR (the J2C JNDI properties file: one
 * J2CEmbeddedInfo per adapter interface), and the adapters the EAR holds.
 */
public class J2CEmbeddedConfigurationModel extends ConfigurationModel {
	private final List embedded;
	private final List resourceProviders;
	/**
	 * Empty until setAvailJ2CResourceAdapters is called, so before then getBindings finds no
	 * adapter.
	 */
	private List availableAdapters = new ArrayList();

	public J2CEmbeddedConfigurationModel(List embedded, List resourceProviders) {
		// A null list is replaced by a private empty one, so iteration and removal still work.
		this.embedded = embedded == null ? new ArrayList() : embedded;
		this.resourceProviders = resourceProviders;
	}

	public List getEmbeddedResourceProviders() {
		return embedded;
	}

	public void setAvailJ2CResourceAdapters(List adapters) {
		availableAdapters = adapters;
	}

	public List getAvailJ2CResourceAdapters() {
		return availableAdapters;
	}

	public Object getAvailJ2CResourceAdapter(int index) {
		return at(availableAdapters, index);
	}

	/**
	 * The bindings of the named adapter of a kind (0 connection factories, 1 administered objects,
	 * 2 activation specs, as its deployment descriptor declares the interfaces), in order.
	 */
	public List getBindings(String name, int kind) {
		ResourceAdapter ra = null;
		// Each entry must be a J2CResourceAdapter; among several with the same name the last one
		// with a descriptor wins, and with none ra stays null.
		for (Object o : availableAdapters)
			if (name != null && name.equals(((J2CResourceAdapter) o).getName()) && ((J2CResourceAdapter) o).getDeploymentDescriptor() != null)
				ra = ((J2CResourceAdapter) o).getDeploymentDescriptor().getResourceAdapter();
		J2CEmbeddedInfo names = new J2CEmbeddedInfo();
		List[] interfaces = { names.getConnectionFactoryInteraceNameList(ra), names.getAdminObjectNameList(ra), names.getActivationSpecNameList(ra) };
		List result = new ArrayList();
		for (Object o : embedded) {
			J2CEmbeddedInfo binding = (J2CEmbeddedInfo) o;
			String iface = binding.getJ2CEmbeddedInterfaceInfo().getInterfacename();
			int k = 0;
			// k is the first kind whose interface list holds the interface, or 3 if none: an
			// interface listed only under administered objects gives 1, and one listed nowhere
			// matches no kind.
			while (k < 3 && !interfaces[k].contains(iface))
				k++;
			if (k == kind && name != null && name.equals(binding.getResourceAdapterName()))
				result.add(binding);
		}
		return result;
	}

	public void removeJ2CResourceAdapter(J2CEmbeddedInfo info) {
		if (embedded.remove(info))
			firePropertyChangeEvent("removeJ2CResourceAdapter", info, null);
	}

	public static List getJ2CConnectionFactories(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getCFList();
	}

	public static List getJ2CAdminObjects(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getADList();
	}

	public static List getJ2CActivationSpec(J2CEmbeddedInfo adapter) {
		return adapter == null ? new ArrayList() : adapter.getACList();
	}

	public Object getJ2CConnectionFactory(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CConnectionFactories(adapter), index);
	}

	public Object getJ2CAdministeredObjects(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CAdminObjects(adapter), index);
	}

	public Object getJ2CActivationSpec(J2CEmbeddedInfo adapter, int index) {
		return at(getJ2CActivationSpec(adapter), index);
	}
}
