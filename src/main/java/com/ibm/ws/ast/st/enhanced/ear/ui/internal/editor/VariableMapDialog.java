/*
 * Collects one variable through three text fields and returns it as a new VariableMapEntryInfo.
 * The public constructors choose the mode: rows alone for adding, with nothing to prefill, or an
 * entry alone for editing, whose name, value and description prefill the fields. After OK the
 * caller reads the entry from getVariableMapEntryInfo, which stays null until okPressed runs.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/** Adds a variable (its name not one of the table's) or edits one: name required. */
public class VariableMapDialog extends FieldsDialog {
	private final VariableMapEntryInfo info;
	private final TableItem[] rows;
	private Text name, value, description;
	private VariableMapEntryInfo result;

	public VariableMapDialog(Shell parentShell, TableItem[] rows) {
		this(parentShell, null, rows);
	}

	public VariableMapDialog(Shell parentShell, VariableMapEntryInfo info) {
		this(parentShell, info, null);
	}

	private VariableMapDialog(Shell parentShell, VariableMapEntryInfo info, TableItem[] rows) {
		super(parentShell, "L-VariableDialogTitle");
		this.info = info;
		this.rows = rows;
	}

	protected void createFields(Composite composite) {
		name = text(composite, "L-NameColumn", info == null ? null : info.getName());
		value = text(composite, "L-ValueColumn", info == null ? null : info.getValue());
		description = text(composite, "L-DescriptionColumn", info == null ? null : info.getDescription());
	}

	protected String check() {
		String error = required(name);
		// The duplicate check runs only after the required check passes, and in edit mode rows is
		// null.
		return error != null ? error : inUse(rows, trim(name), null);
	}

	protected void okPressed() {
		result = new VariableMapEntryInfo(trim(name), value.getText(), value(description));
		super.okPressed();
	}

	public VariableMapEntryInfo getVariableMapEntryInfo() {
		return result;
	}
}
