package com.ibm.etools.jsf.util;

import com.ibm.etools.jsf.util.constants.JsfTaglibs;
import com.ibm.etools.jsf.util.internal.TaglibUtilityAdapter;
import com.ibm.etools.jsf.util.internal.TaglibUtilityAdapterFactory;
import com.ibm.etools.webedit.util.HTMLTaglibDirectiveUtil;
import com.ibm.etools.webedit.util.ITaglibDirective;
import com.ibm.etools.webedit.viewer.utils.ITagLibChangeListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;
import org.w3c.dom.Document;

/**
 * Keeps one prefix-to-URI map per document, cached on the document's TaglibUtilityAdapter so every
 * caller shares it and it is rebuilt when taglib directives change.
 */
public class TaglibPrefixUtil {
	/**
	 * Rebuilds the map whenever the page's taglib directives change; registered only for instances
	 * cached on the adapter.
	 */
	class Listener implements ITagLibChangeListener {
		public void taglibDirectiveChanged() {
			if (model != null) {
				buildMapping(model);
			}
		}	
	}
	private HashMap tagPrefixToTaglibURIMap = new HashMap();	
	private IDOMModel model;

	/**
	 * Returns null for a null document; if no adapter can be installed, the result is a new
	 * uncached instance with no change listener, so its map only reflects the page at creation
	 * time.
	 */
	public static TaglibPrefixUtil getMapperUtil(Document document) {
		IDOMDocument doc = (IDOMDocument)document;
		if (doc == null)
			return null;
		
		TaglibUtilityAdapter adapter = (TaglibUtilityAdapter)doc.getAdapterFor(TaglibUtilityAdapter.ADAPTER_KEY);
		
		if (adapter == null) {
			// Try to install the adapter factory
			doc.getModel().getFactoryRegistry().addFactory(new TaglibUtilityAdapterFactory());
			adapter = (TaglibUtilityAdapter)doc.getAdapterFor(TaglibUtilityAdapter.ADAPTER_KEY);
			if (adapter == null)
				return new TaglibPrefixUtil(doc.getModel(), false);
		}
		TaglibPrefixUtil util = adapter.getTaglibPrefixUtil();
		if (util == null) {
			util = new TaglibPrefixUtil(doc.getModel(), true);
			adapter.setTaglibPrefixUtil(util);
		}
		return util;			
	}
	
	/**
	 * Do not use directly.  This method is for the factory to use; where people wanting to use
	 * call one of the public methods.
	 * @param model
	 */
	private TaglibPrefixUtil(IDOMModel model, boolean registerListener) {
		this.model = model;
		if (registerListener)
			HTMLTaglibDirectiveUtil.addListener(model, new Listener());
		// Clears any cached JSF-page flag before buildMapping sets it again from the directives.
		JsfComponentUtil.removeFromIsJsfPageCache(model.getDocument());
		buildMapping(model);
	}
public String getUriForPrefix(String prefix) {
	return (String) tagPrefixToTaglibURIMap.get(prefix);
}
	/**
	 * If several prefixes map to the same URI, whichever entry the HashMap iterates first is
	 * returned.
	 */
	public String getPrefixForUri(String uri) {
		// Fast exit when no prefix maps to the URI; a null uri goes through the same check.
		if (!tagPrefixToTaglibURIMap.containsValue(uri))
			return null;
			
		Set entrySet = tagPrefixToTaglibURIMap.entrySet();
		Iterator setlist = entrySet.iterator();
		Map.Entry entry;
		String value;
		while (setlist.hasNext()) {
			entry = (Map.Entry) setlist.next();
			value = (String)entry.getValue();
			if ((value != null) && (value.equals(uri)))
				return (String)entry.getKey();
		}
		return null;
	}
	private void buildMapping(IDOMModel model) {	
		// Clearing first drops virtual mappings added through addMapping, so they last only until
		// the next rebuild.
		tagPrefixToTaglibURIMap.clear();
		Object [] taglibs = HTMLTaglibDirectiveUtil.getTaglibDirectivesEx(model);
		ITaglibDirective taglib;
		String uri;
		boolean isJsf = false;
		for (int i=0; i < taglibs.length; i++) {
			taglib = (ITaglibDirective)taglibs[i];		
			uri = taglib.getURI();
			// Only the core and facelets URIs, old and 2.2 namespaces, mark the page as JSF; the
			// html taglib alone does not.
			if (JsfTaglibs.URI_CORE.equals(uri) ||
					JsfTaglibs.URI_FACELETS.equals(uri) ||
					JsfTaglibs.URI_CORE22.equals(uri) ||
					JsfTaglibs.URI_FACELETS22.equals(uri))
				isJsf = true;
			// A prefix declared twice keeps the URI of the later directive.
			tagPrefixToTaglibURIMap.put(taglib.getPrefix(), uri);
		}
		JsfComponentUtil.setJsfPage(model.getDocument(), isJsf);
	}

	/**
	 * Answer an Iterator over all taglib URIs.  May be used to check 
	 * if there is a reference to a certain taglib on the page.
	 * @return
	 */
	public Iterator getTaglibUris() {
		// Backed by the live map, so a rebuild while iterating may fail.
		return tagPrefixToTaglibURIMap.values().iterator();
	}
	
	
	/**
	 * Allow the creation of a (virtual) mapping before the directive actually
	 * exists.  To be used when the directive needs to be added later (such as
	 * when dropping a component).
	 * @param prefix
	 * @param uri
	 */
	public void addMapping(String prefix, String uri) {
		if (prefix != null && uri != null)
			tagPrefixToTaglibURIMap.put(prefix, uri);
	}
	
	/**
	 * Does nothing for an instance without a model.
	 */
	public void rebuildMappings() {
		if (model != null) {
			buildMapping(model);
		}
	}
}
