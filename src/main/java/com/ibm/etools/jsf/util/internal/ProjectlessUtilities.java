package com.ibm.etools.jsf.util.internal;

import com.ibm.etools.jsf.util.Debug;
import com.ibm.etools.jsf.util.TextNodeUtil;
import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoFactory;
import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Provides utility functions for use in non-Eclipse environments to run in a 
 * similar fashion as for Eclipse.
 */
public class ProjectlessUtilities {
	
	private static Map<String, WebProjectClassLoader> loaderMap;
	private static Map<String, JsfInfoCache> infoCacheMap;
	private static Map<String, FaceletTagLibraryIndex> faceletIndexMap;
	private static List<String> setupRuntimes;
	
	// map from jarPath -> tag class name -> component class name
	private static Map<String, Map<String, String>> jarToTagAndComponentMappings;

	static {
		loaderMap = new HashMap<String, WebProjectClassLoader>();
		infoCacheMap = new HashMap<String, JsfInfoCache>();
		faceletIndexMap = new HashMap<String, FaceletTagLibraryIndex>();
		setupRuntimes = new ArrayList<String>();
		jarToTagAndComponentMappings = new HashMap<String, Map<String,String>>();
	}
	
	/**
	 * Loaders are cached only by jarPath; extraJars is used only on first creation, so a later
	 * call with different extra jars gets the earlier classpath.
	 */
	public synchronized static ClassLoader getLoader(String jarPath, String[] extraJars) {
		WebProjectClassLoader loader = loaderMap.get(jarPath);
		if (loader == null) {
			loader = new WebProjectClassLoader(ProjectlessUtilities.class
					.getClassLoader());
			try {
				ClasspathUtil.addJsfUtil(loader);
				// These packages are loaded child-first so that the runtime helpers and
				// javax.faces.webapp classes resolve against the jars added below rather than
				// against this plugin's own classloader.
				loader.addParentLastPackagePrefix("com.ibm.etools.jsf.util.internal.runtime");
				loader.addParentLastPackagePrefix("javax.faces.webapp");
				ClasspathUtil.addJ2EE(loader);
				loader.addJar(jarPath);
				for (int i = 0; i < extraJars.length; i++) {
					loader.addJar(extraJars[i]);
				}
				ClasspathUtil.addCommonsLogging(loader);
				
				loaderMap.put(jarPath, loader);
				
			}
			catch (Throwable t) {
				// TODO handle
			}
		}
		
		return loader;
	}
	
	/**
	 * Unlike getLoader this is not synchronized, so it must not race with concurrent lookups on
	 * the shared HashMap.
	 */
	public static void freeLoader(String jarPath) {
		loaderMap.remove(jarPath);
	}
	
	public static boolean checkUIComponentTag(String tagClassName, String jarPath, String[] extraJars) {
		// test if the class is a sub-class of the UIComponentTag knowing that another context is available to load it
		// check if the class implements UIComponentTag or UIComponentELTag
		
		try {
			Class tagClass = null;
			ClassLoader loader = getLoader(jarPath, extraJars);
			tagClass = loader.loadClass(tagClassName);
			if (tagClass == null) {
				return false;
			}
			
			Class uiComponentTagClass = loader.loadClass("javax.faces.webapp.UIComponentTag");
			if (uiComponentTagClass == null) {
				return false;
			}
			Class uiComponentElTagClass = null;
			boolean tryJsf12 = false;
			try {
				uiComponentElTagClass = loader.loadClass("javax.faces.webapp.UIComponentELTag");
				tryJsf12 = true;
			}
			catch (ClassNotFoundException e) {
				// no-op
			}
			
			if (!uiComponentTagClass.isAssignableFrom(tagClass)) {
				// UIComponentELTag is present only in JSF 1.2 or later; on 1.1 its load fails and
				// only UIComponentTag counts.
				if (tryJsf12 && uiComponentElTagClass.isAssignableFrom(tagClass)) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return true;
			}

		}
		catch (ClassNotFoundException e) {
			return false;
		}
		catch (NoClassDefFoundError e) {
			return false;
		}
	}
	
