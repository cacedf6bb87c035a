/*
 * Adds values to a feature of an EObject as one undoable step. Execution records exactly what it
 * changed: the values it inserted, or the single value it replaced. Undo reverses only that
 * record. Redo, from the base class, runs execution again and records afresh.
 */
package com.ibm.datatools.core.internal.ui.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/** Adds values to a feature (at an index when given); sets a single-valued feature. */
public class AddCommand extends DataToolsCommand {
	private final EObject owner;
	private final EStructuralFeature feature;
	private final List<?> values;
	private final int index;
	/**
	 * Values actually inserted by the last execution; nulls and values already in the list are
	 * left out, so undo removes only these.
	 */
	private List<Object> added;
	private Object oldValue;

	public AddCommand(String label, EObject owner, EStructuralFeature feature, Object value) {
		// An index of -1 means append.
		this(label, owner, feature, value, -1);
	}

	public AddCommand(String label, EObject owner, EStructuralFeature feature, Object value, int index) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.values = Collections.singletonList(value);
		this.index = index;
	}

	public AddCommand(String label, EObject owner, EStructuralFeature feature, List values) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.values = new ArrayList<Object>(values);
		this.index = -1;
	}

	public boolean canExecute() {
		// Rejects a feature not defined on the owner's class, so execution never calls eGet with a
		// feature the owner lacks.
		return owner != null && feature != null && feature.isChangeable()
				&& owner.eClass().getEAllStructuralFeatures().contains(feature);
	}

	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (feature.isMany()) {
			EList<Object> list = (EList<Object>) owner.eGet(feature);
			added = new ArrayList<Object>();
			// The index advances after each insertion so the values keep their given order: list
			// [a, b], values [x, y], index 1 gives [a, x, y, b].
			int at = index;
			for (Object v : values) {
				if (v == null || list.contains(v))
					continue;
				// An index past the end, or -1, appends instead.
				if (at >= 0 && at <= list.size())
					list.add(at++, v);
				else
					list.add(v);
				added.add(v);
			}
		} else {
			oldValue = owner.eGet(feature);
			// A single-valued feature takes only the first value.
			owner.eSet(feature, values.get(0));
		}
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (feature.isMany())
			((EList<?>) owner.eGet(feature)).removeAll(added);
		else
			owner.eSet(feature, oldValue);
		return CommandResult.newOKCommandResult();
	}
}
