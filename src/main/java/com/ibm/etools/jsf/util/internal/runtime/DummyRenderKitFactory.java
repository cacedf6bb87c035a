package com.ibm.etools.jsf.util.internal.runtime;

import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;
import javax.faces.render.RenderKitFactory;
import javax.faces.render.Renderer;
import javax.faces.render.ResponseStateManager;

import com.ibm.etools.jsf.util.internal.JsfInfoCache;

/**
 * The render kit factory of a JSF runtime that runs without an application (a runtime jar loaded by
 * the JSF utilities): its render kits make the renderers that the info cache names, through the
 * given loader. Once it has its loader, a faces context whose render kit is the HTML one is current
 * on that thread, so a component there finds its renderer (e.g. for getRendersChildren).
 * Classes of this package are loaded with the runtime, not with the plug-in.
 */
public class DummyRenderKitFactory extends RenderKitFactory {
	private final Map<String, RenderKit> renderKits = new HashMap<String, RenderKit>();
	private JsfInfoCache infoCache;
	private ClassLoader loader;

	public void setInfoCache(JsfInfoCache infoCache) {
		this.infoCache = infoCache;
	}

	public void setLoader(ClassLoader loader) {
		this.loader = loader;
		// The constructor makes the context current on this thread only, through FacesContext's
		// thread-local. No reference is kept here, and another call replaces it.
		new DummyFacesContext();
	}

	public synchronized void addRenderKit(String renderKitId, RenderKit renderKit) {
		renderKits.put(renderKitId, renderKit);
	}

	public synchronized RenderKit getRenderKit(FacesContext context, String renderKitId) {
		RenderKit kit = renderKits.get(renderKitId);
		// An unknown id gets a new, empty kit, which is registered, so every id yields a kit and
		// getRenderKitIds lists it from then on.
		if (kit == null) {
			kit = new DummyRenderKit(renderKitId);
			renderKits.put(renderKitId, kit);
		}
		return kit;
	}

	public synchronized Iterator getRenderKitIds() {
		return new ArrayList<String>(renderKits.keySet()).iterator();
	}

	/** Renderers of one kit: those added, else instances of the classes the info cache names. */
	private class DummyRenderKit extends RenderKit {
		private final String id;
		private final Map<String, Renderer> renderers = new HashMap<String, Renderer>();

		DummyRenderKit(String id) {
			this.id = id;
		}

		public synchronized void addRenderer(String family, String rendererType, Renderer renderer) {
			// Key is "family|rendererType", the same form getRenderer looks up.
			renderers.put(family + '|' + rendererType, renderer);
		}

		public synchronized Renderer getRenderer(String family, String rendererType) {
			Renderer renderer = renderers.get(family + '|' + rendererType);
			// An added or cached renderer wins. The info cache is asked only when there is none
			// and a cache was set.
			String className = renderer != null || infoCache == null ? null : infoCache.getRendererClassName(id, family, rendererType);
			if (className != null)
				try {
					// The class needs a public no-argument constructor. On failure null is
					// returned and nothing is cached, so the next call tries again.
					renderer = (Renderer) loader.loadClass(className).getConstructor().newInstance();
					// Cached, so later lookups share one instance.
					renderers.put(family + '|' + rendererType, renderer);
				} catch (Exception e) {
					// not in the runtime: no renderer
				}
			return renderer;
		}

		/**
		 * With no request there is no state manager, writer or stream; callers get null.
		 */
		public ResponseStateManager getResponseStateManager() {
			return null;
		}

		public ResponseWriter createResponseWriter(Writer writer, String contentTypeList, String characterEncoding) {
			return null;
		}

		public ResponseStream createResponseStream(OutputStream out) {
			return null;
		}
	}

	/** The current faces context of the thread: its render kit and nothing of a request. */
	private class DummyFacesContext extends FacesContext {
		private UIViewRoot viewRoot;

		DummyFacesContext() {
			setCurrentInstance(this);
		}

		public RenderKit getRenderKit() {
			// Always the HTML basic kit, whatever render kit id the view root names.
			return DummyRenderKitFactory.this.getRenderKit(this, RenderKitFactory.HTML_BASIC_RENDER_KIT);
		}

		public Application getApplication() {
			return null;
		}

		public Iterator getClientIdsWithMessages() {
			return Collections.emptyIterator();
		}

		public ExternalContext getExternalContext() {
			return null;
		}

		public FacesMessage.Severity getMaximumSeverity() {
			return null;
		}

		public Iterator getMessages() {
			return Collections.emptyIterator();
		}

		public Iterator getMessages(String clientId) {
			return getMessages();
		}

		public void addMessage(String clientId, FacesMessage message) {
		}

		public boolean getRenderResponse() {
			return false;
		}

		public boolean getResponseComplete() {
			return false;
		}

		public ResponseStream getResponseStream() {
			return null;
		}

		public void setResponseStream(ResponseStream responseStream) {
		}

		public ResponseWriter getResponseWriter() {
			return null;
		}

		public void setResponseWriter(ResponseWriter responseWriter) {
		}

		public UIViewRoot getViewRoot() {
			return viewRoot;
		}

		public void setViewRoot(UIViewRoot root) {
			viewRoot = root;
		}

		public void release() {
			// Clears the current context of this thread only.
			setCurrentInstance(null);
		}

		public void renderResponse() {
		}

		public void responseComplete() {
		}
	}
}
