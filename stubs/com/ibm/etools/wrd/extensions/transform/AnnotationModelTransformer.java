package com.ibm.etools.wrd.extensions.transform;

import com.ibm.etools.wrd.extensions.util.AnnotationUtil;
import com.ibm.ws.rd.annotations.core.TagData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.TagElement;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * Stand-in for the annotation framework's transformer: reads the javadoc tags of Java types,
 * builds doclet objects from the doclet packages a content handler is interested in (tag
 * "ws.sbf.query" is element "query" of the package with prefix "ws.sbf"), hands them to the
 * handler, runs the deferred links and puts the handler's problems on the Java files as markers.
 */
public class AnnotationModelTransformer {
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w.-]+)\\s*=\\s*\"([^\"]*)\"");
	private final AbstractModelContentHandlerImpl handler;
	private final List<DeferredLinker> linkers = new ArrayList<DeferredLinker>();
	private final String stamp = String.valueOf(System.nanoTime());

	public AnnotationModelTransformer(AbstractModelContentHandlerImpl handler) {
		this.handler = handler;
	}

	/** The tags on the javadoc of each top-level type of a compilation unit. */
	public static List<TagData> readTags(ICompilationUnit unit) throws JavaModelException {
		ASTParser parser = ASTParser.newParser(AST.getJLSLatest());
		parser.setSource(unit.getSource().toCharArray());
		CompilationUnit cu = (CompilationUnit) parser.createAST(null);
		List<TagData> tags = new ArrayList<TagData>();
		for (Object node : cu.types()) {
			Javadoc doc = ((TypeDeclaration) node).getJavadoc();
			IType type = unit.getType(((TypeDeclaration) node).getName().getIdentifier());
			if (doc != null)
				for (Object tag : doc.tags()) {
					String name = ((TagElement) tag).getTagName();
					if (name == null)
						continue;
					int start = ((ASTNode) tag).getStartPosition() + name.length();
					String text = unit.getSource().substring(start, ((ASTNode) tag).getStartPosition() + ((ASTNode) tag).getLength())
							.replaceAll("\\s*\\n\\s*\\*", " ");
					Map<String, String> attributes = new LinkedHashMap<String, String>();
					for (Matcher m = ATTRIBUTE.matcher(text); m.find();)
						attributes.put(m.group(1), m.group(2));
					tags.add(new TagData(name.substring(1), attributes, type));
				}
		}
		return tags;
	}

	/** Replaces the doclets of the types in the given units by those of the given tags and updates the handler's model. */
	public void transform(Map<ICompilationUnit, List<TagData>> units) throws CoreException, IOException {
		handler.startModel(this);
		Resource doclets = AnnotationUtil.INSTANCE.getOrCreateMetaResource(
				org.eclipse.emf.common.util.URI.createURI(AnnotationUtil.DOCLETS), handler.project, null);
		for (ICompilationUnit unit : units.keySet()) {
			Map<IType, List<EObject>> byType = new LinkedHashMap<IType, List<EObject>>();
			for (TagData tag : units.get(unit)) {
				EObject doclet = createDoclet(tag);
				if (doclet != null) {
					IType type = (IType) tag.getMember();
					if (!byType.containsKey(type))
						byType.put(type, new ArrayList<EObject>());
					byType.get(type).add(doclet);
				}
			}
			for (IType type : unit.getTypes())
				transform(doclets, type, byType.containsKey(type) ? byType.get(type) : new ArrayList<EObject>());
		}
		for (int i = 0; i < linkers.size(); i++)
			linkers.get(i).run();
		linkers.clear();
		handler.endModel();
	}

	private void transform(Resource doclets, IType type, List<EObject> newDoclets) {
		EClass javaClass = null;
		for (EObject o : doclets.getContents())
			if (((EClass) o).getName().equals(type.getFullyQualifiedName()))
				javaClass = (EClass) o;
		if (javaClass == null) {
			if (newDoclets.isEmpty())
				return;
			javaClass = EcoreFactory.eINSTANCE.createEClass();
			javaClass.setName(type.getFullyQualifiedName());
			doclets.getContents().add(javaClass);
		}
		handler.setCurrentClass(javaClass);
		// the doclets of the last transform go to "deleted", where the models deleted with them still find their class
		EAnnotation annotation = annotation(javaClass, "doclets"), deleted = annotation(javaClass, "deleted");
		deleted.getContents().clear();
		for (EObject old : new ArrayList<EObject>(annotation.getContents())) {
			if (handler.getInitialInterestingPackages().contains(old.eClass().getEPackage()))
				handler.handle(old, 1);
			clearMarkers(old);
			deleted.getContents().add(old);
		}
		annotation.getContents().addAll(newDoclets);
		for (EObject doclet : newDoclets) {
			Object model = handler.handle(doclet, 0);
			if (model instanceof EObject && model != doclet)
				AnnotationUtil.INSTANCE.linkDomains(doclet, (EObject) model);
		}
		handler.setCurrentClass(null);
	}

	private static EAnnotation annotation(EClass javaClass, String source) {
		EAnnotation annotation = javaClass.getEAnnotation(source);
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(source);
			javaClass.getEAnnotations().add(annotation);
		}
		return annotation;
	}

	/** A doclet for a tag of a package the handler is interested in, or null. */
	private EObject createDoclet(TagData tag) {
		int dot = tag.getTagName().lastIndexOf('.');
		for (Object p : handler.getInitialInterestingPackages()) {
			EPackage ePackage = (EPackage) p;
			if (dot < 0 || !ePackage.getNsPrefix().equals(tag.getTagName().substring(0, dot)))
				continue;
			for (EClassifier classifier : ePackage.getEClassifiers())
				if (classifier instanceof EClass)
					for (EReference tagFeature : ((EClass) classifier).getEReferences())
						if (tag.getTagName().substring(dot + 1).equals(ExtendedMetaData.INSTANCE.getName(tagFeature))) {
							EObject doclet = EcoreUtil.create(tagFeature.getEReferenceType());
							for (Map.Entry<String, String> a : tag.getAttributes().entrySet())
								for (EStructuralFeature f : doclet.eClass().getEAllAttributes())
									if (a.getKey().equals(ExtendedMetaData.INSTANCE.getName(f)))
										doclet.eSet(f, EcoreUtil.createFromString(((EAttribute) f).getEAttributeType(), a.getValue()));
							return doclet;
						}
		}
		return null;
	}

	public void addDeferredLinker(DeferredLinker linker) {
		linkers.add(linker);
	}

	private static String key(EObject doclet) {
		return EcoreUtil.getURI(doclet).fragment();
	}

	private void createMarker(String type, String message, EObject doclet, int severity) {
		IFile file = AnnotationUtil.INSTANCE.getFileFromDoclet(doclet);
		if (file == null)
			return;
		try {
			IMarker marker = file.createMarker(type);
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.SEVERITY, severity);
			marker.setAttribute("doclet", key(doclet));
			marker.setAttribute("transform", stamp);
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	public void createDocletErrorMarker(String type, String message, EObject doclet) {
		createMarker(type, message, doclet, IMarker.SEVERITY_ERROR);
	}

	public void createDocletWarningMarker(String type, String message, EObject doclet) {
		createMarker(type, message, doclet, IMarker.SEVERITY_WARNING);
	}

	/** Removes the markers that earlier transforms put on a doclet's file for that doclet. */
	public void clearMarkers(EObject doclet) {
		IFile file = doclet == null ? null : AnnotationUtil.INSTANCE.getFileFromDoclet(doclet);
		if (file == null || !file.exists())
			return;
		try {
			for (IMarker marker : file.findMarkers(null, true, IResource.DEPTH_ZERO))
				if (key(doclet).equals(marker.getAttribute("doclet", null)) && !stamp.equals(marker.getAttribute("transform", null)))
					marker.delete();
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}
}
