package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import org.eclipse.jst.j2ee.jca.Connector;

/** Labels resource adapters: name, and the display name, vendor and specification version of their deployment descriptor. */
public class ResourceAdapterLabelProvider extends BaseLabelProvider {
	public String getColumnText(Object element, int column) {
		Connector c = ((J2CResourceAdapter) element).getDeploymentDescriptor();
		// Columns 1 to 3 come from the deployment descriptor and are null when there is none; any
		// other column is null.
		return getString(column == 0 ? ((J2CResourceAdapter) element).getName()
				: c == null ? null : column == 1 ? c.getDisplayName() : column == 2 ? c.getVendorName() : column == 3 ? c.getSpecVersion() : null);
	}
}