	public static boolean checkConverterTag(String tagClassName, String jarPath, String[] extraJars) {
		// test if the class is a sub-class of the ConverterTag knowing that another context is available to load it
		// check if the class implements ConverterTag or ConverterELTag
		
		try {
			Class tagClass = null;
			ClassLoader loader = getLoader(jarPath, extraJars);
			tagClass = loader.loadClass(tagClassName);
			if (tagClass == null) {
				return false;
			}
			
			Class converterTagClass = loader.loadClass("javax.faces.webapp.ConverterTag");
			if (converterTagClass == null) {
				return false;
			}
			Class converterElTagClass = null;
			boolean tryJsf12 = false;
			try {
				converterElTagClass = loader.loadClass("javax.faces.webapp.ConverterELTag");
				tryJsf12 = true;
			}
			catch (ClassNotFoundException e) {
				// no-op
			}
			
			if (!converterTagClass.isAssignableFrom(tagClass)) {
				// ConverterELTag is checked only if it could be loaded, so JSF 1.1 jars fall back
				// to ConverterTag alone.
				if (tryJsf12 && converterElTagClass.isAssignableFrom(tagClass)) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return true;
			}

		}
		catch (ClassNotFoundException e) {
			return false;
		}
		catch (NoClassDefFoundError e) {
			return false;
		}
	}
	
