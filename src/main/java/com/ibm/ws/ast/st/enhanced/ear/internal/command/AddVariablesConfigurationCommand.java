/*
 * Creates a variable substitution entry from the given info and inserts it into the model's
 * variable list at a clamped position. The insert is recorded for undo. The add event carries the
 * position and the info.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.websphere.models.config.variables.VariablesPackage;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VariableMapEntryInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditMultiLevelListEventInfo;
import java.util.List;
import org.eclipse.emf.ecore.util.EcoreUtil;

/** Adds a variable at the index (at the end for -1). */
public class AddVariablesConfigurationCommand extends VariablesConfigurationCommand {
	public AddVariablesConfigurationCommand(VariablesConfigurationCommand command, int index, VariableMapEntryInfo info) {
		super(command);
		List list = model.getVariableMaps();
		// An index that is negative or past the end appends. For example, with 3 entries, -1 or 7
		// gives 3 and 1 gives 1. Index equal to the size also appends.
		int position = index < 0 || index > list.size() ? list.size() : index;
		// The entry is created through EcoreUtil from the package's class and filled in before any
		// execute, so redo restores this same object.
		VariableSubstitutionEntry entry = (VariableSubstitutionEntry) EcoreUtil.create(VariablesPackage.eINSTANCE.getVariableSubstitutionEntry());
		entry.setSymbolicName(info.getName());
		entry.setValue(info.getValue());
		entry.setDescription(info.getDescription());
		// Undo fires removeVariableMap with 0 as the old value and the insert position as the new
		// value.
		change(notifier(list), () -> list.add(position, entry), null, event("addVariableMap", new EditMultiLevelListEventInfo(position), info),
				event("removeVariableMap", 0, position));
	}
}
