package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;

/** Edits the properties of an administered object of a resource adapter. */
public class J2CAdministeredPropertyConfigDialog extends PropertyConfigDialog {
	private final J2CAdminObject copy;

	public J2CAdministeredPropertyConfigDialog(Shell parentShell, J2CResourceAdapter adapter, J2CAdminObject object, J2CConfigurationModel model) {
		// The dialog edits a copy, so the given object is left untouched; the caller takes the
		// copy from the getter.
		this(parentShell, EcoreUtil.copy(object));
	}

	private J2CAdministeredPropertyConfigDialog(Shell parentShell, J2CAdminObject copy) {
		// The dialog works on the copy's own property list, so the values entered land in the
		// copy.
		super(parentShell, copy.getProperties());
		this.copy = copy;
	}

	/** A copy of the administered object with the property values entered. */
	public J2CAdminObject getJ2CAdminObject() {
		return copy;
	}
}
