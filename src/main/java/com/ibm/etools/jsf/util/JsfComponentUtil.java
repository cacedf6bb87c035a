package com.ibm.etools.jsf.util;

import com.ibm.etools.jsf.util.internal.FaceletTagLibraryIndex;
import com.ibm.etools.jsf.util.internal.FaceletTagUtil;
import com.ibm.etools.jsf.util.internal.FacesConfigUtil;
import com.ibm.etools.jsf.util.internal.JsfInfoCache;
import com.ibm.etools.jsf.util.internal.ProjectCache;
import com.ibm.etools.jsf.util.internal.RendererUtil;
import com.ibm.etools.jsf.util.internal.TagClassUtil;
import com.ibm.etools.rpe.util.NodeNamespaceUtil;
import com.ibm.etools.webtools.model.util.JsfPageUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jst.jsp.core.internal.provisional.contenttype.ContentTypeIdForJSP;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.sse.core.StructuredModelManager;
import org.eclipse.wst.sse.core.internal.provisional.IModelManager;
import org.eclipse.wst.sse.core.internal.provisional.IStructuredModel;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * A utility class for getting information about JSF components in the context of components used
 * on a page.
 * 
 */
public class JsfComponentUtil {
	
	private JsfComponentUtil() {
	}
	
	//-----
	// JSF component search methods
	//-----
	
	/**
	 * Convenience method used to scan a document and return a map of JSF component nodes to
	 * component classes used in the document.
	 * 
	 * @param d The Document to scan
	 * @return A map of JSF components from the document
	 */
	public synchronized static Map<Node, String> findJsfComponents(Document d) {
		if (d == null) {
			return null;
		}
		Map<Node, String> components = new HashMap<Node, String>();
		// Only elements with a non-empty id attribute end up in the map, keyed by the element node
		// itself.
		scanDoc(d, JsfProjectUtil.getProjectForPage((IDOMDocument)d), components);
		return components;
	}
	
	private static void scanDoc(Document d, IProject project, Map<Node, String> components) {
		// Get all UI Component nodes with id attribute defined
		List<Node> nodes = findJsfNodes(d);
		Iterator<Node> nItr = nodes.iterator();
		while (nItr.hasNext()) {
			Element element = (Element) nItr.next();
			String id = element.getAttribute("id");
			// getAttribute returns an empty string, not null, when the attribute is missing, so
			// this skips elements without an id.
			if (!"".equals(id)) {
				addJsfComponent(components, id, element, project);
			}
		}
	} 
	
	/**
	 * Convenience method used to get a list of all JSF nodes in a document.
	 * 
	 * @param d The Document to scan
	 * @return The list of nodes representing all JSF components in the document
	 */
	public synchronized static List<Node> findJsfNodes(Document d) {
		List<Node> resultnodes = new ArrayList<Node>();
		if (d == null)
			return resultnodes;
				
		// The iterator walks elements in document order, so the returned list follows the page
		// order.
		NodeIterator iter = ((DocumentTraversal) d).createNodeIterator(d,
				NodeFilter.SHOW_ELEMENT, null, false);
		
		Node node = iter.nextNode();
		while (node != null) {
			if(isJsfTag(node))
				resultnodes.add(node);
			node = iter.nextNode();
		}

		return resultnodes;		
	}
	
	/**
	 * Convenience method used to get a list of all JSF and Facelet nodes in a document.
	 * 
	 * @param d The Document to scan
	 * @return The list of nodes representing all JSF and Facelet tags in the document
	 */
	public synchronized static List<Node> findJsfAndFaceletNodes(Document d) {
		List<Node> resultnodes = new ArrayList<Node>();
		if (d == null)
			return resultnodes;
		
		NodeIterator iter = ((DocumentTraversal) d).createNodeIterator(d,
				NodeFilter.SHOW_ELEMENT, null, false);
		
		Node node = iter.nextNode();
		while (node != null) {
			// A node is added at most once even if it qualifies under both checks, because the
			// facelet check is only reached when the JSF check fails.
			if(isJsfTag(node))
				resultnodes.add(node);
			else if(isFaceletTag(node))
				resultnodes.add(node);
			node = iter.nextNode();
		}
		
		return resultnodes;	
	}
	
	/**
	 * Given a passed in Node, add it to the component map.
	 * @param components The component map to add the node to
	 * @param id The id of the node
	 * @param n The Node
	 * @param project The Project the node is in
	 */
	private static void addJsfComponent(Map<Node, String> components, String id, Node n, IProject project) {
		Document d = n.getOwnerDocument();
		if (d == null)
			return;
		
		String taglibUri = getTagLibURI(d, n.getPrefix());
		if (taglibUri == null)
			return;
		String localName = n.getLocalName();

		String compClassName = getComponentClassName(taglibUri, localName, project);
		if (compClassName != null)
			components.put(n, compClassName);
	}
	
