/*
 * Replaces the value of a feature; for a many-valued feature the list's contents are replaced.
 * Execution remembers the value to restore unless the constructor was given one. Undo writes that
 * value back through the same apply logic.
 */
package com.ibm.datatools.core.internal.ui.command;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/**
 * Sets a feature; a many-valued feature gets the given collection as its contents. Undo restores
 * the value read when the command ran, or the old value given.
 */
public class SetCommand extends DataToolsCommand {
	protected final EObject owner;
	protected final EStructuralFeature feature;
	protected final Object value;
	/**
	 * Whether the old value came from the constructor; if so, execution keeps it instead of
	 * reading the model.
	 */
	private final boolean oldGiven;
	private Object oldValue;

	public SetCommand(String label, EObject owner, EStructuralFeature feature, Object value) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.value = value;
		this.oldGiven = false;
	}

	public SetCommand(String label, EObject owner, EStructuralFeature feature, Object value, Object oldValue) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.value = value;
		this.oldValue = oldValue;
		this.oldGiven = true;
	}

	public boolean canExecute() {
		return owner != null && feature != null && feature.isChangeable();
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		Object current = owner.eGet(feature);
		if (!oldGiven)
			oldValue = feature.isMany() ? new ArrayList<Object>((Collection<?>) current) : current;
		apply(value);
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		apply(oldValue);
		return CommandResult.newOKCommandResult();
	}

	@SuppressWarnings("unchecked")
	private void apply(Object v) {
		// Many-valued: the list is cleared and then filled from a collection or given one non-null
		// value, so "x" gives [x]; null leaves the list empty.
		if (feature.isMany()) {
			EList<Object> list = (EList<Object>) owner.eGet(feature);
			list.clear();
			if (v instanceof Collection)
				list.addAll((Collection<?>) v);
			else if (v != null)
				list.add(v);
		} else
			owner.eSet(feature, v);
	}
}
