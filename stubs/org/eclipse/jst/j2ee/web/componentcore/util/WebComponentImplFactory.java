/*
 * Stand-in for the J2EE web plug-in's virtual components (not served here): the module of a
 * project with the web facet maps its root to the folder that the project's component file
 * (.settings/org.eclipse.wst.common.component) deploys at "/", WebContent when it names none;
 * installing the web facet makes that folder with WEB-INF/lib.
 */
package org.eclipse.jst.j2ee.web.componentcore.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.common.componentcore.internal.resources.VirtualComponent;
import org.eclipse.wst.common.componentcore.internal.resources.VirtualFolder;
import org.eclipse.wst.common.componentcore.internal.util.IComponentImplFactory;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class WebComponentImplFactory implements IComponentImplFactory, IDelegate {

	/**
	 * Needs deploy-path before source-path, double-quoted; the IDE reads the file as XML in any
	 * attribute order.
	 */
	private static final Pattern ROOT = Pattern.compile(
			"<wb-resource\\s+deploy-path=\"/\"\\s+source-path=\"([^\"]*)\"");

	public IVirtualComponent createComponent(IProject project) {
		return new VirtualComponent(project, new Path("/"));
	}

	public IVirtualFolder createFolder(IProject project, IPath runtimePath) {
		return new VirtualFolder(project, runtimePath) {
			@Override
			public IContainer getUnderlyingFolder() {
				IPath path = contentRoot(project).append(runtimePath);
				return path.segmentCount() == 0 ? project : project.getFolder(path);
			}

			@Override
			public IResource getUnderlyingResource() {
				return getUnderlyingFolder();
			}
		};
	}

	/**
	 * The IDE's factory builds an archive component here.
	 */
	public IVirtualComponent createArchiveComponent(IProject project, String uri, IPath runtimePath) {
		return null;
	}

	/** Installs the web facet: makes the module's WEB-INF folder. */
	public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor)
			throws CoreException {
		IPath path = contentRoot(project);
		for (String segment : new String[] { "", "WEB-INF", "lib" }) {
			path = path.append(segment);
			if (path.segmentCount() > 0 && !project.getFolder(path).exists())
				project.getFolder(path).create(true, true, monitor);
		}
	}

	static IPath contentRoot(IProject project) {
		IFile settings = project.getFile(".settings/org.eclipse.wst.common.component");
		if (settings.exists())
			try (java.io.InputStream in = settings.getContents()) {
				Matcher m = ROOT.matcher(new String(in.readAllBytes(), settings.getCharset()));
				if (m.find())
					return new Path(m.group(1)).makeRelative();
			} catch (Exception e) {
				// unreadable: the default root
			}
		return new Path("WebContent");
	}
}
