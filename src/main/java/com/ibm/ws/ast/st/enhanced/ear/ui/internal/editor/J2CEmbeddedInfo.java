package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.jca.AdminObject;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;
import org.eclipse.jst.j2ee.jca.MessageListener;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CEmbeddedConfigurationModel;

/**
 * A resource adapter embedded in the EAR, by name: as an entry of the J2C JNDI properties file it
 * holds one interface binding; built for an adapter of the EAR it holds the adapter's connection
 * factory, administered object and activation spec bindings, sorted by the interfaces its
 * deployment descriptor declares.
 */
public class J2CEmbeddedInfo {
	/**
	 * Public, and read directly when the model's entries are matched by name.
	 */
	public String name;
	private final J2CEmbeddedInterfaceInfo interfaceInfo = new J2CEmbeddedInterfaceInfo();
	private final List cfList = new ArrayList();
	private final List adList = new ArrayList();
	private final List acList = new ArrayList();

	public J2CEmbeddedInfo() {
	}

	public J2CEmbeddedInfo(J2CResourceAdapter adapter, J2CEmbeddedConfigurationModel model) {
		name = adapter.getName();
		// A missing deployment descriptor gives three empty interface lists, so no binding is
		// sorted in.
		ResourceAdapter ra = adapter.getDeploymentDescriptor() == null ? null : adapter.getDeploymentDescriptor().getResourceAdapter();
		List cfNames = getConnectionFactoryInteraceNameList(ra);
		List adNames = getAdminObjectNameList(ra);
		List acNames = getActivationSpecNameList(ra);
		// Each model entry is a single binding, and every entry with this adapter's name adds one.
		for (Iterator it = model.getEmbeddedResourceProviders().iterator(); it.hasNext();) {
			J2CEmbeddedInfo entry = (J2CEmbeddedInfo) it.next();
			// An adapter without a name collects nothing.
			if (name == null || !name.equals(entry.name))
				continue;
			J2CEmbeddedInterfaceInfo from = entry.getJ2CEmbeddedInterfaceInfo();
			String iface = from.getInterfacename();
			// An interface found in several lists goes to the first of connection factory,
			// administered object, activation spec. An interface found in none is dropped.
			J2CEmbeddedInterfaceInfo to = cfNames.contains(iface) ? add(cfList, new J2CEmbeddedConnectionFactoryInfo())
					: adNames.contains(iface) ? add(adList, new J2CEmbeddedAdminObjectInfo())
					: acNames.contains(iface) ? add(acList, new J2CEmbeddedActivationSpecInfo()) : null;
			if (to != null) {
				// The values are copied into new objects, so editing these lists leaves the
				// model's entries unchanged.
				to.setInterfacename(iface);
				to.setObjectName(from.getObjectName());
				to.setJndiName(from.getJndiName());
				to.setDestinationJndiName(from.getDestinationJndiName());
			}
		}
	}

	private static J2CEmbeddedInterfaceInfo add(List list, J2CEmbeddedInterfaceInfo info) {
		list.add(info);
		return info;
	}

	public String getResourceAdapterName() {
		return name;
	}

	public void setResourceAdapterName(String value) {
		name = value;
	}

	public J2CEmbeddedInterfaceInfo getJ2CEmbeddedInterfaceInfo() {
		return interfaceInfo;
	}

	public List getCFList() {
		return cfList;
	}

	public List getADList() {
		return adList;
	}

	public List getACList() {
		return acList;
	}

	/** The connection factory interfaces the adapter declares (one for a version 1.0 descriptor). */
	public List getConnectionFactoryInteraceNameList(ResourceAdapter ra) {
		List names = new ArrayList();
		if (ra == null)
			return names;
		// A descriptor with an outbound adapter gives all its connection definitions; otherwise
		// the single interface is used, if there is one.
		if (ra.getOutboundResourceAdapter() != null)
			for (Object o : ra.getOutboundResourceAdapter().getConnectionDefinitions())
				names.add(((ConnectionDefinition) o).getConnectionFactoryInterface());
		else if (ra.getConnectionFactoryInterface() != null)
			names.add(ra.getConnectionFactoryInterface());
		return names;
	}

	public List getAdminObjectNameList(ResourceAdapter ra) {
		List names = new ArrayList();
		if (ra != null)
			for (Object o : ra.getAdminObjects())
				names.add(((AdminObject) o).getAdminObjectInterface());
		return names;
	}

	/** The message listener types the adapter's activation specs serve (the interfaces of activation spec bindings). */
	public List getActivationSpecNameList(ResourceAdapter ra) {
		List names = new ArrayList();
		// Any missing level of the inbound chain gives an empty list.
		if (ra != null && ra.getInboundResourceAdapter() != null && ra.getInboundResourceAdapter().getMessageAdapter() != null)
			for (Object o : ra.getInboundResourceAdapter().getMessageAdapter().getMessageListeners())
				names.add(((MessageListener) o).getMessageListenerType());
		return names;
	}
}
