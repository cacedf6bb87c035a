package com.ibm.etools.wrd.extensions.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.internal.util.emf.workbench.ProjectResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.osgi.framework.Bundle;

/**
 * Stand-in for the annotation framework's helper. A project's meta models (facade and value object
 * models) and its doclets live in one resource set per project under {@code .annotations/}; a
 * doclet sits in an EAnnotation of an EClass named after its Java type; doclets and the model
 * objects made from them are linked in both directions.
 */
public class AnnotationUtil {
	public static final AnnotationUtil INSTANCE = new AnnotationUtil();
	public static final String DOCLETS = "doclets.xmi";
	private final Map<String, ResourceSet> resourceSets = new HashMap<String, ResourceSet>();

	/** The workbench resource set of a project, platform:/resource URIs mapped to its folder. */
	public synchronized ResourceSet getResourceSet(IProject project) {
		ResourceSet set = resourceSets.get(project.getName());
		if (set == null) {
			set = new ProjectResourceSetImpl(project);
			set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
			set.getURIConverter().getURIMap().put(URI.createPlatformResourceURI("/" + project.getName() + "/", false),
					URI.createFileURI(project.getLocation().toFile().getAbsolutePath() + "/"));
			resourceSets.put(project.getName(), set);
		}
		return set;
	}

	/** Forgets the resource sets, so that models are read again from their files. */
	public synchronized void reset() {
		resourceSets.clear();
	}

	public Resource getOrCreateMetaResource(URI metaURI, IProject project, Bundle bundle) throws IOException {
		ResourceSet set = getResourceSet(project);
		URI uri = URI.createPlatformResourceURI("/" + project.getName() + "/.annotations/" + metaURI.lastSegment(), false);
		Resource resource = set.getResource(uri, false);
		if (resource == null) {
			resource = set.createResource(uri);
			if (new File(set.getURIConverter().normalize(uri).toFileString()).exists())
				resource.load(null);
		}
		return resource;
	}

	/** Saves every resource of the project's set; references to objects outside any resource are dropped. */
	public void save(IProject project) throws IOException {
		Map<String, Object> options = Collections.singletonMap(XMLResource.OPTION_PROCESS_DANGLING_HREF, (Object) XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD);
		for (Resource resource : new ArrayList<Resource>(getResourceSet(project).getResources()))
			if (resource.getURI().isPlatformResource())
				resource.save(options);
	}

	private static class Link extends AdapterImpl {
		final List<EObject> others = new ArrayList<EObject>();

		public boolean isAdapterForType(Object type) { return type == Link.class; }
	}

	private Link link(EObject o, boolean create) {
		Link link = (Link) EcoreUtil.getExistingAdapter(o, Link.class);
		if (link == null && create)
			o.eAdapters().add(link = new Link());
		return link;
	}

	public void linkDomains(EObject doclet, EObject model) {
		if (!link(doclet, true).others.contains(model))
			link(doclet, true).others.add(model);
		if (!link(model, true).others.contains(doclet))
			link(model, true).others.add(doclet);
	}

	/** The model object linked to a doclet; for models read from their files, the one that refers to it. */
	public EObject getModelObject(EObject doclet) {
		Link link = link(doclet, false);
		if (link == null && doclet.eResource() != null && doclet.eResource().getResourceSet() != null)
			for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(doclet, doclet.eResource().getResourceSet()))
				if (getJavaClassFromDoclet(setting.getEObject()) == null)
					linkDomains(doclet, setting.getEObject());
		link = link(doclet, false);
		return link == null || link.others.isEmpty() ? null : link.others.get(0);
	}

	/** The doclets linked to a model object; for a model read from its file, the doclets it refers to. */
	public List getDocletObjects(EObject model) {
		Link link = link(model, false);
		if (link != null)
			return new ArrayList<EObject>(link.others);
		List<EObject> doclets = new ArrayList<EObject>();
		for (EObject o : model.eCrossReferences())
			if (getJavaClassFromDoclet(o) != null)
				linkDomains(doclets.add(o) ? o : o, model);
		return doclets;
	}

	/** Takes a model object out of its model and out of its links. */
	public void delete(EObject model) {
		Link link = link(model, false);
		if (link != null)
			for (EObject doclet : link.others)
				link(doclet, true).others.remove(model);
		EcoreUtil.remove(model);
	}

	public boolean canGenerate(EObject o) {
		return o != null && !o.eIsProxy() && o.eResource() != null;
	}

	public EClass getJavaClassFromDoclet(EObject doclet) {
		for (EObject o = doclet; o != null; o = o.eContainer())
			if (o instanceof EAnnotation && ((EAnnotation) o).getEModelElement() instanceof EClass)
				return (EClass) ((EAnnotation) o).getEModelElement();
		return null;
	}

	public String getAnnotationJavaClassQualifiedName(EObject doclet) {
		EClass javaClass = getJavaClassFromDoclet(doclet);
		return javaClass == null ? null : javaClass.getName();
	}

	public IProject getProject(EObject o) {
		Resource resource = o == null ? null : o.eResource();
		URI uri = resource == null ? null : resource.getURI();
		return uri == null || !uri.isPlatformResource() ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(uri.segment(1));
	}

	/** The Java type an EClass of the doclet model stands for, found in its project. */
	public IJavaElement getJavaElement(EClass javaClass, String bundleId) {
		IProject project = getProject(javaClass);
		try {
			return project == null ? null : JavaCore.create(project).findType(javaClass.getName());
		} catch (JavaModelException e) {
			return null;
		}
	}

	public IJavaElement getJavaElementFromDoclet(EObject doclet) {
		EClass javaClass = getJavaClassFromDoclet(doclet);
		return javaClass == null ? null : getJavaElement(javaClass, null);
	}

	public IType getJavaType(IJavaElement element) {
		if (element instanceof IType)
			return (IType) element;
		return element instanceof IMember ? ((IMember) element).getDeclaringType() : null;
	}

	public IFile getFileFromDoclet(EObject doclet) {
		IJavaElement element = getJavaElementFromDoclet(doclet);
		return element == null ? null : (IFile) element.getResource();
	}

	/** Splits a tag attribute's list of names at blanks and commas. */
	public String[] parseStringToArray(String value) {
		return value == null || value.trim().length() == 0 ? new String[0] : value.trim().split("[\\s,]+");
	}

	public List parseStringToList(String value) {
		return new ArrayList<String>(Arrays.asList(parseStringToArray(value)));
	}

	/** "CustomerQuery" gives "CUSTOMER_QUERY". */
	public String toUpperCaseWordSplit(String name) {
		return name == null ? null : name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}
}
