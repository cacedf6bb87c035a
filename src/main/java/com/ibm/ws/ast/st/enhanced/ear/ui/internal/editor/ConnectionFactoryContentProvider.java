/*
 * Gives the connection factories of the input resource adapter as elements; a null input is passed
 * to the model's filter, and any other input must be a J2CResourceAdapter.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;
import java.util.List;

/** The connection factories of a resource adapter. */
public class ConnectionFactoryContentProvider extends ListContentProvider {
	protected List elements(Object input) {
		return J2CConfigurationModel.getJ2CConnectionFactories((J2CResourceAdapter) input);
	}
}
