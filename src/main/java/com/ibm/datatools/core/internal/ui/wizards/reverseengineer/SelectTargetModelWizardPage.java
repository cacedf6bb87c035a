/*
 * Reuses the new-model page fields (container, file name, database type and version) to name the
 * model that reverse engineering fills. The reverse engineering option is hidden here. getFile
 * derives the workspace file from the fields. getDatabase builds the model's Database through
 * CommandFactory and caches it while its resource, vendor and version still match the page.
 */
package com.ibm.datatools.core.internal.ui.wizards.reverseengineer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.viewers.ISelection;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.internal.ui.util.EMFUtilities;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.NewModelWizardPage;
import com.ibm.datatools.core.ui.command.CommandFactory;

/** The new model that reverse engineering fills: its file, database product and version. */
public class SelectTargetModelWizardPage extends NewModelWizardPage {
	/**
	 * Cache for getDatabase; it is replaced whenever it no longer matches the page.
	 */
	private Database database;

	public SelectTargetModelWizardPage(String pageName, ISelection selection) {
		super(pageName, selection);
		// This page is itself the target of a reverse engineering run, so the option to start one
		// is hidden.
		setDisplayReverseEngineeringOption(false);
	}

	public IFile getFile() {
		// Only builds a workspace handle, which may not exist yet; a container " /Proj " and file
		// "m.dbm" give /Proj/m.dbm.
		return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(getContainerName().trim()).append(getFileNameWithExtension()));
	}

	public String getDatabaseProduct() {
		return getDatabaseType();
	}

	/** The database of the new model, made on first use (again when the file or the database changed). */
	public Database getDatabase() {
		Resource r = EMFUtilities.getEMFResource(getFile());
		// Rebuilt when nothing is cached, when the file has no resource, when the cached database
		// lives in another resource (the file name changed), or when the page's product or version
		// differs from the database's vendor or version.
		if (database == null || r == null || database.eResource() != r || !getDatabaseProduct().equals(database.getVendor())
				|| !getDatabaseVersion().equals(database.getVersion()))
			database = CommandFactory.INSTANCE.createAddDatabaseCommand(EMFUtilities.createEMFResource(getFile()),
					DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(getDatabaseProduct(), getDatabaseVersion()));
		return database;
	}
}
