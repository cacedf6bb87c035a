/*
 * Runs reverse engineering each time the page is shown and reports the outcome in a read-only
 * text. Before calling REWizard.reverseEngineerDB, it has the target model page build the model's
 * database. It then writes a success, no-change or error message. The page is complete only when
 * the run did not throw.
 */
package com.ibm.datatools.core.internal.ui.wizards.reverseengineer;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Reverse engineers the selected database objects into the new model when shown, and reports the result. */
public class REStatusWizardPage extends WizardPage {
	/**
	 * Created in createControl, so setVisible has to run after it.
	 */
	private Text output;

	public REStatusWizardPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_StatusPage_description);
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());
		// Scrolls and wraps so that a long error message stays readable.
		output = new Text(c, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY);
		output.setLayoutData(new GridData(GridData.FILL_BOTH));
		setControl(c);
		setPageComplete(false);
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Hiding the page does nothing; every showing runs reverse engineering again.
		if (!visible)
			return;
		boolean changed;
		// the new model that reverse engineering fills, made as on the DDL path
		((SelectTargetModelWizardPage) getWizard().getPage(REWizard.NEW_MODEL_WIZARD_PAGE_NAME)).getDatabase();
		try {
			// True when the model gained objects and false when nothing changed; failures arrive
			// wrapped in InvocationTargetException.
			changed = ((REWizard) getWizard()).reverseEngineerDB();
		} catch (InvocationTargetException e) {
			// String.valueOf turns a null message into the text "null", because SWT's setText
			// rejects null.
			output.setText(String.valueOf(e.getTargetException().getMessage()));
			// A failed run keeps the page incomplete, so the wizard cannot finish.
			setPageComplete(false);
			return;
		}
		output.setText(changed ? ResourceLoader.ReverseEngineerWizard_StatusPage_successMessage
				: ResourceLoader.ReverseEngineerWizard_StatusPage_noChangeMessage);
		// A changed model and an unchanged one both count as success.
		setPageComplete(true);
	}
}
