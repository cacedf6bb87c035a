package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels shared libraries: name, description. */
public class LibraryEntryLabelProvider extends FeatureLabelProvider {
	public LibraryEntryLabelProvider() {
		// Feature names, one per column.
		super("name", "description");
	}
}
