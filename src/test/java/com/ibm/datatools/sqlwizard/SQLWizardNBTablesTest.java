/*
 * Drives the tables page of the SQL wizard notebook on a synced model. EMP and DEPT are moved into
 * the FROM clause with ">", and EMP is added again to raise the duplicate-table error. The
 * duplicate is then removed with "<" and the list is cleared with "<<". Each step checks the
 * QuerySelect's from clause, the page's completeness and its error message, so the widget list and
 * the query model are seen to stay in step.
 */
package com.ibm.datatools.sqlwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.datatools.modelbase.sql.query.QuerySelect;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.junit.Test;

import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import datatools.DataToolsHost;
import datatools.SQLWizardTables;
import datatools.SyncModels;

public class SQLWizardNBTablesTest {
	@Test
	public void tablesMoveIntoTheFromListAndBackAndATableTwiceIsAnError() throws Exception {
		Display.getDefault();
		DataToolsHost.start();
		WorkbenchStandIn.install();
		SQLWizardEmbeddedNotebookPage page = SQLWizardTables.page(SyncModels.model(10, true, true));
		WizardDialog dialog = SQLWizardTables.dialog(page);
		try {
			SQLWizardNBTables tables = page.getTablesPage();
			QuerySelect select = (QuerySelect) page.getSQLModel().getQueryExpr().getQuery();
			SQLWizardTables.selectInTree(tables, "APP", "EMP");
			SQLWizardTables.press(tables, ">");
			SQLWizardTables.selectInTree(tables, "APP", "DEPT");
			SQLWizardTables.press(tables, ">");
			assertEquals(2, select.getFromClause().size());
			assertTrue(page.isPageComplete());
			assertNull(page.getErrorMessage());

			SQLWizardTables.selectInTree(tables, "APP", "EMP");
			SQLWizardTables.press(tables, ">");
			assertFalse(page.isPageComplete());
			assertTrue(page.getErrorMessage().startsWith("A table is selected more than once"));

			Table from = (Table) tables.tableViewer.getTable();
			// Three items, since the duplicate EMP is listed as well.
			assertEquals(3, from.getItemCount());
			// In SWT, setSelection does not fire events, so notifyListeners sends the Selection
			// event the page would get from a user click.
			from.setSelection(2);
			from.notifyListeners(SWT.Selection, null);
			SQLWizardTables.press(tables, "<");
			// Removing the duplicate brings the from clause back to two entries and completes the
			// page again.
			assertEquals(2, select.getFromClause().size());
			assertTrue(page.isPageComplete());
			SQLWizardTables.press(tables, "<<");
			assertFalse(page.isPageComplete());
			// "<<" empties both the widget and the from clause.
			assertEquals(0, from.getItemCount());
			assertTrue(select.getFromClause().isEmpty());
		} finally {
			dialog.close();
			WorkbenchStandIn.uninstall();
		}
	}
}
