package com.ibm.datatools.core.ui.command;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.datatools.core.internal.ui.command.IDataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.SetCommand;

/** Chooses the command that sets a feature: a set command that restores the old value on undo. */
public class SetCommandService {
	public static final SetCommandService INSTANCE = new SetCommandService();

	/**
	 * Returns a new command on each call; nothing runs here, and the caller executes it.
	 */
	public IDataToolsCommand createSetCommand(String label, EObject owner, EStructuralFeature feature, Object value) {
		return new SetCommand(label, owner, feature, value);
	}
}
