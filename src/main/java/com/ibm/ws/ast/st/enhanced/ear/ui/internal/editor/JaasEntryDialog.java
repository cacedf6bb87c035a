/*
 * Edits a JAAS authentication alias in four fields, prefilled from the given entry or empty when
 * there is none. On OK it builds a fresh JAASAuthData from the fields, which getJAASAuthData
 * returns. The given entry itself is not changed here.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.websphere.models.config.jaaslogin.JaasloginPackage;

/** Adds (no entry given) or edits a JAAS authentication alias: alias, user ID and password required. */
public class JaasEntryDialog extends FieldsDialog {
	private final JAASAuthData entry;
	private Text alias, userId, password, description;
	private JAASAuthData result;

	public JaasEntryDialog(Shell parentShell, JAASAuthData entry) {
		super(parentShell, "L-JaasEntryDialogTitle");
		this.entry = entry;
	}

	protected void createFields(Composite composite) {
		alias = text(composite, "jaasAliasColumn", entry == null ? null : entry.getAlias());
		userId = text(composite, "jaasUserIDColumn", entry == null ? null : entry.getUserId());
		password = text(composite, "L-Password", entry == null ? null : entry.getPassword());
		// Masks the typed password with asterisks; the full text is still read when OK is pressed.
		password.setEchoChar('*');
		description = text(composite, "jaasDescriptionColumn", entry == null ? null : entry.getDescription());
	}

	protected String check() {
		return required(alias, userId, password);
	}

	protected void okPressed() {
		result = (JAASAuthData) EcoreUtil.create(JaasloginPackage.eINSTANCE.getJAASAuthData());
		result.setAlias(trim(alias));
		result.setUserId(trim(userId));
		// The password is stored exactly as typed. Unlike the alias and user ID it is not trimmed,
		// so spaces in it are kept.
		result.setPassword(password.getText());
		result.setDescription(value(description));
		super.okPressed();
	}

	/** The alias as entered: a new object, which an edit copies into the entry. */
	public JAASAuthData getJAASAuthData() {
		// Null until OK is pressed, so a cancelled dialog yields null.
		return result;
	}
}
