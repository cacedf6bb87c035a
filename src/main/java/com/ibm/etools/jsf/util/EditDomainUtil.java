/*
 * Finds the active editor of the active workbench window and asks it for its HTMLEditDomain
 * adapter. It returns null wherever a step is missing.
 */
package com.ibm.etools.jsf.util;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

import com.ibm.etools.webedit.common.editdomain.HTMLEditDomain;

/** The edit domain of the page editor that is active, if any. */
public class EditDomainUtil {

	public static HTMLEditDomain getEditDomain() {
		// Checked first, because PlatformUI.getWorkbench throws when no workbench is running.
		if (!PlatformUI.isWorkbenchRunning())
			return null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IEditorPart editor = window == null || window.getActivePage() == null ? null
				: window.getActivePage().getActiveEditor();
		return editor == null ? null : editor.getAdapter(HTMLEditDomain.class);
	}
}
