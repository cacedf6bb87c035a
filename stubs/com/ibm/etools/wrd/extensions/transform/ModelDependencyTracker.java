package com.ibm.etools.wrd.extensions.transform;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/** Stand-in: collects the model objects of interesting classes that were added, removed or changed in a build. */
public class ModelDependencyTracker {
	public static final int NEW = 0, DELETED = 1, MODIFIED = 2;
	private final Set<EObject> added = new HashSet<EObject>(), deleted = new HashSet<EObject>(), modified = new HashSet<EObject>();

	protected boolean isInterrested(org.eclipse.emf.ecore.EClass type, int changeType) {
		return false;
	}

	/** Records a change of the given kind when this tracker is interested in the object's class. */
	public void record(EObject object, int changeType) {
		if (isInterrested(object.eClass(), changeType))
			(changeType == NEW ? added : changeType == DELETED ? deleted : modified).add(object);
	}

	public boolean hasChanges() { return !added.isEmpty() || !deleted.isEmpty() || !modified.isEmpty(); }

	public Collection getNewObjects() { return added; }

	public Collection getDeletedObjects() { return deleted; }

	public Collection getModifiedObjects() { return modified; }

	public void clear() {
		added.clear();
		deleted.clear();
		modified.clear();
	}
}
