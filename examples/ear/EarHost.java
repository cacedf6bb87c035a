package ear;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.jst.javaee.application.ApplicationFactory;
import org.eclipse.jst.javaee.application.Module;
import org.eclipse.jst.javaee.application.Web;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.RuntimeManager;
import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.IRuntimeWorkingCopy;
import org.eclipse.wst.server.core.ServerCore;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;

import host.PlatformHost;

/**
 * Plays the IDE for the application-deployment editor on the shared IDE host (PlatformHost): the
 * server tools' runtime types and the editor plug-in started, an application server runtime whose
 * location is a server installation folder, and EAR projects that target it (taken out of the
 * workspace again on close). The IDE's component model (which needs plug-ins this platform cannot
 * load) is played too: an EAR's component is its project, its content root the project folder,
 * its references the modules that its deployment descriptor lists.
 */
public class EarHost implements AutoCloseable {
	public final PlatformHost platform;
	public final IRuntime runtime;
	private final List<IProject> projects = new ArrayList<IProject>();

	/** Starts the IDE with a version 7 stub runtime located at the server installation folder. */
	public EarHost(File serverInstall) throws Exception {
		// The facet and server cores start before the plug-ins that register against them.
		platform = PlatformHost.get().start("org.eclipse.wst.common.project.facet.core", "org.eclipse.wst.server.core");
		platform.plugin("com.ibm.ws.ast.st.core", null, "com/ibm/ws/ast/st/core", "com.ibm.ws.ast.st.core");
		platform.plugin(EnhancedEarPlugin.PLUGIN_ID, EnhancedEarPlugin.class.getName(), null, "com.ibm.ws.ast.st.enhanced.ear");
		// An existing "was70" runtime is edited rather than made again, so a second host in the
		// same JVM does not clash on the id.
		IRuntime made = ServerCore.findRuntime("was70");
		IRuntimeWorkingCopy wc = made != null ? made.createWorkingCopy()
				: ServerCore.findRuntimeType("com.ibm.ws.ast.st.runtime.v70").createRuntime("was70", null);
		wc.setName("WebSphere Application Server v7.0");
		wc.setLocation(new org.eclipse.core.runtime.Path(serverInstall.getAbsolutePath()));
		wc.setStub(true);
		// The saved runtime is what project() targets; its facet counterpart is found by the same
		// id.
		runtime = wc.save(true, null);
	}

	/** Makes the folder an EAR project of the workspace, targeting the runtime. */
	public IProject project(String name, File folder) throws Exception {
		IWorkspace ws = ResourcesPlugin.getWorkspace();
		IProject project = ws.getRoot().getProject(name);
		IProjectDescription d = ws.newProjectDescription(name);
		d.setLocation(new org.eclipse.core.runtime.Path(folder.getAbsolutePath()));
		// This fails if the workspace already has a project of the name; close() removes the
		// projects made here.
		project.create(d, null);
		project.open(null);
		// Recorded before faceting, so close() removes the project even if faceting throws.
		projects.add(project);
		IFacetedProject faceted = ProjectFacetsManager.create(project, true, null);
		org.eclipse.wst.common.project.facet.core.runtime.IRuntime target = RuntimeManager.getRuntime(runtime.getId());
		faceted.setTargetedRuntimes(Collections.singleton(target), null);
		faceted.setPrimaryRuntime(target, null);
		return project;
	}

