/*
 * Stand-in for the project interchange import wizard (outside this project): a wizard made for a
 * wizard id and the example set it imports; the import itself is the outside tool's and is not
 * done here (finishing imports nothing).
 */
package com.ibm.etools.project.interchange.generic;

import org.eclipse.jface.wizard.Wizard;

public class CustomProjectInterchangeImportWizard extends Wizard {

	private final String wizardId;
	private final String exampleId;

	private CustomProjectInterchangeImportWizard(String wizardId, String exampleId) {
		this.wizardId = wizardId;
		this.exampleId = exampleId;
		setWindowTitle(wizardId);
	}

	public static CustomProjectInterchangeImportWizard createInstance(String wizardId, String exampleId) {
		return new CustomProjectInterchangeImportWizard(wizardId, exampleId);
	}

	public String getWizardId() {
		return wizardId;
	}

	public String getExampleId() {
		return exampleId;
	}

	@Override
	public boolean performFinish() {
		return true;
	}
}
