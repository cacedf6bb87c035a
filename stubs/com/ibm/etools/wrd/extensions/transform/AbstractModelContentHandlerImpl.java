package com.ibm.etools.wrd.extensions.transform;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Stand-in for the annotation framework's content handler base: turns doclets into model objects
 * (state 0 updates, state 1 deletes) and keeps the model objects made dirty, new or deleted in one
 * transform.
 */
public abstract class AbstractModelContentHandlerImpl {
	protected final IProject project;
	protected AnnotationModelTransformer transformer;
	protected EClass currentClass;
	protected int state;
	private final Set<EObject> dirty = new LinkedHashSet<EObject>(), deleted = new LinkedHashSet<EObject>();

	protected AbstractModelContentHandlerImpl(IProject project) {
		this.project = project;
	}

	public void startModel(AnnotationModelTransformer aTransformer) {
		transformer = aTransformer;
		dirty.clear();
		deleted.clear();
	}

	public void endModel() {
	}

	protected void setCurrentClass(EClass javaClass) {
		currentClass = javaClass;
	}

	/** Handles one doclet in the given state; answers the model object made for it. */
	public Object handle(EObject doclet, int aState) {
		state = aState;
		return delegatedDoSwitch(doclet);
	}

	protected abstract Set getInitialInterestingPackages();

	protected abstract Object delegatedDoSwitch(EObject doclet);

	protected void doProcessUpdatedFeatures(EObject eObject, List featureChanges) {
	}

	protected String getIDValue(EObject eObject) {
		return null;
	}

	protected void setID(String id, EObject eObject) {
		((XMLResource) eObject.eResource()).setID(eObject, id);
	}

	protected void markDirty(EObject o) { dirty.add(o); }

	protected void markNew(EObject o) { dirty.add(o); }

	protected void markForDeletion(EObject o) { deleted.add(o); }

	protected Collection getDirtyModelObjects() { return dirty; }

	protected Collection getDeletedModelObjects() { return deleted; }

	private static Set filter(Collection objects, EClass type) {
		Set result = new HashSet();
		for (Object o : objects)
			if (((EObject) o).eClass() == type)
				result.add(o);
		return result;
	}

	protected Set getFilteredDirtyModelObjects(EClass type) {
		Set result = filter(dirty, type);
		result.removeAll(deleted);
		return result;
	}

	protected Set getFilteredDeletedModelObjects(EClass type) {
		return filter(deleted, type);
	}
}
