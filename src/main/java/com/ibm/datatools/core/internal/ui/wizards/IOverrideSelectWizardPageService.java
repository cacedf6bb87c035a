package com.ibm.datatools.core.internal.ui.wizards;

/** Contributed to replace the object selection page of the reverse engineering wizard. */
public interface IOverrideSelectWizardPageService {
	/**
	 * Returns the page that replaces the default object selection page.
	 */
	AbstractSelectWizardPage getSelectWizardPage(String pageId);
}
