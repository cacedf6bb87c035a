/*
 * Writes and deletes generated Java files under gensrc, in the EJB project or its client project.
 * generate first resolves the client project, then runs doDelete only when there are deleted
 * models and doGenerate only when there are changed models. postGenerate runs last. File paths
 * come from qualified type names. Missing parent folders are created, and written files are marked
 * derived.
 */
package com.ibm.etools.ejb.sdo.handler;

import com.ibm.ws.rd.annotations.core.IAnnotationProcessor;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Base of the generators that write Java sources for annotated EJB models into the generated
 * source folder of the EJB project (or of its client project): generate deletes the sources of
 * the deleted models, writes those of the changed ones, then runs postGenerate.
 */
public abstract class EJBAnnotationGenerator {
	/**
	 * A relative path, resolved against the root of whichever project a file goes to.
	 */
	public static final IPath GEN_SRC_PATH = new Path("gensrc");
	protected final IProject project;
	/**
	 * Set by initialize. It is null before generate runs, or when the EJB project has no client
	 * jar module.
	 */
	protected IProject clientProject;
	protected final Collection models;
	/**
	 * Null collections are replaced by empty lists here and in the constructor, so the isEmpty
	 * checks in generate never see null.
	 */
	protected Collection deletedModels = Collections.EMPTY_LIST;
	protected final IAnnotationProcessor processor;

	protected EJBAnnotationGenerator(IProject ejbProject, Collection models, IAnnotationProcessor processor) {
		this.project = ejbProject;
		this.models = models == null ? Collections.EMPTY_LIST : models;
		this.processor = processor;
	}

	public void setDeletedModels(Collection deleted) {
		deletedModels = deleted == null ? Collections.EMPTY_LIST : deleted;
	}

	protected void initialize() {
		// The artifact edit is opened for read and disposed in finally, even if the client lookup
		// throws.
		EJBArtifactEdit edit = EJBArtifactEdit.getEJBArtifactEditForRead(project);
		try {
			IVirtualComponent client = edit == null ? null : edit.getEJBClientJarModule();
			clientProject = client == null ? null : client.getProject();
		} finally {
			if (edit != null)
				edit.dispose();
		}
	}

	public void generate() throws CoreException {
		// Must run first, because getJavaFile reads clientProject to choose the target project.
		initialize();
		if (!deletedModels.isEmpty())
			doDelete();
		if (!models.isEmpty())
			doGenerate();
		// Runs even when there was nothing to delete or generate.
		postGenerate();
	}

	protected abstract void doGenerate() throws CoreException;

	protected void doDelete() throws CoreException {
	}

	protected void postGenerate() throws CoreException {
	}

	private IFile getJavaFile(String qualifiedName, boolean inClient) {
		// A request for the client project falls back to the EJB project when there is no client
		// project. For example, "com.x.Foo" maps to gensrc/com/x/Foo.java.
		IProject target = inClient && clientProject != null ? clientProject : project;
		return target.getFolder(GEN_SRC_PATH).getFile(qualifiedName.replace('.', '/') + ".java");
	}

	/** Writes a generated Java source, marked derived; an existing one is kept unless overwrite. */
	protected void generateResource(String qualifiedName, String text, IFile sourceFile, boolean inEjbProject, boolean overwrite, boolean inClient)
			throws CoreException {
		IFile file = getJavaFile(qualifiedName, inClient);
		// The text is written as UTF-8 bytes.
		ByteArrayInputStream contents = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
		// With overwrite false, an existing file keeps its contents.
		if (file.exists()) {
			if (overwrite)
				file.setContents(contents, true, false, null);
		} else {
			// Parent folders must exist before IFile.create, so they are made first.
			create(file.getParent());
			file.create(contents, true, null);
		}
		// Runs on both branches, so an existing file that was kept unchanged is still marked
		// derived.
		file.setDerived(true, null);
	}

	private static void create(IContainer folder) throws CoreException {
		// The recursion stops at the first container that is not a folder, such as the project, or
		// at a folder that already exists. Folders are then created from the top down.
		if (folder instanceof IFolder && !folder.exists()) {
			create(folder.getParent());
			((IFolder) folder).create(true, true, null);
		}
	}

	/** Deletes the generated source of a model, if there is one. */
	protected void deleteResource(EObject model, String qualifiedName, boolean inEjbProject, boolean inClient) {
		IFile file = getJavaFile(qualifiedName, inClient);
		try {
			// A missing file is skipped. A delete failure is logged, not thrown, so one failure
			// does not stop the deletions that follow.
			if (file.exists())
				file.delete(true, null);
		} catch (CoreException e) {
			org.eclipse.jem.util.logger.proxy.Logger.getLogger().logError(e);
		}
	}
}
