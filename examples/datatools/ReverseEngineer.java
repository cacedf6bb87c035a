package datatools;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.datatools.connectivity.sqm.internal.core.ResourceUtil;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import com.ibm.datatools.core.internal.ui.util.EMFUtilities;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.NewModelWizard;
import com.ibm.datatools.core.internal.ui.wizards.reverseengineer.REWizard;
import com.ibm.datatools.core.ui.plugin.DMPlugin;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

/**
 * The reverse-engineering wizard on a data design project, from a DDL file (the one given,
 * or a sample) or, with "db", from a Derby database with a connection profile to it (made first).
 * With "demo" it plays the user: model file Shop on Derby 10.1, source DDL, the file, the review
 * page, Finish (or see fromDatabase); then it saves the model as the IDE would and prints it.
 * Usage: ReverseEngineer [demo [DDL file]] | [demo] db
 */
public class ReverseEngineer {
	/**
	 * Besides the two tables, this holds an index, a view, and a DROP of a table it never creates.
	 */
	public static final String SAMPLE = "CREATE TABLE DEPT (ID INTEGER NOT NULL PRIMARY KEY, NAME VARCHAR(40));\n"
			+ "CREATE TABLE EMP (ID INTEGER NOT NULL, DEPT_ID INTEGER, NAME VARCHAR(40) NOT NULL, PRIMARY KEY (ID),\n"
			+ "  FOREIGN KEY (DEPT_ID) REFERENCES DEPT (ID));\n" + "CREATE INDEX EMP_NAME ON EMP (NAME);\n"
			+ "CREATE VIEW EMP_DEPT AS SELECT E.NAME, D.NAME AS DEPT FROM EMP E, DEPT D WHERE E.DEPT_ID = D.ID;\n" + "DROP TABLE OLD;\n";

	public static WizardDialog open(IProject project) throws Exception {
		DMPlugin.getDefault().getDialogSettings().put(NewModelWizard.DATABASE_TYPE, "Derby");
		DMPlugin.getDefault().getDialogSettings().put(NewModelWizard.DATABASE_VERSION, "10.1");
		REWizard wizard = new REWizard(null);
		wizard.init(null, new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(null, wizard);
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}

	/** Sets the text field (by position) of the current page. */
	public static void type(WizardDialog dialog, int field, String text) {
		SQLWizardTables.all(dialog.getCurrentPage().getControl(), Text.class).get(field).setText(text);
	}

	public static void choose(WizardDialog dialog, String radio) {
		for (Button b : SQLWizardTables.all(dialog.getCurrentPage().getControl(), Button.class))
			if ((b.getStyle() & SWT.RADIO) != 0)
				b.setSelection(b.getText().equals(radio));
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		Display display = Display.getDefault();
		WorkbenchStandIn.install();
		IProject project = DataToolsHost.designProject("DataDesign");
		// "demo" counts only as the first argument; "db" counts anywhere.
		boolean demo = args.length > 0 && args[0].equals("demo"), database = Arrays.asList(args).contains("db");
		// The profile is made and connected before the wizard opens.
		if (database)
			DataToolsHost.connectionProfile("SHOPDB");
		WizardDialog dialog = open(project);
		if (demo && database)
			fromDatabase(dialog, "SHOPDB");
		else if (demo) {
			// A file given is used as it is. Otherwise SAMPLE is written to a temporary file.
			File ddl = args.length > 1 ? new File(args[1]) : File.createTempFile("shop", ".sql");
			if (args.length < 2)
				Files.writeString(ddl.toPath(), SAMPLE);
			// Field 1 of the first page is the model file name, so the file is Shop.dbm.
			type(dialog, 1, "Shop");
			NewModel.press(dialog, "Next");
			choose(dialog, "DDL script");
			NewModel.press(dialog, "Next");
			type(dialog, 0, ddl.getAbsolutePath());
			NewModel.press(dialog, "Next");
			System.out.println("review page " + dialog.getCurrentPage().getName() + ":\n"
					+ SQLWizardTables.all(dialog.getCurrentPage().getControl(), Text.class).get(0).getText());
		}
		// Both demo paths end here. The database path stops on the status page, so this Finish
		// ends it too.
		if (demo) {
			NewModel.press(dialog, "Finish");
			IFile file = project.getFile("Shop.dbm");
			// The model is saved here, as the IDE would, before it is printed.
			Resource model = EMFUtilities.getEMFResource(file);
			model.save(null);
			System.out.println("saved " + file.getFullPath() + ":");
			ModelCommands.print((Database) ResourceUtil.getRootElements(model)[0]);
		} else
			while (dialog.getShell() != null && !dialog.getShell().isDisposed())
				if (!display.readAndDispatch())
					display.sleep();
		System.exit(0);
	}

	/**
	 * The database path, as the user plays it on the connected profile: model file Shop on Derby
	 * 10.1, source Database, the connection, the schema APP, all its tables, the additional
	 * elements as offered, up to the status page.
	 */
	public static void fromDatabase(WizardDialog dialog, String connection) {
		type(dialog, 1, "Shop");
		NewModel.press(dialog, "Next");
		choose(dialog, "Database");
		NewModel.press(dialog, "Next");
		rows(dialog);
		select(dialog, connection, false);
		// The second table of this page lists the chosen connection's properties.
		for (TableItem property : SQLWizardTables.all(dialog.getCurrentPage().getControl(), Table.class).get(1).getItems())
			System.out.println("  " + property.getText());
		NewModel.press(dialog, "Next");
		rows(dialog);
		select(dialog, "APP", true);
		NewModel.press(dialog, "Next");
		// Every table offered is checked.
		for (String table : rows(dialog))
			select(dialog, table, true);
		// The first Next leaves the tables page. The second leaves the additional elements as
		// offered.
		NewModel.press(dialog, "Next");
		NewModel.press(dialog, "Next");
		System.out.println("status page " + dialog.getCurrentPage().getName() + ": "
				+ SQLWizardTables.all(dialog.getCurrentPage().getControl(), Text.class).get(0).getText());
	}

	/** The rows of the current page's first table, printed with the page's name. */
	public static String[] rows(WizardDialog dialog) {
		Table table = SQLWizardTables.all(dialog.getCurrentPage().getControl(), Table.class).get(0);
		String[] rows = new String[table.getItemCount()];
		for (int i = 0; i < rows.length; i++)
			rows[i] = table.getItem(i).getText();
		System.out.println(dialog.getCurrentPage().getTitle() + ": " + String.join(", ", rows));
		return rows;
	}

	/** Selects (or checks) the row of the current page's first table that starts with the text. */
	public static void select(WizardDialog dialog, String text, boolean check) {
		Table table = SQLWizardTables.all(dialog.getCurrentPage().getControl(), Table.class).get(0);
		for (TableItem item : table.getItems())
			if (item.getText().startsWith(text)) {
				Event e = new Event();
				e.item = item;
				if (check) {
					// setChecked sends no event, so the Selection event carries SWT.CHECK, as a
					// click on the box would.
					item.setChecked(true);
					e.detail = SWT.CHECK;
				} else
					table.setSelection(item);
				table.notifyListeners(SWT.Selection, e);
				return;
			}
		throw new IllegalStateException("no " + text);
	}
}
