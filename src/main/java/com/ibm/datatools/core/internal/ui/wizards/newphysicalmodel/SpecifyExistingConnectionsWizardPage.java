/*
 * Wraps a SelectExistingConnectionProfileDialogPage as a wizard page. The embedded page builds the
 * controls and holds the chosen profile, and this page passes the product and version filters on
 * to it. The page starts incomplete, and handleEvent marks it complete only while a profile is
 * selected.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Chooses the existing connection of the database to reverse engineer. */
public class SpecifyExistingConnectionsWizardPage extends WizardPage {
	/**
	 * Owns the connection list and its selection, and is created together with this page, so every
	 * getter below works before createControl.
	 */
	private final SelectExistingConnectionProfileDialogPage connections = new SelectExistingConnectionProfileDialogPage(this, true, true);

	public SpecifyExistingConnectionsWizardPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_title);
		setDescription(ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_description);
	}

	public void createControl(Composite parent) {
		connections.createControl(parent);
		setControl(connections.getControl());
		// Starts incomplete so the wizard keeps Next and Finish disabled until handleEvent sees a
		// selection.
		setPageComplete(false);
	}

	public IConnectionProfile getSelectedConnection() {
		return connections.getSelectedConnection();
	}

	public boolean isSelectedConnectionClosed() {
		IConnectionProfile p = getSelectedConnection();
		// No selection also counts as closed, so callers handle a missing profile and a
		// disconnected one alike.
		return p == null || p.getConnectionState() != IConnectionProfile.CONNECTED_STATE;
	}

	public void setAllowedProduct(String product) {
		connections.setAllowedProduct(product);
	}

	public void setAllowedVersion(String version) {
		connections.setAllowedVersion(version);
	}

	/** Called when the selection of the connection list changes. */
	public void handleEvent(Event event) {
		// Completion follows the selection, so clearing it makes the page incomplete again.
		setPageComplete(getSelectedConnection() != null);
	}
}
