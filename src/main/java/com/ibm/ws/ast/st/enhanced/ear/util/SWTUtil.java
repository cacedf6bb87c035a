package com.ibm.ws.ast.st.enhanced.ear.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/** SWT helpers of the editor. */
public class SWTUtil {
	/** A push button that fills its column of the parent's grid. */
	public static Button createButton(Composite parent, String label) {
		// GridData fits only a parent with a GridLayout. Under another layout manager the layout
		// data does not fit.
		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return button;
	}
}
