package com.ibm.datatools.core.internal.ui.command;

import org.eclipse.gmf.runtime.common.core.command.ICommand;

/** A command of the data tools that changes a data model and can be undone. */
public interface IDataToolsCommand extends ICommand {
}
