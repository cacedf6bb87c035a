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
 * its references the modules given by archive name.
 */
public class EarHost implements AutoCloseable {
	public final PlatformHost platform;
	public final IRuntime runtime;
	private final List<IProject> projects = new ArrayList<IProject>();

	/** Starts the IDE with a version 7 stub runtime located at the server installation folder. */
	public EarHost(File serverInstall) throws Exception {
		platform = PlatformHost.get().start("org.eclipse.wst.common.project.facet.core", "org.eclipse.wst.server.core");
		platform.plugin("com.ibm.ws.ast.st.core", null, "com/ibm/ws/ast/st/core", "com.ibm.ws.ast.st.core");
		platform.plugin(EnhancedEarPlugin.PLUGIN_ID, EnhancedEarPlugin.class.getName(), null, "com.ibm.ws.ast.st.enhanced.ear");
		IRuntime made = ServerCore.findRuntime("was70");
		IRuntimeWorkingCopy wc = made != null ? made.createWorkingCopy()
				: ServerCore.findRuntimeType("com.ibm.ws.ast.st.runtime.v70").createRuntime("was70", null);
		wc.setName("WebSphere Application Server v7.0");
		wc.setLocation(new org.eclipse.core.runtime.Path(serverInstall.getAbsolutePath()));
		wc.setStub(true);
		runtime = wc.save(true, null);
	}

	/** Makes the folder an EAR project of the workspace, targeting the runtime. */
	public IProject project(String name, File folder) throws Exception {
		IWorkspace ws = ResourcesPlugin.getWorkspace();
		IProject project = ws.getRoot().getProject(name);
		IProjectDescription d = ws.newProjectDescription(name);
		d.setLocation(new org.eclipse.core.runtime.Path(folder.getAbsolutePath()));
		project.create(d, null);
		project.open(null);
		projects.add(project);
		IFacetedProject faceted = ProjectFacetsManager.create(project, true, null);
		org.eclipse.wst.common.project.facet.core.runtime.IRuntime target = RuntimeManager.getRuntime(runtime.getId());
		faceted.setTargetedRuntimes(Collections.singleton(target), null);
		faceted.setPrimaryRuntime(target, null);
		return project;
	}

	/** The EAR project's component; referenced modules map their component names to archive names. */
	public static IVirtualComponent component(IProject project, Map<String, String> modules) {
		Map<String, String> refs = new LinkedHashMap<String, String>(modules);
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
				return refs.entrySet().stream().map(e -> reference(e.getKey(), e.getValue())).toArray(IVirtualReference[]::new);
			default:
				throw new UnsupportedOperationException(m.getName());
			}
		});
	}

	private static IVirtualFolder folder(IContainer container) {
		return (IVirtualFolder) proxy(IVirtualFolder.class, (p, m, a) -> {
			switch (m.getName()) {
			case "getUnderlyingFolder":
			case "getUnderlyingResource":
				return container;
			case "getFolder":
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
				Path t = to.resolve(from.relativize(f).toString());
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
