package ear;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.AppDeploymentSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.JMSSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.LibrarySection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.SecuritySection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VariablesSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.VirtualHostSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DataSourceSection;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.PageApplicationServer;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

/**
 * Plays the IDE's deployment editor and its user (under Xvfb) on copies, in the folder given, of
 * the sample server installation (examples/ear/was), the Java EE 5 EAR project OrdersEAR (its
 * deployment configuration in ibmconfig) and the connector project OrdersRA (its RAR content in
 * connectorModule); the IDE's J2EE module factory is the stand-in of stubs/. The application
 * server page opens on the EAR in a shell; each section is shown with its data, changed through
 * its buttons and dialogs (filled in as a user does), and the change undone; the page is saved and
 * opened again, then opened read-only.
 */
public class EditorExample implements AutoCloseable {
	public final EarHost host;
	public final IVirtualComponent component;
	public final Application application;
	public Shell shell;
	public PageApplicationServer page;

	/** Makes the server installation and the projects in the folder (anew) and opens the page on the EAR. */
	public EditorExample(Path dir) throws Exception {
		// The whole folder is removed so each run starts from the samples.
		if (Files.exists(dir))
			com.ibm.ws.management.application.AppUtils.deleteDirTree(dir.toFile());
		for (String d : new String[] { "was", "OrdersEAR", "OrdersRA" })
			EarHost.copy(Paths.get("examples/ear", d), dir.resolve(d));
		Files.createDirectories(dir.resolve("was/profiles/AppSrv01/properties"));
		host = new EarHost(dir.resolve("was").toFile());
		// JDT is started because OrdersRA is made a Java project below; the J2EE plug-in supplies
		// the module factory.
		host.platform.start("org.eclipse.jdt.core");
		host.platform.plugin("org.eclipse.jst.j2ee", null, "org/eclipse/jst/j2ee/internal/deployables", "org.eclipse.jst.j2ee.internal.deployables");
		IProject ear = host.project("OrdersEAR", dir.resolve("OrdersEAR").toFile());
		IWorkspace ws = ResourcesPlugin.getWorkspace();
		IProject ra = ws.getRoot().getProject("OrdersRA");
		org.eclipse.core.resources.IProjectDescription d = ws.newProjectDescription("OrdersRA");
		// The Java nature is what lets JavaCore.create and setRawClasspath apply to the project.
		d.setNatureIds(new String[] { org.eclipse.jdt.core.JavaCore.NATURE_ID });
		d.setLocation(new org.eclipse.core.runtime.Path(dir.resolve("OrdersRA").toString()));
		// The archive is built before the project is created, so it is already in the folder when
		// the workspace first reads it.
		jar(dir.resolve("OrdersRA"));
		ra.create(d, null);
		ra.open(null);
		// The classpath holds only the built archive; the output folder is bin.
		org.eclipse.jdt.core.JavaCore.create(ra).setRawClasspath(new org.eclipse.jdt.core.IClasspathEntry[] {
				org.eclipse.jdt.core.JavaCore.newLibraryEntry(ra.getFile("connectorModule/orders-ra.jar").getFullPath(), null, null) }, ra.getFullPath().append("bin"), null);
		component = EarHost.component(ear);
		// the editor's Java EE model of the EAR: its modules
		application = EarHost.application(ear);
		// Installed before the page opens and uninstalled in close().
		WorkbenchStandIn.install();
		open();
	}

