/*
 * Stand-in for the examples gallery's wizard action (outside this project): running it opens the
 * wizard the action creates in a dialog.
 */
package com.ibm.gallery.common.wizards;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public abstract class GalleryWizardAction extends Action {

	public abstract IWizard getWizard();

	@Override
	public void run() {
		new WizardDialog(Display.getDefault().getActiveShell(), getWizard()).open();
	}
}
