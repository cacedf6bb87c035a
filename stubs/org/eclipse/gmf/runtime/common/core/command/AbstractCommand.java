// Stand-in for GMF's abstract command: execute, undo and redo hand on to the do...WithResult
// methods and keep the result.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

public abstract class AbstractCommand extends AbstractOperation implements ICommand {
	private CommandResult result;

	protected AbstractCommand(String label) {
		super(label == null ? "" : label);
	}

	public CommandResult getCommandResult() {
		return result;
	}

	public ICommand compose(IUndoableOperation operation) {
		return operation == null ? this : new CompositeCommand(getLabel()).compose(this).compose(operation);
	}

	private IStatus keep(CommandResult r) {
		result = r;
		return r.getStatus();
	}

	private static IProgressMonitor m(IProgressMonitor monitor) {
		return monitor == null ? new NullProgressMonitor() : monitor;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return keep(doExecuteWithResult(m(monitor), info));
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return keep(doUndoWithResult(m(monitor), info));
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return keep(doRedoWithResult(m(monitor), info));
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;

	protected abstract CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;

	protected abstract CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;
}
