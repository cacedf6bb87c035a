/*
 * Drives two wizards of the enhanced EAR editor without a person at the keyboard. Each wizard is
 * wrapped in a Dialog, and a task is queued with asyncExec before open(). That task sets widgets,
 * presses Next and Finish once open's event loop starts, and main reads the wizard's results after
 * open returns. controls finds widgets by type and position on the current page, while select and
 * direct notifyListeners calls give the page the events a click would. picture does nothing unless
 * main got a folder argument, which it keeps in the static pictures field.
 */
package ear;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

import com.ibm.ejs.models.base.resources.init.ResourcesInit;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DataSourceTemplateWizard;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DatabaseInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.JDBCProviderWizard;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * Plays the IDE's editor and its user for the JDBC provider wizard and the data source wizard
 * (run under Xvfb): each opens in a wizard dialog on the templates of the sample profile, is
 * filled in as a user would (a name in use first, which the page refuses), and finishes; the
 * example prints what the wizard hands back. With a folder argument it also saves a picture of
 * each page there (PAGE.png).
 */
public class WizardsExample {
	/** A wizard dialog whose buttons the example presses. */
	public static class Dialog extends WizardDialog {
		public Dialog(Shell parent, IWizard wizard) {
			super(parent, wizard);
		}

		/**
		 * Exposes WizardDialog's protected nextPressed, which moves to the page the wizard names
		 * as next, as the Next button would.
		 */
		public void next() {
			nextPressed();
		}

		/**
		 * finishPressed asks the wizard to finish and, when it agrees, closes the dialog with
		 * return code 0 (Window.OK), which ends open().
		 */
		public void finish() {
			finishPressed();
		}

		/**
		 * Asks the wizard itself, so the printed value is the state the Finish button's enablement
		 * follows.
		 */
		public boolean canFinish() {
			return getWizard().canFinish();
		}
	}

	/**
	 * Folder for the page pictures, or null when main has no argument, which turns picture into a
	 * no-op.
	 */
	static String pictures;

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		pictures = args.length > 0 ? args[0] : null;
		Display display = Display.getDefault();
		new EnhancedEarPlugin();
		WorkbenchStandIn.install();
		ResourcesInit.init();
		// One helper serves both wizards; it is built on the profile folder given as a path
		// relative to the working directory.
		JDBCProviderHelper helper = new JDBCProviderHelper(new Path("examples/ear/was/profiles/AppSrv01"));
		Shell shell = new Shell(display);

		// An existing provider named "Shop DB2" goes into the wizard's list, so typing that name
		// later is expected to be refused.
		JDBCProvider existing = (JDBCProvider) EcoreUtil.create(JdbcPackage.eINSTANCE.getJDBCProvider());
		existing.setName("Shop DB2");
		JDBCProviderWizard providerWizard = new JDBCProviderWizard(new ArrayList(Arrays.asList(existing)), helper);
		Dialog dialog = new Dialog(shell, providerWizard);
		// Queued before open(): the runnable runs only once open's event loop dispatches it, when
		// the dialog and its first page exist.
		display.asyncExec(() -> {
			IWizardPage page = dialog.getCurrentPage();
			// Tables come in widget-tree order, so index 0 and 1 are the page's first and second
			// tables.
			Table[] tables = controls(page.getControl(), Table.class).toArray(new Table[0]);
			select(tables[0], 1); // DB2
			select(tables[1], 0);
			picture(dialog, "jdbc-select");
			dialog.next();
			// After next() the current page is the provider page; its first Text is the name
			// field.
			Text name = controls(dialog.getCurrentPage().getControl(), Text.class).get(0);
			name.setText("Shop DB2");
			// Prints the page's error message and finish state while the duplicate name is
			// entered.
			System.out.println("name \"Shop DB2\": " + dialog.getCurrentPage().getErrorMessage() + " (finish " + dialog.canFinish() + ")");
			name.setText("Orders DB2");
			System.out.println("name \"Orders DB2\": error " + dialog.getCurrentPage().getErrorMessage() + " (finish " + dialog.canFinish() + ")");
			picture(dialog, "jdbc-provider");
			// finish closes the dialog, so open() below returns and main goes on.
			dialog.finish();
		});
		// Blocks in the dialog's own event loop until finish() from the queued runnable closes it.
		dialog.open();
		DatabaseInfo db = providerWizard.getDatabaseInfo();
		// Return code 0 is Window.OK, set by a finish the wizard accepted; anything else is
		// reported as cancelled.
		System.out.println("JDBC provider wizard " + (dialog.getReturnCode() == 0 ? "finished" : "cancelled") + ": " + db.getName() + ", "
				+ db.getDescription() + ", " + db.getClassName() + ", classpath " + Arrays.toString(db.getClasspaths()));

