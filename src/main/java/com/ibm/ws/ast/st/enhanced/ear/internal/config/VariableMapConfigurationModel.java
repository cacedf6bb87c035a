/*
 * Inserts new variables into the shared list of variable map entries at a clamped position, then
 * fires an event carrying that position and the new values.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.websphere.models.config.variables.VariablesPackage;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VariableMapEntryInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditMultiLevelListEventInfo;

/** The variables of the deployment configuration (the entries of its variable map). */
public class VariableMapConfigurationModel extends ConfigurationModel {
	private final List entries;

	public VariableMapConfigurationModel(List entries) {
		this.entries = entries;
	}

	public List getVariableMaps() {
		return entries;
	}

	/** Adds a variable after the entry at the index (-1: first). */
	public void addVariableMapEntry(int index, String name, String value, String description) {
		VariableSubstitutionEntry entry = create(VariablesPackage.eINSTANCE.getVariableSubstitutionEntry());
		entry.setSymbolicName(name);
		entry.setValue(value);
		entry.setDescription(description);
		// Clamped to the range 0 to size: with three entries, index -1 gives 0, index 1 gives 2
		// and index 9 gives 3, the end.
		int position = Math.max(0, Math.min(index + 1, entries.size()));
		entries.add(position, entry);
		firePropertyChangeEvent("addVariableMap", new EditMultiLevelListEventInfo(position), new VariableMapEntryInfo(name, value, description));
	}
}
