package com.ibm.etools.ejb.sdo.gen;

import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.handler.EJBAnnotationGenerator;
import com.ibm.ws.rd.annotations.core.IAnnotationProcessor;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Writes the SDO root interface (SDORootTemplate) of each changed value object that can be
 * generated, and deletes the roots of removed descriptors that no facade uses any more.
 */
public class SDORootGenerator extends EJBAnnotationGenerator {
	private final Collection allRoots;

	public SDORootGenerator(IProject project, Collection modified, Collection removed, Collection allRoots, IAnnotationProcessor processor) {
		super(project, modified, processor);
		setDeletedModels(removed);
		// A null collection of roots counts as empty.
		this.allRoots = allRoots == null ? Collections.EMPTY_LIST : allRoots;
	}

	protected void doGenerate() throws CoreException {
		// Only SDOModel descriptors are written. Each overwrites any existing root and goes to the
		// EJB project, not the client.
		for (Object descriptor : models)
			if (descriptor instanceof SDOModel && ((SDOModel) descriptor).canGenerate())
				generateResource(((SDOModel) descriptor).getQualifiedSDORootName(), new SDORootTemplate().generate(descriptor),
						null, true, true, false);
	}

	protected void doDelete() {
		// A removed descriptor still in allRoots keeps its root. One without a package name is
		// skipped.
		for (Object descriptor : deletedModels)
			if (descriptor instanceof SDOModel && !allRoots.contains(descriptor) && ((SDOModel) descriptor).getPackageName() != null)
				deleteResource(null, ((SDORootDescriptor) descriptor).getQualifiedSDORootName(), true, false);
	}
}
