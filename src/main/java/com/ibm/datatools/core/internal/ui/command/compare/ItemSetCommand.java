/*
 * Replaces one side of a compare item with a given element as an undoable command. Execute records
 * the element currently on the chosen side and then sets the new one, and undo puts the recorded
 * element back. The final left flag picks getLeft/setLeft or getRight/setRight, so execute and
 * undo work on the same side.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;

/** Puts an element on the left (or right) side of a compare item, after it was copied there. */
public class ItemSetCommand extends DataToolsCommand {
	private final CompareItem item;
	private final EObject value;
	private final boolean left;
	/**
	 * Filled only by execute and read by undo, so undo restores whatever stood on the side just
	 * before the last execute.
	 */
	private EObject old;

	public ItemSetCommand(String label, CompareItem item, EObject value, boolean left) {
		super(label);
		this.item = item;
		this.value = value;
		this.left = left;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		// Read before set replaces the side; in the other order undo would restore the new value.
		old = left ? item.getLeft() : item.getRight();
		set(value);
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		set(old);
		return CommandResult.newOKCommandResult();
	}

	private void set(EObject v) {
		if (left)
			item.setLeft(v);
		else
			item.setRight(v);
	}
}
