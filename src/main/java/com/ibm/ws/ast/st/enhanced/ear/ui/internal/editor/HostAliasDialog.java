/*
 * Collects one host alias. Fields are pre-filled from an existing alias, or for a new one with
 * host * and an empty port. OK builds a fresh HostAliasInfo from the trimmed fields.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;

/** Adds or edits a host alias: host name (or *) and port (a number or *) required. */
public class HostAliasDialog extends FieldsDialog {
	private final HostAliasInfo info;
	private Text host, port;
	private HostAliasInfo result;

	public HostAliasDialog(Shell parentShell) {
		this(parentShell, null);
	}

	public HostAliasDialog(Shell parentShell, HostAliasInfo info) {
		super(parentShell, "L-HostAliasDialogTitle");
		this.info = info;
	}

	protected void createFields(Composite composite) {
		host = text(composite, "L-HostAliasNameEntryColumn", info == null ? "*" : info.getHostName());
		port = text(composite, "L-HostAliasPortNumberEntryColumn", info == null ? null : info.getPortStr());
	}

	protected String check() {
		String error = required(host, port);
		// An empty-field error wins. Otherwise the trimmed port must be * or digits only: 9080 and
		// * pass, while 80a and -1 fail.
		return error != null || trim(port).matches("\\*|\\d+") ? error : EnhancedEarPlugin.getResourceStr("L-PortNotNumber");
	}

	protected void okPressed() {
		// Stays null when the dialog is cancelled.
		result = new HostAliasInfo(trim(host), trim(port));
		super.okPressed();
	}

	public HostAliasInfo getHostAliasInfo() {
		return result;
	}
}