		// Runs the data source wizard twice, first for version 5, then for 4; each run builds its
		// own provider, wizard, dialog and queued runnable.
		for (String version : new String[] { "5", "4" }) {
			JDBCProvider provider = (JDBCProvider) EcoreUtil.create(JdbcPackage.eINSTANCE.getJDBCProvider());
			// The provider's implementation class is the only input that differs between the two
			// runs.
			provider.setImplementationClassName(version.equals("5") ? "com.ibm.db2.jcc.DB2ConnectionPoolDataSource" : "org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource");
			// The lists hold the data source names and JNDI names already in use and the aliases
			// on offer; "ShopDS" is typed later to be refused.
			DataSourceTemplateWizard dsWizard = new DataSourceTemplateWizard(provider, new ArrayList(Arrays.asList("ShopDS")),
					new ArrayList(Arrays.asList("jdbc/shop")), new String[] { "shopAlias" }, false, helper);
			Dialog dsDialog = new Dialog(shell, dsWizard);
			display.asyncExec(() -> {
				// SWT's setSelection neither fires Selection nor clears the other radio button, so
				// both buttons are set by hand and the listeners are then told.
				if (version.equals("4")) {
					Button v4 = controls(dsDialog.getCurrentPage().getControl(), Button.class).get(1);
					controls(dsDialog.getCurrentPage().getControl(), Button.class).get(0).setSelection(false); // as a click on v4 does
					v4.setSelection(true);
					v4.notifyListeners(SWT.Selection, new Event());
				}
				picture(dsDialog, "datasource-select-v" + version);
				dsDialog.next();
				Text name = controls(dsDialog.getCurrentPage().getControl(), Text.class).get(0);
				name.setText("ShopDS");
				System.out.println("data source name \"ShopDS\": " + dsDialog.getCurrentPage().getErrorMessage() + " (finish " + dsDialog.canFinish() + ")");
				name.setText("OrdersDS");
				controls(dsDialog.getCurrentPage().getControl(), Text.class).get(1).setText("jdbc/orders");
				// Only the version 5 page gets an alias: its third Combo is set to "shopAlias",
				// the alias passed to the wizard's constructor.
				if (version.equals("5"))
					controls(dsDialog.getCurrentPage().getControl(), Combo.class).get(2).setText("shopAlias");
				picture(dsDialog, "datasource-v" + version);
				// A second next() reaches the properties page, which is pictured as it stands
				// before finish.
				dsDialog.next();
				picture(dsDialog, "datasource-properties-v" + version);
				dsDialog.finish();
			});
			dsDialog.open();
			System.out.print("data source wizard (version " + (dsWizard.isV5DataSource() ? "5" : "4") + ") "
					+ (dsDialog.getReturnCode() == 0 ? "finished" : "cancelled") + ": ");
			// The wizard's own version flag, not the loop variable, picks which result getter is
			// read.
			if (dsWizard.isV5DataSource()) {
				DataSourceInfo ds = dsWizard.getDataSourceInfo();
				System.out.println(ds.getDsName() + ", " + ds.getDsJndiName() + ", helper " + ds.getDsDatasouceHelperClassname() + ", max connections "
						+ ds.getDsMaxConnections() + ", container-managed alias " + ds.getDsContainerManagedAuthenticationAlias());
			} else
				System.out.println(dsWizard.getWAS40DataSourceInfo().getDsName() + ", " + dsWizard.getWAS40DataSourceInfo().getDsJndiName() + ", database "
						+ dsWizard.getWAS40DataSourceInfo().getDsDatabaseName());
			// Resource properties are printed for both versions.
			for (ResourcePropertyInfo p : dsWizard.getResourcePropertyInfos())
				System.out.println("  resource property " + p.getName() + " = " + p.getValue());
		}
		// Disposing the shell after both runs disposes the dialogs' parent; uninstall undoes the
		// install made at the start of main.
		shell.dispose();
		WorkbenchStandIn.uninstall();
	}

	/** The controls of the given type under a control, in order. */
	public static <T extends Control> List<T> controls(Control root, Class<T> type) {
		// Pre-order walk: the root first, then each child's subtree in getChildren order, so list
		// indexes follow the widget tree.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		// Only Composites have children; any other control ends the recursion.
		if (root instanceof Composite)
			for (Control c : ((Composite) root).getChildren())
				found.addAll(controls(c, type));
		return found;
	}

	/** Selects a table row as a click does. */
	public static void select(Table table, int row) {
		// Table.setSelection fires no event, so Selection is sent by hand for the page's
		// listeners.
		table.setSelection(row);
		table.notifyListeners(SWT.Selection, new Event());
	}

	static void picture(WizardDialog dialog, String name) {
		if (pictures == null)
			return;
		Shell shell = dialog.getShell();
		// lets the dialog paint its changes, as a user sees them
		for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end;)
			if (!shell.getDisplay().readAndDispatch())
				try { Thread.sleep(10); } catch (InterruptedException e) { }
		// The image has the shell's size; copyArea then copies the screen at the shell's position,
		// frame included, so whatever shows there is what gets saved.
		Image image = new Image(shell.getDisplay(), shell.getBounds().width, shell.getBounds().height);
		GC gc = new GC(shell.getDisplay());
		gc.copyArea(image, shell.getBounds().x, shell.getBounds().y);
		gc.dispose();
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		// mkdirs runs before every save and does nothing once the folder exists.
		new java.io.File(pictures).mkdirs();
		loader.save(pictures + "/" + name + ".png", SWT.IMAGE_PNG);
		// The image holds an OS resource and is disposed after saving, as the GC already was.
		image.dispose();
	}
}
