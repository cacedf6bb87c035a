package webtools;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IFacetedProject.Action;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntimeComponent;
import org.eclipse.wst.common.project.facet.core.runtime.RuntimeManager;
import org.eclipse.wst.sse.core.StructuredModelManager;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.etools.jsf.util.JsfComponentUtil;
import com.ibm.etools.jsf.util.JsfProjectUtil;
import com.ibm.etools.jsf.util.TaglibPrefixUtil;
import com.ibm.etools.webtools.customtag.lib.TaglibFeaturePlugin;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.JSTLFacetUtil;

import host.PlatformHost;

/**
 * Plays the IDE for the web-project tools: starts the workspace host with the tag library
 * feature plug-in, makes a faceted web project (servlet 2.5, JSF 2.0, a faces servlet in its
 * web.xml) that targets a server runtime, asks the JSF project queries and the JSF page queries on
 * a page of it (with the JSF runtime jar in its WEB-INF/lib), then installs the JSTL
 * facet, changes the runtime, the facet version, and uninstalls it, listing WEB-INF/lib each time.
 * Arguments: the runtime type and version the project targets first (e.g.
 * org.eclipse.jst.server.tomcat 6.0), the one it changes to (e.g. com.ibm.ws.ast.st.runtime 7.0) and
 * the JSF runtime jar (target/jsf/javax.faces.jar, put there by the build).
 */
public class WebProjectExample {

	/** The platform, Java model and Web Tools bundles the tools run on, in start order. */
	static final String[] BUNDLES = { "org.eclipse.equinox.app", "org.eclipse.core.filesystem", "org.eclipse.core.expressions",
			"org.eclipse.text", "org.eclipse.jdt.core", "org.eclipse.emf.common", "org.eclipse.emf.ecore", "org.eclipse.emf.ecore.xmi",
			"org.eclipse.wst.common.project.facet.core", "org.eclipse.wst.common.frameworks", "org.eclipse.jem.util",
			"org.eclipse.wst.common.emf", "org.eclipse.wst.common.emfworkbench.integration", "org.eclipse.jst.j2ee.core",
			"org.eclipse.core.filebuffers", "org.eclipse.wst.common.uriresolver", "org.eclipse.wst.sse.core", "org.eclipse.wst.xml.core" };

	/**
	 * Starts the IDE host (PlatformHost) with those bundles, the J2EE web stand-in (facets, runtime
	 * types, the web module's component), the tag library feature plug-in and the JSF utilities.
	 * Module core stays resolved but not started: its activator asks for the pre-3.0 plug-in
	 * registry, which the platform no longer has; its components come from its componentimpl point.
	 */
	public static PlatformHost start() throws Exception {
		// The bundles start in the order of BUNDLES.
		PlatformHost host = PlatformHost.get().start(BUNDLES);
		host.plugin("org.eclipse.jst.j2ee.web", null, "org/eclipse/jst/j2ee/web");
		host.plugin(TaglibFeaturePlugin.PLUGIN_ID, TaglibFeaturePlugin.class.getName(), "com/ibm/etools/webtools/customtag/lib");
		host.plugin("com.ibm.etools.jsf.util", null, "com/ibm/etools/jsf/util");
		return host;
	}

	public static final String WEB_XML = "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" version=\"2.5\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/javaee "
			+ "http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd\">\n"
			+ " <servlet><servlet-name>Faces Servlet</servlet-name>"
			+ "<servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet>\n</web-app>\n";

	/** A J2EE 1.4 web.xml (servlet 2.4) with a faces servlet. */
	public static final String WEB_XML_24 = "<web-app xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"2.4\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee "
			+ "http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd\">\n"
			+ " <servlet><servlet-name>Faces</servlet-name>"
			+ "<servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet>\n</web-app>\n";

	/**
	 * The h and f prefixes are bound to the JSF html and core URIs. Three components carry ids
	 * (text1, text2, button1). The second inputText has no id and holds a convertNumber.
	 */
	public static final String PAGE = "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:h=\"http://java.sun.com/jsf/html\" "
			+ "xmlns:f=\"http://java.sun.com/jsf/core\">\n<f:view>\n <h:form id=\"form1\">\n"
			+ "  <h:inputText id=\"text1\" value=\"#{order.name}\"/>\n  <h:outputText id=\"text2\" value=\"Name\"/>\n"
			+ "  <h:commandButton id=\"button1\" value=\"Order\"/>\n  <h:inputText value=\"#{order.count}\"><f:convertNumber/></h:inputText>\n"
			+ " </h:form>\n</f:view>\n</html>\n";

