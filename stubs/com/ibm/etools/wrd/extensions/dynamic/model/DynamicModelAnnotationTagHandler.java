package com.ibm.etools.wrd.extensions.dynamic.model;

import com.ibm.etools.wrd.extensions.transform.AbstractModelContentHandlerImpl;
import com.ibm.etools.wrd.extensions.transform.AnnotationModelTransformer;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;
import com.ibm.ws.rd.annotations.core.IAnnotationProcessor;
import com.ibm.ws.rd.annotations.core.TagData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Stand-in for the annotation framework's tag handler base. {@link #build} plays the annotation
 * builder: it validates the handler's tags in the changed Java files (problems become markers of
 * the handler's type; a tag that fails is not transformed), ends the build through doEndBuild and
 * saves the project's models.
 */
public abstract class DynamicModelAnnotationTagHandler {
	private IProject currentProject;
	private final Map<ICompilationUnit, List<TagData>> changed = new LinkedHashMap<ICompilationUnit, List<TagData>>();
	private final List<IFile> filesRequiringClean = new ArrayList<IFile>();
	private final IAnnotationProcessor processor = new IAnnotationProcessor() {
	};

	public void build(IProject project, List<IFile> files) throws CoreException, java.io.IOException {
		currentProject = project;
		changed.clear();
		for (IFile file : files) {
			file.deleteMarkers(getMarkerTypeID(), true, IResource.DEPTH_ZERO);
			ICompilationUnit unit = JavaCore.createCompilationUnitFrom(file);
			List<TagData> valid = new ArrayList<TagData>();
			for (TagData tag : AnnotationModelTransformer.readTags(unit))
				if (!tag.getTagName().startsWith("ws." + getEAnnotationSource().substring(getEAnnotationSource().lastIndexOf('.') + 1) + ".")
						|| validateTag(tag))
					valid.add(tag);
			changed.put(unit, valid);
		}
		doEndBuild(project);
		AnnotationUtil.INSTANCE.save(project);
	}

	public boolean validateTag(TagData tagData) {
		return doValidateTag(tagData);
	}

	protected abstract boolean doValidateTag(TagData tagData);

	protected void doEndBuild(IProject project) {
		currentProject = project;
	}

	protected boolean hasAnyChanges() {
		return !changed.isEmpty();
	}

	protected void transformAll(AbstractModelContentHandlerImpl handler) {
		try {
			new AnnotationModelTransformer(handler).transform(changed);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	protected IProject getCurrentProject() {
		return currentProject;
	}

	protected IAnnotationProcessor getAnnotationProcessor() {
		return processor;
	}

	protected Collection getFilesRequiringClean() {
		return filesRequiringClean;
	}

	protected IType[] getJavaTypes(IFile file) {
		try {
			return JavaCore.createCompilationUnitFrom(file).getTypes();
		} catch (JavaModelException e) {
			return null;
		}
	}

	protected EStructuralFeature getUniqueStructuralFeature(EClassifier docletType, TagData data) {
		return null;
	}

	protected void createErrorMarker(TagData tagData, String message) {
		IResource resource = tagData.getResource();
		if (resource == null)
			return;
		try {
			IMarker marker = resource.createMarker(getMarkerTypeID());
			marker.setAttribute(IMarker.MESSAGE, message);
			marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	protected abstract String getMarkerTypeID();

	protected abstract URI getMetaURI();

	protected abstract String getEAnnotationSource();

	protected boolean shouldResolveAnnotationProxies() {
		return false;
	}

	protected String getMetaBundleName() {
		return null;
	}
}
