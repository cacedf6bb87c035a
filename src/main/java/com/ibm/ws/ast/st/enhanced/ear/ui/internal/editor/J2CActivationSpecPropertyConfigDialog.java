package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;

/** Edits the resource properties of an activation spec of a resource adapter. */
public class J2CActivationSpecPropertyConfigDialog extends PropertyConfigDialog {
	private final J2CActivationSpec copy;

	public J2CActivationSpecPropertyConfigDialog(Shell parentShell, J2CResourceAdapter adapter, J2CActivationSpec spec, J2CConfigurationModel model) {
		// The dialog edits a copy, so the given spec is left untouched whether the user cancels or
		// not; the caller takes the copy from the getter.
		this(parentShell, EcoreUtil.copy(spec));
	}

	private J2CActivationSpecPropertyConfigDialog(Shell parentShell, J2CActivationSpec copy) {
		// The dialog works on the copy's own property list, so the values entered land in the
		// copy.
		super(parentShell, copy.getResourceProperties());
		this.copy = copy;
	}

	/** A copy of the activation spec with the property values entered. */
	public J2CActivationSpec getJ2CActivationSpec() {
		return copy;
	}
}
