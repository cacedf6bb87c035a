/*
 * Drives the JDBC provider and data source template wizards through a wizard dialog and then
 * checks what each wizard hands back. Class setup builds one shell and one helper over the example
 * profile path, and every test shares them. Each dialog test queues its clicks and typing with
 * asyncExec before calling open, so the actions run once the dialog's event loop starts. The
 * test's assertions run after open returns. The last test builds a page without any dialog and
 * sends the button event itself.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ejs.models.base.resources.init.ResourcesInit;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import ear.WizardsExample;
import ear.WizardsExample.Dialog;

/** The JDBC provider and data source wizards in a wizard dialog, filled in as a user does. */
public class WizardsTest {
	/**
	 * Parent of every dialog and page shell in this class. It is created once in open and disposed
	 * once in close.
	 */
	private static Shell shell;
	/**
	 * Built once from the example profile path and passed to each wizard constructor.
	 */
	private static JDBCProviderHelper helper;

	@BeforeClass
	public static void open() throws Exception {
		new EnhancedEarPlugin();
		WorkbenchStandIn.install();
		ResourcesInit.init();
		// Created after the three setup calls above, so the plugin, WorkbenchStandIn and the
		// resources model are already in place when the helper is made.
		helper = new JDBCProviderHelper(new Path("examples/ear/was/profiles/AppSrv01"));
		shell = new Shell(Display.getDefault());
	}

	@AfterClass
	public static void close() throws Exception {
		shell.dispose();
		// Runs after the shell is disposed, pairing the install in open.
		WorkbenchStandIn.uninstall();
	}

	/**
	 * Creates an unsaved JDBCProvider through the EMF factory of JdbcPackage. The tests pass null
	 * for either the name or the class name.
	 */
	private static JDBCProvider provider(String name, String className) {
		JDBCProvider p = (JDBCProvider) EcoreUtil.create(JdbcPackage.eINSTANCE.getJDBCProvider());
		p.setName(name);
		p.setImplementationClassName(className);
		return p;
	}

	@Test
	public void jdbcProviderWizardRefusesANameInUse() {
		// The list of existing providers holds one provider named Shop DB2, so the name page must
		// refuse that name later.
		JDBCProviderWizard wizard = new JDBCProviderWizard(new ArrayList(Arrays.asList(provider("Shop DB2", null))), helper);
		Dialog dialog = new Dialog(shell, wizard);
		// Each flag is written from inside the runnable and asserted only after open returns.
		boolean[] seen = new boolean[3];
		// Queued to run once the dialog dispatches events. The runnable ends with finish, and open
		// returns after that.
		Display.getDefault().asyncExec(() -> {
			Table[] tables = WizardsExample.controls(dialog.getCurrentPage().getControl(), Table.class).toArray(new Table[0]);
			WizardsExample.select(tables[0], 7); // Derby
			// Choosing row 7 of the first table leaves exactly one row in the second table. The
			// page must not advance until that row is also selected.
			seen[0] = tables[1].getItemCount() == 1 && !dialog.getCurrentPage().canFlipToNextPage();
			WizardsExample.select(tables[1], 0);
			dialog.next();
			// The first Text on the next page is the name field.
			Text name = WizardsExample.controls(dialog.getCurrentPage().getControl(), Text.class).get(0);
			name.setText("Shop DB2");
			// A name already in the list shows an error and blocks Finish. A new name clears both.
			seen[1] = dialog.getCurrentPage().getErrorMessage() != null && !dialog.canFinish();
			name.setText("Orders Derby");
			seen[2] = dialog.getCurrentPage().getErrorMessage() == null && dialog.canFinish();
			dialog.finish();
		});
		assertEquals(0, dialog.open());
		assertTrue(seen[0] && seen[1] && seen[2]);
		assertEquals("Orders Derby", wizard.getDatabaseInfo().getName());
		// The class name and the first classpath entry come from the chosen type, not from
		// anything typed.
		assertEquals("org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource", wizard.getDatabaseInfo().getClassName());
		assertEquals("${DERBY_JDBC_DRIVER_PATH}/derby.jar", wizard.getDatabaseInfo().getClasspaths()[0]);
	}

