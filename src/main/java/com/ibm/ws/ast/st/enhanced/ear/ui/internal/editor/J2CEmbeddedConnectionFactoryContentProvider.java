package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

/** The connection factory bindings of an embedded resource adapter. */
public class J2CEmbeddedConnectionFactoryContentProvider extends ListContentProvider {
	protected List elements(Object input) {
		// The input must be a J2CEmbeddedInfo. The list returned is its live list, not a copy.
		return ((J2CEmbeddedInfo) input).getCFList();
	}
}
