package com.ibm.etools.jsf.util.internal;

import org.eclipse.core.resources.IProject;

/** Renderer lookups for JSF tags. */
public class RendererUtil {
	static final String RENDER_KIT_FACTORY = "javax.faces.render.RenderKitFactory";
	static final String DUMMY_RENDER_KIT_FACTORY = "com.ibm.etools.jsf.util.internal.runtime.DummyRenderKitFactory";

	/**
	 * The renderer type of the component a tag makes: from the project's cache, else from a new
	 * instance of the tag's class.
	 */
	public static String getRendererName(String taglibUri, String tagName, IProject project) {
		String renderer = ProjectCache.getInstance().getJsfInfoCache(project).getRendererType(taglibUri, tagName);
		// The tag class is instantiated only when the cache has no renderer type for the tag.
		if (renderer != null)
			return renderer;
		Class<?> tag = TagClassUtil.tagClass(taglibUri, tagName, project);
		try {
			// Needs a public no-argument constructor and a getRendererType method. Any failure,
			// including errors thrown by the tag's own code, gives null.
			return tag == null ? null : (String) tag.getMethod("getRendererType").invoke(tag.getConstructor().newInstance());
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Makes the JSF runtime that the loader holds create this plug-in's render kit factory, so
	 * components instantiated there find their renderers without a running application.
	 */
	public static void configureFor(ClassLoader loader, IProject project) throws Exception {
		// Set through the loader's own FactoryFinder, so it applies to the runtime in that loader.
		// Throws if the loader holds no FactoryFinder.
		loader.loadClass("javax.faces.FactoryFinder").getMethod("setFactory", String.class, String.class).invoke(null,
				RENDER_KIT_FACTORY, DUMMY_RENDER_KIT_FACTORY);
	}
}
