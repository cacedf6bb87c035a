// Stand-in for GMF's command interface (org.eclipse.gmf is not served): an undoable operation
// that can be composed with others.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

public interface ICommand extends IUndoableOperation {
	CommandResult getCommandResult();

	ICommand compose(IUndoableOperation operation);
}
