package com.ibm.etools.jsf.util.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

import com.ibm.etools.jsf.util.JsfProjectUtil;
import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoFactory;

/**
 * Per-project JSF information: the information cache, the class loader of the project's web
 * classes and libraries, and the index of its facelet tag libraries. A change in a project drops
 * its loader and index and makes its cache read the faces configurations again.
 */
public class ProjectCache {
	/**
	 * Created lazily under the class lock, so the change listener is added only once.
	 */
	private static ProjectCache instance;

	private final Map<IProject, JsfInfoCache> caches = new HashMap<IProject, JsfInfoCache>();
	private final Map<IProject, WebProjectClassLoader> loaders = new HashMap<IProject, WebProjectClassLoader>();
	private final Map<IProject, FaceletTagLibraryIndex> indexes = new HashMap<IProject, FaceletTagLibraryIndex>();

	public static synchronized ProjectCache getInstance() {
		if (instance == null) {
			instance = new ProjectCache();
			ResourcesPlugin.getWorkspace().addResourceChangeListener(instance::changed, IResourceChangeEvent.POST_CHANGE);
		}
		return instance;
	}

	/**
	 * Synchronized on the same instance as the getters, so a change is never handled while a
	 * cache, loader or index is being built.
	 */
	private synchronized void changed(IResourceChangeEvent event) {
		// Direct children of the workspace delta are projects. Any change in a project, even to a
		// file unrelated to JSF, drops its loader and index.
		for (IResourceDelta delta : event.getDelta().getAffectedChildren()) {
			IProject project = (IProject) delta.getResource();
			loaders.remove(project);
			indexes.remove(project);
			// The cache is kept and only marked, so its composite tag answers survive; the parse
			// waits for the next getJsfInfoCache.
			if (caches.containsKey(project))
				caches.get(project).setNeedsReparse(true);
		}
	}

	/** The project's cache, with the reference implementation's defaults and its faces configurations. */
	public synchronized JsfInfoCache getJsfInfoCache(IProject project) {
		JsfInfoCache cache = caches.get(project);
		if (cache == null)
			caches.put(project, cache = new JsfInfoCache(project));
		if (cache.needsReparse()) {
			// Cleared first: if parsing throws, the cache is not parsed again until the next
			// change.
			cache.setNeedsReparse(false);
			// Fresh info, so tags recorded with mapTag are lost. Order matters: defaults, then
			// jars without override, then WEB-INF/faces-config.xml with override.
			cache.setJsfinfo(JsfinfoFactory.eINSTANCE.createJsfinfoType());
			JsfInfoCacheLoader.fillDefaults(cache);
			FacesConfigUtil.parseInto(cache, project);
		}
		return cache;
	}

	public synchronized ClassLoader getClassLoader(IProject project) {
		WebProjectClassLoader loader = loaders.get(project);
		if (loader == null) {
			loader = new WebProjectClassLoader(ProjectCache.class.getClassLoader());
			ClasspathUtil.addJ2EE(loader);
			try {
				IContainer classes = JsfProjectUtil.getWebInfFolder(project);
				if (classes != null && classes.getFolder(new org.eclipse.core.runtime.Path("classes")).exists())
					loader.addURL(classes.getFolder(new org.eclipse.core.runtime.Path("classes")).getLocationURI().toURL());
				for (File jar : getLibraryJars(project))
					loader.addJar(jar.getPath());
			} catch (java.net.MalformedURLException e) {
				// a path that is no URL adds nothing
			}
			loaders.put(project, loader);
		}
		return loader;
	}

	public synchronized FaceletTagLibraryIndex getFaceletTagLibraryIndex(IProject project) {
		FaceletTagLibraryIndex index = indexes.get(project);
		if (index == null) {
			index = new FaceletTagLibraryIndex();
			for (File jar : getLibraryJars(project))
				index.addJar(jar.getPath());
			indexes.put(project, index);
		}
		return index;
	}

	/** The jars in the project's WEB-INF/lib folder. */
	static List<File> getLibraryJars(IProject project) {
		List<File> jars = new ArrayList<File>();
		IContainer lib = JsfProjectUtil.getWebInfLibFolder(project);
		try {
			// Only direct members with the extension jar, in any case, are listed. No lib folder,
			// or an unreadable one, gives an empty list.
			if (lib != null && lib.exists())
				for (IResource r : lib.members())
					if ("jar".equalsIgnoreCase(r.getFileExtension()))
						jars.add(r.getLocation().toFile());
		} catch (CoreException e) {
			// an unreadable folder has no jars
		}
		return jars;
	}
}
