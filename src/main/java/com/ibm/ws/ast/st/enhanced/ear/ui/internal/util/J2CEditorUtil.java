package com.ibm.ws.ast.st.enhanced.ear.ui.internal.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.internal.impl.ConnectorResourceFactory;
import org.eclipse.wst.common.internal.emf.resource.EMF2DOMRendererFactory;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.ServerUtil;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;

/**
 * The connector modules of the workspace for the J2C screens: a connector project keeps its
 * archive's content in the folder connectorModule, its deployment descriptor in
 * connectorModule/META-INF/ra.xml.
 */
public class J2CEditorUtil {
	public static final String CONTENT_FOLDER = "connectorModule";

	/** The connector modules of the workspace. */
	public static List getAdapterList() {
		// Copied into an ArrayList because Arrays.asList gives a fixed-size list, so callers can
		// add to or remove from the result.
		return new ArrayList(Arrays.asList(ServerUtil.getModules("jst.connector")));
	}

	/** The module of the list with the name, or null. */
	public static IModule getJ2CModuleResourceAdapter(List modules, String name) {
		// Returns the first module whose name equals the given one exactly, case included. Every
		// element must be an IModule, or the cast throws.
		for (Object m : modules)
			if (((IModule) m).getName().equals(name))
				return (IModule) m;
		return null;
	}

	/** The modules of the list whose names the other list holds. */
	public static List getJ2CModuleResourceAdapters(List modules, List names) {
		List result = new ArrayList();
		// The result keeps the order of the module list, not of the name list. A name that matches
		// no module adds nothing.
		for (Object m : modules)
			if (names.contains(((IModule) m).getName()))
				result.add(m);
		return result;
	}

	/** A resource adapter named after the module, holding the module's deployment descriptor (read without schema validation). */
	public static J2CResourceAdapter getDeploymentDescriptor(IModule module) throws Exception {
		EMF2DOMRendererFactory renderer = new EMF2DOMRendererFactory();
		renderer.setValidating(false);
		IFolder content = module.getProject().getFolder(CONTENT_FOLDER);
		Resource resource = new ConnectorResourceFactory(renderer)
				.createResource(URI.createFileURI(content.getFile("META-INF/ra.xml").getLocation().toOSString()));
		// The resource is loaded inside a new resource set of its own, which is not kept.
		new ResourceSetImpl().getResources().add(resource);
		resource.load(null);
		J2CResourceAdapter adapter = (J2CResourceAdapter) EcoreUtil.create(J2cPackage.eINSTANCE.getJ2CResourceAdapter());
		adapter.setName(module.getName());
		adapter.setArchivePath(getRARArchivePath(module));
		// The first root object of ra.xml is taken as the connector, so an empty document makes
		// get(0) throw.
		adapter.setDeploymentDescriptor((Connector) resource.getContents().get(0));
		return adapter;
	}

	/** Where the module's archive content is. */
	public static String getRARArchivePath(IModule module) {
		// The content folder's location on disk, in the platform's path form.
		return module.getProject().getFolder(CONTENT_FOLDER).getLocation().toOSString();
	}

	/** The jars of the module's archive content. */
	public static List getRARClassPath(IModule module) {
		List jars = new ArrayList();
		collect(module.getProject().getFolder(CONTENT_FOLDER).getLocation().toFile(), jars);
		return jars;
	}

	/**
	 * Walks the folder tree depth first. listFiles() gives null for a missing folder or one it
	 * cannot read, so such a folder adds nothing. The suffix test is case sensitive, so "x.JAR" is
	 * left out.
	 */
	private static void collect(File dir, List jars) {
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				if (f.isDirectory())
					collect(f, jars);
				else if (f.getName().endsWith(".jar"))
					jars.add(f.getAbsolutePath());
	}

	/** 0 on Windows, 1 elsewhere. */
	public static int getCurrentPlatform() {
		// A backslash file separator is taken to mean Windows.
		return File.separatorChar == '\\' ? 0 : 1;
	}
}
