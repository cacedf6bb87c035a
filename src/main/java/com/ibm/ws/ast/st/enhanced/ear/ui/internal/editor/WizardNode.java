package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.swt.graphics.Point;

/** A node of a selection page whose wizard is made by createWizard() when first asked for. */
public abstract class WizardNode implements IWizardNode {
	private IWizard wizard;

	public abstract IWizard createWizard();

	/**
	 * The wizard is created on the first call and kept, so later calls return the same wizard.
	 */
	public IWizard getWizard() {
		if (wizard == null)
			wizard = createWizard();
		return wizard;
	}

	public boolean isContentCreated() {
		return wizard != null;
	}

	/**
	 * Gives no size of its own and never creates the wizard.
	 */
	public Point getExtent() {
		return new Point(-1, -1);
	}

	/**
	 * Disposes only a wizard that already exists and never creates one just to dispose it.
	 */
	public void dispose() {
		if (wizard != null)
			wizard.dispose();
	}
}