	/** Reads a page of the workspace into a page model (XML source). */
	public static IDOMModel page(IFile file) throws Exception {
		// An unmanaged model under the XML content type, so the .xhtml page is read as XML. It is
		// not shared through the model manager, and this method does not release it.
		IDOMModel model = (IDOMModel) StructuredModelManager.getModelManager()
				.createUnManagedStructuredModelFor("org.eclipse.core.runtime.xml");
		try (java.io.InputStream in = file.getContents()) {
			// Text is decoded with the file's own charset.
			model.getStructuredDocument().set(new String(in.readAllBytes(), file.getCharset()));
		}
		model.setBaseLocation(file.getFullPath().toString());
		return model;
	}

	/** Defines a runtime with one component of the type and version. */
	public static IRuntime runtime(String type, String version) {
		// The runtime name is type and version joined by a space, e.g.
		// "org.eclipse.jst.server.tomcat 6.0".
		return runtime(type + " " + version, type, version);
	}

	public static IRuntime runtime(String name, String type, String version) {
		// Runtimes are looked up by name only. A defined name is returned as it is, whatever its
		// component.
		if (RuntimeManager.isRuntimeDefined(name))
			return RuntimeManager.getRuntime(name);
		IRuntimeComponent component = RuntimeManager.createRuntimeComponent(
				RuntimeManager.getRuntimeComponentType(type).getVersion(version), null);
		return RuntimeManager.defineRuntime(name, Collections.singletonList(component), null);
	}

	/** Makes a web project with the facets (id, version pairs), targeting the runtime. */
	public static IProject webProject(String name, IRuntime runtime, String... facets) throws CoreException {
		// Nothing is deleted first, so a project of this name must not already exist in the
		// workspace.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		IFacetedProject faceted = ProjectFacetsManager.create(project, true, null);
		// The primary runtime must be among the targeted runtimes, so the targets are set first.
		faceted.setTargetedRuntimes(Collections.singleton(runtime), null);
		faceted.setPrimaryRuntime(runtime, null);
		Set<Action> actions = new HashSet<Action>();
		// Facets come in id, version pairs, e.g. "jst.web", "2.5". An odd count runs past the end
		// of the array.
		for (int i = 0; i < facets.length; i += 2)
			actions.add(new Action(Action.Type.INSTALL,
					ProjectFacetsManager.getProjectFacet(facets[i]).getVersion(facets[i + 1]), null));
		faceted.modify(actions, null);
		return project;
	}

	/**
	 * Encodes with the platform default charset.
	 */
	public static void write(IFile file, String text) throws CoreException {
		if (file.exists())
			file.setContents(new ByteArrayInputStream(text.getBytes()), true, false, null);
		else
			file.create(new ByteArrayInputStream(text.getBytes()), true, null);
	}

	/**
	 * The names are sorted so the listings taken after each step line up.
	 */
	static List<String> lib(IProject project) throws CoreException {
		List<String> names = new ArrayList<String>();
		for (org.eclipse.core.resources.IResource r : JsfProjectUtil.getWebInfLibFolder(project).members())
			names.add(r.getName());
		Collections.sort(names);
		return names;
	}

