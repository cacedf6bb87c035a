/*
 * Shows three option checkboxes whose states are read and written as bit flags. setObjectOptions
 * can run before the controls exist: it stores the bits, and createControl applies them once the
 * buttons are built. getSelectedOptions answers from the buttons when they exist, else from the
 * stored bits.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Lets the user choose which elements beside the selected objects are reverse engineered. */
public class ChooseAdditionalElementsWizardPage extends WizardPage {
	/**
	 * Button i carries bit 1 << i, so INDEXES, TRIGGERS and PRIVILEGES map to buttons 0, 1 and 2,
	 * and ALL is all three bits.
	 */
	public static final int INDEXES = 1, TRIGGERS = 2, PRIVILEGES = 4, ALL = 7;
	private final Button[] buttons = new Button[3];
	private int enabled = ALL, selected = ALL;

	public ChooseAdditionalElementsWizardPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.ReverseEngineerWizard_AdditionalElementsPage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_AdditionalElementsPage_description);
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());
		String[] labels = ResourceLoader.ReverseEngineerWizard_AdditionalElementsPage_elements.split(",");
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new Button(c, SWT.CHECK);
			buttons[i].setText(labels[i]);
		}
		setControl(c);
		setObjectOptions(enabled, selected);
	}

	/** Which options may be chosen and which are chosen, as bits. */
	public void setObjectOptions(int enableOptions, int selectionOptions) {
		enabled = enableOptions;
		selected = selectionOptions;
		// Before createControl the buttons are null and only the fields are updated.
		for (int i = 0; i < buttons.length && buttons[i] != null; i++) {
			buttons[i].setEnabled((enabled & 1 << i) != 0);
			// A disabled option is never shown checked: with enabled 5 and selected 3, only bit 0
			// survives, so only button 0 is checked.
			buttons[i].setSelection((enabled & selected & 1 << i) != 0);
		}
	}

	public int getSelectedOptions() {
		int options = 0;
		for (int i = 0; i < buttons.length; i++)
			if (buttons[i] == null ? (enabled & selected & 1 << i) != 0 : buttons[i].getSelection() && buttons[i].isEnabled())
				options |= 1 << i;
		return options;
	}
}
