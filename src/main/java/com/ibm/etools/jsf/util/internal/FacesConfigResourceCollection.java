package com.ibm.etools.jsf.util.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

/** The faces configurations a project's (or a runtime jar's) information cache was filled from. */
public class FacesConfigResourceCollection {
	/** Where a faces configuration lies: in the project, in a jar of the project, in a runtime jar. */
	public static final int PROJECT = 0, PROJECT_JAR = 1, RUNTIME_JAR = 2;

	/**
	 * Each entry holds the kind as a boxed Integer and the path; the same path added twice is
	 * listed twice.
	 */
	private final IProject project;
	private final List<Object[]> sources = new ArrayList<Object[]>();

	public FacesConfigResourceCollection(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	public void add(int kind, IPath path) {
		sources.add(new Object[] { kind, path });
	}

	/** The paths of the faces configurations of a kind, in the order read. */
	public List<IPath> getPaths(int kind) {
		List<IPath> paths = new ArrayList<IPath>();
		// s[0] is the boxed kind from add, so equals compares values where == would compare boxes.
		// An unknown kind gives an empty list.
		for (Object[] s : sources)
			if (s[0].equals(kind))
				paths.add((IPath) s[1]);
		return paths;
	}
}
