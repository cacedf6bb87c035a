package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;

/** Edits the resource properties of a connection factory of a resource adapter. */
public class J2CConnectionPropertyConfigDialog extends PropertyConfigDialog {
	private final J2CConnectionFactory copy;

	public J2CConnectionPropertyConfigDialog(Shell parentShell, J2CResourceAdapter adapter, J2CConnectionFactory factory, J2CConfigurationModel model) {
		// The dialog edits a copy, so the given factory is left untouched; the caller takes the
		// copy from the getter.
		this(parentShell, EcoreUtil.copy(factory));
	}

	private J2CConnectionPropertyConfigDialog(Shell parentShell, J2CConnectionFactory copy) {
		// The properties sit in the copy's property set, which the data source configuration model
		// reaches, so the values entered land in the copy.
		super(parentShell, DataSourceConfigurationModel.getPropertySet(copy).getResourceProperties());
		this.copy = copy;
	}

	/** A copy of the connection factory with the property values entered. */
	public J2CConnectionFactory getJ2CFactory() {
		return copy;
	}
}