	@Test
	public void dataSourceWizardHandsBackTheTemplateFilledIn() {
		// The existing names are Data source 1 and the JNDI name jdbc/shop, which the steps below
		// rely on.
		DataSourceTemplateWizard wizard = new DataSourceTemplateWizard(provider(null, "org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource"),
				new ArrayList(Arrays.asList("Data source 1")), new ArrayList(Arrays.asList("jdbc/shop")), new String[0], false, helper);
		Dialog dialog = new Dialog(shell, wizard);
		String[] seen = new String[2];
		Display.getDefault().asyncExec(() -> {
			// Leaves the first page with its default choice, which the isV5DataSource assertion
			// shows is a version 5 data source.
			dialog.next();
			Text name = WizardsExample.controls(dialog.getCurrentPage().getControl(), Text.class).get(0);
			// Records the suggested name. It is expected to be Data source 2, one past the
			// existing Data source 1.
			seen[0] = name.getText();
			Text jndi = WizardsExample.controls(dialog.getCurrentPage().getControl(), Text.class).get(1);
			// jdbc/shop is already in the JNDI list, so an error message is expected. jdbc/orders
			// then clears it before moving on.
			jndi.setText("jdbc/shop");
			seen[1] = dialog.getCurrentPage().getErrorMessage();
			jndi.setText("jdbc/orders");
			dialog.next();
			dialog.finish();
		});
		assertEquals(0, dialog.open());
		assertEquals("Data source 2", seen[0]);
		assertNotNull(seen[1]);
		assertTrue(wizard.isV5DataSource());
		assertEquals("jdbc/orders", wizard.getDataSourceInfo().getDsJndiName());
		// The helper class name and the first resource property are filled in from the template
		// for the provider's class.
		assertEquals("com.ibm.websphere.rsadapter.DerbyDataStoreHelper", wizard.getDataSourceInfo().getDsDatasouceHelperClassname());
		assertEquals("databaseName", wizard.getResourcePropertyInfos()[0].getName());
	}

	@Test
	public void version4DataSource() {
		DataSourceTemplateWizard wizard = new DataSourceTemplateWizard(provider(null, "org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource"),
				new ArrayList(), new ArrayList(), null, false, helper);
		Dialog dialog = new Dialog(shell, wizard);
		Display.getDefault().asyncExec(() -> {
			// The second Button on the first page picks the version 4 data source. In SWT,
			// setSelection sends no event, so notifyListeners fires the Selection event the page
			// reacts to.
			Button v4 = WizardsExample.controls(dialog.getCurrentPage().getControl(), Button.class).get(1);
			v4.setSelection(true);
			v4.notifyListeners(SWT.Selection, new Event());
			dialog.next();
			dialog.finish();
		});
		assertEquals(0, dialog.open());
		assertFalse(wizard.isV5DataSource());
		// Both values come from the template defaults. Nothing is typed in this test.
		assertEquals("SAMPLE", wizard.getWAS40DataSourceInfo().getDsDatabaseName());
		assertEquals("jdbc/ds1", wizard.getWAS40DataSourceInfo().getDsJndiName());
	}

	@Test
	public void version4DataSourceOfTheFirstTemplateUnclicked() {
		DataSourceTemplateWizard wizard = new DataSourceTemplateWizard(provider(null, "org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource"),
				new ArrayList(), new ArrayList(), null, false, helper);
		// No dialog is involved, so addPages is called here before getStartingPage is used.
		// createControl is given a child shell of its own.
		wizard.addPages();
		Shell pageShell = new Shell(shell);
		wizard.getStartingPage().createControl(pageShell);
		Button v4 = WizardsExample.controls(wizard.getStartingPage().getControl(), Button.class).get(1);
		v4.setSelection(true);
		v4.notifyListeners(SWT.Selection, new Event());
		// The value is asserted after the controls are disposed, so it must already be held by the
		// wizard when the button is clicked.
		pageShell.dispose();
		assertEquals("SAMPLE", wizard.getWAS40DataSourceInfo().getDsDatabaseName());
	}
}