	public static void main(String[] args) throws Exception {
		// With fewer than four arguments, all of them are replaced. The jar path is therefore read
		// only as a fifth argument.
		if (args.length < 4)
			args = new String[] { "org.eclipse.jst.server.tomcat", "6.0", "com.ibm.ws.ast.st.runtime", "7.0" };
		start();
		IRuntime first = runtime(args[0], args[1]), second = runtime(args[2], args[3]);
		IProject project = webProject("WebProject", first, "jst.java", "5.0", "jst.web", "2.5", "jst.jsf", "2.0");
		// Written after the facet install, so it replaces any web.xml that install made.
		write(project.getFile("WebContent/WEB-INF/web.xml"), WEB_XML);
		System.out.println("web project: " + JsfProjectUtil.isWebProject(project) + ", JSF project: "
				+ JsfProjectUtil.isJsfProject(project) + ", JSF facet " + JsfProjectUtil.getJsfFacetVersion(project)
				+ ", at least 1.2: " + JsfProjectUtil.hasJsf12Facet(project) + ", facelets: "
				+ JsfProjectUtil.isFaceletsProject(project));
		System.out.println("runtime " + first.getName() + ", WAS 6.1 server project: "
				+ JsfProjectUtil.isWAS61ServerProject(project) + ", Tomcat 6 server project: "
				+ JsfProjectUtil.isTomcat6ServerProject(project));
		System.out.println("WEB-INF: " + JsfProjectUtil.getWebInfFolder(project).getFullPath() + ", lib: "
				+ JsfProjectUtil.getWebInfLibFolder(project).getFullPath() + ", META-INF: "
				+ JsfProjectUtil.getMetaInfFolder(project).getFullPath());
		System.out.println("faces servlet: " + JsfProjectUtil.getFacesServletName(project));
		// A second project with web 2.4 and no JSF facet. Its web.xml names the faces servlet
		// "Faces".
		IProject legacy = webProject("WebProject14", first, "jst.java", "5.0", "jst.web", "2.4");
		write(legacy.getFile("WebContent/WEB-INF/web.xml"), WEB_XML_24);
		System.out.println("J2EE 1.4 web project " + legacy.getName() + " (web.xml 2.4): faces servlet "
				+ JsfProjectUtil.getFacesServletName(legacy));

		// a JSF page of the project, with the JSF runtime jar in WEB-INF/lib
		Files.copy(new File(args.length > 4 ? args[4] : "target/jsf/javax.faces.jar").toPath(),
				project.getFile("WebContent/WEB-INF/lib/javax.faces.jar").getLocation().toFile().toPath());
		// The jar was copied around the workspace API, so the workspace must be refreshed before
		// it shows up in WEB-INF/lib.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		IFile pageFile = project.getFile("WebContent/order.xhtml");
		write(pageFile, PAGE);
		Document page = page(pageFile).getDocument();
		TaglibPrefixUtil prefixes = TaglibPrefixUtil.getMapperUtil(page);
		System.out.println("page " + pageFile.getFullPath() + ": JSF page " + JsfComponentUtil.isJsfPage(page)
				+ ", prefix h is " + prefixes.getUriForPrefix("h") + ", core prefix " + prefixes.getPrefixForUri("http://java.sun.com/jsf/core"));
		System.out.println("new ids: " + JsfComponentUtil.generateUniqueId(page, "text") + ", "
				+ java.util.Arrays.toString(JsfComponentUtil.generateUniqueIds(page, "button", 2)) + ", id prefix of h:inputText "
				+ JsfComponentUtil.getIdPrefix("http://java.sun.com/jsf/html", "inputText", project));
		for (java.util.Map.Entry<Node, String> c : JsfComponentUtil.findJsfComponents(page).entrySet())
			System.out.println("component " + ((Element) c.getKey()).getAttribute("id") + ": " + c.getValue());
		String[] editable = { "javax.faces.component.EditableValueHolder" };
		System.out.println("ids of editable components: " + JsfComponentUtil.getIdsOfType(page, editable, false)
				+ ", of others: " + JsfComponentUtil.getIdsOfType(page, editable, true));

		System.out.println("JSTL default version: " + JSTLFacetUtil.getDefaultJSTLVersion(project));
		JSTLFacetUtil.installJSTLFacet(project, null);
		System.out.println("JSTL 1.1 installed on " + first.getName() + ", lib: " + lib(project));
		IFacetedProject faceted = ProjectFacetsManager.create(project);
		// Both runtimes are targeted before the primary switches to the second, then back to the
		// first.
		faceted.setTargetedRuntimes(new HashSet<IRuntime>(java.util.Arrays.asList(first, second)), null);
		faceted.setPrimaryRuntime(second, null);
		System.out.println("runtime changed to " + second.getName() + ", lib: " + lib(project));
		faceted.setPrimaryRuntime(first, null);
		System.out.println("runtime changed to " + first.getName() + ", lib: " + lib(project));
		JSTLFacetUtil.changeFacetVersion(project, JSTLFacetUtil.JSTL_FACET_ID, "1.0", null);
		System.out.println("JSTL version changed to 1.0, lib: " + lib(project) + ", jstl.jar of "
				+ project.getFile("WebContent/WEB-INF/lib/jstl.jar").getLocation().toFile().length() + " bytes");
		// The version passed is the one set just above.
		JSTLFacetUtil.uninstallJSTLFacet(project, "1.0", null);
		System.out.println("JSTL uninstalled, lib: " + lib(project));
		System.exit(0);
	}
}
