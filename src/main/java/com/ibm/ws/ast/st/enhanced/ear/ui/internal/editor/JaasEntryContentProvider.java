package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;
import java.util.List;

/** The JAAS authentication aliases of the security model. */
public class JaasEntryContentProvider extends ListContentProvider {
	protected List elements(Object input) {
		// The model's own list is returned, not a copy.
		return ((SecurityConfigurationModel) input).getSecurityLst();
	}
}
