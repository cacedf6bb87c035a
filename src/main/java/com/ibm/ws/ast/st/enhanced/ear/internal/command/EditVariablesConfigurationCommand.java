/*
 * Sets a new name, value and description on a variable entry found by index. The change is
 * recorded under the entry so undo restores the old fields.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VariableMapEntryInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditMultiLevelListEventInfo;

/** Gives a variable (by index) new values. */
public class EditVariablesConfigurationCommand extends VariablesConfigurationCommand {
	public EditVariablesConfigurationCommand(VariablesConfigurationCommand command, int index, VariableMapEntryInfo info) {
		super(command);
		VariableSubstitutionEntry entry = (VariableSubstitutionEntry) model.getVariableMaps().get(index);
		// This snapshots the three fields at construction, before any execute, so undo's event
		// reports the values being restored.
		VariableMapEntryInfo old = new VariableMapEntryInfo(entry.getSymbolicName(), entry.getValue(), entry.getDescription());
		// All three fields are set in one change, so a single undo reverts all of them together.
		change(entry, () -> {
			entry.setSymbolicName(info.getName());
			entry.setValue(info.getValue());
			entry.setDescription(info.getDescription());
		}, null, event("editVariableMap", new EditMultiLevelListEventInfo(index), info), event("editVariableMap", new EditMultiLevelListEventInfo(index), old));
	}
}
