package com.ibm.datatools.core.internal.ui.command;

import org.eclipse.gmf.runtime.common.core.command.CompositeCommand;

/** Runs its commands in order as one undoable change. */
public class DataToolsCompositeCommand extends CompositeCommand implements IDataToolsCommand {
	/**
	 * The label names the whole composite as one undoable change.
	 */
	public DataToolsCompositeCommand(String label) {
		super(label);
	}
}
