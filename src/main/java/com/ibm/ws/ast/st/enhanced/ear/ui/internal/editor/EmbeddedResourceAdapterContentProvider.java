package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

/** The resource adapters that the EAR of the embedded J2C section holds. */
public class EmbeddedResourceAdapterContentProvider extends ListContentProvider {
	private final J2CEmbeddedSection section;

	public EmbeddedResourceAdapterContentProvider(J2CEmbeddedSection section) {
		this.section = section;
	}

	/**
	 * Ignores the input and asks the section's configuration model afresh on each call.
	 */
	protected List elements(Object input) {
		return section.getConfigModel().getAvailJ2CResourceAdapters();
	}
}
