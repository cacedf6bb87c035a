/*
 * Single-page wizard. performFinish builds the workspace file from the page's folder and file name
 * and creates a fresh resource for it in the shared resource set. It passes that resource and the
 * chosen database definition to createAddDatabaseCommand, then saves and refreshes the file so the
 * workspace sees it. Only after a successful save are the chosen product and version stored in the
 * dialog settings.
 */
package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.internal.ui.util.EMFUtilities;
import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.ui.command.CommandFactory;
import com.ibm.datatools.core.ui.icons.ImageDescription;
import com.ibm.datatools.core.ui.plugin.DMPlugin;

/** Creates a new physical data model from the template: a model file holding an empty database. */
public class NewModelWizard extends Wizard implements INewWizard {
	/** Dialog settings keys of the database product and version chosen last. */
	public static final String DATABASE_TYPE = "NewModelWizard_SelectedDatabaseType", DATABASE_VERSION = "NewModelWizard_SelectedDatabaseVersion";
	private IStructuredSelection selection;
	private NewModelWizardPage page;

	public NewModelWizard() {
		setWindowTitle(ResourceLoader.ReverseEngineerWizard_title);
		setDefaultPageImageDescriptor(ImageDescription.getNewPhysicalModelDescriptor());
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
	}

	public void addPages() {
		page = new NewModelWizardPage("com.ibm.datatools.core.ui.wizards.NewModelWizardPage", selection);
		// This wizard only creates from the template, so the page hides the reverse-engineering
		// choice.
		page.setDisplayReverseEngineeringOption(false);
		addPage(page);
	}

	public boolean performFinish() {
		// The trimmed container name is a workspace path, and the page supplies the file name with
		// its extension.
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(page.getContainerName().trim()).append(page.getFileNameWithExtension()));
		// createEMFResource drops any resource already loaded for this location, so the model
		// starts empty even if the file was open.
		Resource r = EMFUtilities.createEMFResource(file);
		CommandFactory.INSTANCE.createAddDatabaseCommand(r,
				DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(page.getDatabaseType(), page.getDatabaseVersion()));
		try {
			// On a save or refresh failure the error is shown and false keeps the wizard open; the
			// settings below are then left unchanged.
			r.save(null);
			file.refreshLocal(IResource.DEPTH_ZERO, null);
		} catch (IOException | CoreException e) {
			MessageDialog.openError(getShell(), getWindowTitle(), e.getMessage());
			return false;
		}
		DMPlugin.getDefault().getDialogSettings().put(DATABASE_TYPE, page.getDatabaseType());
		DMPlugin.getDefault().getDialogSettings().put(DATABASE_VERSION, page.getDatabaseVersion());
		return true;
	}
}