	/** Compiles the resource adapter's beans (src) into its archive content (connectorModule/orders-ra.jar). */
	private static void jar(Path project) throws Exception {
		// A temporary folder that is not removed afterwards.
		Path classes = Files.createTempDirectory("orders-ra");
		List<String> args = new java.util.ArrayList<String>(java.util.Arrays.asList("-d", classes.toString()));
		try (java.util.stream.Stream<Path> files = Files.walk(project.resolve("src"))) {
			files.filter(f -> f.toString().endsWith(".java")).forEach(f -> args.add(f.toString()));
		}
		// Needs a JDK, because ToolProvider gives no compiler on a bare runtime.
		javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
		try (java.util.jar.JarOutputStream jar = new java.util.jar.JarOutputStream(Files.newOutputStream(project.resolve("connectorModule/orders-ra.jar")));
				java.util.stream.Stream<Path> files = Files.walk(classes)) {
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				// Entry names are relative to the classes folder and use '/', as jar entries do.
				jar.putNextEntry(new java.util.jar.JarEntry(classes.relativize(f).toString().replace('\\', '/')));
				jar.write(Files.readAllBytes(f));
			}
		}
	}

	/** Opens the page (anew) in a shell. */
	public void open() {
		// Opening again disposes the old page and shell first, so only one page ever listens to
		// the model.
		if (shell != null) {
			page.dispose();
			shell.dispose();
		}
		shell = new Shell(Display.getDefault());
		shell.setLayout(new org.eclipse.swt.layout.FillLayout());
		shell.setSize(1100, 900);
		page = new PageApplicationServer(component, application);
		page.createPartControl(shell);
		shell.open();
		// Pending layout and paint events run before anything reads the controls.
		flush();
	}

	@Override
	public void close() throws Exception {
		page.dispose();
		shell.dispose();
		WorkbenchStandIn.uninstall();
		host.close();
	}

	/** The section of the class, expanded. */
	public <S extends CommonFormSection> S section(Class<S> type) {
		// The first section that is an instance of the type. Throws IllegalArgumentException when
		// none is.
		for (CommonFormSection s : page.getSections())
			if (type.isInstance(s)) {
				// Expanded so that its controls can be painted and clicked.
				if (!s.isExpanded())
					s.expand();
				flush();
				return type.cast(s);
			}
		throw new IllegalArgumentException(type.getName());
	}

	/** The controls of the type under the control, in order. */
	public static <T extends Control> List<T> controls(Control root, Class<T> type) {
		return WizardsExample.controls(root, type);
	}

	/** The n-th button of the composite labelled with the message of the key. */
	public static Button button(Composite c, String key, int n) {
		String label = EnhancedEarPlugin.getResourceStr(key);
		for (Button b : controls(c, Button.class))
			if (label.equals(b.getText()) && n-- == 0)
				return b;
		throw new IllegalArgumentException(key);
	}

	public static Table table(Composite c, int n) {
		return controls(c, Table.class).get(n);
	}

	/** The texts of the table's rows (cells joined by |). */
	public static String rows(Table table) {
		StringBuilder s = new StringBuilder();
		for (TableItem item : table.getItems()) {
			s.append(s.length() == 0 ? "" : ", ");
			// A table without columns still has one cell, read through getText(0). Two rows of two
			// columns print as "[a|b, c|d]".
			for (int i = 0; i < Math.max(1, table.getColumnCount()); i++)
				s.append(i == 0 ? "" : "|").append(item.getText(i));
		}
		return "[" + s + "]";
	}

	/** Selects a row as a click does (and lets the table paint, which some sections follow). */
	public void select(Table table, int row) {
		table.setSelection(row);
		// setSelection alone sends no Selection event in SWT, so listeners are notified by hand.
		table.notifyListeners(SWT.Selection, new Event());
		paint(table);
	}

	/** Shows the control (scrolling the form) and lets it paint, as a user sees it before a click. */
	public void paint(Control control) {
		org.eclipse.ui.forms.widgets.FormToolkit.ensureVisible(control);
		control.redraw();
		boolean[] painted = { false };
		org.eclipse.swt.widgets.Listener paint = e -> painted[0] = true;
		control.addListener(SWT.Paint, paint);
		// Waits up to 2 seconds for a Paint event and goes on without one after that.
		for (long end = System.currentTimeMillis() + 2000; !painted[0] && System.currentTimeMillis() < end;)
			if (!control.getDisplay().readAndDispatch())
				control.getDisplay().sleep();
		control.removeListener(SWT.Paint, paint);
		flush();
	}

	/** Presses the button as a click does (a disabled one cannot be). */
	public void press(Button button) {
		press(button, null);
	}

	/**
	 * Presses the button, which opens a dialog: the action fills the dialog (its shell) and closes
	 * it; a dialog the action leaves open is closed (cancelled).
	 */
	public void press(Button button, Consumer<Shell> action) {
		paint(button);
		// notifyListeners would run the listeners even on a disabled button, so the check stands
		// in for what the UI enforces.
		if (!button.isEnabled())
			throw new IllegalStateException(button.getText() + " is disabled");
		Display display = shell.getDisplay();
		// Queued before the click. The dialog's open blocks in its own event loop, and this
		// runnable runs inside that loop, once the dialog is up.
		if (action != null)
			display.asyncExec(() -> {
				Shell[] shells = display.getShells();
				// the last shell shown (a combo's drop-down is a shell too, not shown)
				Shell dialog = shells[shells.length - 1];
				// Walks back over shells that are not visible; at index 0 it stops, which may be
				// the page's own shell.
				for (int i = shells.length - 1; i > 0 && !dialog.isVisible(); i--)
					dialog = shells[i - 1];
				try {
					action.accept(dialog);
				} finally {
					// The page's shell is never closed. A dialog the action left open is closed,
					// which cancels it.
					if (!dialog.isDisposed() && dialog != shell)
						dialog.close();
				}
			});
		// Runs the listeners synchronously, so this returns only after any dialog has closed.
		button.notifyListeners(SWT.Selection, new Event());
		flush();
	}

	/** Enters the values into the shown text fields (and editable combos) of the dialog, in order; null leaves one. */
	public static void fill(Shell dialog, String... values) {
		List<Control> fields = controls(dialog, Control.class);
		// Only visible, editable Text and Combo fields remain, and values map onto them by
		// position. More values than fields throws IndexOutOfBoundsException.
		fields.removeIf(c -> !c.isVisible() || !(c instanceof Text || c instanceof Combo) || (c.getStyle() & SWT.READ_ONLY) != 0);
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				if (fields.get(i) instanceof Text)
					((Text) fields.get(i)).setText(values[i]);
				else
					((Combo) fields.get(i)).setText(values[i]);
	}

	/** Presses the dialog's button of the label (OK, Cancel, Finish), if it is enabled; returns whether it was. */
	public static boolean close(Shell dialog, String label) {
		for (Button b : controls(dialog, Button.class))
			if (label.equals(b.getText()) && b.isEnabled()) {
				b.notifyListeners(SWT.Selection, new Event());
				return true;
			}
		return false;
	}

	/** The status line (the last label or read-only text with a message) of the dialog. */
	public static String status(Shell dialog) {
		// The last label with text, or "" when the dialog has none.
		String s = "";
		for (Control c : controls(dialog, Control.class))
			if (c instanceof org.eclipse.swt.widgets.Label && ((org.eclipse.swt.widgets.Label) c).getText().length() > 0)
				s = ((org.eclipse.swt.widgets.Label) c).getText();
		return s;
	}

	public void undo() {
		// One undo per command; an edit that makes two commands takes two undos.
		page.getCommandStack().undo();
		flush();
	}

	public void flush() {
		Display display = shell.getDisplay();
		// Runs pending events without sleeping and returns once the queue is empty.
		while (display.readAndDispatch())
			;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		Path dir = Paths.get(args.length > 0 ? args[0] : "target/editor-example").toAbsolutePath();
		try (EditorExample e = new EditorExample(dir)) {
			e.applicationDeployment();
			e.dataSources();
			e.j2c();
			e.embeddedJ2C();
			e.jms();
			e.libraries();
			e.security();
			e.variables();
			e.virtualHosts();
			e.saveAndReopen();
			// A second argument names the PNG file of a picture of the page.
			if (args.length > 1)
				e.picture(args[1]);
		}
		// the IDE host runs on until the JVM ends
		System.exit(0);
	}

	/** The values of the feature of each EMF object of the list. */
	public static String names(List objects, String feature) {
		List<Object> names = new java.util.ArrayList<Object>();
		for (Object o : objects)
			names.add(((org.eclipse.emf.ecore.EObject) o).eGet(((org.eclipse.emf.ecore.EObject) o).eClass().getEStructuralFeature(feature)));
		return names.toString();
	}

	private static void show(String what, Object value) {
		System.out.println(what + ": " + value);
	}

	/** Class loader mode and start weight of the application, changed, then undone. */
	public void applicationDeployment() {
		AppDeploymentSection s = section(AppDeploymentSection.class);
		CCombo mode = controls(s, CCombo.class).get(0);
		Text weight = controls(s, Text.class).get(0);
		show("== application deployment: modules", items(controls(s, Tree.class).get(0)));
		show("class loader mode, start weight", mode.getText() + ", " + weight.getText());
		// The combo's selection is sent by hand, while setText on the Text sends its own Modify
		// event. That makes two commands, undone by the two undos below.
		mode.select(1);
		mode.notifyListeners(SWT.Selection, new Event());
		weight.setText("5");
		ApplicationDeployment app = page.getConfigurationModel().getApplicationDeployment();
		show("changed, the model", app.getClassloaderMode() + ", " + app.getStartingWeight());
		undo();
		undo();
		show("undone twice, the model", app.getClassloaderMode() + ", " + app.getStartingWeight() + "; the screen: " + mode.getText() + ", " + weight.getText());
	}

	/** JDBC providers, their data sources (versions 5 and 4) and resource properties, changed, then undone. */
	public void dataSources() {
		DataSourceSection s = section(DataSourceSection.class);
		Table providers = table(s, 0), sources = table(s, 1), properties = table(s, 2);
		show("== data sources: providers", rows(providers));
		show("data sources", rows(sources));
		// Row 1 is LegacyDS, whose properties the third table then shows.
		select(sources, 1);
		show("properties of LegacyDS", rows(properties));
		select(properties, 1);
		// Index 2 is the properties table's Remove button, and the removal acts on row 1, which
		// was just selected.
		press(button(s, "L-TableRemove", 2));
		// LegacyDS is read from the model as the first provider's first version 4 data source.
		show("connectionAttributes removed", rows(properties) + "; the model: " + names(page.getConfigurationModel().getDataSourceConfigModel()
				.getResourcePropertyList(page.getConfigurationModel().getDataSourceConfigModel().getWAS40DataSource(page.getConfigurationModel().getDataSourceConfigModel().getJDBCProvider(0), 0)), "name"));
		undo();
		select(sources, 1);
		show("undone", rows(properties));
		press(button(s, "L-TableAdd", 2), d -> {
			fill(d, "loginTimeout", "java.lang.Integer", "30");
			close(d, "OK");
		});
		show("loginTimeout added", rows(properties));
		press(button(s, "L-TableEdit", 1), d -> {
			// The first four fields of the wizard are left as they are; the fifth becomes ORDERS.
			fill(d, null, null, null, null, "ORDERS");
			close(d, "&Finish");
		});
		WAS40DataSource legacy = page.getConfigurationModel().getDataSourceConfigModel().getWAS40DataSource(page.getConfigurationModel().getDataSourceConfigModel().getJDBCProvider(0), 0);
		show("database of LegacyDS edited", legacy.getDatabaseName());
		undo();
		show("undone", legacy.getDatabaseName());
		select(sources, 0);
		show("used in container-managed persistence", cmp());
		press(button(s, "L-TableEdit", 1), d -> {
			check(d, "L-DsIsUseInCmp", false);
			close(d, "&Finish");
		});
		show("OrdersDS edited, not used in CMP", cmp());
		undo();
		show("undone", cmp());
		press(button(s, "L-TableAdd", 1), d -> {
			// Next goes on to the page that holds the name and JNDI name fields.
			close(d, "&Next >");
			fill(d, "InvoicesDS", "jdbc/invoices");
			check(d, "L-DsIsUseInCmp", false);
			close(d, "&Finish");
		});
		show("data source added with the template's properties, not used in CMP", rows(sources) + " " + rows(properties) + " " + cmp());
		// Index 0 is the providers table's Remove button.
		press(button(s, "L-TableRemove", 0));
		show("provider removed", rows(providers));
		undo();
		show("undone", rows(providers) + " " + rows(sources));
	}

	/** Whether container-managed persistence uses each version 5 data source of the first provider. */
	public String cmp() {
		Map<String, Boolean> used = new java.util.LinkedHashMap<String, Boolean>();
		com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel m = page.getConfigurationModel().getDataSourceConfigModel();
		for (Object ds : m.getDataSourceList(m.getJDBCProvider(0)))
			used.put(((com.ibm.ejs.models.base.resources.jdbc.DataSource) ds).getName(), m.getDataSourceIsUseInCmp((com.ibm.ejs.models.base.resources.jdbc.DataSource) ds));
		return used.toString();
	}

	/** Sets the dialog's shown check box labelled with the message of the key, as a click does. */
	public static void check(Shell dialog, String key, boolean on) {
		for (Button b : controls(dialog, Button.class))
			if (b.isVisible() && (b.getStyle() & SWT.CHECK) != 0 && EnhancedEarPlugin.getResourceStr(key).equals(b.getText()) && b.getSelection() != on) {
				b.setSelection(on);
				b.notifyListeners(SWT.Selection, new Event());
			}
	}

	/** Resource adapters of the EAR with their connection factories, administered objects and activation specs, changed through their dialogs, then undone. */
	public void j2c() {
		J2CSection s = section(J2CSection.class);
		Table adapters = table(s, 0), factories = table(s, 1), objects = table(s, 2), specs = table(s, 3);
		show("== J2C: resource adapters", rows(adapters));
		// The dialog's defaults are accepted as given, which adds the EAR's connector module.
		press(button(s, "L-TableAdd", 0), d -> close(d, "OK"));
		show("the EAR's connector module added", rows(adapters));
		press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "OrdersCF", "eis/orders", "The orders connection");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 2), d -> {
			fill(d, "OrdersQueue", "eis/ordersQueue");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 3), d -> {
			// The third field is left as the dialog fills it.
			fill(d, "OrdersSpec", "eis/ordersSpec", null, "eis/ordersQueue");
			close(d, "OK");
		});
		show("connection factories", rows(factories));
		show("administered objects", rows(objects));
		show("activation specs", rows(specs));
		// A fresh J2CConfigurationModel over the resource providers reads the first adapter's
		// first connection factory. The object is read again after the edits and undos below.
		J2CConnectionFactory cf = (J2CConnectionFactory) J2CConfigurationModel
				.getJ2CConnectionFactories((J2CResourceAdapter) new J2CConfigurationModel(page.getConfigurationModel().getResourceProviderLst()).getJ2CResourceAdapter(0)).get(0);
		show("its interface, properties", cf.getConnectionDefinition().getConnectionFactoryInterface() + ", " + properties(cf.getPropertySet().getResourceProperties()));
		select(factories, 0);
		press(button(s, "L-TableConfigProperty", 0), d -> {
			fill(d, "7002");
			close(d, "OK");
		});
		press(button(s, "L-TableEdit", 1), d -> {
			fill(d, null, "eis/orders2");
			close(d, "OK");
		});
		show("property and JNDI name edited", properties(cf.getPropertySet().getResourceProperties()) + ", " + rows(factories));
		// The property edit and the JNDI edit are two commands, so it takes two undos.
		undo();
		undo();
		show("undone twice", properties(cf.getPropertySet().getResourceProperties()) + ", " + rows(factories));
		select(objects, 0);
		press(button(s, "L-TableRemove", 2));
		show("administered object removed", rows(objects));
		undo();
		show("undone", rows(objects));
		select(adapters, 0);
		press(button(s, "L-TableEdit", 0), d -> {
			List<Text> texts = controls(d, Text.class);
			// Only editable texts remain, so index 0 is the native path.
			texts.removeIf(t -> !t.getEditable());
			texts.get(0).setText("/opt/orders/native");
			close(d, "OK");
		});
		J2CResourceAdapter ra = (J2CResourceAdapter) new J2CConfigurationModel(page.getConfigurationModel().getResourceProviderLst()).getJ2CResourceAdapter(0);
		show("native path of the adapter edited", ra.getNativepath());
		undo();
		show("undone", ra.getNativepath());
	}

	/** Bindings of the resource adapters the EAR holds, changed through their dialogs, then undone. */
	public void embeddedJ2C() {
		J2CEmbeddedSection s = section(J2CEmbeddedSection.class);
		Table adapters = table(s, 0), factories = table(s, 1), objects = table(s, 2), specs = table(s, 3);
		show("== embedded J2C: adapters of the EAR", rows(adapters));
		press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "ordersCF", "eis/embedded/orders");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "ordersQueue", "eis/embedded/queue");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 2), d -> {
			fill(d, "ordersSpec", "eis/embedded/spec", "eis/embedded/queue");
			close(d, "OK");
		});
		show("bindings", rows(factories) + " " + rows(objects) + " " + rows(specs));
		select(adapters, 0);
		// The view dialog only shows values; its texts are read, then it is closed.
		press(button(s, "L-TableView", 0), d -> {
			List<String> shown = new java.util.ArrayList<String>();
			for (Text t : controls(d, Text.class))
				shown.add(t.getText());
			show("the adapter viewed", shown);
			close(d, "OK");
		});
		select(factories, 0);
		press(button(s, "L-TableEdit", 0), d -> {
			fill(d, null, "eis/embedded/orders2");
			close(d, "OK");
		});
		show("JNDI name edited, the model", bindings());
		undo();
		show("undone", bindings());
		select(specs, 0);
		press(button(s, "L-TableRemove", 2));
		// Not undone, so the removal stays in the model that is saved later.
		show("activation spec removed", rows(specs) + ", the model " + bindings());
	}

	public String bindings() {
		List<String> names = new java.util.ArrayList<String>();
		for (Object o : page.getConfigurationModel().getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders())
			names.add(((J2CEmbeddedInfo) o).getJ2CEmbeddedInterfaceInfo().getJndiName());
		return names.toString();
	}

	/** Connection factories and destinations of the built-in JMS provider, changed through their dialogs, then undone. */
	public void jms() {
		JMSSection s = section(JMSSection.class);
		show("== JMS: queue connection factories", rows(table(s, 0)));
		show("queues", rows(table(s, 2)));
		press(button(s, "L-TableAdd", 1), d -> {
			// The third field is left as the dialog fills it.
			fill(d, "OrdersTCF", "jms/ordersTCF", null, "ordersAlias");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 3), d -> {
			fill(d, "OrdersTopic", "jms/ordersTopic");
			close(d, "OK");
		});
		show("topic connection factories", rows(table(s, 1)));
		show("topics", rows(table(s, 3)));
		select(table(s, 2), 0);
		press(button(s, "L-TableEdit", 2), d -> {
			fill(d, null, "jms/orders2");
			close(d, "OK");
		});
		show("queue edited", rows(table(s, 2)));
		undo();
		show("undone", rows(table(s, 2)));
		select(table(s, 0), 0);
		press(button(s, "L-TableRemove", 0));
		// Not undone, so the removal stays in the model that is saved later.
		show("queue connection factory removed", rows(table(s, 0)));
	}

	/** Shared libraries (with the application's references to them), changed through their dialog (a name in use refused), then undone. */
	public void libraries() {
		LibrarySection s = section(LibrarySection.class);
		Table libraries = table(s, 0);
		show("== shared libraries", rows(libraries) + ", the application's library references " + libraryRefs());
		press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "OrdersCommon");
			// The status shows the name in use being refused. The same field is then overwritten
			// with a new name.
			show("name \"OrdersCommon\"", status(d));
			// Two jars joined by the platform's path separator, as a class path.
			fill(d, "OrdersUtil", "Utilities", "/opt/orders/util.jar" + java.io.File.pathSeparator + "/opt/orders/more.jar");
			close(d, "OK");
		});
		show("added, the application's library references", rows(libraries) + " " + libraryRefs());
		select(libraries, 0);
		press(button(s, "L-TableEdit", 0), d -> {
			fill(d, "OrdersShared");
			close(d, "OK");
		});
		show("OrdersCommon renamed", rows(libraries) + " " + libraryRefs());
		undo();
		show("undone", rows(libraries) + " " + libraryRefs());
		select(libraries, 0);
		press(button(s, "L-TableRemove", 0));
		show("OrdersCommon removed", rows(libraries) + " " + libraryRefs());
		undo();
		show("undone", rows(libraries) + " " + libraryRefs());
	}

	/** The shared libraries that the application's class loader refers to. */
	public String libraryRefs() {
		return names(page.getConfigurationModel().getApplDeploymentConfigurationModel().getLibraryRefs(), "libraryName");
	}

	/** JAAS authentication aliases, changed through their dialog, then undone. */
	public void security() {
		SecuritySection s = section(SecuritySection.class);
		Table aliases = table(s, 0);
		show("== JAAS aliases", rows(aliases));
		press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "adminAlias", "admin");
			// close returns false while OK is disabled, so the dialog stays open and can still be
			// filled.
			show("without a password", status(d) + " (OK " + close(d, "OK") + ")");
			fill(d, null, null, "secret");
			close(d, "OK");
		});
		show("added", rows(aliases));
		select(aliases, 0);
		press(button(s, "L-TableEdit", 0), d -> {
			fill(d, null, "administrator");
			close(d, "OK");
		});
		show("edited", rows(aliases));
		// One undo for the edit and one for the add.
		undo();
		undo();
		show("undone twice", rows(aliases));
	}

	/** Variables, changed through their dialog (a name in use refused), then undone. */
	public void variables() {
		VariablesSection s = section(VariablesSection.class);
		Table variables = table(s, 0);
		show("== variables", rows(variables));
		press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "DERBY_JDBC_DRIVER_PATH");
			// The name is already in use, so the status shows it being refused before another name
			// is entered.
			show("name \"DERBY_JDBC_DRIVER_PATH\"", status(d));
			fill(d, "ORDERS_HOME", "/opt/orders");
			close(d, "OK");
		});
		show("added", rows(variables));
		select(variables, 0);
		press(button(s, "L-TableRemove", 0));
		show("first removed", rows(variables));
		undo();
		show("undone", rows(variables) + ", the model " + names(page.getConfigurationModel().getVariableMapConfigModel().getVariableMaps(), "symbolicName"));
	}

	/** Virtual hosts and their aliases (a reserved host is not removed), changed through their dialogs, then undone. */
	public void virtualHosts() {
		VirtualHostSection s = section(VirtualHostSection.class);
		Table hosts = table(s, 0), aliases = table(s, 1);
		show("== virtual hosts", rows(hosts) + ", aliases of the first " + rows(aliases));
		press(button(s, "L-TableAdd", 0), d -> {
			fill(d, "orders_host");
			show("name \"orders_host\"", status(d));
			fill(d, "reports_host");
			close(d, "OK");
		});
		press(button(s, "L-TableAdd", 1), d -> {
			fill(d, "reports.example.com", "http");
			// The port "http" is not a number, so the status shows it being refused before 8443 is
			// entered.
			show("port \"http\"", status(d));
			fill(d, null, "8443");
			close(d, "OK");
		});
		show("added", rows(hosts) + ", aliases of reports_host " + rows(aliases));
		select(hosts, 0);
		press(button(s, "L-TableRemove", 0));
		// default_host is reserved, so it stays in the table.
		show("default_host not removed", rows(hosts));
		undo();
		undo();
		show("undone twice", rows(hosts));
	}

	/** Saves the configuration, opens the page again, then read-only (a configuration file made read-only). */
	public void saveAndReopen() throws Exception {
		show("== dirty", page.isDirty());
		page.doSave();
		show("saved, dirty", page.isDirty());
		IProject ear = component.getProject();
		// Refreshed so the workspace matches what the save wrote before the page reads the files
		// again.
		ear.refreshLocal(IProject.DEPTH_INFINITE, null);
		open();
		show("opened again: J2C adapters", rows(table(section(J2CSection.class), 0)) + ", topics " + rows(table(section(JMSSection.class), 3)));
		show("library references", libraryRefs() + ", used in CMP " + cmp());
		org.eclipse.core.resources.ResourceAttributes ro = new org.eclipse.core.resources.ResourceAttributes();
		ro.setReadOnly(true);
		// Made read-only so the reopened page shows the variables section's Add button disabled.
		ear.getFile("ibmconfig/variables.xml").setResourceAttributes(ro);
		open();
		show("read-only: add variable enabled", button(section(VariablesSection.class), "L-TableAdd", 0).isEnabled());
		// Set back to writable after the check.
		ro.setReadOnly(false);
		ear.getFile("ibmconfig/variables.xml").setResourceAttributes(ro);
	}

	public static String properties(List list) {
		List<String> values = new java.util.ArrayList<String>();
		for (Object o : list)
			values.add(((J2EEResourceProperty) o).getName() + "=" + ((J2EEResourceProperty) o).getValue());
		return values.toString();
	}

	/** Saves a picture of the page (PNG). */
	public void picture(String file) {
		flush();
		// The picture is copied from the screen at the shell's position, so anything on top of the
		// shell is captured too.
		org.eclipse.swt.graphics.Image image = new org.eclipse.swt.graphics.Image(shell.getDisplay(), shell.getBounds().width, shell.getBounds().height);
		org.eclipse.swt.graphics.GC gc = new org.eclipse.swt.graphics.GC(shell.getDisplay());
		gc.copyArea(image, shell.getBounds().x, shell.getBounds().y);
		gc.dispose();
		org.eclipse.swt.graphics.ImageLoader loader = new org.eclipse.swt.graphics.ImageLoader();
		loader.data = new org.eclipse.swt.graphics.ImageData[] { image.getImageData() };
		loader.save(file, SWT.IMAGE_PNG);
		image.dispose();
	}

	/** The tree's items (with their children) as text. */
	public static String items(Tree tree) {
		StringBuilder s = new StringBuilder();
		// Only two levels of items are printed.
		for (org.eclipse.swt.widgets.TreeItem item : tree.getItems()) {
			s.append(item.getText()).append(" [");
			for (org.eclipse.swt.widgets.TreeItem child : item.getItems())
				s.append(child.getText()).append(" ");
			s.append("]");
		}
		return s.toString();
	}
}
