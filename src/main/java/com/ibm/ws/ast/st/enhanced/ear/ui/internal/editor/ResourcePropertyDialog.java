/*
 * Edits a resource property's name, type, value, description and required flag. The fields are
 * prefilled from the given info, or left empty for a new property, where the type starts at
 * java.lang.String. On OK it builds a new ResourcePropertyInfo, which getResourcePropertyInfo
 * returns; it returns null if the dialog was cancelled.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Adds or edits a resource property of a data source: name and type required. */
public class ResourcePropertyDialog extends FieldsDialog {
	private static final String[] TYPES = { "java.lang.String", "java.lang.Integer", "java.lang.Boolean", "java.lang.Long", "java.lang.Short",
			"java.lang.Byte", "java.lang.Double", "java.lang.Float", "java.lang.Character" };
	private final ResourcePropertyInfo info;
	private Text name, value, description;
	private Combo type;
	private Button required;
	private ResourcePropertyInfo result;

	public ResourcePropertyDialog(Shell parentShell) {
		this(parentShell, null);
	}

	public ResourcePropertyDialog(Shell parentShell, ResourcePropertyInfo info) {
		super(parentShell, "L-ResourcePropertyDialogTitle");
		this.info = info;
	}

	protected void createFields(Composite composite) {
		name = text(composite, "L-NameColumn", info == null ? null : info.getName());
		type = combo(composite, "L-TypeColumn", TYPES, info == null ? TYPES[0] : info.getType());
		value = text(composite, "L-ValueColumn", info == null ? null : info.getValue());
		description = text(composite, "L-DescriptionColumn", info == null ? null : info.getDescription());
		label(composite, "L-Required");
		required = new Button(composite, SWT.CHECK);
		required.setSelection(info != null && info.isRequired());
	}

	protected String check() {
		String error = required(name);
		// Returns the name's error if there is one. Otherwise it returns null when the type is not
		// blank, and the empty-field message when it is. Example: name "user" with type " " gives
		// the message; name "user" with type "java.lang.Integer" gives null.
		return error != null || type.getText().trim().length() > 0 ? error : EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty");
	}

	protected void okPressed() {
		// Name and type are trimmed, but the value is kept as typed.
		result = new ResourcePropertyInfo(trim(name), type.getText().trim(), value.getText(), value(description), required.getSelection());
		super.okPressed();
	}

	public ResourcePropertyInfo getResourcePropertyInfo() {
		return result;
	}
}
