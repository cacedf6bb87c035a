/*
 * Two radio buttons pick the reverse-engineering source. Only the DDL button is kept, because with
 * two radios its state alone tells them apart. getSourceSelection turns it into the string DDL or
 * Database.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Chooses what to reverse engineer: a database ("Database") or a DDL file ("DDL"). */
public class RESourceSelectionPage extends WizardPage {
	private Button ddl;

	public RESourceSelectionPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.ReverseEngineerWizard_SourcePage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_SourcePage_description);
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());
		Button database = new Button(c, SWT.RADIO);
		database.setText(ResourceLoader.ReverseEngineerWizard_SourcePage_database);
		database.setSelection(true);
		ddl = new Button(c, SWT.RADIO);
		ddl.setText(ResourceLoader.ReverseEngineerWizard_SourcePage_ddl);
		setControl(c);
	}

	public String getSourceSelection() {
		// Before createControl ddl is null, so the answer is Database, matching the radio selected
		// by default.
		return ddl != null && ddl.getSelection() ? "DDL" : "Database";
	}
}
