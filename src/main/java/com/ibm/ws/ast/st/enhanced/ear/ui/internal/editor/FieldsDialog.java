package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;

/**
 * A dialog of labelled fields with a status line: OK is enabled only while {@link #check()} finds
 * no error; on OK the subclass takes the values ({@link #okPressed()}).
 */
public abstract class FieldsDialog extends Dialog {
	private final String title;
	private Label status;

	protected FieldsDialog(Shell parentShell, String titleKey) {
		super(parentShell);
		title = EnhancedEarPlugin.getResourceStr(titleKey);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout(2, false));
		// Subclass fields come first, so the status line sits beneath them.
		createFields(composite);
		status = new Label(composite, SWT.WRAP);
		status.setForeground(composite.getDisplay().getSystemColor(SWT.COLOR_DARK_RED));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// Spans both columns (label and field) of the two-column grid.
		data.horizontalSpan = 2;
		status.setLayoutData(data);
		return composite;
	}

	protected abstract void createFields(Composite composite);

	@Override
	protected Control createButtonBar(Composite parent) {
		Control bar = super.createButtonBar(parent);
		// The first check runs here because the OK button exists only once the button bar is
		// built, and validate cannot disable it before then.
		validate();
		return bar;
	}

	/** The error the values show, or null. */
	protected String check() {
		return null;
	}

	protected void validate() {
		String error = check();
		// The null checks let validate run before the status line or OK button exist.
		if (status != null)
			status.setText(error == null ? "" : error);
		Button ok = getButton(IDialogConstants.OK_ID);
		if (ok != null)
			ok.setEnabled(error == null);
	}

	protected Label label(Composite composite, String key) {
		Label label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr(key));
		return label;
	}

	/** A labelled text field with the value. */
	protected Text text(Composite composite, String key, String value) {
		label(composite, key);
		Text text = new Text(composite, SWT.BORDER);
		text.setText(value == null ? "" : value);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 250;
		text.setLayoutData(data);
		// The listener is added after the initial setText, so filling in the starting value does
		// not trigger a check.
		text.addModifyListener(e -> validate());
		return text;
	}

	/** A labelled combo of the choices (editable) showing the value. */
	protected Combo combo(Composite composite, String key, String[] choices, String value) {
		label(composite, key);
		Combo combo = new Combo(composite, SWT.BORDER | SWT.DROP_DOWN);
		combo.setItems(choices);
		combo.setText(value == null ? "" : value);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Typing and picking a choice both raise a modify event, so both revalidate.
		combo.addModifyListener(e -> validate());
		return combo;
	}

	/** The message that a required field is empty, where one of the texts is. */
	protected static String required(Text... texts) {
		// A field holding only whitespace counts as empty. The first empty field returns the
		// message, and nothing after it is checked.
		for (Text t : texts)
			if (t.getText().trim().length() == 0)
				return EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty");
		return null;
	}

	/** The message that the name is in use, where a row of the table other than the given name's has it. */
	protected static String inUse(TableItem[] rows, String name, String own) {
		// Keeping one's own name never clashes, so a rename to the same name passes. Null rows
		// skip the check. Column 0 is compared exactly, case included, and name must not be null.
		if (rows != null && !name.equals(own))
			for (TableItem row : rows)
				if (name.equals(row.getText(0)))
					return EnhancedEarPlugin.getResourceStr("L-NameInUse", name);
		return null;
	}

	protected static String trim(Text text) {
		return text.getText().trim();
	}

	protected static String value(Text text) {
		// A blank field gives null, not an empty string.
		String s = text.getText().trim();
		return s.length() == 0 ? null : s;
	}
}
