package com.ibm.datatools.core.ui.compare;

import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.compare.CompareItem;

/** Contributed at com.ibm.datatools.core.ui.synchronization: builds the command for its items. */
public interface ISynchronizationCommandFactory {
	/**
	 * leftToRight tells which side of the item is copied to the other.
	 */
	ICommand createSynchronizationCommand(CompareItem item, boolean leftToRight);
}
