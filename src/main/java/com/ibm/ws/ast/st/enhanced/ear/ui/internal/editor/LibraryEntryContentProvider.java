/*
 * Hands the table the library model's own list of shared libraries; the input must be a
 * SharedLibraryConfigurationModel.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.SharedLibraryConfigurationModel;
import java.util.List;

/** The shared libraries of the library model. */
public class LibraryEntryContentProvider extends ListContentProvider {
	protected List elements(Object input) {
		return ((SharedLibraryConfigurationModel) input).getLibraryLst();
	}
}
