/*
 * Exercises reverse engineering into a model in three ways: from a DDL script through the wizard,
 * from a connection profile through the wizard, and directly through DatabaseIncrementalREProvider
 * with a monitor that cancels part way. The wizard tests step through the pages with Next in a
 * fixed order and finish. After closing the dialog they read back the root Database of the written
 * Shop.dbm to check its schema, tables, keys and indexes.
 */
package com.ibm.datatools.core.internal.ui.wizards.reverseengineer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.internal.core.ResourceUtil;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import com.ibm.datatools.core.internal.ui.util.EMFUtilities;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.ChooseAdditionalElementsWizardPage;
import com.ibm.datatools.modeler.fe.DatabaseIncrementalREProvider;

import datatools.ModelCommands;
import datatools.NewModel;
import datatools.ReverseEngineer;
import datatools.DataToolsHost;
import datatools.SyncModels;

public class REWizardTest {
	@Test
	public void aDdlFileBecomesTheModelAndItsMessagesAreReviewed() throws Exception {
		Display.getDefault();
		WorkbenchStandIn.install();
		IProject project = DataToolsHost.designProject("ReverseTest");
		// The script goes to a temporary file so that the wizard can be given its absolute path.
		File ddl = File.createTempFile("shop", ".sql");
		Files.writeString(ddl.toPath(), ReverseEngineer.SAMPLE);
		WizardDialog dialog = ReverseEngineer.open(project);
		try {
			ReverseEngineer.type(dialog, 1, "Shop");
			NewModel.press(dialog, "Next");
			ReverseEngineer.choose(dialog, "DDL script");
			NewModel.press(dialog, "Next");
			ReverseEngineer.type(dialog, 0, ddl.getAbsolutePath());
			NewModel.press(dialog, "Next");
			// The review text is found by position, as the first child of the first child
			// composite of the page's control; a layout change on that page would move it.
			Text review = (Text) ((org.eclipse.swt.widgets.Composite) ((org.eclipse.swt.widgets.Composite) dialog.getCurrentPage().getControl())
					.getChildren()[0]).getChildren()[0];
			// The DROP statement must be reported as skipped while the page stays complete, so an
			// unsupported statement does not block Finish.
			assertTrue(review.getText(), review.getText().contains("Not supported, skipped: DROP TABLE OLD"));
			assertTrue(dialog.getCurrentPage().isPageComplete());
			NewModel.press(dialog, "Finish");
		} finally {
			dialog.close();
			WorkbenchStandIn.uninstall();
		}
		// The model is read only after the finally block has closed the dialog.
		Resource model = EMFUtilities.getEMFResource(project.getFile("Shop.dbm"));
		Database db = (Database) ResourceUtil.getRootElements(model)[0];
		assertEquals("Derby", db.getVendor());
		Schema app = (Schema) db.getSchemas().get(0);
		List<?> tables = app.getTables();
		assertEquals(3, tables.size());
		// Table order matters here: the foreign key of tables.get(1) must reference tables.get(0),
		// and its unique constraint must be that table's primary key.
		BaseTable emp = (BaseTable) tables.get(1);
		ForeignKey fk = (ForeignKey) emp.getForeignKeys().get(0);
		assertEquals(tables.get(0), fk.getReferencedTable());
		assertEquals(((BaseTable) tables.get(0)).getPrimaryKey(), fk.getUniqueConstraint());
		// Checked by identity in the resource's contents list, so the table object itself must be
		// stored in the file.
		assertTrue("the tables joined the model file", model.getContents().contains(emp));
		assertEquals(1, app.getIndices().size());
	}

	@Test
	public void theChosenSchemasTablesOfAConnectedDatabaseBecomeTheModel() throws Exception {
		Display.getDefault();
		WorkbenchStandIn.install();
		IProject project = DataToolsHost.designProject("ReverseDbTest");
		// Registers the TESTDB connection profile that the connection page later selects.
		DataToolsHost.connectionProfile("TESTDB");
		WizardDialog dialog = ReverseEngineer.open(project);
		try {
			ReverseEngineer.type(dialog, 1, "Shop");
			NewModel.press(dialog, "Next");
			NewModel.press(dialog, "Next");
			ReverseEngineer.select(dialog, "TESTDB", false);
			NewModel.press(dialog, "Next");
			// With only the connection chosen and no schema selected yet, the page must not be
			// complete.
			assertFalse(dialog.getCurrentPage().isPageComplete());
			ReverseEngineer.select(dialog, "APP", true);
			NewModel.press(dialog, "Next");
			// The rows of the table page must be exactly DEPT and EMP, in that order.
			assertEquals(List.of("DEPT", "EMP"), List.of(ReverseEngineer.rows(dialog)));
			ReverseEngineer.select(dialog, "DEPT", true);
			ReverseEngineer.select(dialog, "EMP", true);
			NewModel.press(dialog, "Next");
			NewModel.press(dialog, "Next");
			assertTrue(dialog.getCurrentPage().isPageComplete());
			NewModel.press(dialog, "Finish");
		} finally {
			dialog.close();
			WorkbenchStandIn.uninstall();
		}
		Database db = (Database) ResourceUtil.getRootElements(EMFUtilities.getEMFResource(project.getFile("Shop.dbm")))[0];
		Schema app = (Schema) db.getSchemas().get(0);
		assertEquals("APP", app.getName());
		assertEquals(2, app.getTables().size());
		BaseTable emp = (BaseTable) app.getTables().get(1);
		assertEquals(3, emp.getColumns().size());
		assertEquals("EMP_PK", emp.getPrimaryKey().getName());
		assertEquals(app.getTables().get(0), ((ForeignKey) emp.getForeignKeys().get(0)).getReferencedTable());
		// The EMP_NAME index must be in the schema's index list and attached to this same EMP
		// table object.
		assertTrue(app.getIndices().stream().anyMatch(i -> ((Index) i).getName().equals("EMP_NAME") && ((Index) i).getTable() == emp));
	}

	@Test
	public void tablesCopiedBeforeACancelKeepTheirKeys() throws Exception {
		Schema source = (Schema) SyncModels.model(10, true, true).getSchemas().get(0);
		Database target = ModelCommands.newDatabase("10.1");
		NullProgressMonitor cancelAfterOne = new NullProgressMonitor() {
			private int asked;

			public boolean isCanceled() {
				// The pre-increment runs before the comparison: the first call sees asked = 1 and
				// returns false, and every later call returns true.
				return ++asked > 1;
			}
		};
		new DatabaseIncrementalREProvider().reverseEngineer(target, ChooseAdditionalElementsWizardPage.INDEXES,
				new SQLObject[] { (SQLObject) source.getTables().get(0), (SQLObject) source.getTables().get(1) }, cancelAfterOne);
		List<?> copied = ((Schema) target.getSchemas().get(0)).getTables();
		// Two tables were requested but the cancel stops after one, and that table must still
		// carry its one-column primary key.
		assertEquals(1, copied.size());
		assertEquals(1, ((BaseTable) copied.get(0)).getPrimaryKey().getMembers().size());
	}
}
