package com.ibm.datatools.core.internal.ui.command.compare;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.datatools.compare.CompareItem;

/** Synchronizes the members of an index: the target index gets copies of the source members. */
public class IndexMemberSyncCommand extends ReferenceItemCloneCommand {
	public IndexMemberSyncCommand(String label, EObject tgt, EStructuralFeature feature, EObject src, Map elementMap, Map unpairedMap,
			CompareItem item, boolean leftToRight, boolean cloneCrossModelReference) {
		// The base constructor takes the source before the target, while this one receives the
		// target first.
		super(label, item, src, tgt, (EReference) feature, elementMap, unpairedMap, cloneCrossModelReference);
		setLeftToRight(leftToRight);
	}
}
