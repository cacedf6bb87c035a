package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/** The base of the editor's table label providers: no images unless a subclass gives them. */
public abstract class BaseLabelProvider extends LabelProvider implements ITableLabelProvider {
	public Image getColumnImage(Object element, int columnIndex) {
		// Returns null for every column, so no column shows an image.
		return null;
	}

	/** The text to show for a value: "" for null. */
	protected String getString(String value) {
		// Keeps a null value from reaching a table cell as text.
		return value == null ? "" : value;
	}
}
