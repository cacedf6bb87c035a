/*
 * Lists the resource properties in the property set of the given resource factory, in the set's
 * own order.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import java.util.List;

/** The resource properties of a resource factory. */
public class ResourcePropertyContentProvider extends ListContentProvider {
	protected List elements(Object input) {
		return DataSourceConfigurationModel.getPropertySet((J2EEResourceFactory) input).getResourceProperties();
	}
}
