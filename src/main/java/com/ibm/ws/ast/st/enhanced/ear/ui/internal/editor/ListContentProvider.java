package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/** The content of a table: the list of its input that the subclass names (none without input). */
public abstract class ListContentProvider implements IStructuredContentProvider {
	/**
	 * Called only for non-null input and must not return null.
	 */
	protected abstract List elements(Object input);

	public Object[] getElements(Object input) {
		// Without input the table is empty instead of failing.
		return input == null ? new Object[0] : elements(input).toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
