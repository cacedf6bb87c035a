package com.ibm.datatools.core.internal.ui.command;

/** A composite run without refreshing the views after each of its commands. */
public class SuppressRefreshCompositeCommand extends DataToolsCompositeCommand {
	public SuppressRefreshCompositeCommand(String label) {
		super(label);
	}
}
