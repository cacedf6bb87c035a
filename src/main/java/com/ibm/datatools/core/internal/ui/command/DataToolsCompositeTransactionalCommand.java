package com.ibm.datatools.core.internal.ui.command;

/** A composite whose commands form one change of the model. */
public class DataToolsCompositeTransactionalCommand extends DataToolsCompositeCommand {
	/**
	 * Adds no members; it differs from its base only by its type.
	 */
	public DataToolsCompositeTransactionalCommand(String label) {
		super(label);
	}
}
