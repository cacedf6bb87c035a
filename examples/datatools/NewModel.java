package datatools;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.NewModelWizard;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.NewModelWizardPage;
import com.ibm.datatools.core.ui.plugin.DMPlugin;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

/**
 * The new physical model page in its wizard, on a data design project of a workspace that
 * already holds NewPhysicalDataModel.dbm (Derby 10.1 chosen last time). With "demo" it plays the
 * user: shows the counted-up name, types an invalid name, an existing one, then "Sales", finishes,
 * and prints what the page said and the file made.
 */
public class NewModel {
	public static WizardDialog open(IProject project) throws Exception {
		// Set before the wizard is made, so the page starts on Derby 10.1.
		DMPlugin.getDefault().getDialogSettings().put(NewModelWizard.DATABASE_TYPE, "Derby");
		DMPlugin.getDefault().getDialogSettings().put(NewModelWizard.DATABASE_VERSION, "10.1");
		NewModelWizard wizard = new NewModelWizard();
		// The selected project is where the model file goes.
		wizard.init(null, new StructuredSelection(project));
		WizardDialog dialog = new WizardDialog(null, wizard);
		// Non-blocking, so main can drive the page; without "demo" the loop below dispatches
		// events.
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog;
	}

	/** The file name field of the page. */
	public static Text fileName(NewModelWizardPage page) {
		// This is the second Text control of the page in depth-first order. It depends on the
		// page's layout.
		return SQLWizardTables.all(page.getControl(), Text.class).get(1);
	}

	static void state(String step, NewModelWizardPage page) {
		System.out.println(step + ": name " + page.getFileName() + " | complete " + page.isPageComplete() + " | error " + page.getErrorMessage()
				+ " | message " + page.getMessage());
	}

	public static void press(WizardDialog dialog, String label) {
		for (Button b : SQLWizardTables.all(dialog.getShell(), Button.class))
			if (b.getText().replace("&", "").startsWith(label) && b.isEnabled()) {
				b.notifyListeners(SWT.Selection, null);
				return;
			}
		throw new IllegalStateException("no enabled button " + label);
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("javax.xml.stream.XMLInputFactory", "com.sun.xml.internal.stream.XMLInputFactoryImpl"); // JFace's SVG images need the JDK's StAX parser
		Display display = Display.getDefault();
		WorkbenchStandIn.install();
		IProject project = DataToolsHost.designProject("DataDesign");
		IFile existing = project.getFile("NewPhysicalDataModel.dbm");
		// An empty file is enough to make this name taken.
		if (!existing.exists())
			existing.create(new ByteArrayInputStream(new byte[0]), true, null);
		WizardDialog dialog = open(project);
		NewModelWizardPage page = (NewModelWizardPage) dialog.getCurrentPage();
		if (args.length > 0 && args[0].equals("demo")) {
			state("opened", page);
			// Each name set fires the field's modify listeners. The page's state is printed after
			// each.
			fileName(page).setText("Sales#1");
			state("typed Sales#1", page);
			fileName(page).setText("NewPhysicalDataModel");
			state("typed NewPhysicalDataModel", page);
			fileName(page).setText("Sales");
			state("typed Sales", page);
			press(dialog, "Finish");
			IFile made = project.getFile("Sales.dbm");
			System.out.println("finished: " + made.getFullPath() + " exists " + made.exists());
			System.out.println(new String(made.getContents().readAllBytes()));
		} else
			while (dialog.getShell() != null && !dialog.getShell().isDisposed())
				if (!display.readAndDispatch())
					display.sleep();
		System.exit(0);
	}
}
