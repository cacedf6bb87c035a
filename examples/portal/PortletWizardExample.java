package portal;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

import com.ibm.etools.portlet.examples.web20.Web20PortletExamplesAction;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.etools.portlet.wizard.ibm.internal.BPGenerateProxyOperation;
import com.ibm.etools.portlet.wizard.ibm.internal.ui.AdvancedSettingsWizardPage;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import webtools.WebProjectExample;

/**
 * Plays the portlet wizard for its advanced settings page (under Xvfb): a data model of the
 * portlet creation properties, the page in a wizard dialog, where business process integration is
 * checked and a WSDL file named; then runs the business process proxy operation on that model for
 * a portlet project in the IDE host (WebProjectExample.start), and creates the gallery's Web 2.0 examples wizard.
 * Arguments: the portlet API (JSR286, JSR168 or IBM), the portlet superclass, and "open" to leave
 * the dialog open until it is closed.
 */
public class PortletWizardExample {
	/**
	 * Property-name prefixes: P for the API extension properties, C for the creation properties.
	 */
	static final String P = "IPortletAPIExtensionDataModelProperties.", C = "IPortletCreationDataModelProperties.";

	/** The portlet creation properties the page and the operation read. */
	public static class Properties extends AbstractDataModelProvider {
		@Override
		public Set<String> getPropertyNames() {
			// The declared names are the superclass's names, ten P-prefixed names and six more, so
			// the model accepts every property this example sets.
			Set<String> names = new HashSet<String>(super.getPropertyNames());
			for (String p : new String[] { "CV_ENABLE", "CV_SLOT_NAME", "CV_SHOW_PASSWORD", "CV_SLOT_TYPE", "BP_ENABLE",
					"BP_TASK", "BP_INIT", "BP_TEMPLATE", "BP_WSDL_PATH", "CACHE_ENABLE" })
				names.add(P + p);
			names.addAll(Arrays.asList(C + "SELECTED_PORTLET_API", C + "SELECTED_PORTLET_TYPE",
					"IPortletTypeExtensionDataModelProperties.SUPERCLASS", PortletDataModelUtil.PROJECT_NAME,
					PortletDataModelUtil.EAR_PROJECT_NAME, PortletDataModelUtil.RUNTIME));
			return names;
		}

		@Override
		public Object getDefaultProperty(String name) {
			// BP_TASK and BP_INIT, and any name ending in _ENABLE or PASSWORD (e.g. CV_ENABLE,
			// BP_ENABLE, CACHE_ENABLE, CV_SHOW_PASSWORD), default to false; all other names take
			// the superclass's default.
			return name.startsWith(P + "BP_TASK") || name.startsWith(P + "BP_INIT") || name.endsWith("_ENABLE")
					|| name.endsWith("PASSWORD") ? Boolean.FALSE : super.getDefaultProperty(name);
		}
	}

	public static IDataModel model(String api, String superclass) {
		IDataModel model = DataModelFactory.createDataModel(new Properties());
		model.setProperty(C + "SELECTED_PORTLET_API", api);
		// The portlet type is always "basic"; only the API and superclass come from the arguments.
		model.setProperty(C + "SELECTED_PORTLET_TYPE", "basic");
		model.setProperty("IPortletTypeExtensionDataModelProperties.SUPERCLASS", superclass);
		return model;
	}

	/** Opens the page in a wizard dialog (not blocking) and shows it. */
	public static AdvancedSettingsWizardPage show(Shell shell, IDataModel model) {
		AdvancedSettingsWizardPage page = new AdvancedSettingsWizardPage(model, "advanced");
		Wizard wizard = new Wizard() {
			@Override
			public boolean performFinish() {
				return true;
			}
		};
		wizard.addPage(page);
		WizardDialog dialog = new WizardDialog(shell, wizard);
		// create builds the page's controls, and opening the shell shows them without running an
		// event loop, so the method returns at once.
		dialog.create();
		dialog.getShell().open();
		// The page is made visible explicitly so that it fills its controls from the model before
		// it is printed.
		page.setVisible(true);
		return page;
	}

