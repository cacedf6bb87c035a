package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;

/**
 * Edits the values of the resource properties of a J2C object (a copy of it, which a command then
 * gives the object): a field for each property, labelled with its name and type.
 */
public abstract class PropertyConfigDialog extends FieldsDialog {
	private final List properties;
	/**
	 * One field per property, in the same order as properties; okPressed pairs them by index.
	 */
	private final List<Text> values = new ArrayList<Text>();

	protected PropertyConfigDialog(Shell parentShell, List properties) {
		super(parentShell, "L-PropertyConfigDialogTitle");
		this.properties = properties;
	}

	protected void createFields(Composite composite) {
		for (Object o : properties) {
			J2EEResourceProperty p = (J2EEResourceProperty) o;
			// For example "user (java.lang.String) *:"; the star marks a required property.
			new Label(composite, SWT.NONE).setText(p.getName() + " (" + p.getType() + ")" + (p.isRequired() ? " *" : "") + ":");
			Text value = new Text(composite, SWT.BORDER);
			value.setText(p.getValue() == null ? "" : p.getValue());
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			// In pixels; keeps each field wide even when the value is short.
			data.widthHint = 250;
			value.setLayoutData(data);
			value.setToolTipText(p.getDescription());
			values.add(value);
		}
	}

	protected void okPressed() {
		for (int i = 0; i < values.size(); i++)
			((J2EEResourceProperty) properties.get(i)).setValue(values.get(i).getText());
		super.okPressed();
	}
}
