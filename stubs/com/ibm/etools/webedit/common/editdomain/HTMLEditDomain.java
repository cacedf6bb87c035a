/*
 * Stand-in for the page designer's edit domain (outside this project): the models of the page
 * an editor shows.
 */
package com.ibm.etools.webedit.common.editdomain;

import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;

public interface HTMLEditDomain {
	/** The model of the edited file. */
	IDOMModel getModel();

	/** The model being edited now (the file's, or that of a fragment it includes). */
	IDOMModel getActiveModel();
}
