// Stand-in for GMF's command that can never run.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public class UnexecutableCommand extends AbstractCommand {
	public static final UnexecutableCommand INSTANCE = new UnexecutableCommand();

	private UnexecutableCommand() {
		super("Unexecutable");
	}

	public boolean canExecute() {
		return false;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return new CommandResult(Status.error("command cannot execute"), null);
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) {
		return CommandResult.newOKCommandResult();
	}
}
