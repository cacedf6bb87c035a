/*
 * Drives the new physical data model wizard on a project that already holds
 * NewPhysicalDataModel.dbm and NewPhysicalDataModel1.dbm, so the proposed name must count up to
 * the first free number, 2. It then checks that a name with an illegal character and a taken name
 * both block the page, before the valid name Orders is finished into Orders.dbm.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import datatools.NewModel;
import datatools.DataToolsHost;

public class NewModelWizardPageTest {
	@Test
	public void anExistingNameCountsUpAndInvalidOrTakenNamesAreErrors() throws Exception {
		// Creates the SWT display on this thread before any widget is made.
		Display.getDefault();
		WorkbenchStandIn.install();
		IProject project = DataToolsHost.designProject("NewModelTest");
		for (String name : new String[] { "NewPhysicalDataModel.dbm", "NewPhysicalDataModel1.dbm" }) {
			IFile f = project.getFile(name);
			// Files are created, empty, only when they are missing, so a rerun on the same project
			// does not fail in create.
			if (!f.exists())
				f.create(new ByteArrayInputStream(new byte[0]), true, null);
		}
		WizardDialog dialog = NewModel.open(project);
		try {
			NewModelWizardPage page = (NewModelWizardPage) dialog.getCurrentPage();
			assertEquals("NewModelTest", page.getContainerName());
			assertEquals("NewPhysicalDataModel2", page.getFileName());
			assertEquals("Derby", page.getDatabaseType());
			assertTrue(page.isPageComplete());

			NewModel.fileName(page).setText("a?b");
			assertFalse(page.isPageComplete());
			assertTrue(page.getErrorMessage(), page.getErrorMessage().contains("?"));
			NewModel.fileName(page).setText("NewPhysicalDataModel1");
			// The taken-name check works without the extension: typing NewPhysicalDataModel1
			// matches the existing NewPhysicalDataModel1.dbm.
			assertEquals("A model with this file name already exists in the folder.", page.getErrorMessage());
			NewModel.fileName(page).setText("Orders");
			assertNull(page.getErrorMessage());
			NewModel.press(dialog, "Finish");
			assertTrue(project.getFile("Orders.dbm").exists());
		} finally {
			dialog.close();
			WorkbenchStandIn.uninstall();
		}
	}
}
