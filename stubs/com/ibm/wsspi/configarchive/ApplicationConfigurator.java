package com.ibm.wsspi.configarchive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

import com.ibm.ejs.models.base.resources.init.ResourcesInit;
import com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage;
import com.ibm.websphere.models.config.host.HostPackage;
import com.ibm.websphere.models.config.jaaslogin.JaasloginPackage;
import com.ibm.websphere.models.config.libraries.LibrariesPackage;
import com.ibm.websphere.models.config.variables.VariableMap;
import com.ibm.websphere.models.config.variables.VariablesPackage;

/**
 * Stand-in: the application server's configurator of an application's deployment configuration.
 * The configuration lives in the archive's folder {@link #getConfigBundleLocation()} as XMI
 * documents (resources.xml, variables.xml, security.xml, libraries.xml, virtualhosts.xml,
 * deployment.xml), read and written through the given accessor. Each list returned is the live
 * content of its document; {@link #save()} writes every document read back.
 */
public class ApplicationConfigurator {
	private static final String LOCATION = "ibmconfig";
	private final FileAccessor accessor;
	private final Map<String, Resource> documents = new LinkedHashMap<String, Resource>();

	static {
		ResourcesInit.init();
		JaasloginPackage.eINSTANCE.eClass();
		LibrariesPackage.eINSTANCE.eClass();
		VariablesPackage.eINSTANCE.eClass();
		HostPackage.eINSTANCE.eClass();
		AppdeploymentPackage.eINSTANCE.eClass();
	}

	private ApplicationConfigurator(FileAccessor accessor) {
		this.accessor = accessor;
	}

	public static ApplicationConfigurator getInstance(FileAccessor accessor) {
		return new ApplicationConfigurator(accessor);
	}

	public static String getConfigBundleLocation() {
		return LOCATION;
	}

	public List listResourceProvider() throws IOException {
		return document("resources.xml").getContents();
	}

	public List listVariables() throws IOException {
		List roots = document("variables.xml").getContents();
		if (roots.isEmpty())
			roots.add(EcoreUtil.create(VariablesPackage.eINSTANCE.getVariableMap()));
		return ((VariableMap) roots.get(0)).getEntries();
	}

	public List listJAASAuthData() throws IOException {
		return document("security.xml").getContents();
	}

	public List listLibraries() throws IOException {
		return document("libraries.xml").getContents();
	}

	public List listVirtualHost() throws IOException {
		return document("virtualhosts.xml").getContents();
	}

	public List listDeployments() throws IOException {
		return document("deployment.xml").getContents();
	}

	public void save() throws IOException {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		for (Map.Entry<String, Resource> d : documents.entrySet()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			d.getValue().save(out, options);
			accessor.write(LOCATION + "/" + d.getKey(), out.toByteArray());
		}
	}

	public void cleanup() {
		for (Resource r : documents.values())
			r.unload();
		documents.clear();
	}

	private Resource document(String name) throws IOException {
		Resource r = documents.get(name);
		if (r == null) {
			r = new XMIResourceImpl(URI.createURI(LOCATION + "/" + name));
			try (InputStream in = accessor.getInputStream(LOCATION + "/" + name)) {
				if (in != null)
					r.load(in, null);
			}
			documents.put(name, r);
		}
		return r;
	}
}