	/**
	 * Return the component class name for this component
	 * 
	 * @param n The Node to be examined
	 * @return The component class name
	 */
	public static String getComponentClassName(Node n) {
		if (n == null) {
			return null;
		}
		
		IDOMDocument doc = (IDOMDocument)n.getOwnerDocument();
		if (doc == null) {
			return null;
		}
		
		// Elements without a prefix, or with a prefix not bound on the page, give null rather than
		// a guess.
		String taglibUri = getTagLibURI(doc, n.getPrefix());
		if (taglibUri == null) {
			return null;
		}
		
		return getComponentClassName(taglibUri, n.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	/**
	 * Looks up the component class for a tag with a given taglib and tag name pair.
	 * First, checks the faces config parsing cache, and if empty scans the project libraries.
	 * @param taglibUri The taglib uri
	 * @param tagName The name of the tag
	 * @param project The project the tag to examine is in
	 * @return The component class name for the specified taglib/tag pair
	 */
	public static String getComponentClassName(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null)
			return null;
		
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		// The faces config cache is consulted first; the tag class scan is the slower fallback
		// used only when the cache has no entry.
		String componentClassName = info.getComponentClassName(taglibUri, tagName);
		if (componentClassName == null)
			componentClassName = TagClassUtil.retrieveComponentClass(taglibUri, tagName, project);
		
		return componentClassName;
		
	}

	//-----
	// JSF component search methods
	//-----
	
	/**
	 * Checks the component class <code>componentClass</code> inherits <code>component</code>
	 * in class hierarchy.
	 * @param taglibUri The taglib uri of the component
	 * @param tagName The tagName of the component
	 * @param project The project used to create the classloader
	 * @param superclassName The superclass
	 * @return True if the component is of the specified superclass type
	 */
	public static boolean checkComponentSuperclass(String taglibUri, String tagName, IProject project, String superclassName) {
		if (taglibUri == null || tagName == null || project == null)
			return false;
		
		// Composites have no component class of their own, so for the four JSF behaviour
		// interfaces the answer comes from the composite's interface declarations rather than from
		// a class hierarchy check.
		if ((isFaceletCompositeInstance(taglibUri, tagName, project)) 
			&& (superclassName != null)
			&& (superclassName.equals("javax.faces.component.ActionSource")
				|| superclassName.equals("javax.faces.component.ActionSource2")
				|| superclassName.equals("javax.faces.component.ValueHolder")
				|| superclassName.equals("javax.faces.component.EditableValueHolder"))) {
			
			Document compositeDoc = null;

			// First, try to access the composite directly
			if(taglibUri.startsWith("http://java.sun.com/jsf/composite/")) {
				IFile file = getFaceletCompositeFile(project, taglibUri.substring("http://java.sun.com/jsf/composite/".length()), tagName);
				if(file != null) {
					IStructuredModel model = null;
					try {
						IModelManager manager = StructuredModelManager.getModelManager();
						model = manager.getModelForRead(file);
						if(model instanceof IDOMModel)
							compositeDoc = ((IDOMModel)model).getDocument();
					} catch (Exception e) {
					} finally {
				        if (model != null) {
				            // The model is released whatever happens, so the returned document
				            // must not be used for anything that needs the model still held; only
				            // element lookups follow.
				            model.releaseFromRead();
				            // The document obtained above is read once in this method and then
				            // handed over to the element queries below, after the model has been
				            // released.
				            model = null;
				        }
					}
				}
			}
			
			// Otherwise, look the composite up in the facelet tag library index
			if(compositeDoc == null) {
				FaceletTagLibraryIndex index = ProjectCache.getInstance().getFaceletTagLibraryIndex(project);
				compositeDoc = FaceletTagUtil.getCompositeDocument(taglibUri, tagName, index);
			}
			
			if(compositeDoc != null) {
				NodeList targetNodes = null;
				// ActionSource and ActionSource2 are both satisfied by an actionSource declaration
				// in the composite interface.
				if(superclassName.equals("javax.faces.component.ActionSource")
						|| superclassName.equals("javax.faces.component.ActionSource2")) {
					targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "actionSource");;
				} else if(superclassName.equals("javax.faces.component.ValueHolder")) {
					targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "valueHolder");;
				} else if(superclassName.equals("javax.faces.component.EditableValueHolder")) {
					targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "editableValueHolder");;
				}

				// One declaration of the matching kind is enough for a true result; when none is
				// found the method falls through to the normal class lookup below.
				if(targetNodes != null && targetNodes.getLength() > 0)
					return true;
			}
		}

		// This also handles composites that declared none of the requested interfaces, so a
		// composite with no resolvable component class returns false.
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		String compClassName = info.getComponentClassName(taglibUri, tagName);
		if (compClassName == null)
			compClassName = TagClassUtil.retrieveComponentClass(taglibUri, tagName, project);
		
		if (compClassName == null) {
			return false;
		}
		
		return isSuperclass(compClassName, superclassName, project);
	}
	
	/**
	 * Checks the component class inherits a superclass in class hierarchy.
	 * @param node The Node of this component
	 * @param superclassName The desired superclass
	 * @return Whether the component inherits from the specified superclass
	 */
	public static boolean checkComponentSuperclass(Node node, String superclassName) {
		if (node == null) {
			return false;
		}
		
		String prefix = node.getPrefix();
		
		// get project from the page as 
		// isSuperclass only has a classname, use this node's
		// project for the classloader
		if (prefix == null) {
			return false;
		}
		
		IDOMDocument doc = (IDOMDocument)node.getOwnerDocument();		
		TaglibPrefixUtil uriMapper = TaglibPrefixUtil.getMapperUtil(doc);
		if (uriMapper == null)
			return false;
		
		String taglibUri = uriMapper.getUriForPrefix(prefix);
		
		if (taglibUri == null)
			return false;
		
		return checkComponentSuperclass(taglibUri, node.getLocalName(), JsfProjectUtil.getProjectForPage(doc),superclassName);
		
	}
	
	/**
	 * Checks if one class extends or implements another
	 * @param classNameToCheck The superclass candidate
	 * @param superclassName The potential superclass
	 * @param project The project used to create the classloader
	 * @return Whether a class extends or implements another
	 */
	public static boolean isSuperclass(String classNameToCheck, String superclassName, IProject project) {
		if (project == null) {
			return false;
		}
		
		ProjectCache projInfo = ProjectCache.getInstance();
		ClassLoader loader = projInfo.getClassLoader(project);
		
		try 
		{
			Class<?> checkClass = loader.loadClass(classNameToCheck);
			if (checkClass ==null)
				return false;
			Class<?> possibleSuper = loader.loadClass(superclassName);
			if (possibleSuper == null) 
				return false;
			return possibleSuper.isAssignableFrom(checkClass);
		} 
		catch (ClassNotFoundException e) {
			return false;
		}

	}
	
	
	/**
	 * Checks if a tagname is JSF tag in this project.
	 * @param taglibUri The uri of the taglib
	 * @param tagName The name of the tag
	 * @param project The project this tag is in
	 * @return Whether this tag is a JSF tag
	 */
	public static boolean isJsfTag(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null)
		{
			Debug.trace("[jsf] isJsfTag: false - '"+tagName+"' ("+taglibUri+") in "+((project != null)?project.getName():"null"), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
			
			return false;
		}
		
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		boolean isJsf = false;
		
		// A cached answer, true or false, is trusted once the tag is mapped; only unmapped tags
		// pay for the tag class and composite checks.
		if (info.isUIComponentTagMapped(taglibUri, tagName)) {
			isJsf = info.isUIComponentTag(taglibUri, tagName);
		}
		else {
			// first check tag impl class
			if (TagClassUtil.checkJsfTag(taglibUri, tagName, project)) {
				isJsf = true;
			}
			else if(isFaceletCompositeInstance(taglibUri, tagName, project)) {
				isJsf = true;
			} 
		}
		
		Debug.trace("[jsf] isJsfTag: "+isJsf+" - '"+tagName+"' ("+taglibUri+") in "+project.getName(), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return isJsf;
	}
	
	/**
	 * Checks if a tagname is JSF tag in this project.
	 * @param node The Node to check
	 * @return Whether this node is a JSF tag
	 */
	public static boolean isJsfTag(Node node) {
		if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
			return false;
		}
		
		String prefix = node.getPrefix();
		
		// get project from the page as
		// isJsfTag only has a classname, use this node's
		// project for the classloader
		if (prefix == null) {
			return false;
		}
		
		IDOMDocument doc = (IDOMDocument)node.getOwnerDocument();
		if (doc == null) {
			return false;
		}
		
		String taglibUri = getTagLibURI(doc, prefix);
		if (taglibUri == null) {
			return false;
		}
		
		return isJsfTag(taglibUri, node.getLocalName(), JsfProjectUtil.getProjectForPage(doc));

	}
	
	/**
	 * Checks if the project has a JSF 1.1 or 1.2 facet.
	 * @param project The project to check
	 * @return Whether the project is a JSF 1.x project
	 */
	public static boolean isJsf1xProject(IProject project) {
		boolean isJSFTag = false;
		boolean is1x = JsfProjectUtil.hasJsfFacet(project, "1.1", true) //$NON-NLS-1$
				|| JsfProjectUtil.hasJsfFacet(project, "1.2", true); //$NON-NLS-1$
		if (is1x) {
			isJSFTag = true;
		}
		return isJSFTag;
	}
	
	
	/**
	 * Checks if this document contains the appropriate namespace
	 * @param document The document to check for the namespace uri
	 * @param namespace The namespace uri
	 * @return whether the document contains the namespace uri
	 */
	public static boolean verifyNamespaceExists(Document document, String namespace) {
		
		if(namespace != null) {
			// check for taglib directives in jsp pages
			NodeList nodes = document.getElementsByTagName("jsp:directive.taglib"); //$NON-NLS-1$			
			for(int i = 0; i<nodes.getLength(); i++) {
				Node node = nodes.item(i);
				if(node.getAttributes() != null) {
				   NamedNodeMap attribs = node.getAttributes();
				   for(int j = 0; j<attribs.getLength(); j++) {
					   Node attrib = attribs.item(j);
					   // Any attribute value on the directive or html element is compared, case
					   // insensitive, so a match on a value other than the uri or xmlns also
					   // counts.
					   if(attrib.getNodeValue().equalsIgnoreCase(namespace)) {
						   return true;
					   }
				   }
				}
			}
			
			// check for xmlns definitions on jsf pages
			nodes = document.getElementsByTagName("html"); //$NON-NLS-1$
			for(int i = 0; i<nodes.getLength(); i++) {
				Node node = nodes.item(i);
				if(node.getAttributes() != null) {
					NamedNodeMap attribs = node.getAttributes();
					for(int j = 0; j<attribs.getLength(); j++) {
						Node attrib = attribs.item(j);
						if(attrib.getNodeValue().equalsIgnoreCase(namespace)) {
							return true;
						}
					}
				}
			}
			
			return false;
		}
		
		return false;
	}
	
	
	/**
	 * Checks if a tagname is a JSF converter tag in this project.
	 * @param taglibUri the uri of the taglib
	 * @param tagName The name of the tag
	 * @param project The project this tag is in
	 * @return whether this tag is a JSF converter
	 */
	public static boolean isConverterTag(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null)
		{
			Debug.trace("[jsf] isConverterTag: false - '"+tagName+"' ("+taglibUri+") in "+((project != null)?project.getName():"null"), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
			
			return false;
		}

		
		//first check standard taglibs - these are always valid converter tags
		if(JSF_CORE.equals(taglibUri)) {
			if("convertDateTime".equals(tagName) || "convertNumber".equals(tagName) || "converter".equals(tagName)) //$NON-NLS-1$ //$NON-NLS-2$
				return true;			
		}
		
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		boolean isConverter = false;
		
		if (info.isConverterTagMapped(taglibUri, tagName)) {
			isConverter = info.isConverterTag(taglibUri, tagName);
		}
		else {
			isConverter = TagClassUtil.checkConverterTag(taglibUri, tagName, project);
		}
		
		Debug.trace("[jsf] isConverterTag: "+isConverter+" - '"+tagName+"' ("+taglibUri+") in "+project.getName(), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return isConverter;
	}
	
	
	/**
	 * Checks if this node is a JSF converter in this project.
	 * @param node The Node to check
	 * @return whether this node is a JSF converter
	 */
	public static boolean isConverterTag(Node node) {
		if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
			return false;
		}
		
		String prefix = node.getPrefix();
		
		// get project from the page as
		// isJsfTag only has a classname, use this node's
		// project for the classloader
		if (prefix == null) {
			return false;
		}


		IDOMDocument doc = (IDOMDocument)node.getOwnerDocument();		
		if (doc == null) {
			return false;
		}
		TaglibPrefixUtil uriMapper = TaglibPrefixUtil.getMapperUtil(doc);
		
		if (uriMapper == null)
			return false;
		
		String taglibUri = uriMapper.getUriForPrefix(prefix);
		
		if (taglibUri == null)
			return false;
		
		return isConverterTag(taglibUri, node.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	
	/**
	 * Checks if this tagname is a JSF Validator in this project.
	 * @param taglibUri the uri of the taglib
	 * @param tagName The name of the tag
	 * @param project The project this tag is in
	 * @return whether this tag is a JSF validator
	 */
	public static boolean isValidatorTag(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null)
		{
			Debug.trace("[jsf] isValidatorTag: false - '"+tagName+"' ("+taglibUri+") in "+((project != null)?project.getName():"null"), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
			
			return false;
		}
		
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		boolean isValidator = false;
		
		if (info.isValidatorTagMapped(taglibUri, tagName)) {
			isValidator = info.isValidatorTag(taglibUri, tagName);
		}
		else {
			isValidator = TagClassUtil.checkValidatorTag(taglibUri, tagName, project);
		}
		
		Debug.trace("[jsf] isValidatorTag: "+isValidator+" - '"+tagName+"' ("+taglibUri+") in "+project.getName(), "jsfinfo"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return isValidator;
	}
	
	
	/**
	 * Checks if this node is a JSF Validator in this project.
	 * @param node The Node to check
	 * @return whether this node is a JSF Validator
	 */
	public static boolean isValidatorTag(Node node) {
		if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
			return false;
		}
		
		String prefix = node.getPrefix();
		
		// get project from the page as
		// isJsfTag only has a classname, use this node's
		// project for the classloader
		if (prefix == null) {
			return false;
		}
		
		IDOMDocument doc = (IDOMDocument)node.getOwnerDocument();		
		if (doc == null) {
			return false;
		}
		TaglibPrefixUtil uriMapper = TaglibPrefixUtil.getMapperUtil(doc);
		if (uriMapper == null)
			return false;
		
		String taglibUri = uriMapper.getUriForPrefix(prefix);
		
		if (taglibUri == null)
			return false;
		
		return isValidatorTag(taglibUri, node.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	
	/**
	 * Checks the page for jsf tags to ensure that it's a jsf page<br>
	 * NOTE: this is an expensive operation for larger files. a blind scan of the entire
	 * document is done.
	 * @param file The File to be checked
	 * @return Whether the file contains JSF tags
	 */
	public static boolean isJsfPage(IFile file) {
		boolean result = false;		
		if (file == null)
			return result;
		
		if (!file.exists())
			return result;
		
		try {
			if (isJsp(file) || isFacelet(file)) {
				IModelManager manager = StructuredModelManager.getModelManager();
				IStructuredModel model = null;
				try {
					model = manager.getModelForRead(file);				
					if (!(model instanceof IDOMModel))
						return result;				
					IDOMModel jspModel = (IDOMModel)model;
					return isJsfPage(jspModel.getDocument());				
				}
				finally {
					if (model != null)
						model.releaseFromRead();
				}
			}
		} catch (IOException e) {
			return result;
		} catch (CoreException e) {
			return result;
		}
		
		return result;	
	}
	
	
	/**
	 * Checks the page for jsf tags to ensure that it's a jsf page<br>
	 * NOTE: this is an expensive operation for larger files. a blind scan of the entire
	 * document is done.
	 * @param adaptable The IAdaptable which may contain a reference to the file to be checked
	 * @return Whether the file contains JSF tags
	 */
	public static boolean isJsfPage(IAdaptable adaptable) {
		if(adaptable != null) {
			IFile file = (IFile)adaptable.getAdapter(IFile.class);
			if (file != null)
				return isJsfPage(file);
		}
	
		return false;			
	}
	
	/**
	 * Checks if this page is JSF
	 * @param d The Document to be checked
	 * @return Whether the Document contains JSF tags
	 */
	public static boolean isJsfPage(Document d) {
		return JsfPageUtil.isJsfPage(d);
	}
	
	/**
	 * Mark a page as JSF or not JSF
	 * @param d The Document to be marked
	 * @param isJsfPage Whether the Document is a JSF page
	 */
	public static void setJsfPage(Document d, boolean isJsfPage) {
		JsfPageUtil.setJsfPage(d, isJsfPage);
	}
		
	/**
	 * Remove a page from the cache of isJsf pages
	 * @param d The Document to be removed
	 */
	public static void removeFromIsJsfPageCache(Document d) {
		JsfPageUtil.removeFromIsJsfPageCache(d);
	}
	
	/**
	 * Gets a unique id for a JSF tag to be inserted
	 * @param page The Document which will contain the component
	 * @param idPrefix The prefix to use in generating the id
	 * @return The id to be used
	 */
	public static String generateUniqueId(Document page, String idPrefix) {
		if (idPrefix == null || idPrefix.length() == 0)
			idPrefix = "id"; //$NON-NLS-1$
		
		// Without a page there is nothing to check against, so the current time in milliseconds
		// makes the id, for example "id1700000000000".
		if (page == null)
			return idPrefix + System.currentTimeMillis();
		
		List<String> allIds = getAllIds(page);
		int idNum = 1;
		String id;
		// Counting starts at 1 and the first free value wins: with "id1" and "id2" on the page the
		// result is "id3".
		do {
			id = idPrefix + idNum++;
		}
		while (allIds.contains(id));
		return id;
	}
	
	/**
	 * Gets a number unique ids for a JSF tag to be inserted
	 * @param page The Document which will contain the component
	 * @param idPrefix The prefix to use in generating the id
	 * @param numIds int number of ids to be generated
	 * @return The ids to be used
	 */
	public static String[] generateUniqueIds(Document page, String idPrefix, int numIds) {
		if (numIds <= 0) {
			return new String[0];
		}
		
		String[] newIds = new String[numIds];
		int idIndex = 0;
		if (idPrefix == null || idPrefix.length() == 0) {
			idPrefix = "id"; //$NON-NLS-1$
		}
		
		if (page == null) {
			// Without a page no ids are generated at all, unlike generateUniqueId which falls back
			// to a time based id.
			return new String[0];
		}
		List<String> allIds = getAllIds(page);
		int idNum = 1;
		
		// Ids already taken are skipped but numbering keeps going, so with "id2" taken and three
		// ids wanted the result is "id1", "id3", "id4".
		while (idIndex < numIds) {
			String id = idPrefix + idNum++;
			if (!allIds.contains(id)) {
				newIds[idIndex++] = id;
			}
		}
		return newIds;
	}

	/*
	 * This method verifies whether the new id is unique, check in the allIds of page and the otherIds.
	 */
	public static boolean isIdUnique(Document page, String id, List<String> otherIds) {
		if (id == null || "".equals(id) || otherIds == null || page == null) {
			return false;
		}
		List<String> allIds = getAllIds(page);
		if (allIds.contains(id) || otherIds.contains(id)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Gets a unique id for a JSF tag to be inserted
	 * @param page The Document which will contain the component
	 * @param idPrefix The prefix to use in generating the id
	 * @param existingIds other existing IDs to avoid
	 * @return The id to be used
	 */
	public static String generateUniqueId(Document page, String idPrefix, List<String> existingIds) {
		if (existingIds == null)
			return generateUniqueId(page, idPrefix);
			
		if (idPrefix == null || idPrefix.length() == 0)
			idPrefix = "id"; //$NON-NLS-1$
		
		if (page == null)
			return idPrefix + System.currentTimeMillis();
		
		List<String> allIds = getAllIds(page);
		int idNum = 1;
		String id;
		do {
			id = idPrefix + idNum++;
		}
		while (allIds.contains(id) || existingIds.contains(id));
		return id;
	}

	
	/**
	 * Gets all of the ID attributes in a document as a list
	 * @param d The Document to obtain the IDs from
	 * @return The list of IDs in the Document
	 */
	private static List<String> getAllIds(Document d) {
		List<String> idsList = new ArrayList<String>();
		List<Node> nodes = new ArrayList<Node>();
		nodes.add(d);
		// Breadth first walk from the document through every node; any node type with attributes
		// and an id counts, and duplicate ids are kept.
		while (!nodes.isEmpty()) {
			Node currentNode = nodes.remove(0);
			for (Node child = currentNode.getFirstChild(); child != null; child = child.getNextSibling()) {
				nodes.add(child);
			}
			NamedNodeMap attrs = currentNode.getAttributes();
			if (attrs != null) {
				Node idAttr = attrs.getNamedItem("id");
				if (idAttr != null) {
					idsList.add(idAttr.getNodeValue()); 
				}
			}
		}
		
		return idsList;
	}
	
	/**
	 * Finds tags that have an id attribute, limited to the given tag name unless it is null
	 * @param d The Document to examine
	 * @param tagName The local name of the tags to find, or null for any tag
	 * @return Map of ids to the local names of the tags carrying them
	 */
	public static synchronized Map<String, String> findTagsWithId(Document d, String tagName) {
		Map<String, String> components = new HashMap<String, String>();
		
		if (d == null)
			return components;

		List<Node> nodes = new ArrayList<Node>();
		nodes.add(d);
		while(!nodes.isEmpty()) {
			Node currentNode = nodes.remove(0);
			for(Node child = currentNode.getFirstChild(); child != null; child = child.getNextSibling()) {
				nodes.add(child);
			}
			
			NamedNodeMap attrs = currentNode.getAttributes();
			if(attrs != null) {
				Node idAttr = attrs.getNamedItem("id");
				if(idAttr != null) {
					// Text and other non-element nodes return null for getAttributes, so only
					// elements reach the local name comparison.
					if(tagName == null || currentNode.getLocalName().equals(tagName)) {
						// Later tags with the same id overwrite earlier ones in the map.
						components.put(idAttr.getNodeValue(), currentNode.getLocalName());
					}
				}
			}
		}

		return components;
	}
	
	/**
	 * Returns the prefix to use for generating an id
	 * @param taglibUri The uri of the tag
	 * @param tagName The name of the tag
	 * @param project The Project in which this tag is
	 * @return The prefix to be used
	 */
	public static String getIdPrefix(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null)
			return null;
		
		// Columns keep their full tag name as the prefix instead of using the renderer derived
		// name.
		if (taglibUri.equals("http://java.sun.com/jsf/html") && tagName.equals("column")) //$NON-NLS-1$ //$NON-NLS-2$
			return "column"; //$NON-NLS-1$
		
		if (taglibUri.equals("http://www.ibm.com/jsf/html_extended") && tagName.equals("columnEx")) //$NON-NLS-1$ //$NON-NLS-2$
			return "columnEx"; //$NON-NLS-1$
		
		// Dojo tags skip the renderer lookup and always take the prefix from the tag name below.
		if(!taglibUri.equals("http://www.dojoserverfaces.org/library/standard") && !taglibUri.equals("http://www.dojoserverfaces.org/core")) { //$NON-NLS-1$ //$NON-NLS-2$
			String renderer = RendererUtil.getRendererName(taglibUri, tagName, project);
	
			if (renderer != null)
				return fixupId(renderer);
		} 

		String idPrefix = tagName;
		
		// guess an id prefix based on lowercasing up to the first capital letter
		int firstUpperCaseCharacter = -1;
		for(int i = 0; i<tagName.length(); i++) {
			if(Character.isUpperCase(tagName.charAt(i))) {
				firstUpperCaseCharacter = i;
				break;
			}
		}
		
		/* Dojo tag ids should follow pattern of lowercase-camelcase even though
		 * the tag name itself does not   
		 */
		if(taglibUri.equals("http://www.dojoserverfaces.org/library/standard") || taglibUri.equals("http://www.dojoserverfaces.org/core")) { //$NON-NLS-1$ //$NON-NLS-2$
			if(firstUpperCaseCharacter != -1) {
				// For Dojo tags the part before the first capital letter is kept, so "textBox"
				// gives "text".
				idPrefix = tagName.substring(0, firstUpperCaseCharacter);
			}
		} else if(firstUpperCaseCharacter != -1) {
			// For other tags the part from the first capital letter on is kept, so "inputText"
			// gives "Text", which fixupId lowers to "text".
			idPrefix = tagName.substring(firstUpperCaseCharacter);
		}
		
		return fixupId(idPrefix);
	}
	
	/**
	 * Returns the renderer name for the tag represented by this node
	 * @param node The Node of the JSF component
	 * @return The renderer name
	 * 
	 */
	public static String getRendererName(Node node) {
		
		String prefix = node.getPrefix();
		
		// get project from the page as
		// isJsfTag only has a classname, use this node's
		// project for the classloader
		if (prefix == null) {
			return null;
		}
		
		IDOMDocument doc = (IDOMDocument)node.getOwnerDocument();		
		if (doc == null) {
			return null;
		}
		TaglibPrefixUtil uriMapper = TaglibPrefixUtil.getMapperUtil(doc);
		if (uriMapper == null)
			return null;
		
		String taglibUri = uriMapper.getUriForPrefix(prefix);
		
		if (taglibUri == null)
			return null;
		
		return getRendererName(taglibUri, node.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	public static String getRendererName(String taglibUri, String tagName, IProject project) {
		
		if (taglibUri == null || tagName == null || project == null)
			return null;
		
		return RendererUtil.getRendererName(taglibUri, tagName, project);
	} 
	
	/**
	 * Given a string, fix it up so it is ok for use in an identifier
	 * @param source The string to fix up
	 * @return The identifier, or null for a null or empty string
	 */
	public static String fixupId(String source) {
		if (source == null)
			return null;
		
		if (source.length() == 0)
			return null;
		
		// Only the text after the last dot is kept, so a qualified renderer name like
		// "javax.faces.Text" becomes "Text".
		int lastDotIndex = source.lastIndexOf(".") + 1; //$NON-NLS-1$
		if (lastDotIndex > 0) {
			source = source.substring(lastDotIndex);
		}
		
		StringBuffer buffer = new StringBuffer();
		char c = source.charAt(0);
		// A one character source is treated as followed by a lower case letter, so the second
		// branch is used.
		char c1 = 'a';
		if (source.length() > 1)
			c1 = source.charAt(1);
		
		// A first character that cannot start an identifier is dropped, while later characters are
		// kept if they can appear inside one.
		if (Character.isJavaIdentifierStart(c))
			buffer.append(Character.toLowerCase(c));
		// With two leading capitals the whole name is lowered, so "URLInput" gives "urlinput";
		// otherwise only the first letter is lowered, so "DataTable" gives "dataTable".
		if (Character.isUpperCase(c) && Character.isUpperCase(c1)) {
			for (int i = 1; i < source.length(); i++) {
				c = source.charAt(i);
				if (Character.isJavaIdentifierPart(c))
					buffer.append(Character.toLowerCase(c));
			}

		} else {
			for (int i = 1; i < source.length(); i++) {
				c = source.charAt(i);
				if (Character.isJavaIdentifierPart(c))
					buffer.append(c);
			}
			
		}
		
		return buffer.toString();		
	}

	public static Node getFirstNodeInstance(Document d, String nodeName) {
		NodeIterator iter = ((DocumentTraversal) d).createNodeIterator(d,
				NodeFilter.SHOW_ELEMENT, null, false);
		
		Node node = iter.nextNode();
		while (node != null) {
			if (nodeName.equalsIgnoreCase(node.getNodeName()))
				return node;
			node = iter.nextNode();
		}
		return null;

	}
	
	public static Iterator<String> getConverterIds(IProject project) {
		if (project == null)
			return null;
		
		ProjectCache projInfo = ProjectCache.getInstance();

		// The faces config files are parsed before reading the ids so the cache holds the
		// project's current converters.
		FacesConfigUtil.parseFacesConfigs(project);
		
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		return info.getConverterIds();
	}
	
	public static String getConverterClassName(IProject project, String converterId) {
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		String className = info.getConverterClassName(converterId);
		
		// A cache miss triggers one reparse of the faces configs and a second lookup; a still
		// unknown id returns null.
		if (className == null) {
			FacesConfigUtil.parseFacesConfigs(project);
			className = info.getConverterClassName(converterId);
		}
		
		return className;
	}
	

	public static Iterator<String> getValidatorIds(IProject project) {
		if (project == null)
			return null;
		
		ProjectCache projInfo = ProjectCache.getInstance();

		FacesConfigUtil.parseFacesConfigs(project);
		
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		return info.getValidatorIds();
	}
	
	public static String getValidatorClassName(IProject project, String validatorId) {
		
		ProjectCache projInfo = ProjectCache.getInstance();
		JsfInfoCache info = projInfo.getJsfInfoCache(project);
		String className = info.getValidatorClassName(validatorId);
		
		if (className == null) {
			FacesConfigUtil.parseFacesConfigs(project);
			className = info.getValidatorClassName(validatorId);
		}
		
		return className;
	}
	
	public static List<String> getIdsOfType(Document d, String[] types, boolean invertSearch) {
		return getIdsOfType(d, types, invertSearch, null, true);
	}

	public static List<String> getIdsOfType(Document d, String[] types, boolean invertSearch, Node fNode, boolean bInclude) {
		List<String> idsList = new ArrayList<String>();
		List<Node> nodes = new ArrayList<Node>();
		// With bInclude the walk starts at fNode; otherwise it covers the whole document and the
		// child check below skips fNode and its subtree.
		if(fNode!= null && bInclude) {
			nodes.add(fNode);
		} else {
			nodes.add(d);
		}
		while(!nodes.isEmpty()) {
			Node currentNode = nodes.remove(0);
			for(Node child = currentNode.getFirstChild(); child != null; child = child.getNextSibling()) {
				if(child != fNode || bInclude)
					nodes.add(child);
			}
			
			if(isJsfTag(currentNode)) {
				boolean ofType = false;
				for(int i = 0; i<types.length; i++) {
						// The UIComponent type matches every JSF tag without a class check.
						if(types[i].equals("javax.faces.component.UIComponent") || checkComponentSuperclass(currentNode, types[i])) { //$NON-NLS-1$
							ofType = true;
						}
				}
				// Ids of the components of the types, or with invertSearch of those of none of them.
				if(ofType != invertSearch) {
							NamedNodeMap attrs = currentNode.getAttributes();
							if(attrs != null) {
								Node idAttr = attrs.getNamedItem("id");
								if(idAttr != null) {
									idsList.add(idAttr.getNodeValue()); 
								}
							}
				}
			}
		}
		
		return idsList;
	}
	
	private static boolean isJsp(IFile file) {
		if(file == null)
			return false;
		
		if(!file.exists())
			return false;

		//quick check by content type id
		IContentType jspContentType = Platform.getContentTypeManager().getContentType(ContentTypeIdForJSP.ContentTypeID_JSP);
		if (jspContentType != null && jspContentType.isAssociatedWith(file.getName())) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isFacelet(IDOMDocument doc) {
		return JsfPageUtil.isFacelet(doc);		
	}
	
	public static boolean isFacelet(IFile file) {
		return JsfPageUtil.isFacelet(file);
	}
	
	/*
	 * Composites are different than normal components.
	 */
	public static boolean isFaceletComposite(IDOMDocument doc) {
		return JsfPageUtil.isFaceletComposite(doc);
	}
	
	/*
	 * Composites are different than normal components.
	 */
	public static boolean isFaceletComposite(IFile file) {
		return JsfPageUtil.isFaceletComposite(file);
	}
	
	private static final String JSF_CORE = "http://java.sun.com/jsf/core"; //$NON-NLS-1$
	
	public static boolean isFacetTag(String taglibUri, String tagName) {
		if(JSF_CORE.equals(taglibUri) && "facet".equals(tagName)) //$NON-NLS-1$
			return true;
		return false;
	}
	
	public static boolean isFacetTag(Node n) {
		if(n == null)
			return false;

        TaglibPrefixUtil mapper = TaglibPrefixUtil.getMapperUtil(n.getOwnerDocument());
        return isFacetTag(mapper.getUriForPrefix(n.getPrefix()), n.getLocalName()); 
	}
	
	
	
	public static boolean isFaceletTag(Node n) {
		if(n == null)
			return false;
		
        TaglibPrefixUtil mapper = TaglibPrefixUtil.getMapperUtil(n.getOwnerDocument());
        String taglibUri = mapper.getUriForPrefix(n.getPrefix()); 

        return "http://java.sun.com/jsf/facelets".equals(taglibUri); //$NON-NLS-1$
	}
	
	public static boolean isContentAreaTag(Node n) {

		if (n == null)
			return false;
		
		if("contentArea".equals(n.getLocalName())) { //$NON-NLS-1$
			
	        TaglibPrefixUtil mapper = TaglibPrefixUtil.getMapperUtil(n.getOwnerDocument());
	        String taglibURI = mapper.getUriForPrefix(n.getPrefix());
			if("http://www.ibm.com/jsf/customcomponent".equals(taglibURI)) //$NON-NLS-1$
				return true;
		}
		
		return false;
	}
		

	/**
	 * Return the superclass of the specified class, loaded with the project's classloader.
	 * @param qualifiedName The class to return the superclass for
	 * @param project The project to get a classloader for
	 * @return The superclass
	 */
	public static String getSuperclass(String qualifiedName, IProject project) {
		
		ProjectCache projInfo = ProjectCache.getInstance();
		ClassLoader loader = projInfo.getClassLoader(project);
		
		try {
			Class<?> typeClass = loader.loadClass(qualifiedName);
			if (typeClass == null)
				return null;
			
			// get the super class of this component
			Class<?> superClass = typeClass.getSuperclass();
			if(superClass == null)
				return null;
			
			// For interfaces and java.lang.Object getSuperclass is null, so null is returned for
			// them.
			return superClass.getName();
		} 
		catch(Throwable e) {
			// do nothing, we are done searching
		} 
		
		return null;
	}
	
	/**
	 * This will look for a static method signature in a class and invoke it
	 * 
	 * @param className The class declaring the method
	 * @param methodName The name of the method
	 * @param types The parameter types of the method
	 * @param args The arguments to pass
	 * @param project The project used to create the classloader
	 * @return The value returned by the method, or null if it could not be called
	 */
	public static Object callStaticMethod(String className, String methodName, Class<?>[] types, Object[] args,  IProject project) {
		if (project == null)
			return null;
		
		ProjectCache projInfo = ProjectCache.getInstance();
		ClassLoader loader = projInfo.getClassLoader(project);
		
		try {
			Class<?> theClass = loader.loadClass(className);
			if (theClass == null)
				return null;
			
			// Only methods declared by the class itself are found, not inherited ones, and any
			// failure, including an exception thrown by the method, yields null.
			Method method = theClass.getDeclaredMethod(methodName, types);
			return method.invoke(null, args);
		}
		catch(Throwable e) {
			// do nothing, we will return null
		}
		
		return null;
	}
	
	
	/**
	 * Examine a taglib/tag name pair and return the class name used by this converter
	 * @param taglibUri The uri of the taglib
	 * @param tagLocalName The local name of the tag
	 * @param p The project the tag is in
	 * @return The converter class name
	 */
	public static String getConverterClassName(String taglibUri, String tagLocalName, IProject p) {
		return TagClassUtil.retrieveConverterClassName(taglibUri, tagLocalName, p);
	}
	
	/**
	 * Examine a taglib/tag name pair and return the class name used by this validator
	 * @param taglibUri The uri of the taglib
	 * @param tagLocalName The local name of the tag
	 * @param p The project the tag is in
	 * @return The validator class name
	 */
	public static String getValidatorClassName(String taglibUri, String tagLocalName, IProject p) {
		return TagClassUtil.retrieveValidatorClassName(taglibUri, tagLocalName, p);
	}
	
	/**
	 * Return the converter class name for this node
	 * @param n The converter tag node
	 * @return The converter class name
	 */
	public static String getConverterClassName(Node n) {
		if (n == null)
			return null;
		
		IDOMDocument doc = (IDOMDocument)n.getOwnerDocument();
		if (doc == null)
			return null;
		TaglibPrefixUtil taglibUtil = TaglibPrefixUtil.getMapperUtil(doc);
		if (taglibUtil == null) {
			return null;
		}
		String taglibUri = taglibUtil.getUriForPrefix(n.getPrefix());
		
		return getConverterClassName(taglibUri, n.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	/**
	 * Returns the validator class name for this validator tag
	 * @param n The validator tag node
	 * @return The validator class name
	 */
	public static String getValidatorClassName(Node n) {
		if (n == null)
			return null;
		
		IDOMDocument doc = (IDOMDocument)n.getOwnerDocument();
		if (doc == null)
			return null;
		TaglibPrefixUtil taglibUtil = TaglibPrefixUtil.getMapperUtil(doc);
		if (taglibUtil == null) {
			return null;
		}
		String taglibUri = taglibUtil.getUriForPrefix(n.getPrefix());
		
		return getValidatorClassName(taglibUri, n.getLocalName(), JsfProjectUtil.getProjectForPage(doc));
	}
	
	/**
	 * Checks the page for jsf custom components tags to ensure that it's a jsf custom components page<br>
	 * NOTE: this is an expensive operation for larger files. a blind scan of the entire
	 * document is done.
	 * @param d The Document to be checked
	 * @return Whether the file contains JSF custom components tags
	 */
	public static boolean isCompositePage(Document d) {
        TaglibPrefixUtil mapper = TaglibPrefixUtil.getMapperUtil(d);
        if(mapper == null)
        	return false;

        String prefix = mapper.getPrefixForUri("http://www.ibm.com/jsf/customcomponent"); //$NON-NLS-1$
        if(prefix != null) {
        	// The custom component element is matched by qualified name, so the page's own prefix
        	// for the namespace must be used.
        	String tagName = prefix+":"+"component"; //$NON-NLS-1$ //$NON-NLS-2$
        	NodeList nodes = d.getElementsByTagName(tagName);
        	if(nodes.getLength() > 0)
        		return true;
        }
        
		return false;
	
	}
	
	/**
	 * Checks the page for jsf custom components tags to ensure that it's a jsf page<br>
	 * NOTE: this is an expensive operation for larger files. a blind scan of the entire
	 * document is done.
	 * @param file The IFile to be checked
	 * @return Whether the file contains JSF custom component tags
	 */
	public static boolean isCompositePage(IFile file) {
		boolean result = false;		
		if (file == null)
			return result;
		
		if (!file.exists())
			return result;
		
		try {
			// The cheaper content type check and JSF tag scan run before looking for the custom
			// component tag.
			if (isJsfPage(file)) {
				IModelManager manager = StructuredModelManager.getModelManager();
				IStructuredModel model = null;
				try {
					model = manager.getModelForRead(file);				
					if (!(model instanceof IDOMModel))
						return result;				
					IDOMModel jspModel = (IDOMModel)model;
					return isCompositePage(jspModel.getDocument());				
				}
				finally {
					if (model != null)
						model.releaseFromRead();
				}
			}
		} catch (IOException e) {
			return result;
		} catch (CoreException e) {
			return result;
		}
		
		return result;		
	}
	
	public static boolean isFaceletCompositeInstance(String taglibUri, String tagName, IProject project) {
		if (taglibUri == null || tagName == null || project == null) {
			return false;
		}
		
		JsfInfoCache infoCache = ProjectCache.getInstance().getJsfInfoCache(project);
		// A mapped entry answers from the cache, including a cached false; only unmapped pairs go
		// to the composite scan.
		if (infoCache.isFaceletCompositeTagMapped(taglibUri, tagName)) {
			return infoCache.isFaceletCompositeTag(taglibUri, tagName);
		}
		else if(FaceletTagUtil.isCompositeInstance(taglibUri, tagName, project)) {
			return true;
		}
		return false;
	}
	
	static IFile getFaceletCompositeFile(IProject project, String libraryName, String componentName) {
		if(project == null || libraryName == null || componentName == null)
			return null;
		
		// Assumes the project is a web module whose root folder maps to an IFolder; the cast and
		// the chained calls give no fallback for other project kinds.
		IFolder webContentFolder = (IFolder)ComponentCore.createComponent(project).getRootFolder().getUnderlyingFolder();
		
		IFolder libraryFolder = webContentFolder.getFolder("/resources/"+libraryName);
		if(!libraryFolder.exists())
			return null;
		
		// The extension is the first file extension registered for the facelet content type, or
		// "xhtml" when that type is absent, so a composite saved under a different extension is
		// found here only through the tag library index below.
		IFile componentFile = libraryFolder.getFile(componentName+"."+getDefaultFaceletExtension(project));
		if(!componentFile.exists())
			return null;
			
		return componentFile;
	}

	static String getDefaultFaceletExtension(IProject project) {
		String extension = "xhtml";
		IContentType type = Platform.getContentTypeManager().getContentType("jsf.facelet");
		if(type == null)
			return extension;
		
		String[] extensions = type.getFileSpecs(IContentType.FILE_EXTENSION_SPEC);
		if(extensions != null && extensions.length > 0)
			extension = extensions[0];
		
		return extension;
	}
	
	public static String getTagLibURI(Document doc, String prefix) {
		
		String taglibUri = null;
		Map<String, String> taglibUris = null;
		
		
		// The namespace map from the page model is preferred because it also covers xmlns
		// declarations on ordinary elements; the prefix mapper is only the fallback when no map is
		// available.
		taglibUris = NodeNamespaceUtil.getPrefixToUriMap(doc);
		if (taglibUris != null) {
			// A null or undeclared prefix gives null here, which callers treat as "not a tag
			// library element".
			taglibUri = taglibUris.get(prefix);
		}
		else {
			// legacy implementation,
			// this won't catch namespaces on html elements like
			//  <html xmlns:mine="http://www.foo.example" xmlns:mine1="http://www.bar.example">
			
			TaglibPrefixUtil uriMapper = TaglibPrefixUtil.getMapperUtil(doc);
			if (uriMapper == null)
				return null;
			
			taglibUri = uriMapper.getUriForPrefix(prefix);
		}

		return taglibUri;


	}
		
}
