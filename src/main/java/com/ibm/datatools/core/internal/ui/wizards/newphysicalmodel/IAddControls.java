package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import org.eclipse.swt.widgets.Composite;

/** Contributed at com.ibm.datatools.core.ui.modelFilePage: adds controls to the model file page. */
public interface IAddControls {
	/**
	 * Called with the page's composite to add controls to.
	 */
	void addControls(Composite container);
}
