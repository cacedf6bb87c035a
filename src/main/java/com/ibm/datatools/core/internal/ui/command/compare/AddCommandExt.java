/*
 * Runs an ordinary add, then marks the compare item's models as modified after both execution and
 * undo. Redo repeats execution through this override, so it marks them too.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.AddCommand;

/** An add command of a synchronization: marks the compared models changed when it runs or is undone. */
public class AddCommandExt extends AddCommand {
	/**
	 * The compare item told of each change.
	 */
	private final CompareItem item;

	public AddCommandExt(CompareItem item, String label, EObject owner, EStructuralFeature feature, Object value) {
		// Appends, since no index is passed.
		super(label, owner, feature, value);
		this.item = item;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		CommandResult r = super.doExecuteWithResult(monitor, info);
		item.setResourceModified();
		return r;
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		CommandResult r = super.doUndoWithResult(monitor, info);
		item.setResourceModified();
		return r;
	}
}
