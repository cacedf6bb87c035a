package com.ibm.datatools.internal.compare.util;

import java.util.Map;

import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Copies source model elements into a target model during synchronization. */
public class SynchronizationCloneUtilities {
	/**
	 * Copies the source element with its contents into the target container (in the feature that
	 * holds the source, and the target's resource when the source is a root of its own) and records each copy in the element map. References to elements outside
	 * the copy go to their paired target elements; an unpaired one stays referred to as it is, in
	 * the source model.
	 *
	 * @return the copy first
	 */
	@SuppressWarnings({ "unchecked", "serial" })
	public static EObject[] cloneWithElementMapForCompareAndSyncOnly(EObject targetContainer, EObject source, final Map elementMap,
			final boolean cloneCrossModelReference) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier() {
			// Copies made in this run win over earlier pairings in the map.
			public EObject get(Object key) {
				EObject copy = super.get(key);
				if (copy == null)
					copy = (EObject) elementMap.get(key);
				return copy;
			}

			protected void copyReference(EReference reference, EObject object, EObject copyEObject) {
				// Bidirectional references get only copied or paired targets, and unpaired ones
				// are skipped. Adding an unpaired source element here would also change the source
				// model through the opposite.
				if (reference.getEOpposite() != null && object.eIsSet(reference)) {
					Object value = object.eGet(reference);
					if (reference.isMany()) {
						EList<Object> target = (EList<Object>) copyEObject.eGet(reference);
						for (Object v : (EList<Object>) value)
							if (get(v) != null && !target.contains(get(v)))
								target.add(get(v));
					} else if (get(value) != null)
						copyEObject.eSet(reference, get(value));
				} else
					super.copyReference(reference, object, copyEObject);
			}
		};
		EObject copy = copier.copy(source);
		copier.copyReferences();
		EStructuralFeature feature = ContainmentServiceImpl.INSTANCE.getContainmentFeature(source);
		// A source root with no container is put into the target's resource; a copy that has a
		// container is already placed.
		if (copy.eContainer() == null && source.eContainer() == null && targetContainer != null && targetContainer.eResource() != null)
			targetContainer.eResource().getContents().add(copy);
		if (feature != null && targetContainer != null) {
			if (feature.isMany()) {
				EList<Object> list = (EList<Object>) targetContainer.eGet(feature);
				if (!list.contains(copy))
					list.add(copy);
			} else
				targetContainer.eSet(feature, copy);
		}
		// Recorded last, so later calls pair to these copies through the map.
		elementMap.putAll(copier);
		return new EObject[] { copy };
	}
}
