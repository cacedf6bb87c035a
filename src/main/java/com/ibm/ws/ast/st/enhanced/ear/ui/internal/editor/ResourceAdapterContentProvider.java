/*
 * Lists the resource adapters of the J2C section's current model. It ignores the viewer input,
 * except that a null input yields no rows.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

/** The resource adapters of the J2C section's model. */
public class ResourceAdapterContentProvider extends ListContentProvider {
	private final J2CSection section;

	public ResourceAdapterContentProvider(J2CSection section) {
		this.section = section;
	}

	protected List elements(Object input) {
		return section.getConfigModel().getJ2CResourceAdapters();
	}
}
