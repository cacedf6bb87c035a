/*
 * Adds a deep copy of an element to a many-valued feature of a target and hands the copy back as
 * the command's return value; undo takes that copy out again.
 */
package com.ibm.datatools.core.internal.ui.command;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/** Adds a copy of an element to a list feature of the target. */
public class CopyCommand extends DataToolsCommand {
	private final EObject data, target;
	private final EStructuralFeature feature;
	/**
	 * Created on the first execution only, so a redo adds the same object back and anything
	 * holding the earlier result still refers to what is in the model.
	 */
	private EObject copy;

	public CopyCommand(String label, EObject data, EObject target, EStructuralFeature feature) {
		super(label);
		this.data = data;
		this.target = target;
		this.feature = feature;
	}

	@SuppressWarnings("unchecked")
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (copy == null)
			copy = EcoreUtil.copy(data);
		((EList<Object>) target.eGet(feature)).add(copy);
		// The copy is the result's return value.
		return new CommandResult(CommandResult.newOKCommandResult().getStatus(), copy);
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		((EList<?>) target.eGet(feature)).remove(copy);
		return CommandResult.newOKCommandResult();
	}
}
