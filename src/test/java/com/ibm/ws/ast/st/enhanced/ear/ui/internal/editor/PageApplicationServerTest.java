/*
 * Drives each section of the editor's application server page through its SWT widgets and dialogs,
 * using one EditorExample that is built once in a temporary folder. Before each test the sample's
 * ibmconfig folder is copied back, the props file is deleted, the project is refreshed and the
 * editor is reopened. A test presses buttons, fills dialogs in callbacks and then checks both the
 * table rows and the page's configuration model. It then undoes through the page's command stack
 * and checks that the original values return, counting one undo per change that took effect. The
 * last test saves, marks security.xml read-only and reopens the editor to check that the page no
 * longer accepts changes.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import static ear.EditorExample.button;
import static ear.EditorExample.close;
import static ear.EditorExample.controls;
import static ear.EditorExample.fill;
import static ear.EditorExample.names;
import static ear.EditorExample.rows;
import static ear.EditorExample.status;
import static ear.EditorExample.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.WebModuleDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;

import ear.EarHost;
import ear.EditorExample;

/**
 * The application server page of the deployment editor on the sample EAR: each section shown,
 * changed through its widgets and dialogs, and undone (each test starts from the sample's
 * configuration).
 */
public class PageApplicationServerTest {
	/**
	 * Temporary root that holds the working copy of the sample EAR.
	 */
	private static Path dir;
	/**
	 * The one editor host shared by all tests; sampleConfiguration reopens it before each test.
	 */
	private static EditorExample e;

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("editor-test");
		e = new EditorExample(dir);
	}

	/** The IDE host stays running: a second one in the JVM could not schedule jobs after this one stopped. */
	@AfterClass
	public static void stop() throws Exception {
		// The page is disposed before the shell that holds it.
		e.page.dispose();
		e.shell.dispose();
		com.ibm.ws.ast.st.standin.WorkbenchStandIn.uninstall();
	}

	@Before
	public void sampleConfiguration() throws Exception {
		// Puts the sample's ibmconfig back into the working copy, so changes saved by an earlier
		// test do not carry over.
		EarHost.copy(Paths.get("examples/ear/OrdersEAR/ibmconfig"), dir.resolve("OrdersEAR/ibmconfig"));
		// The props file lies outside ibmconfig, so it is removed on its own.
		Files.deleteIfExists(dir.resolve("OrdersEAR/META-INF/ibm-jcajndi.props"));
		// The workspace is refreshed so that the reopened editor sees the files written straight
		// to disk.
		e.component.getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
		e.open();
	}

	/**
	 * Fetched on every call rather than kept, because each test reopens the editor.
	 */
	private ApplicationConfiguratorModel model() {
		return e.page.getConfigurationModel();
	}

	@Test
	public void applicationDeploymentClassLoadingAndStartWeight() {
		AppDeploymentSection s = e.section(AppDeploymentSection.class);
		CCombo mode = controls(s, CCombo.class).get(0);
		Text weight = controls(s, Text.class).get(0);
		ApplicationDeployment app = model().getApplicationDeployment();
		// The sample starts with PARENT_FIRST class loading and a starting weight of 10.
		assertEquals("PARENT_FIRST 10", mode.getText() + " " + weight.getText());
		mode.select(1);
		// A programmatic select in SWT fires no event, so the Selection event is sent by hand to
		// push the choice into the model.
		mode.notifyListeners(SWT.Selection, new Event());
		// setText on an SWT Text fires Modify, so the weight reaches the model without an extra
		// event.
		weight.setText("5");
		assertEquals(ClassLoadingMode.PARENT_LAST_LITERAL, app.getClassloaderMode());
		assertEquals(5, app.getStartingWeight());
		assertTrue(e.page.isDirty());
		// a web module of the EAR: its own class loader mode
		Tree tree = controls(s, Tree.class).get(0);
		// Selecting the first child of the tree's first item, the orders.war module, switches the
		// same combo and text to that module, whose weight shows 10000.
		tree.setSelection(tree.getItem(0).getItem(0));
		tree.notifyListeners(SWT.Selection, new Event());
		assertEquals("orders.war 10000", tree.getSelection()[0].getText() + " " + weight.getText());
		mode.select(1);
		mode.notifyListeners(SWT.Selection, new Event());
		WebModuleDeployment war = (WebModuleDeployment) app.getModules().get(0);
		assertEquals(ClassLoadingMode.PARENT_LAST_LITERAL, war.getClassloaderMode());
		// One undo per change made, in reverse order: module mode, then weight, then application
		// mode.
		e.undo();
		e.undo();
		e.undo();
		assertEquals(ClassLoadingMode.PARENT_FIRST_LITERAL, war.getClassloaderMode());
		assertEquals(ClassLoadingMode.PARENT_FIRST_LITERAL, app.getClassloaderMode());
		assertEquals(10, app.getStartingWeight());
		// The widgets follow the undone model as well.
		assertEquals("PARENT_FIRST 10", mode.getText() + " " + weight.getText());
	}

	@Test
	public void dataSourcesAndTheirResourceProperties() {
		DataSourceSection s = e.section(DataSourceSection.class);
		// Table 1 lists the provider's data sources and table 2 the resource properties of the
		// selected one, shown as name|value|type.
		Table sources = table(s, 1), properties = table(s, 2);
		DataSourceConfigurationModel m = model().getDataSourceConfigModel();
		JDBCProvider provider = m.getJDBCProvider(0);
		// Row 1 is LegacyDS, a version 4 data source (V4 in its row), which the model reads
		// through getWAS40DataSource with index 0.
		e.select(sources, 1);
		assertEquals("[createDatabase|create|java.lang.String, connectionAttributes|upgrade=true|java.lang.String]", rows(properties));
		// the selected property of a version 4 data source is the one removed
		e.select(properties, 1);
		e.press(button(s, "L-TableRemove", 2));
		assertEquals("[createDatabase]", names(m.getResourcePropertyList(m.getWAS40DataSource(provider, 0)), "name"));
		e.undo();
		e.select(sources, 1);
		e.press(button(s, "L-TableAdd", 2), d -> {
			// The fields are filled in the dialog's order: name, type, value.
			fill(d, "loginTimeout", "java.lang.Integer", "30");
			close(d, "OK");
		});
		// The new property is appended after the two properties the undo restored.
		assertEquals("[createDatabase, connectionAttributes, loginTimeout]", names(m.getResourcePropertyList(m.getWAS40DataSource(provider, 0)), "name"));
		// an edit of a version 4 data source is made once, so its undo restores it
		e.press(button(s, "L-TableEdit", 1), d -> {
			// Only the fifth field, the database name, is set; a null leaves its field as it was.
			fill(d, null, null, null, null, "ORDERS");
			close(d, "&Finish");
		});
		assertEquals("ORDERS", m.getWAS40DataSource(provider, 0).getDatabaseName());
		e.undo();
		// LEGACY is the database name the sample gives LegacyDS.
		assertEquals("LEGACY", m.getWAS40DataSource(provider, 0).getDatabaseName());
		// whether CMP uses a data source: the CMP connector factory naming it, taken away by an edit, back on undo
		e.select(sources, 0);
		assertTrue(m.getDataSourceIsUseInCmp(m.getDataSource(provider, 0)));
		e.press(button(s, "L-TableEdit", 1), d -> {
			EditorExample.check(d, "L-DsIsUseInCmp", false);
			close(d, "&Finish");
		});
		assertFalse(m.getDataSourceIsUseInCmp(m.getDataSource(provider, 0)));
		// After the edit, OrdersDS_CF is gone from the provider's factories, while OrdersDS and
		// LegacyDS remain.
		assertEquals("[OrdersDS, LegacyDS]", names(provider.getFactories(), "name"));
		e.undo();
		assertTrue(m.getDataSourceIsUseInCmp(m.getDataSource(provider, 0)));
		// a removed data source (with its CMP connector factory) comes back where it was
		e.press(button(s, "L-TableRemove", 1));
		assertEquals("[LegacyDS|jdbc/legacy|V4]", rows(sources));
		assertEquals("[LegacyDS]", names(provider.getFactories(), "name"));
		e.undo();
		// The undo puts the CMP factory back at the end of the factory list, while the data source
		// row returns to first place.
		assertEquals("[OrdersDS, LegacyDS, OrdersDS_CF]", names(provider.getFactories(), "name"));
		assertEquals("[OrdersDS|jdbc/orders|V5, LegacyDS|jdbc/legacy|V4]", rows(sources));
	}

	@Test
	public void resourceAdaptersThroughTheirDialogs() {
		J2CSection s = e.section(J2CSection.class);
		Table adapters = table(s, 0), factories = table(s, 1), objects = table(s, 2), specs = table(s, 3);
		// Closing the add dialog right away adds OrdersRA, as the next assertion shows.
		e.press(button(s, "L-TableAdd", 0), d -> close(d, "OK"));
		assertEquals("[OrdersRA|Orders Adapter|Shop Inc.|1.5]", rows(adapters));
		e.press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "OrdersCF");
			// close returns false while the dialog refuses to close; a connection factory needs a
			// JNDI name.
			assertFalse("no JNDI name", close(d, "OK"));
			// The null skips the name field, so the name typed before is kept.
			fill(d, null, "eis/orders");
			close(d, "OK");
		});
		e.press(button(s, "L-TableAdd", 2), d -> {
			fill(d, "OrdersQueue", "eis/ordersQueue");
			close(d, "OK");
		});
		e.press(button(s, "L-TableAdd", 3), d -> {
			// The fourth field takes the JNDI name of the object added just before.
			fill(d, "OrdersSpec", "eis/ordersSpec", null, "eis/ordersQueue");
			close(d, "OK");
		});
		assertEquals("[OrdersCF|eis/orders|] [OrdersQueue|eis/ordersQueue|] [OrdersSpec|eis/ordersSpec|]", rows(factories) + " " + rows(objects) + " " + rows(specs));
		// A new J2CConfigurationModel over the page model's resource providers reads back the
		// adapter that the dialogs built.
		J2CResourceAdapter ra = (J2CResourceAdapter) new J2CConfigurationModel(model().getResourceProviderLst()).getJ2CResourceAdapter(0);
		J2CConnectionFactory cf = (J2CConnectionFactory) J2CConfigurationModel.getJ2CConnectionFactories(ra).get(0);
		assertEquals("javax.resource.cci.ConnectionFactory", cf.getConnectionDefinition().getConnectionFactoryInterface());
		// Port=7001 was not typed into any dialog above.
		assertEquals("[Port=7001]", EditorExample.properties(cf.getPropertySet().getResourceProperties()));
		e.select(factories, 0);
		// The config property dialog edits the property of the factory selected in table 1.
		e.press(button(s, "L-TableConfigProperty", 0), d -> {
			fill(d, "7002");
			close(d, "OK");
		});
		assertEquals("[Port=7002]", EditorExample.properties(cf.getPropertySet().getResourceProperties()));
		e.undo();
		assertEquals("[Port=7001]", EditorExample.properties(cf.getPropertySet().getResourceProperties()));
		e.select(objects, 0);
		e.press(button(s, "L-TableRemove", 2));
		assertEquals("[]", rows(objects));
		// The first undo restores the removed object; the next four take back the spec, the
		// object, the factory and the adapter, leaving no adapter at all.
		e.undo();
		e.undo();
		e.undo();
		e.undo();
		e.undo();
		assertEquals("[]", rows(adapters));
		assertEquals(0, new J2CConfigurationModel(model().getResourceProviderLst()).getJ2CResourceAdapters().size());
	}

	@Test
	public void embeddedResourceAdapterBindings() {
		J2CEmbeddedSection s = e.section(J2CEmbeddedSection.class);
		// Table 0 shows the adapter archive embedded in the sample EAR.
		assertEquals("[OrdersRA.rar|Orders Adapter|Shop Inc.|1.5]", rows(table(s, 0)));
		e.press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "ordersCF", "eis/embedded/orders");
			close(d, "OK");
		});
		e.press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "ordersQueue", "eis/embedded/queue");
			close(d, "OK");
		});
		e.press(button(s, "L-TableAdd", 2), d -> {
			fill(d, "ordersSpec", "eis/embedded/spec", "eis/embedded/queue");
			close(d, "OK");
		});
		// The spec row shows javax.jms.MessageListener as its interface, although no field was
		// filled with it.
		assertEquals("[ordersSpec|javax.jms.MessageListener|eis/embedded/spec|eis/embedded/queue]", rows(table(s, 3)));
		e.select(table(s, 1), 0);
		e.press(button(s, "L-TableEdit", 0), d -> {
			fill(d, null, "eis/embedded/orders2");
			close(d, "OK");
		});
		// e.bindings gives the JNDI names in the order factory, object, spec; the edit replaces
		// the factory's name in place.
		assertEquals("[eis/embedded/orders2, eis/embedded/queue, eis/embedded/spec]", e.bindings());
		e.undo();
		e.select(table(s, 3), 0);
		e.press(button(s, "L-TableRemove", 2));
		// Removing the spec drops its name, and the undo puts it back at the end.
		assertEquals("[eis/embedded/orders, eis/embedded/queue]", e.bindings());
		e.undo();
		assertEquals("[eis/embedded/orders, eis/embedded/queue, eis/embedded/spec]", e.bindings());
		assertEquals("[ordersSpec|javax.jms.MessageListener|eis/embedded/spec|eis/embedded/queue]", rows(table(s, 3)));
	}

	@Test
	public void jmsFactoriesAndDestinations() {
		JMSSection s = e.section(JMSSection.class);
		e.press(button(s, "L-TableAdd", 1), d -> {
			// Fields: name, JNDI name, one skipped field, then ordersAlias, an alias the sample's
			// security section lists.
			fill(d, "OrdersTCF", "jms/ordersTCF", null, "ordersAlias");
			close(d, "OK");
		});
		assertEquals("[OrdersTCF|jms/ordersTCF|]", rows(table(s, 1)));
		e.select(table(s, 2), 0);
		e.press(button(s, "L-TableEdit", 2), d -> {
			fill(d, null, "jms/orders2");
			close(d, "OK");
		});
		assertEquals("[OrdersQueue|jms/orders2|]", rows(table(s, 2)));
		e.select(table(s, 0), 0);
		// Removes the sample's queue connection factory, OrdersQCF.
		e.press(button(s, "L-TableRemove", 0));
		assertEquals("[]", rows(table(s, 0)));
		// Two undos take back the removal and the queue edit, leaving the topic factory added
		// first in place.
		e.undo();
		e.undo();
		assertEquals("[OrdersQueue|jms/orders|]", rows(table(s, 2)));
		assertEquals("[OrdersQCF|jms/ordersQCF|]", rows(table(s, 0)));
	}

	@Test
	public void librariesAliasesAndVariablesRefuseWhatIsMissingOrInUse() {
		LibrarySection libraries = e.section(LibrarySection.class);
		e.press(button(libraries, "L-TableAdd", 0), d -> {
			fill(d, "OrdersCommon");
			// A name already in use is reported in the dialog's status, and OK is refused.
			assertEquals("The name \"OrdersCommon\" is in use already.", status(d));
			assertFalse(close(d, "OK"));
			// The third field holds two jars joined by the platform path separator, for example
			// /opt/a.jar:/opt/b.jar on Unix-like systems.
			fill(d, "OrdersUtil", null, "/opt/a.jar" + java.io.File.pathSeparator + "/opt/b.jar");
			close(d, "OK");
		});
		assertEquals("[OrdersCommon, OrdersUtil]", names(model().getSharedLibraryConfigModel().getLibraryLst(), "name"));
		// the application's class loader refers to the libraries added, renamed, removed
		assertEquals("[OrdersCommon, OrdersUtil]", e.libraryRefs());
		e.select(table(libraries, 0), 0);
		e.press(button(libraries, "L-TableEdit", 0), d -> {
			fill(d, "OrdersShared");
			close(d, "OK");
		});
		assertEquals("[OrdersShared, OrdersUtil]", e.libraryRefs());
		e.select(table(libraries, 0), 0);
		e.press(button(libraries, "L-TableRemove", 0));
		assertEquals("[OrdersUtil]", e.libraryRefs());
		// Two undos take back the removal and the rename, while the addition of OrdersUtil stays.
		e.undo();
		e.undo();
		assertEquals("[OrdersCommon, OrdersUtil]", e.libraryRefs());
		SecuritySection security = e.section(SecuritySection.class);
		e.press(button(security, "L-TableAdd", 0), d -> {
			fill(d, "adminAlias", "admin");
			assertFalse("no password", close(d, "OK"));
			fill(d, null, null, "secret");
			close(d, "OK");
		});
		e.select(table(security, 0), 0);
		e.press(button(security, "L-TableEdit", 0), d -> {
			fill(d, null, "administrator");
			close(d, "OK");
		});
		// Rows show alias, user and description, with the new alias listed before the sample's
		// ordersAlias.
		assertEquals("[adminAlias|administrator|, ordersAlias|orders|The orders database user]", rows(table(security, 0)));
		VariablesSection variables = e.section(VariablesSection.class);
		e.press(button(variables, "L-TableAdd", 0), d -> {
			fill(d, "DERBY_JDBC_DRIVER_PATH");
			// A symbolic name the sample already has is refused.
			assertFalse(close(d, "OK"));
			fill(d, "ORDERS_HOME", "/opt/orders");
			close(d, "OK");
		});
		e.select(table(variables, 0), 0);
		// Removes row 0, the sample's variable, leaving only ORDERS_HOME.
		e.press(button(variables, "L-TableRemove", 0));
		assertEquals("[ORDERS_HOME|/opt/orders|]", rows(table(variables, 0)));
		// Five undos match the commands still on the stack: library add, alias add, alias edit,
		// variable add and variable removal; afterwards nothing is left to undo.
		for (int i = 0; i < 5; i++)
			e.undo();
		assertEquals("[OrdersCommon]", names(model().getSharedLibraryConfigModel().getLibraryLst(), "name"));
		assertEquals("[OrdersCommon]", e.libraryRefs());
		assertEquals("[ordersAlias]", names(model().getSecurityConfigModel().getSecurityLst(), "alias"));
		assertEquals("[DERBY_JDBC_DRIVER_PATH]", names(model().getVariableMapConfigModel().getVariableMaps(), "symbolicName"));
		assertFalse(e.page.getCommandStack().canUndo());
	}

	@Test
	public void virtualHostsKeepTheReservedOnes() {
		VirtualHostSection s = e.section(VirtualHostSection.class);
		Table hosts = table(s, 0), aliases = table(s, 1);
		e.press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "reports_host");
			close(d, "OK");
		});
		e.press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "reports.example.com", "http");
			// A port that is neither a number nor * is reported in the status; 8443 then replaces
			// it.
			assertEquals("The port must be a number or *.", status(d));
			fill(d, null, "8443");
			close(d, "OK");
		});
		assertEquals("[reports.example.com|8443]", rows(aliases));
		e.select(hosts, 0);
		// Row 0 is default_host, and its removal leaves the model unchanged, as the next assertion
		// shows; removing row 1, orders_host, does go through.
		e.press(button(s, "L-TableRemove", 0));
		assertEquals("[default_host, orders_host, reports_host]", names(model().getVirtualHostConfigModel().getVirtualHostLst(), "name"));
		e.select(hosts, 1);
		e.press(button(s, "L-TableRemove", 0));
		assertEquals("[default_host, reports_host]", rows(hosts));
		// Three undos: the orders_host removal, the alias add and the reports_host add.
		e.undo();
		e.undo();
		e.undo();
		assertEquals("[default_host, orders_host]", names(model().getVirtualHostConfigModel().getVirtualHostLst(), "name"));
		assertEquals("[default_host, orders_host]", rows(hosts));
	}

	@Test
	public void savedThenReadOnly() throws Exception {
		e.press(button(e.section(SecuritySection.class), "L-TableAdd", 0), d -> {
			fill(d, "adminAlias", "admin", "secret");
			close(d, "OK");
		});
		e.press(button(e.section(LibrarySection.class), "L-TableAdd", 0), d -> {
			fill(d, "OrdersUtil", null, "/opt/orders/util.jar");
			close(d, "OK");
		});
		assertTrue(e.page.isDirty());
		// doSave writes the configuration and clears the dirty flag.
		e.page.doSave();
		assertFalse(e.page.isDirty());
		// Refreshed so that the workspace knows the saved files before their attributes are
		// changed.
		e.component.getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
		ResourceAttributes ro = new ResourceAttributes();
		ro.setReadOnly(true);
		// Only security.xml is made read-only, yet after reopening the add buttons of both the
		// security and the variables sections are disabled.
		e.component.getProject().getFile("ibmconfig/security.xml").setResourceAttributes(ro);
		e.open();
		assertEquals("[adminAlias|admin|, ordersAlias|orders|The orders database user]", rows(table(e.section(SecuritySection.class), 0)));
		assertEquals("[OrdersCommon, OrdersUtil]", e.libraryRefs());
		// The CMP flag of OrdersDS survives the save and the reopen.
		assertTrue(model().getDataSourceConfigModel().getDataSourceIsUseInCmp(model().getDataSourceConfigModel().getDataSource(model().getDataSourceConfigModel().getJDBCProvider(0), 0)));
		assertFalse(button(e.section(SecuritySection.class), "L-TableAdd", 0).isEnabled());
		assertFalse(button(e.section(VariablesSection.class), "L-TableAdd", 0).isEnabled());
		// a data source of a read-only configuration is shown, not changed
		DataSourceSection sources = e.section(DataSourceSection.class);
		e.select(table(sources, 1), 0);
		e.press(button(sources, "L-TableEdit", 1), d -> {
			fill(d, null, "jdbc/changed");
			close(d, "&Finish");
		});
		// The dialog could be finished, but the JNDI name is unchanged and the page stays clean.
		assertEquals("jdbc/orders", model().getDataSourceConfigModel().getDataSource(model().getDataSourceConfigModel().getJDBCProvider(0), 0).getJndiName());
		assertFalse(e.page.isDirty());
		// The flag is cleared again so that the file is writable for the tests that follow.
		ro.setReadOnly(false);
		e.component.getProject().getFile("ibmconfig/security.xml").setResourceAttributes(ro);
	}
}
