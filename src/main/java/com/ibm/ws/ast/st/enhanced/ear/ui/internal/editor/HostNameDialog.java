/*
 * Edits one virtual host name and checks it against the first column of the given table rows. The
 * result is the trimmed name, or null when cancelled.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/** Adds or renames a virtual host: the name is required and must not be another host's. */
public class HostNameDialog extends FieldsDialog {
	private final String hostName;
	private final TableItem[] rows;
	private Text name;
	private String result;

	public HostNameDialog(Shell parentShell, TableItem[] rows) {
		this(parentShell, null, rows);
	}

	public HostNameDialog(Shell parentShell, String hostName, TableItem[] rows) {
		super(parentShell, "L-HostNameDialogTitle");
		this.hostName = hostName;
		this.rows = rows;
	}

	protected void createFields(Composite composite) {
		name = text(composite, "L-HostNameEntryColumn", hostName);
	}

	protected String check() {
		String error = required(name);
		// Passing the original name lets an unchanged name pass the in-use check. Null rows skip
		// that check entirely.
		return error != null ? error : inUse(rows, trim(name), hostName);
	}

	protected void okPressed() {
		result = trim(name);
		super.okPressed();
	}

	public String getHostName() {
		return result;
	}
}