	/**
	 * The EAR project's component; its references are the modules that the EAR's deployment
	 * descriptor (META-INF/application.xml) lists when they are asked for, each a component named by
	 * its archive name without the extension (the IDE's default archive name of a module project).
	 */
	public static IVirtualComponent component(IProject project) {
		// Only these methods are answered. Any other call throws UnsupportedOperationException
		// with the method's name, so a new use by the editor shows up at once.
		return (IVirtualComponent) proxy(IVirtualComponent.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getName":
			case "getDeployedName":
				return project.getName();
			case "getProject":
				return project;
			case "exists":
				return project.exists();
			case "getRootFolder":
				return folder(project);
			case "getReferences":
				// The component name is the archive name without its last extension: "orders.rar"
				// gives "orders", and a name with no dot stays whole.
				return modules(project).keySet().stream().map(archive -> reference(archive.substring(0, archive.lastIndexOf('.') < 0 ? archive.length() : archive.lastIndexOf('.')), archive))
						.toArray(IVirtualReference[]::new);
			default:
				throw new UnsupportedOperationException(m.getName());
			}
		});
	}

	/**
	 * The modules of the EAR's deployment descriptor (META-INF/application.xml, J2EE 1.4 or Java EE
	 * 5), in order: each archive name with its context root (null for a module that is no web module).
	 */
	public static Map<String, String> modules(IProject project) throws Exception {
		// Keeps the descriptor's order. If an archive name repeats, the later context root wins,
		// at the first position.
		Map<String, String> modules = new LinkedHashMap<String, String>();
		for (String[] m : descriptor(project))
			modules.put(m[1], m[2]);
		return modules;
	}

	/** The IDE's Java EE model of the EAR (Java EE 5): its modules as the deployment descriptor lists them. */
	public static Application application(IProject project) throws Exception {
		Application application = ApplicationFactory.eINSTANCE.createApplication();
		for (String[] module : descriptor(project)) {
			Module m = ApplicationFactory.eINSTANCE.createModule();
			// Any kind other than web, connector or ejb becomes a java module.
			if (module[0].equals("web")) {
				Web web = ApplicationFactory.eINSTANCE.createWeb();
				web.setWebUri(module[1]);
				web.setContextRoot(module[2]);
				m.setWeb(web);
			} else if (module[0].equals("connector"))
				m.setConnector(module[1]);
			else if (module[0].equals("ejb"))
				m.setEjb(module[1]);
			else
				m.setJava(module[1]);
			application.getModules().add(m);
		}
		return application;
	}

	/** The modules of the deployment descriptor: kind (web, ejb, java, connector), archive name and context root. */
	private static List<String[]> descriptor(IProject project) throws Exception {
		List<String[]> modules = new ArrayList<String[]>();
		javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getLocalName and the "*" lookups, which match module
		// elements in any namespace, so J2EE 1.4 and Java EE 5 descriptors both parse.
		f.setNamespaceAware(true);
		org.w3c.dom.NodeList list = f.newDocumentBuilder().parse(project.getLocation().append("META-INF/application.xml").toFile()).getElementsByTagNameNS("*", "module");
		for (int i = 0; i < list.getLength(); i++)
			for (org.w3c.dom.Node n = list.item(i).getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof org.w3c.dom.Element && !"alt-dd".equals(n.getLocalName()))
					modules.add(n.getLocalName().equals("web") ? new String[] { "web", text(n, "web-uri"), text(n, "context-root") }
							: new String[] { n.getLocalName(), n.getTextContent().trim(), null });
		return modules;
	}

	private static String text(org.w3c.dom.Node web, String name) {
		org.w3c.dom.NodeList l = ((org.w3c.dom.Element) web).getElementsByTagNameNS("*", name);
		// The first matching descendant, trimmed; null when there is none, as for a web module
		// without a context root.
		return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
	}

	private static IVirtualFolder folder(IContainer container) {
		return (IVirtualFolder) proxy(IVirtualFolder.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getUnderlyingFolder":
			case "getUnderlyingResource":
				return container;
			case "getFolder":
				// getFolder is called with either an IPath or a String, so both are accepted.
				return folder(container.getFolder(a[0] instanceof IPath ? (IPath) a[0] : new org.eclipse.core.runtime.Path((String) a[0])));
			default:
				throw new UnsupportedOperationException(m.getName());
			}
		});
	}

	private static IVirtualReference reference(String component, String archive) {
		IVirtualComponent referenced = (IVirtualComponent) proxy(IVirtualComponent.class, (p, m, a) -> {
			if (m.getName().equals("getName") || m.getName().equals("getDeployedName"))
				return component;
			throw new UnsupportedOperationException(m.getName());
		});
		return (IVirtualReference) proxy(IVirtualReference.class, (p, m, a) -> {
			if (m.getName().equals("getReferencedComponent"))
				return referenced;
			if (m.getName().equals("getArchiveName"))
				return archive;
			throw new UnsupportedOperationException(m.getName());
		});
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		// Object's methods are answered here so proxies work in collections and print without
		// reaching the handler: equals and hashCode use identity, and toString gives the
		// interface's simple name.
		return Proxy.newProxyInstance(EarHost.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			if (m.getDeclaringClass() == Object.class)
				return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : type.getSimpleName();
			return handler.invoke(p, m, a);
		});
	}

	/** Copies a folder tree (the sample server installation or project). */
	public static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				// Resolved as a string, which also works when the two paths come from different
				// file systems.
				Path t = to.resolve(from.relativize(f).toString());
				// The walk visits a folder before its contents, so each target folder exists
				// before its files are copied.
				if (Files.isDirectory(f))
					Files.createDirectories(t);
				else
					Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	/** Takes the projects made out of the workspace (their folders stay); the IDE runs on. */
	@Override
	public void close() throws Exception {
		for (IProject p : projects)
			p.delete(false, true, null);
	}
}
