/*
 * Moves one element of a many-valued feature from one index to another, and back on undo.
 */
package com.ibm.datatools.core.internal.ui.command;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/** Moves an element of a list feature from one position to another. */
public class MoveCommand extends DataToolsCommand {
	private final EObject owner;
	private final EStructuralFeature feature;
	private final int oldPosition, newPosition;

	public MoveCommand(String label, EObject owner, EStructuralFeature feature, int oldPosition, int newPosition) {
		super(label);
		this.owner = owner;
		this.feature = feature;
		this.oldPosition = oldPosition;
		this.newPosition = newPosition;
	}

	public boolean canExecute() {
		int size = ((EList<?>) owner.eGet(feature)).size();
		// Both indices must lie within the current list: for size 3, moving from 2 to 0 is
		// allowed, from 2 to 3 is not.
		return oldPosition >= 0 && oldPosition < size && newPosition >= 0 && newPosition < size;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		((EList<?>) owner.eGet(feature)).move(newPosition, oldPosition);
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		((EList<?>) owner.eGet(feature)).move(oldPosition, newPosition);
		return CommandResult.newOKCommandResult();
	}
}