	public static boolean checkValidatorTag(String tagClassName, String jarPath, String[] extraJars) {
		// test if the class is a sub-class of the ValidatorTag knowing that another context is available to load it
		// check if the class implements ValidatorTag or ValidatorELTag
		
		try {
			Class tagClass = null;
			ClassLoader loader = getLoader(jarPath, extraJars);
			tagClass = loader.loadClass(tagClassName);
			if (tagClass == null) {
				return false;
			}
			
			Class validatorTagClass = loader.loadClass("javax.faces.webapp.ValidatorTag");
			if (validatorTagClass == null) {
				return false;
			}
			Class validatorElTagClass = null;
			boolean tryJsf12 = false;
			try {
				validatorElTagClass = loader.loadClass("javax.faces.webapp.ValidatorELTag");
				tryJsf12 = true;
			}
			catch (ClassNotFoundException e) {
				// no-op
			}
			
			if (!validatorTagClass.isAssignableFrom(tagClass)) {
				// ValidatorELTag is checked only if it could be loaded, so JSF 1.1 jars fall back
				// to ValidatorTag alone.
				if (tryJsf12 && validatorElTagClass.isAssignableFrom(tagClass)) {
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return true;
			}

		}
		catch (ClassNotFoundException e) {
			return false;
		}
		catch (NoClassDefFoundError e) {
			return false;
		}
	}
	
	/**
	 * Results are memoized per jar and tag class, but only non-null class names are stored; a null
	 * result from the info cache triggers a new reflective lookup next time.
	 */
	public static String getComponentClassName(String tagClassName, String jarPath, String[] extraJars) {
		// find the component's class for the tag indicated from the mappings
		// first check the map of jar -> mappings to see if we have mappings for the jar
		// then check the mappings to see if we have mappings for the particular tag class name
		Map<String, String> mappings = jarToTagAndComponentMappings.get(jarPath);
		// This shared map is not synchronized; concurrent callers can race on both the outer and
		// inner HashMaps.
		if (mappings == null) {
			mappings = new HashMap<String, String>();
			jarToTagAndComponentMappings.put(jarPath, mappings);
		}
		
		String compClassName = mappings.get(tagClassName);
		
		if (compClassName != null) {
			return compClassName;
		}
		
		ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
		try {
			Class tagClass = null;
			ClassLoader loader = getLoader(jarPath, extraJars);
			// The tag class is instantiated under the jar's loader as the context loader, and the
			// finally block always restores the caller's loader.
			Thread.currentThread().setContextClassLoader(loader);
			tagClass = loader.loadClass(tagClassName);
			if (tagClass == null) {
				return null;
			}
			
			Class uiComponentTagClass = loader.loadClass("javax.faces.webapp.UIComponentTag");
			if (uiComponentTagClass == null) {
				return null;
			}
			Class uiComponentElTagClass = null;
			boolean tryJsf12 = false;
			try {
				uiComponentElTagClass = loader.loadClass("javax.faces.webapp.UIComponentELTag");
				tryJsf12 = true;
			}
			catch (ClassNotFoundException e) {
				// no-op
			}
			
			// check if we have the proper superclass - without it we'll have problems
			if (!uiComponentTagClass.isAssignableFrom(tagClass)) {
				if (tryJsf12 && uiComponentElTagClass.isAssignableFrom(tagClass)) {
					// we can continue
				}
				else {
					return null;
				}
			}
			
			// FIXME need to handle components set via property
			// for now just get the componentType by calling getComponentType on a tag instance
			
			String componentType = null;
			try {
				// The tag needs a public no-argument constructor; any failure here leaves
				// componentType null and the method returns null.
				Object tagInstance = tagClass.newInstance();
				Method getComponentType = tagClass.getMethod("getComponentType");
				componentType = (String) getComponentType.invoke(tagInstance);
			}
			catch (Throwable t) {
				// no-op
			}
			
			if (componentType == null) {
				return null;
			}
			
			JsfInfoCache infoCache = getInfoCache(jarPath, extraJars);
			
			compClassName = infoCache.getComponentClassName(componentType);
			// The inner map is keyed by tag class name, so two jars with the same tag class keep
			// separate entries.
			mappings.put(tagClassName, compClassName);
			
			return compClassName;
		}
		catch (ClassNotFoundException e) {
			return null;
		}
		catch (NoClassDefFoundError e) {
			return null;
		}
		finally {
			Thread.currentThread().setContextClassLoader(originalLoader);
		}
	}
	
	public static boolean checkSuperclass(String checkClassName, String superclassName, String jarPath, String[] extraJars) {
		ClassLoader loader = getLoader(jarPath, extraJars);
		try {
			Class checkClass = loader.loadClass(checkClassName);
			if (checkClass == null) {
				return false;
			}
			Class possibleSuper = loader.loadClass(superclassName);
			if (possibleSuper == null) {
				return false;
			}
			
			return possibleSuper.isAssignableFrom(checkClass);
		}
		catch (ClassNotFoundException e) {
			return false;
		}
	}
	
	public static boolean checkFaceletComponentSuperclass(String uri, String tagName, String superclassName, String jarPath, String[] extraJars) {
		// check for :composite implementation - if it is then the only way it can be a subclass
		// is if it is one of the known interfaces
		
		FaceletTagLibraryIndex index = getFaceletTagLibraryIndex(jarPath);
		
		// Non-composite tags are resolved through their component type to a class; composite tags
		// can only match the four behaviour interfaces listed below.
		if (!isFaceletCompositeInstance(uri, tagName, index)) {
			// we should be okay here
			String componentType = FaceletTagUtil.retrieveComponentType(uri, tagName, index);
			
			JsfInfoCache infoCache = getInfoCache(jarPath, extraJars);
			String componentClassName = infoCache.getComponentClassName(componentType);
			if (componentClassName == null) {
				return false;
			}
			
			ClassLoader loader = getLoader(jarPath, extraJars);
			try {
				Class checkClass = loader.loadClass(componentClassName);
				if (checkClass == null) {
					return false;
				}
				Class possibleSuper = loader.loadClass(superclassName);
				if (possibleSuper == null) {
					return false;
				}
				
				return possibleSuper.isAssignableFrom(checkClass);
			}
			catch (ClassNotFoundException e) {
				return false;
			}			
		}
		else {
			// this is a composite component implementation
			// only check for the interfaces that can be implemented
			if (superclassName.equals("javax.faces.component.ActionSource") ||
					superclassName.equals("javax.faces.component.ActionSource2") ||
					superclassName.equals("javax.faces.component.ValueHolder") ||
					superclassName.equals("javax.faces.component.EditableValueHolder")) {
				Document compositeDoc = FaceletTagUtil.getCompositeDocument(uri, tagName, index);
				if (compositeDoc != null) {
					NodeList targetNodes = null;
					if (superclassName.equals("javax.faces.component.ActionSource") ||
							superclassName.equals("javax.faces.component.ActionSource2")) {
						// ActionSource and ActionSource2 both count as satisfied by any
						// composite:actionSource declaration.
						targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "actionSource");
					}
					else if (superclassName.equals("javax.faces.component.ValueHolder")) {
						targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "valueHolder");
					}
					else if (superclassName.equals("javax.faces.component.EditableValueHolder")) {
						targetNodes = compositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "editableValueHolder");
					}
					
					if (targetNodes != null && targetNodes.getLength() > 0) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	private static boolean isFaceletCompositeInstance(String taglibUri, String tagName, FaceletTagLibraryIndex index) {
		boolean isComposite = false;
		Document compositeDoc = FaceletTagUtil.getCompositeDocument(taglibUri, tagName, index);
		if (compositeDoc != null) {
			// The wildcard namespace means an implementation element in any namespace marks the
			// tag as composite, while other checks use the composite namespace only.
			NodeList implementations = compositeDoc.getElementsByTagNameNS("*", "implementation");
			if (implementations.getLength() > 0) {
				isComposite = true;
			}
		}
		return isComposite;
	}

	public static boolean determineRendersChildren(String tagClassName, String jarPath, String[] extraJars) {
		// first get the component class
		String componentClassName = getComponentClassName(tagClassName, jarPath, extraJars);
		if (componentClassName == null) {
			return false;
		}
		
		return determineRendersChildrenFromComponent(componentClassName, jarPath, extraJars);
	}
	
	public static boolean determineRendersChildren(String taglibUri, String tagName, String jarPath, String[] extraJars) {
		// first get the component class
		FaceletTagLibraryIndex index = getFaceletTagLibraryIndex(jarPath);
		
		// A composite renders its children only if its document contains composite:insertChildren.
		if (isFaceletCompositeInstance(taglibUri, tagName, index)) {
			// then it is rendersChildren if and only if it has an <insertChildren/>
			// otherwise go to the else
			Document d = FaceletTagUtil.getCompositeDocument(taglibUri, tagName, index);
			if (d != null) {
				NodeList insertChildrenNodes = d.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "insertChildren");
				if (insertChildrenNodes != null && insertChildrenNodes.getLength() > 0) {
					// then rendersChildren - requires an <insertChildren>
					return true;
				}
			}
			
			return false;
		}
		else {
			String componentType = FaceletTagUtil.retrieveComponentType(taglibUri, tagName, index);
			
			JsfInfoCache infoCache = getInfoCache(jarPath, extraJars);
			String componentClassName = infoCache.getComponentClassName(componentType);
			
			if (componentClassName == null) {
				return false;
			}
			
			return determineRendersChildrenFromComponent(componentClassName, jarPath, extraJars);
		}
	}
	
	private static boolean determineRendersChildrenFromComponent(String componentClassName, String jarPath, String[] extraJars) {
		// now we have a component class, instantiate and the return the rendersChildren value from it
		// however the render kit factory has to be given the info cache and class loader first (once per jar)
		
		boolean rendersChildren = false;
		ClassLoader originalLoader = Thread.currentThread().getContextClassLoader();
		try {
			ClassLoader loader = getLoader(jarPath, extraJars);
			Thread.currentThread().setContextClassLoader(loader);

			// The render kit factory is configured only once per jarPath; removeSetupRuntime must
			// be called alongside freeLoader and freeInfoCache, or a rebuilt loader will skip this
			// setup.
			if (!setupRuntimes.contains(jarPath)) {
				RendererUtil.configureFor(loader, null);
				
				Class factoryFinderClass = loader.loadClass("javax.faces.FactoryFinder");
				Method getFactory = factoryFinderClass.getMethod("getFactory", String.class);
				Object renderKitFactory = getFactory.invoke(null, "javax.faces.render.RenderKitFactory");
				
				Class dummyRenderKitFactoryClass = loader.loadClass("com.ibm.etools.jsf.util.internal.runtime.DummyRenderKitFactory");
				Method setInfoCache = dummyRenderKitFactoryClass.getMethod("setInfoCache", JsfInfoCache.class);
				// setInfoCache and setLoader are looked up on DummyRenderKitFactory, so the
				// factory returned by FactoryFinder must be that class in this loader; otherwise
				// invoke throws and the outer catch returns false before jarPath is marked as set
				// up.
				setInfoCache.invoke(renderKitFactory, getInfoCache(jarPath, extraJars));
				
				Method setLoader = dummyRenderKitFactoryClass.getMethod("setLoader", ClassLoader.class);
				setLoader.invoke(renderKitFactory, loader);
				
				setupRuntimes.add(jarPath);
			}
			
			Object component = null;
			Class componentClass = loader.loadClass(componentClassName);
			if (componentClass == null) {
				return false;
			}
			
			component = componentClass.newInstance();
			if (component == null) {
				return false;
			}
			
			Class uiComponentClass = loader.loadClass("javax.faces.component.UIComponent");
			
			Method getRendersChildren = uiComponentClass.getMethod("getRendersChildren");
			Boolean rendersChildrenValue = (Boolean) getRendersChildren.invoke(component);
			
			rendersChildren = rendersChildrenValue.booleanValue();
			
			return rendersChildren;
		}
		catch (Throwable t) {
			// do nothing
			return false;
		}
		finally {
			Thread.currentThread().setContextClassLoader(originalLoader);
		}
	}
	
	public static synchronized JsfInfoCache getInfoCache(String jarPath, String[] extraJars) {
		if (!infoCacheMap.containsKey(jarPath)) {
			try {
				JsfInfoCache infoCache = new JsfInfoCache(null);
				JsfinfoType info = JsfinfoFactory.eINSTANCE.createJsfinfoType();
				infoCache.setJsfinfo(info);
				// The cache is registered before it is filled, so any failure below still leaves
				// this partially filled cache as the result for jarPath instead of retrying on the
				// next call.
				infoCacheMap.put(jarPath, infoCache);
				Debug.trace("[cache] preloading RI defaults: /model/jsf-impl_jsfinfo.xml", "cache");
				Bundle utilPlugin = Platform.getBundle("com.ibm.etools.jsf.util");
				URL url = FileLocator.find(utilPlugin, new Path("/model/jsf-impl_jsfinfo.xml"), null);
				if (url != null) {
					url = FileLocator.toFileURL(url);
					Document d = JsfInfoCacheLoader.getDocument(url);
					if (d != null) {
						JsfInfoCacheLoader.fillCache(infoCache, d);
					}
				}
				JsfInfoRegistry registry = JsfInfoRegistry.getRegistry();
				
				// Add each infoPath into the base cache
				Iterator ids = registry.getInfoFileWizardIds();
				while (ids.hasNext()) {
					String id = (String)ids.next();
					URL[] urls = registry.getInfoFilePaths(id);
					for (int i = 0; i < urls.length; i++) {
						url = urls[i];

						Debug.trace("[cache] preloading cache from '" + url.getPath() + "'", "cache");

						Document d = JsfInfoCacheLoader.getDocument(url);
						if (d != null) {
							JsfInfoCacheLoader.fillCache(infoCache, d);
						}
					}
				}
				
				FacesConfigResourceCollection collection = new FacesConfigResourceCollection(null);
				infoCache.setFacesConfigResourceCollection(collection);
				
				infoCache.setNeedsReparse(false);
				
				JarFile jar =new JarFile(jarPath);
				JarEntry entry = null;
				try {
					entry = jar.getJarEntry("META-INF/faces-config.xml");
					if (entry == null) {
						entry = jar.getJarEntry("meta-inf/faces-config.xml");
						if (entry == null) {
							// With no entry under either spelling the jar is closed here and
							// getInputStream is then called with a null entry; the resulting
							// throwable is swallowed by the inner catch, and jar.close() below
							// runs a second time.
							jar.close();
							// TODO throw exception
							// fall through
						}
					}
					
					Debug.trace("[jsf] parsing faces-config for " + jarPath, "jsfinfo");
					InputStream stream = null;
					stream = jar.getInputStream(entry);
					// The system id is always built with the upper-case META-INF spelling, even
					// when the entry was found under the lower-case one; it names the source for
					// the parser and does not select the stream.
					InputSource source = new InputSource("jar:file:///" + jarPath + "!/" + "META-INF/faces-config.xml");
					source.setByteStream(stream);
					Document doc = FacesConfigUtil.getDocument(source, Thread.currentThread().getContextClassLoader());
					FacesConfigUtil.loadFacesConfig(infoCache, doc, FacesConfigResourceCollection.RUNTIME_JAR, new Path(jarPath), false);
					stream.close();
				}
				catch (Throwable t) {
					// no-op
				}
				
				jar.close();
			}
			catch (Throwable t) {
				Debug.trace("[cache]  problem preloading infocache: " + t.getMessage());
				t.printStackTrace();
			}
		}
		
		return infoCacheMap.get(jarPath);
	}
	
	public synchronized static FaceletTagLibraryIndex getFaceletTagLibraryIndex(String jarPath) {
		if (!faceletIndexMap.containsKey(jarPath)) {
			FaceletTagLibraryIndex index = FaceletTagLibraryIndex.createIndex(jarPath);
			faceletIndexMap.put(jarPath, index);
		}
		
		return faceletIndexMap.get(jarPath);
	}
	
	public static String getFacesConfigJsfVersion(String jarPath) {
		// returns "1.2" if we have a 1.2 faces-config document, otherwise "1.1"
		
		String jsfVersionResult = "1.1";
		
		JarFile jar = null;
		try {
			// Returns "1.1" whenever the jar, its faces-config entry or the document cannot be
			// read, or when neither attribute names a known 1.2 form.
			jar = new JarFile(jarPath);
			JarEntry entry = null;
			entry = jar.getJarEntry("META-INF/faces-config.xml");
			if (entry == null) {
				entry = jar.getJarEntry("meta-inf/faces-config.xml");
				if (entry == null) {
					jar.close();
					// TODO throw exception
					// fall through
				}
			}
			
			Debug.trace("[jsf] parsing faces-config for " + jarPath, "jsfinfo");
			InputStream stream = null;
			stream = jar.getInputStream(entry);
			InputSource source = new InputSource("jar:file:///" + jarPath + "!/" + "META-INF/faces-config.xml");
			source.setByteStream(stream);
			Document doc = FacesConfigUtil.getDocument(source, Thread.currentThread().getContextClassLoader());
			if (doc != null) {
				Element fc = doc.getDocumentElement();
				if (fc != null) {
					// look for version="1.2" or the appropriate namespace attribute
					String version = fc.getAttribute("version");
					// version="1.2" wins; otherwise the default namespace decides, e.g. the javaee
					// namespace gives "1.2" and the JSF/Configuration namespace gives "1.1".
					if ("1.2".equals(version)) {
						jsfVersionResult = "1.2";
					}
					else {
						String xmlns = fc.getAttribute("xmlns");
						if ("http://java.sun.com/xml/ns/javaee".equals(xmlns)) {
							jsfVersionResult = "1.2";	
						}
						else if ("http://java.sun.com/JSF/Configuration".equals(xmlns)) {
							jsfVersionResult = "1.1";
						}
					}
				}
			}
			stream.close();
		}
		catch (Throwable t) {
			// no-op
		}
		finally {
			if (jar != null) {
				try {
					jar.close();
				}
				catch (IOException e) {
					// no-op
				}
			}
		}
		
		return jsfVersionResult;
	}
	
	public static Document createModifiedFaceletTaglibDocument(String jarPath, String[] extraJars, String uri) {
		// given a uri, get the facelet .xml document and insert the composite components and their attributes to those to the <facelet-taglib> document's
		// set of <tag> nodes
		
		FaceletTagLibraryIndex index = getFaceletTagLibraryIndex(jarPath);
		FaceletTagLibraryIndex.FaceletTaglibRecord record = index.getRecordForUri(uri);
		Document doc = null;
		if (record != null) {
			Document origDoc = record.cachedDocument;
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			try {
				dbf.setNamespaceAware(true);
				dbf.setValidating(false);
				dbf.setExpandEntityReferences(false);
				DocumentBuilder builder;
				builder = dbf.newDocumentBuilder();
				doc = builder.newDocument();
			} catch (ParserConfigurationException e) {
				// no-op
			}
			
			if (doc != null) {
				// The taglib root is deep-copied into a new document so adding attribute and tag
				// nodes never changes the cached document in the index.
				doc.insertBefore(doc.importNode(origDoc.getDocumentElement(), true), null);
			}
		}
		
		// no taglib record for the uri
		if (doc == null) {
			return null;
		}
		
		NodeList nodes = doc.getElementsByTagName("facelet-taglib");
		if (nodes.getLength() > 0) {
			Element taglib = (Element) nodes.item(0);
			// preprocess to get the tag nodes and their attributes - some tag nodes may not have any so we need to add each their sets of attributes
			NodeList tagNodes = taglib.getElementsByTagName("tag");
			for (int i = 0; i < tagNodes.getLength(); i++) {
				Element tag = (Element) tagNodes.item(i);
				
				// tags that already declare attributes are left as they are
				if (tag.getElementsByTagName("attribute").getLength() == 0) {
					// at this point we haven't set any attributes so we have a tag that has no attribute declarations
					// so we'll need to check the component for getter setter pairs to determine what attributes could be relevant
					
					Map<String, String> attrs = new HashMap<String, String>();
					
					// look for <component>
					String componentType = null;
					String rendererType = null;
					Node component = FaceletTagUtil.getChildElement(tag, "component");
					if (component != null) {
						Node componentTypeNode = FaceletTagUtil.getChildElement(component, "component-type");
						if (componentTypeNode != null) {
							Node text = TextNodeUtil.findChildTextNode(componentTypeNode);
							if (text != null) {
								String val = text.getNodeValue();
								if (val != null) {
									componentType = val.trim();
								}
							}
						}
					}
					Node renderer = FaceletTagUtil.getChildElement(tag, "renderer");
					if (renderer != null) {
						// The renderer-type is looked up under the component element rather than
						// the renderer element.
						Node rendererTypeNode = FaceletTagUtil.getChildElement(component, "renderer-type");
						if (rendererTypeNode != null) {
							Node text = TextNodeUtil.findChildTextNode(rendererTypeNode);
							if (text != null) {
								String val = text.getNodeValue();
								if (val != null) {
									rendererType = val.trim();
								}
							}
						}
					}
					
					JsfInfoCache info = getInfoCache(jarPath, extraJars);
					ClassLoader loader = getLoader(jarPath, extraJars);
					if (componentType != null) {
						String compClassName = info.getComponentClassName(componentType);
						if (compClassName != null) {
							Class compClass = null;
							try {
								compClass  = loader.loadClass(compClassName);
							}
							catch (ClassNotFoundException e) {
								// no-op
							}
							if (compClass != null) {
								Map<String, String> componentAttrs = findProperties(compClass);
								attrs.putAll(componentAttrs);
								
								try {
									// instantiate and get the family
									Object comp = compClass.newInstance();
									Method getFamily = compClass.getMethod("getFamily");
									String family = (String) getFamily.invoke(comp);
									if (rendererType != null) {
										// Renderer classes are looked up only in the HTML_BASIC
										// render kit; the component must be instantiable to obtain
										// its family.
										String rendererClassName = info.getRendererClassName("HTML_BASIC", family, rendererType);
										Class rendererClass = loader.loadClass(rendererClassName);							
										Map<String, String> rendererAttrs = findProperties(rendererClass);
										// Renderer properties are added after component
										// properties, so for a shared name the renderer's type
										// wins.
										attrs.putAll(rendererAttrs);
									}
								}
								catch (Throwable t) {
									// no-op
								}
								
								// parent and rendererType are dropped since every component
								// exposes them as bean properties but they are not tag attributes.
								attrs.remove("parent");
								attrs.remove("rendererType");
								
								// create attribute sub-elements
								Iterator<String> keys = attrs.keySet().iterator();
								while (keys.hasNext()) {
									String attrName = keys.next();
									
									Element newAttr = doc.createElement("attribute");
									Element newAttrName = doc.createElement("name");
									Text newAttrNameText = doc.createTextNode(attrName);
									newAttrName.appendChild(newAttrNameText);
									newAttr.appendChild(newAttrName);
									Element newAttrType = doc.createElement("type");
									Text newAttrTypeText = doc.createTextNode(attrs.get(attrName));
									newAttrType.appendChild(newAttrTypeText);
									newAttr.appendChild(newAttrType);
									tag.appendChild(newAttr);
								}
							}
						}
					}
					else {
						String tagName = null;
						Element tagNameNode = FaceletTagUtil.getChildElement(tag, "tag-name");
						if (tagNameNode != null) {
							Node tagNameText = TextNodeUtil.findChildTextNode(tagNameNode);
							if (tagNameText != null) {
								tagName = tagNameText.getNodeValue();
							}
						}
						if (tagName != null) {
							// query the model to see if we have a :composite
							Document potentialCompositeDoc = FaceletTagUtil.getCompositeDocument(uri, tagName, index);
							if (potentialCompositeDoc != null) {
								NodeList implNodes = potentialCompositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "implementation");
								if (implNodes != null && implNodes.getLength() != 0) {
									// it's a composite instance
									// parse the :interface element and those attributes to push onto this <tag> node
									addCompositeAttributes(tag, uri, tagName, index);
								}
							}
						}
					}
				}
			}
			
			// now look for facelet tags defined in the jar and map to the facelet-taglib tag
			Element libraryNameNode = FaceletTagUtil.getChildElement(taglib, "composite-library-name");
			// Every jar entry under META-INF/resources/<library>/ ending in .xhtml is a candidate,
			// e.g. "META-INF/resources/lib/box.xhtml" gives tag name "box" by removing the prefix
			// and the six characters of ".xhtml".
			Node compositeLibraryNameText = TextNodeUtil.findChildTextNode(libraryNameNode);
			if (compositeLibraryNameText != null) {
				String libraryName = compositeLibraryNameText.getNodeValue();
				
				String entryPathPrefix = "META-INF/resources/" + libraryName + "/";
				
				JarFile jar = null;
				
				try {
					jar = new JarFile(jarPath);
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						JarEntry entry = entries.nextElement();
						String name = entry.getName();
						if (name != null && name.startsWith(entryPathPrefix)) {
							// get the tag name - it will be .xhtml so trim it out
							if (name.endsWith(".xhtml")) {
							// Entries in subfolders keep their path here, e.g. "sub/box" for
							// "META-INF/resources/lib/sub/box.xhtml".
							String compositeTagName = name.substring(entryPathPrefix.length(), name.length() - 6);
							// check if it is a composite facelet component
								Document potentialCompositeDoc = FaceletTagUtil.getCompositeDocument(uri, compositeTagName, index);
								if (potentialCompositeDoc == null) {
									continue;
								}
								NodeList interfaceNodes = potentialCompositeDoc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "implementation");
								if (interfaceNodes != null && interfaceNodes.getLength() != 0) {
									// yes it is: so add a new <tag> node to <taglib> and invoke the helper to add the attributes
									 Element tag = doc.createElement("tag");
									 Element tagName = doc.createElement("tag-name");
									 tag.appendChild(tagName);
									 Text tagNameText = doc.createTextNode(compositeTagName);
									 tagName.appendChild(tagNameText);
									 // The new tag is appended after the loop over existing tags,
									 // so it does not get the bean-property treatment above.
									 taglib.appendChild(tag);
									 
									 addCompositeAttributes(tag, uri, compositeTagName, index);
								}	
							}
						}
					}
				}
				catch (IOException e) {
					// no-op
				}
				finally {
					if (jar != null) {
						try {
							jar.close();
						}
						catch (IOException e) {
							// no-op
						}
					}
				}
			}
		}
		
		return doc;
	}

	static void addCompositeAttributes(Element tag, String taglibUri,
			String tagName, FaceletTagLibraryIndex index) {
		Document doc;
		// get the :composite document - it should exist then get the <composite:interface/> elements
		doc = FaceletTagUtil.getCompositeDocument(taglibUri, tagName, index);
		Element interfaceNode = null;
		
		NodeList interfaceNodes = doc.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "interface");
		if (interfaceNodes != null && interfaceNodes.getLength() > 0) {
			// Only the first composite:interface element is used.
			interfaceNode = (Element) interfaceNodes.item(0);
		}
		if (interfaceNode != null) {
			// from each attribute in the :interface grab the name, type, required, description
			// create a new element for it and append to the tag - in our case the composite docs look like:
			// <composite:attribute name="value" required="true" type="java.lang.String"/>
			Document libDoc = tag.getOwnerDocument();
			NodeList attributeNodes = interfaceNode.getElementsByTagNameNS("http://java.sun.com/jsf/composite", "attribute");
			for (int i = 0; i < attributeNodes.getLength(); i++) {
				Element attrEl = (Element) attributeNodes.item(i);
				// make sure attrEl is a child of interface
				if (attrEl.getParentNode() != interfaceNode) {
					continue;
				}
				String attrName = attrEl.getAttribute("name");
				String type = attrEl.getAttribute("type");
				String required = attrEl.getAttribute("required");
				String desc = attrEl.getAttribute("shortDescription");
				
				Element newAttr = libDoc.createElement("attribute");
				Element newAttrName = libDoc.createElement("name");
				Text newAttrNameText = libDoc.createTextNode(attrName);
				newAttrName.appendChild(newAttrNameText);
				newAttr.appendChild(newAttrName);
				Element newAttrType = libDoc.createElement("type");
				Text newAttrTypeText = libDoc.createTextNode(type);
				newAttrType.appendChild(newAttrTypeText);
				newAttr.appendChild(newAttrType);
				
				// A required element is written only for the exact value "true"; any other value
				// is omitted.
				if ("true".equals(required)) {
					Element newAttrRequired = libDoc.createElement("required");
					Text newAttrRequiredText = libDoc.createTextNode(required);
					newAttrRequired.appendChild(newAttrRequiredText);
					newAttr.appendChild(newAttrRequired);
				}
				
				if (desc != null && !"".equals(desc)) {
					Element newAttrDesc = libDoc.createElement("description");
					Text newAttrDescText = libDoc.createTextNode(desc);
					newAttrDesc.appendChild(newAttrDescText);
					newAttr.appendChild(newAttrDesc);
				}
				
				tag.appendChild(newAttr);
			}
		}
	}
	
	/**
	 * A property needs a public no-argument non-void getX and a public setX taking exactly the
	 * getter's return type, e.g. getValue with setValue(Object) gives "value" mapped to
	 * "java.lang.Object".
	 */
	static Map<String, String> findProperties(Class c) {
		// basically go through methods, filter out those that start with "get" and have no arguments
		// and test if a similarly named setX is available - if so then add it to the map
		
		Map<String, String> props = new HashMap<String, String>();
		
		Method[] methods = c.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			
			if (m.getName().startsWith("get") && m.getParameterTypes().length == 0 && !void.class.equals(m.getReturnType())) {
				// compute the name
				String getterName = m.getName();
				// A bare "get" method has no property name and is skipped.
				if (getterName.length() > 3) {
					// then we can have a property
					String setterName = "set" + getterName.substring(3);
					try {
						Method setter = c.getMethod(setterName, new Class[] {m.getReturnType()});
						if (setter != null) {
							// Only the first letter is lower-cased, so getURL gives "uRL".
							String propName = getterName.substring(3, 4).toLowerCase();
							if (getterName.length() > 4) {
								propName = propName + getterName.substring(4);
							}
							
							props.put(propName, m.getReturnType().getName());
						}
					}
					catch (SecurityException e) {
						// no-op
					}
					catch (NoSuchMethodException e) {
						// no-op
					}
				}
			}
		}
			
		
		return props;
	}

	public static void freeInfoCache(String jarPath) {
		infoCacheMap.remove(jarPath);
	}

	public static void freeFaceletIndex(String jarPath) {
		faceletIndexMap.remove(jarPath);
	}

	public static void removeSetupRuntime(String jarPath) {
		setupRuntimes.remove(jarPath);
	}

}
