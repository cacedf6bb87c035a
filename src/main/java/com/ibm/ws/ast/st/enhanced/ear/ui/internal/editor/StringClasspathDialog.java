/*
 * Asks for one classpath entry in a single text field. OK is enabled only while the trimmed text
 * is not empty. On OK the trimmed text replaces the stored entry, which getClasspath returns. If
 * the dialog is cancelled, getClasspath returns the initial value, which is an empty string for a
 * new entry.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jface.dialogs.Dialog;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/** Asks for a path entry (a classpath or native path, which may hold variables such as ${DB2_JDBC_DRIVER_PATH}). */
public class StringClasspathDialog extends Dialog {
	/**
	 * Starts as the given entry and is overwritten only when OK is pressed.
	 */
	private String classpath;
	private Text text;

	/** A new entry; the flag is unused. */
	public StringClasspathDialog(Shell parent, boolean unused) {
		this(parent, "");
	}

	/** Edits the given entry. */
	public StringClasspathDialog(Shell parent, String classpath) {
		super(parent);
		this.classpath = classpath;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(EnhancedEarPlugin.getResourceStr("L-ClasspathDialogTitle"));
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		new Label(composite, SWT.NONE).setText(EnhancedEarPlugin.getResourceStr("L-Classpath"));
		text = new Text(composite, SWT.SINGLE | SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
		text.setLayoutData(data);
		// A null entry shows as an empty field.
		text.setText(classpath == null ? "" : classpath);
		// The OK button exists by the time the user types, because the buttons are created after
		// the dialog area.
		text.addModifyListener(e -> getButton(IDialogConstants.OK_ID).setEnabled(text.getText().trim().length() > 0));
		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// The initial state is set here because the text was filled before the listener was added
		// and before the OK button existed. An empty starting entry therefore leaves OK disabled.
		getButton(IDialogConstants.OK_ID).setEnabled(text.getText().trim().length() > 0);
	}

	@Override
	protected void okPressed() {
		// The text is trimmed, so "  lib.jar " is stored as "lib.jar".
		classpath = text.getText().trim();
		super.okPressed();
	}

	public String getClasspath() {
		return classpath;
	}
}
