/*
 * Removes the variable map entry at an index. It keeps the name, value and description of the
 * entry for the paired add event, which also carries the index.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VariableMapEntryInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditMultiLevelListEventInfo;
import java.util.List;

/** Removes a variable (by index). */
public class RemoveVariablesConfigurationCommand extends VariablesConfigurationCommand {
	public RemoveVariablesConfigurationCommand(VariablesConfigurationCommand command, int index) {
		super(command);
		List list = model.getVariableMaps();
		VariableSubstitutionEntry entry = (VariableSubstitutionEntry) list.get(index);
		// These values are copied now, before removal, so the add event holds them even after the
		// entry leaves the list.
		VariableMapEntryInfo old = new VariableMapEntryInfo(entry.getSymbolicName(), entry.getValue(), entry.getDescription());
		// For index 2, the remove event carries old value 0 and new value 2; the add event carries
		// EditMultiLevelListEventInfo(2) and the saved values.
		change(notifier(list), () -> list.remove(entry), null, event("removeVariableMap", 0, index), event("addVariableMap", new EditMultiLevelListEventInfo(index), old));
	}
}
