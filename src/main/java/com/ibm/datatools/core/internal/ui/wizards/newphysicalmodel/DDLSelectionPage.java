/*
 * Page with a path field and a browse button for a DDL file. Every text change checks on disk
 * whether the path is an existing file and sets the error message and completion from that. The
 * browse dialog only fills the field, so it goes through the same check.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import java.io.File;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Chooses the DDL file to reverse engineer; the page is complete when the file exists. */
public class DDLSelectionPage extends WizardPage {
	private Text file;

	public DDLSelectionPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.ReverseEngineerWizard_DDLPage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_DDLPage_description);
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(3, false));
		new Label(c, SWT.NONE).setText(ResourceLoader.ReverseEngineerWizard_DDLPage_fileLabel);
		file = new Text(c, SWT.BORDER | SWT.SINGLE);
		file.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		file.addModifyListener(e -> {
			// isFile rejects directories; a relative path resolves against the process working
			// directory.
			boolean exists = new File(getDDLFile()).isFile();
			// An empty field clears the error without completing the page, so no warning shows
			// before anything is typed.
			setErrorMessage(exists || getDDLFile().isEmpty() ? null : ResourceLoader.ReverseEngineerWizard_DDLPage_noFileMessage);
			setPageComplete(exists);
		});
		Button browse = new Button(c, SWT.PUSH);
		browse.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_browseButton);
		browse.addListener(SWT.Selection, e -> {
			FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
			dialog.setFilterExtensions(new String[] { "*.sql;*.ddl", "*.*" });
			String chosen = dialog.open();
			// Setting the text fires the modify listener, which validates the chosen path; cancel
			// returns null and leaves the field as it was.
			if (chosen != null)
				file.setText(chosen);
		});
		setControl(c);
		setPageComplete(false);
	}

	public String getDDLFile() {
		// Trimmed so surrounding spaces do not fail the existence check; empty before the control
		// exists.
		return file == null ? "" : file.getText().trim();
	}
}
