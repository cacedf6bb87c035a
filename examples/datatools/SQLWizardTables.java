/*
 * Drives the SQL wizard's Tables tab from code, the way a user would click it. page wraps an empty
 * SELECT statement for the model, and dialog shows that page in a non-blocking wizard dialog.
 * selectInTree and press then stand in for clicks: they set the widget state and send the
 * Selection events that SWT does not send for selection made by code. all walks the widget tree,
 * and the other examples in the package also use it to find fields by their position.
 */
package datatools;

import org.eclipse.datatools.modelbase.sql.query.QueryExpressionRoot;
import org.eclipse.datatools.modelbase.sql.query.QuerySelect;
import org.eclipse.datatools.modelbase.sql.query.QuerySelectStatement;
import org.eclipse.datatools.modelbase.sql.query.SQLQueryModelFactory;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import com.ibm.datatools.sqlwizard.SQLWizardEmbeddedNotebookPage;
import com.ibm.datatools.sqlwizard.SQLWizardNBTables;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

/**
 * Opens the SQL wizard's Tables tab on a Derby model (APP.DEPT, APP.EMP) in a WizardDialog.
 * With "demo" it plays the user: moves EMP and DEPT into the FROM list, EMP once more (the
 * duplicate error), removes the selected row, then all rows, printing the list and the page state.
 */
public class SQLWizardTables {
	public static SQLWizardEmbeddedNotebookPage page(Database db) {
		// The statement is built as statement, then expression root, then an empty query select,
		// which is the SELECT that the Tables tab fills in.
		QuerySelectStatement statement = SQLQueryModelFactory.eINSTANCE.createQuerySelectStatement();
		QueryExpressionRoot root = SQLQueryModelFactory.eINSTANCE.createQueryExpressionRoot();
		QuerySelect select = SQLQueryModelFactory.eINSTANCE.createQuerySelect();
		root.setQuery(select);
		statement.setQueryExpr(root);
		return new SQLWizardEmbeddedNotebookPage("tables", db, statement);
	}

	/**
	 * The wizard has just this page and finishes with nothing to do; because the open does not
	 * block, the caller keeps driving the dialog afterwards.
	 */
	public static WizardDialog dialog(SQLWizardEmbeddedNotebookPage page) {
		Wizard wizard = new Wizard() {
			public void addPages() {
				addPage(page);
			}

			public boolean performFinish() {
				return true;
			}
		};
		wizard.setWindowTitle("SQL Wizard");
		WizardDialog dialog = new WizardDialog(null, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		dialog.getShell().setSize(640, 480); // large enough for the lists to show their rows
		return dialog;
	}

	/** Selects the tree items with these labels (schema, then table). */
	public static void selectInTree(SQLWizardNBTables tables, String schema, String table) {
		Tree tree = find(tables, Tree.class);
		for (TreeItem s : tree.getItems())
			if (s.getText().equals(schema)) {
				// The schema item is expanded and passed to tables.update before its child items
				// are read.
				s.setExpanded(true);
				tables.update(null, s);
				// If several items carry the same label, the last one stays selected.
				for (TreeItem t : s.getItems())
					if (t.getText().equals(table))
						tree.setSelection(t);
			}
		// Selection set from code sends no SWT event, so one is sent here; it is sent even when no
		// item matched.
		tree.notifyListeners(SWT.Selection, null);
	}

	/** Presses the button whose label is the given arrow ("&gt;", "&lt;" or "&lt;&lt;"). */
	public static void press(SQLWizardNBTables tables, String arrow) {
		// The loop does not stop at the first match, so every enabled button with that label
		// receives the event.
		for (Button b : all(tables, Button.class))
			if (b.getText().trim().equals(arrow) && b.isEnabled())
				b.notifyListeners(SWT.Selection, null);
	}

	/**
	 * The search is depth-first and pre-order, with the control itself ahead of its children in
	 * getChildren order; callers rely on this order when they take matches by index.
	 */
	static <T> java.util.List<T> all(Control c, Class<T> type) {
		java.util.List<T> found = new java.util.ArrayList<T>();
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof org.eclipse.swt.widgets.Composite)
			for (Control child : ((org.eclipse.swt.widgets.Composite) c).getChildren())
				found.addAll(all(child, type));
		return found;
	}

	static <T> T find(Control c, Class<T> type) {
		// With no match, get(0) throws IndexOutOfBoundsException.
		return all(c, type).get(0);
	}

	static void state(String step, SQLWizardEmbeddedNotebookPage page) {
		StringBuilder rows = new StringBuilder();
		for (org.eclipse.swt.widgets.TableItem i : find(page.getTablesPage(), org.eclipse.swt.widgets.Table.class).getItems())
			rows.append(" ").append(i.getText(0)).append(i.getText(1).isEmpty() ? "" : " " + i.getText(1));
		System.out.println(step + ": FROM" + rows + " | complete " + page.isPageComplete() + " | error " + page.getErrorMessage());
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		Display display = Display.getDefault();
		DataToolsHost.start();
		WorkbenchStandIn.install();
		SQLWizardEmbeddedNotebookPage page = page(SyncModels.model(10, true, true));
		WizardDialog dialog = dialog(page);
		SQLWizardNBTables tables = page.getTablesPage();
		if (args.length > 0 && args[0].equals("demo")) {
			selectInTree(tables, "APP", "EMP");
			press(tables, ">");
			state("add EMP", page);
			selectInTree(tables, "APP", "DEPT");
			press(tables, ">");
			state("add DEPT", page);
			selectInTree(tables, "APP", "EMP");
			press(tables, ">");
			state("add EMP again", page);
			org.eclipse.swt.widgets.Table from = find(tables, org.eclipse.swt.widgets.Table.class);
			// Index 2 is the third row of the FROM list, the second EMP after EMP and DEPT.
			from.setSelection(2);
			// setSelection fires no listeners, so the event is sent by hand to update the buttons
			// that depend on the selection.
			from.notifyListeners(SWT.Selection, null);
			press(tables, "<");
			state("remove the second EMP", page);
			press(tables, "<<");
			state("remove all", page);
			// The demo closes the dialog and returns without entering the event loop.
			dialog.close();
			return;
		}
		// Without "demo", events are dispatched until the user closes the dialog.
		while (dialog.getShell() != null && !dialog.getShell().isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
	}
}
