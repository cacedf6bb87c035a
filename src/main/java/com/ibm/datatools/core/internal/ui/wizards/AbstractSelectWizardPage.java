package com.ibm.datatools.core.internal.ui.wizards;

import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionInfo;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.jface.wizard.WizardPage;

/** A page that lets the user select the database objects to reverse engineer. */
public abstract class AbstractSelectWizardPage extends WizardPage {
	protected ConnectionInfo connectionInfo;

	protected AbstractSelectWizardPage(String pageName) {
		super(pageName);
	}

	/** Shows the objects of the connected database. */
	public void initialize(ConnectionInfo connectionInfo) {
		// Only stored here. Subclasses read it when they list objects.
		this.connectionInfo = connectionInfo;
	}

	/**
	 * An empty array when nothing is selected.
	 */
	public abstract SQLObject[] getSelectedObjects();

	/** The additional element options (ChooseAdditionalElementsWizardPage bits) that may be chosen. */
	public abstract int getEnableOptions();

	/** The additional element options chosen at first. */
	public abstract int getSelectionOptions();
}
