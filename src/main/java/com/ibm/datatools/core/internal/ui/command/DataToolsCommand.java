/*
 * Common base for the commands here: redo simply repeats execution, so a subclass must make the
 * same change when executed twice, or override redo.
 */
package com.ibm.datatools.core.internal.ui.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

/** Base of the data tools commands; redo applies the change again. */
public abstract class DataToolsCommand extends AbstractCommand implements IDataToolsCommand {
	public DataToolsCommand(String label) {
		super(label);
	}

	/**
	 * CopyCommand keeps its created object in a field, and KeyMigrationCommand overrides redo to
	 * replay recorded steps; both ways keep redo from building different objects.
	 */
	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return doExecuteWithResult(monitor, info);
	}
}