	static void print(Control c, String indent) {
		// Only buttons and groups have text printed; other controls are walked for their children.
		String text = c instanceof Button ? ((Button) c).getText() : c instanceof Group ? ((Group) c).getText() : null;
		if (text != null && c.isVisible())
			System.out.println(indent + text + (c instanceof Button && (((Button) c).getStyle() & (2 | 16 | 32)) != 0
					? " [" + (((Button) c).getSelection() ? "x" : " ") + "]" : "") + (c.isEnabled() ? "" : " (disabled)"));
		if (c instanceof Composite)
			for (Control child : ((Composite) c).getChildren())
				print(child, indent + (c instanceof Group ? "  " : ""));
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		String api = args.length > 0 ? args[0] : "JSR286";
		String superclass = args.length > 1 ? args[1] : "javax.portlet.GenericPortlet";
		WebProjectExample.start();
		WorkbenchStandIn.install();
		Display display = Display.getDefault();
		IDataModel model = model(api, superclass);
		AdvancedSettingsWizardPage page = show(new Shell(display), model);
		System.out.println("page \"" + page.getTitle() + "\" for a " + api + " portlet:");
		print(page.getControl(), "  ");
		// These model changes are made after the page is shown; the second printout shows the
		// page's controls after them.
		model.setBooleanProperty(P + "BP_ENABLE", true);
		model.setProperty(P + "BP_TEMPLATE", "OrderApproval");
		File wsdl = File.createTempFile("process", ".wsdl");
		model.setProperty(P + "BP_WSDL_PATH", wsdl.getPath());
		System.out.println("business process checked, WSDL " + wsdl + ":");
		print(page.getControl(), "  ");
		// Only with "open" does the event loop run, until the user closes the dialog's shell.
		if (args.length > 2 && args[2].equals("open"))
			while (!page.getShell().isDisposed())
				if (!display.readAndDispatch())
					display.sleep();

		IRuntime portal = WebProjectExample.runtime("wps.base.v70", "com.ibm.etools.portal.runtime.core", "7.0");
		IProject project = WebProjectExample.webProject("OrderPortlet", portal, "jst.web", "2.5");
		model.setProperty(PortletDataModelUtil.PROJECT_NAME, project.getName());
		model.setProperty(PortletDataModelUtil.EAR_PROJECT_NAME, "OrderPortletEAR");
		model.setProperty(PortletDataModelUtil.RUNTIME, portal);
		model.setBooleanProperty(P + "BP_TASK", true);
		// A minimal portlet.xml is written before the operation runs, so the operation has a
		// portlet deployment descriptor in the project.
		WebProjectExample.write(project.getFile("WebContent/WEB-INF/portlet.xml"),
				"<portlet-app xmlns=\"http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd\" version=\"2.0\">\n</portlet-app>\n");
		BPGenerateProxyOperation operation = new BPGenerateProxyOperation();
		operation.setDataModel(model);
		// The operation runs with a null monitor and adaptable; its status message and the
		// project's template setting are printed.
		System.out.println("proxy operation: " + operation.execute(null, null).getMessage() + ", template setting "
				+ project.getPersistentProperty(BPGenerateProxyOperation.BP_TEMPLATENAME_SETTING));
		// The operation's output is read from the workspace project "BPProxyGenerator", from its
		// wsgen.xml.
		IProject proxy = project.getWorkspace().getRoot().getProject("BPProxyGenerator");
		System.out.println(proxy.getFile("wsgen.xml").getFullPath() + ":\n"
				+ new String(Files.readAllBytes(proxy.getFile("wsgen.xml").getLocation().toFile().toPath())));
		System.out.println("portlet.xml:\n" + new String(Files.readAllBytes(
				project.getFile("WebContent/WEB-INF/portlet.xml").getLocation().toFile().toPath())));

		Web20PortletExamplesAction action = new Web20PortletExamplesAction();
		// The initialization string names the examples the gallery action's wizard is created for.
		action.setInitializationString("com.ibm.etools.portlet.examples.web20.samples");
		CustomProjectInterchangeImportWizard wizard = (CustomProjectInterchangeImportWizard) action.getWizard();
		System.out.println("gallery action wizard: " + wizard.getWindowTitle() + " for " + wizard.getExampleId());
		System.exit(0);
	}
}
