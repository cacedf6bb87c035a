/*
 * Removes the given values from a feature and remembers where each one was, so undo can put it
 * back at the same index. A single-valued feature is cleared only when it holds one of the values.
 */
package com.ibm.datatools.core.internal.ui.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/** Removes values from a feature (clears a single-valued one); undo puts them back in place. */
public class RemoveCommand extends DataToolsCommand {
	private final EObject owner;
	private final EStructuralFeature feature;
	private final List<?> values;
	/**
	 * Original index of each removed value, in ascending order.
	 */
	private TreeMap<Integer, Object> removed;
	private Object oldValue;

	public RemoveCommand(String label, EObject owner, EStructuralFeature feature, EObject value) {
		this(label, owner, feature, Collections.singletonList(value));
	}

	public RemoveCommand(String label, EObject owner, EStructuralFeature feature, List values) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.values = new ArrayList<Object>(values);
	}

	public boolean canExecute() {
		return owner != null && feature != null && feature.isChangeable();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (feature.isMany()) {
			EList<?> list = (EList<?>) owner.eGet(feature);
			removed = new TreeMap<Integer, Object>();
			// Indices are taken before anything is removed, so they are positions in the original
			// list.
			for (int i = 0; i < list.size(); i++)
				if (values.contains(list.get(i)))
					removed.put(i, list.get(i));
			list.removeAll(removed.values());
		} else {
			oldValue = owner.eGet(feature);
			// The old value is kept even when it is not among the values, so undo sets back
			// whatever was there.
			if (values.contains(oldValue))
				owner.eSet(feature, null);
		}
		return CommandResult.newOKCommandResult();
	}

	@SuppressWarnings("unchecked")
	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (feature.isMany()) {
			EList<Object> list = (EList<Object>) owner.eGet(feature);
			// Reinserting in ascending order rebuilds the original positions: [a, b, c, d] without
			// b and d is [a, c]; adding b at 1 gives [a, b, c], then d at 3 gives [a, b, c, d].
			// Math.min appends when the list has since become shorter.
			for (Integer i : removed.keySet())
				list.add(Math.min(i, list.size()), removed.get(i));
		} else
			owner.eSet(feature, oldValue);
		return CommandResult.newOKCommandResult();
	}
}
