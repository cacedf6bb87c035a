// Stand-in for GMF's command result: a status and an optional return value.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CommandResult {
	private final IStatus status;
	private final Object returnValue;

	public CommandResult(IStatus status, Object returnValue) {
		this.status = status;
		this.returnValue = returnValue;
	}

	public IStatus getStatus() {
		return status;
	}

	public Object getReturnValue() {
		return returnValue;
	}

	public static CommandResult newOKCommandResult() {
		return new CommandResult(Status.OK_STATUS, null);
	}

	public static CommandResult newCancelledCommandResult() {
		return new CommandResult(Status.CANCEL_STATUS, null);
	}
}
