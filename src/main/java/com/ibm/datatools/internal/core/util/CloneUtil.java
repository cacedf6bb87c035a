package com.ibm.datatools.internal.core.util;

import java.util.Map;

import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;

/** Pairs the elements of a source model with those of a target model. */
public class CloneUtil {
	public static EObject findMappedElement(EObject source, Map elementMap) {
		return source == null ? null : (EObject) elementMap.get(source);
	}

	/**
	 * Pairs, below two paired roots, the (logically) contained elements of paired containers that
	 * have the same class and name.
	 */
	@SuppressWarnings("unchecked")
	public static void mapContainers(EObject sourceRoot, EObject targetRoot, Map elementMap) {
		if (sourceRoot == null || targetRoot == null)
			return;
		// The roots are paired even when nothing below them matches.
		elementMap.put(sourceRoot, targetRoot);
		for (Object o : ContainmentServiceImpl.INSTANCE.getContainedElements(sourceRoot)) {
			EObject s = (EObject) o;
			// Unnamed elements cannot be matched and stay unpaired.
			if (!(s instanceof ENamedElement))
				continue;
			for (Object p : ContainmentServiceImpl.INSTANCE.getContainedElements(targetRoot)) {
				EObject t = (EObject) p;
				if (t.eClass() == s.eClass() && t instanceof ENamedElement
						&& ((ENamedElement) s).getName() != null && ((ENamedElement) s).getName().equals(((ENamedElement) t).getName())) {
					// An element that is already paired is not descended again.
					if (!elementMap.containsKey(s))
						mapContainers(s, t, elementMap);
					break;
				}
			}
		}
	}
}
