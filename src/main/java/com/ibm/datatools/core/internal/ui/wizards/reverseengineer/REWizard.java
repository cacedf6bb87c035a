/*
 * Runs a multi-page wizard that fills a physical data model either from a live database connection
 * or from a DDL file. getNextPage chooses each next page from the target model's product and
 * version, the chosen source, and whether the selected connection is closed. setupConnection
 * caches the connection and its ConnectionInfo, which reverseEngineerDB then uses.
 * reverseEngineerDB runs the incremental reverse-engineering provider in a forked progress
 * operation and disconnects afterwards when the connection started out closed. reverseEngineerDDL
 * parses the DDL file and keeps the resulting databases and messages for the getters.
 * performFinish runs a last pass that resolves dangling references in the target resource.
 */
package com.ibm.datatools.core.internal.ui.wizards.reverseengineer;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.internal.ui.util.CoreUIDebugOptions;
import com.ibm.datatools.core.internal.ui.util.EMFUtilities;
import com.ibm.datatools.core.internal.ui.util.logging.Logger;
import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.internal.ui.wizards.AbstractSelectWizardPage;
import com.ibm.datatools.core.internal.ui.wizards.IOverrideSelectWizardPageService;
import com.ibm.datatools.core.internal.ui.wizards.OverrideWizardPageExtensionManager;
import com.ibm.datatools.core.internal.ui.wizards.SelectObjectsWizardPage;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.ChooseAdditionalElementsWizardPage;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.DDLSelectionPage;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.IReverseEngineerDDL;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.RESourceSelectionPage;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.ReviewStatusWizardPage;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.SpecifyExistingConnectionsWizardPage;
import com.ibm.datatools.core.ui.icons.ImageDescription;
import com.ibm.datatools.modeler.fe.DatabaseIncrementalREProvider;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.connectivity.IManagedConnection;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.connectivity.sqm.internal.core.ResourceUtil;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionAdapter;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionInfo;
import org.eclipse.datatools.connectivity.sqm.internal.core.rte.DDLParser;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that reverse-engineers a database connection or a DDL file into a
 * physical data model.
 */
public class REWizard extends Wizard implements INewWizard,
		IReverseEngineerDDL {
	/** Wizard identifier. */
	public static final String WIZARD_ID = "com.ibm.datatools.core.internal.ui.wizards.reverseengineer";

	public static String DATABASE_TYPE = "NewModelWizard_SelectedDatabaseType"; //$NON-NLS-1$
	public static String DATABASE_VERSION = "NewModelWizard_SelectedDatabaseVersion"; //$NON-NLS-1$
	public static String SOURCE_SELECTION = "NewModelWizard_RESourceSelection";//$NON-NLS-1$
	public static String WIZARD_TITLE = ResourceLoader.ReverseEngineerWizard_title;

	/**
	 * getNextPage routes pages by comparing IWizardPage.getName() with these constants, so each
	 * page must be built with its matching constant.
	 */
	public static String NEW_MODEL_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.NewModelWizardPage"; //$NON-NLS-1$
	private static String SELECT_RE_SOURCE_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.RESourceSelectionPage"; //$NON-NLS-1$
	private static String SELECT_DDL_FILE_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.DDLSelectionPage"; //$NON-NLS-1$
	public static String SPECIFY_EXISTING_CONNECTIONS_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.SpecifyExistingConnectionsWizardPage"; //$NON-NLS-1$
	public static String SELECT_SCHEMA_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.SelectSchemaWizardPage";//$NON-NLS-1$
	private static String SELECT_OBJECTS_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.SelectObjectsWizardPage";//$NON-NLS-1$
	private static String CHOOSE_ADDITIONAL_ELEMENTS_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.ChooseAdditionalElementsWizardPage"; //$NON-NLS-1$
	private static String REVIEW_STATUS_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.ReviewStatusWizardPage"; //$NON-NLS-1$
	private static String RE_STATUS_WIZARD_PAGE_NAME = "com.ibm.datatools.core.ui.wizards.REStatusWizardPage"; //$NON-NLS-1$

	/**
	 * CLOSED_MESSAGE is passed to MessageFormat with the connection name as argument 0 when the
	 * shared connection is found closed or missing.
	 */
	private static String CLOSED_TITLE = ResourceLoader.CLOSED_CONNECTION_TITLE;
	private static String CLOSED_MESSAGE = ResourceLoader.CLOSED_CONNECTION_MESSAGE;

	private SelectTargetModelWizardPage selectTargetModelPage;
	private RESourceSelectionPage specifySourcePage;
	private SpecifyExistingConnectionsWizardPage specifyExistingConnectionsPage;
	private DDLSelectionPage specifyDDLFilePage;
	private SelectSchemaWizardPage selectSchemaPage;
	/**
	 * Holds either the default SelectObjectsWizardPage or a page supplied by an override service,
	 * so callers should use only the AbstractSelectWizardPage methods.
	 */
	protected AbstractSelectWizardPage selectObjectsPage;
	private ChooseAdditionalElementsWizardPage chooseAdditionalElementsPage;
	private ReviewStatusWizardPage reviewStatusPage;
	private REStatusWizardPage reStatusPage;

	private ISelection selection;
	private Database database;
	/**
	 * Cache filled by setupConnection and reused until a different connection profile is selected;
	 * reverseEngineerDB and disconnectConnection read it.
	 */
	private Connection connection = null;
	private ConnectionInfo connectionInfo = null;
	/**
	 * Compared in getNextPage with the target page's current product and version, so the
	 * connections page filter is pushed only when one of them changes.
	 */
	private String lastProductValueSet = ""; //$NON-NLS-1$
	private String lastVersionValueSet = ""; //$NON-NLS-1$
	/**
	 * Stays null until reverseEngineerDDL runs, and is set back to null when parsing throws.
	 */
	private Database[] ddlGeneratedDatabases = null;
	/**
	 * Only ever assigned non-null arrays, so getReverseEngineerDLLMessages never returns null; it
	 * is not cleared at the start of a parse, so earlier messages remain when a later parse
	 * reports none.
	 */
	private String[] ddlGeneratedMessages = new String[0];
	/**
	 * Set whenever the wizard leaves the connections page; when true, reverseEngineerDB calls
	 * disconnectConnection after its work or on any early return.
	 */
	private boolean isExistingConnectionOriginallyDisconnected = false;
	private boolean isREDDLSuccessful = false;
	/**
	 * Null when no override page exists; getNextPage then never matches the override branch,
	 * because equals(null) is false.
	 */
	private String selectOverridePageID;

	/**
	 * Constructor for REWizard.
	 */
	public REWizard(List selection) {
		super();
		// The selection list argument is not stored; the selection given to the target model page
		// comes from init, which the workbench calls before the pages are added.
		setWindowTitle(WIZARD_TITLE);
		setDefaultPageImageDescriptor(ImageDescription
				.getNewPhysicalModelDescriptor());
		// Needed because performFinish and reverseEngineerDB run their work through
		// getContainer().run, which reports progress in the wizard's own monitor area.
		setNeedsProgressMonitor(true);
	}

	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		// The order in which pages are added is what super.getNextPage falls back to for any page
		// that getNextPage does not route explicitly.
		selectTargetModelPage = new SelectTargetModelWizardPage(
				NEW_MODEL_WIZARD_PAGE_NAME, selection);
		addPage(selectTargetModelPage);
		specifySourcePage = new RESourceSelectionPage(
				SELECT_RE_SOURCE_WIZARD_PAGE_NAME);
		addPage(specifySourcePage);
		specifyDDLFilePage = new DDLSelectionPage(
				SELECT_DDL_FILE_WIZARD_PAGE_NAME);
		addPage(specifyDDLFilePage);
		specifyExistingConnectionsPage = new SpecifyExistingConnectionsWizardPage(
				SPECIFY_EXISTING_CONNECTIONS_WIZARD_PAGE_NAME);
		addPage(specifyExistingConnectionsPage);
		selectSchemaPage = new SelectSchemaWizardPage(SELECT_SCHEMA_WIZARD_PAGE_NAME);
		addPage(selectSchemaPage);

		// Check if both service and adapter are available via OverrideWizardPageExtensionManager
		ArrayList<Object> overrideWizPgInfo = OverrideWizardPageExtensionManager
				.checkOverrideWizardPageExist();
		if (overrideWizPgInfo != null) { // If there is both service and adapter
			// prefer the override wizard page, using the values returned by checkOverrideWizardPageExist
			selectOverridePageID = (String) overrideWizPgInfo.get(0);
			IOverrideSelectWizardPageService overrideSelectWizPgSrv = (IOverrideSelectWizardPageService) overrideWizPgInfo
					.get(1);
			// The override page is named with selectOverridePageID rather than
			// SELECT_OBJECTS_WIZARD_PAGE_NAME, so getNextPage reaches it through its own branch.
			selectObjectsPage = overrideSelectWizPgSrv
					.getSelectWizardPage(selectOverridePageID);
		} else {
			selectObjectsPage = new SelectObjectsWizardPage(
					SELECT_OBJECTS_WIZARD_PAGE_NAME);
		}

		addPage(selectObjectsPage);

		chooseAdditionalElementsPage = new ChooseAdditionalElementsWizardPage(
				CHOOSE_ADDITIONAL_ELEMENTS_WIZARD_PAGE_NAME);
		addPage(chooseAdditionalElementsPage);
		reviewStatusPage = new ReviewStatusWizardPage(
				REVIEW_STATUS_WIZARD_PAGE_NAME);
		addPage(reviewStatusPage);
		reStatusPage = new REStatusWizardPage(RE_STATUS_WIZARD_PAGE_NAME);
		addPage(reStatusPage);
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard.
	 */
	public boolean performFinish() {
		// Page values are read here on the UI thread before the operation is forked, so the worker
		// thread receives plain values.
		final String sourceSelectionPage = specifySourcePage
				.getSourceSelection();
		final IFile targetFile = selectTargetModelPage.getFile();
		final SQLObject[] sqlObjects = selectObjectsPage.getSelectedObjects();
		final boolean shouldDisconnect = isExistingConnectionOriginallyDisconnected;

		final String ddlFile = specifyDDLFilePage.getDDLFile();
		final int options = chooseAdditionalElementsPage.getSelectedOptions();
		IRunnableWithProgress operation = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {
					createResource(sourceSelectionPage, targetFile, sqlObjects,
							shouldDisconnect, ddlFile, options, monitor);
				} finally {
					// A cancelled monitor becomes InterruptedException, which the container passes
					// back to the catch below.
					monitor.done();
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}
				}
			}
		};
		try {
			// fork=true runs the operation off the UI thread and cancelable=true enables the
			// Cancel button; every exception, cancel included, is caught, so performFinish always
			// returns true and the wizard closes.
			getContainer().run(true, true, operation);
		} catch (Exception e1) {
		}
		return true;
	}

	/**
	 * The worker method - triggered by the Finish button. It resolves
	 * dangling references in the target model resource.
	 */
	private void createResource(String sourcepageSelection, IFile targetFile,
			SQLObject[] sqlObjects, boolean shouldDisconnect, String ddlFile,
			int option, IProgressMonitor monitor) throws InvocationTargetException {
		// The monitor reports 1 unit at the start, 80 more once the references are resolved, and a
		// final 100 at the end.
		monitor.beginTask(ResourceLoader.ReverseEngineerWizard_populatingModelProgressMessage,
				100);
		monitor
				.setTaskName(ResourceLoader.ReverseEngineerWizard_populatingModelProgressMessage);
		monitor.worked(1);

		Resource r = EMFUtilities.getEMFResource(targetFile);
		if (r != null) {

			// Resolution of dangling references runs through the plugin command manager rather
			// than directly on the resource; its exceptions are printed and do not stop the
			// finish.
			DataToolsPlugin.getDefault().getCommandManager().runCommand(new Runnable ()
			{
				public void run(){
					try {
						ResourceUtil.resolveDanglingReferences(r);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			monitor.worked(80);
			// On cancel the method returns before the final worked(100).
			if (monitor.isCanceled()) {
				return;
			}
		}

		monitor.worked(100);
	}

	/**
	 * Acts only when connectionInfo still holds both a shared database and a shared connection: it
	 * detaches both and then closes the cached connection through a ConnectionAdapter; any
	 * exception here is ignored.
	 */
	private void disconnectConnection() {
		try {
			if ((connectionInfo.getSharedDatabase() != null)
					&& (connectionInfo.getSharedConnection() != null)) {
				connectionInfo.removeSharedDatabase();
				connectionInfo.removeSharedConnection();
				new ConnectionAdapter(connectionInfo, connection).close();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * setup the connection based on the current selected connection profile in
	 * specifyExistingConnectionsPage
	 *
	 * @return connectionInfo
	 */
	private ConnectionInfo setupConnection() {
		try {
			// The connection is cached, and looked up again when none is cached or a different
			// profile has been selected.
			IConnectionProfile connectionProfile = specifyExistingConnectionsPage
					.getSelectedConnection();
			// The profile is compared by reference, so picking another profile on the connections
			// page forces a new lookup.
			if (connection == null || connectionInfo == null
					|| connectionInfo.getConnectionProfile() != connectionProfile) {
				IManagedConnection managedConnection = connectionProfile
						.getManagedConnection("org.eclipse.datatools.connectivity.sqm.core.connection.ConnectionInfo"); //$NON-NLS-1$
				// When the profile has no managed ConnectionInfo connection, the earlier cache is
				// kept and returned, or null if nothing was cached; a null profile throws, which
				// is logged and also gives null.
				if (managedConnection != null) {
					connectionInfo = (ConnectionInfo) managedConnection
							.getConnection().getRawConnection();
					connection = connectionInfo.getSharedConnection();
				}
			}
			return connectionInfo;
		} catch (Exception e) {
			Logger.log(this, e, CoreUIDebugOptions.LOG_ME);
			return null;
		}
	}

	/** Standard method for new wizards. */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.selection = selection;
	}

	/**
	 * Check if the wizard should finish based on if the target model
	 * file has been set up, and based on what kind of
	 * source selection the user has chosen.
	 */
	public boolean canFinish() {
		boolean canFinish = false;
		// Only the exact value "Database" selects the connection path (target, objects and status
		// pages); any other source value is checked against the DDL path (target, DDL file and
		// review pages).
		if (specifySourcePage.getSourceSelection().equals("Database")) //$NON-NLS-1$
			canFinish = (selectTargetModelPage.isPageComplete()
					&& selectObjectsPage.isPageComplete() && reStatusPage
					.isPageComplete());
		else
			canFinish = (selectTargetModelPage.isPageComplete()
					&& specifyDDLFilePage.isPageComplete() && reviewStatusPage
					.isPageComplete());
		return canFinish;
	}

	/**
	 * see if the chosen connection is open and if not open it.
	 *
	 * @param connectionInfo the connection to open
	 * @return the shared connection, or null if it could not be opened
	 */
	public Connection persistConnection(ConnectionInfo connectionInfo) {
		java.sql.Connection connection = null;
		try {
			connectionInfo.getConnectionProfile().connect();
			// A connection is returned only when connect() returns the Status.OK_STATUS instance
			// itself; any exception is logged and gives null.
			if (connectionInfo.getConnectionProfile().connect() == Status.OK_STATUS) {
				connection = this.connectionInfo.getSharedConnection();
			}
		} catch (Exception e) {
			Logger.log(this, e, CoreUIDebugOptions.LOG_ME);
			connection = null;
		}
		return connection;
	}

	public ConnectionInfo getDBConnection() {
		// Shared entry point for the schema and object pages; it may return null, as described in
		// setupConnection.
		return setupConnection();
	}

	/**
	 * Returns the next wizard in the sequence, based on the current state of
	 * the selections in the wizard.
	 */
	@Override
	public IWizardPage getNextPage(IWizardPage wizardPage) {
		IWizardPage nextPage = null;
		String currentProductSet = selectTargetModelPage.getDatabaseProduct();
		String currentVersionSet = selectTargetModelPage.getDatabaseVersion();
		// The connections page is told which product and version to allow before any routing, so
		// it already shows matching profiles when it is reached from the target page.
		if (!lastProductValueSet.equals(currentProductSet)
				|| !lastVersionValueSet.equals(currentVersionSet)) {
			lastProductValueSet = currentProductSet;
			lastVersionValueSet = currentVersionSet;
			specifyExistingConnectionsPage.setAllowedProduct(currentProductSet);
			specifyExistingConnectionsPage.setAllowedVersion(currentVersionSet);
		}

		// specify connection page is selected
		if (wizardPage.getName().equals(NEW_MODEL_WIZARD_PAGE_NAME)) {
			DatabaseDefinition databaseDefinition = RDBCorePlugin.getDefault()
					.getDatabaseDefinitionRegistry().getDefinition(
							selectTargetModelPage.getDatabaseProduct(),
							selectTargetModelPage.getDatabaseVersion());
			// Only a database definition whose DDL parser supports incremental parsing offers the
			// source selection page; otherwise the wizard goes straight to existing connections.
			if ((databaseDefinition.getDdlParser() != null)
					&& (databaseDefinition.getDdlParser()
							.isIncrementalSupported())) {

				nextPage = specifySourcePage;
			} else {
				nextPage = specifyExistingConnectionsPage;
			}
		} else if (wizardPage.getName().equals(SELECT_RE_SOURCE_WIZARD_PAGE_NAME)) {
			// Any source value other than "DDL" leads to the connections page.
			if (specifySourcePage.getSourceSelection().equals("DDL"))
				nextPage = specifyDDLFilePage;
			else
				nextPage = specifyExistingConnectionsPage;
		} else if (wizardPage.getName().equals(SELECT_DDL_FILE_WIZARD_PAGE_NAME)) {
			nextPage = reviewStatusPage;
		} else if (wizardPage.getName().equals(
				SPECIFY_EXISTING_CONNECTIONS_WIZARD_PAGE_NAME)) {
			// A closed connection skips the schema and object pages, since neither can list
			// anything without a live connection, and records that reverseEngineerDB must
			// disconnect afterwards.
			if (specifyExistingConnectionsPage
					.isSelectedConnectionClosed()) {
				isExistingConnectionOriginallyDisconnected = true;
				nextPage = chooseAdditionalElementsPage;
			} else {
				isExistingConnectionOriginallyDisconnected = false;
				// The schema page is initialized with the connection resolved now, so it lists
				// schemas for the profile selected at this moment.
				selectSchemaPage.initialize(getDBConnection());
				nextPage = selectSchemaPage;
			}
		} else if (wizardPage.getName().equals(SELECT_SCHEMA_WIZARD_PAGE_NAME)) {
			// The object page is initialized again each time the schema page is left, so a later
			// pass through the wizard picks up the current connection.
			selectObjectsPage.initialize(getDBConnection());
			nextPage = selectObjectsPage;
		} else if (wizardPage.getName().equals(SELECT_OBJECTS_WIZARD_PAGE_NAME)) {
			nextPage = chooseAdditionalElementsPage;
		} else if (wizardPage.getName().equals(selectOverridePageID)) {
			// Only the override page passes its enable and selection options on to the additional
			// elements page; the default page in the branch above does not.
			chooseAdditionalElementsPage
					.setObjectOptions(selectObjectsPage.getEnableOptions(),
							selectObjectsPage.getSelectionOptions());
			nextPage = chooseAdditionalElementsPage;
		} else if (wizardPage.getName().equals(
				CHOOSE_ADDITIONAL_ELEMENTS_WIZARD_PAGE_NAME)) {
			nextPage = reStatusPage;
		} else if (wizardPage.getName().equals(
				REVIEW_STATUS_WIZARD_PAGE_NAME)) {
			// Both status pages end their paths: returning null turns off Next, and canFinish
			// decides whether Finish is enabled.
			nextPage = null;
		} else if (wizardPage.getName().equals(
				RE_STATUS_WIZARD_PAGE_NAME)) {
			nextPage = null;
		} else {
			nextPage = super.getNextPage(wizardPage);
		}
		return nextPage;
	}

	/**
	 * Reverse-engineers the selected objects of the connected database into
	 * the target model.
	 *
	 * @return whether the target model resource was modified
	 */
	public boolean reverseEngineerDB() throws InvocationTargetException {

		// Values are captured on the UI thread before the forked run, as in performFinish;
		// exceptions from the run are caught, and the result is read from the resource afterwards.
		final IFile targetFile = selectTargetModelPage.getFile();
		final SQLObject[] sqlObjects = selectObjectsPage.getSelectedObjects();

		final boolean shouldDisconnect = isExistingConnectionOriginallyDisconnected;
		final int options = chooseAdditionalElementsPage.getSelectedOptions();

		IRunnableWithProgress operation = new IRunnableWithProgress() {
			public void run(IProgressMonitor monitor)
					throws InvocationTargetException, InterruptedException {
				try {
					reverseEngineerDB(targetFile, sqlObjects, shouldDisconnect, options, monitor);
				} finally {
					monitor.done();
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}
				}
			}
		};
		try {
			getContainer().run(true, true, operation);
		} catch (Exception e1) {
		}

		Resource r = EMFUtilities.getEMFResource(targetFile);
		// Returns true only when the worker changed the target resource, so a cancelled or failed
		// run usually yields false.
		return r.isModified();
	}

	/**
	 * Worker method that reverse-engineers the selected objects into the
	 * target model.
	 *
	 * @param targetFile the target model file
	 * @param sqlObjects the objects to reverse-engineer
	 * @param shouldDisconnect whether to disconnect the connection afterwards
	 * @param option the selected additional element options
	 * @param monitor the progress monitor
	 * @throws InvocationTargetException
	 */
	private void reverseEngineerDB(final IFile targetFile,
			final SQLObject[] sqlObjects, boolean shouldDisconnect, final int option, IProgressMonitor monitor)
			throws InvocationTargetException {

		monitor.beginTask(ResourceLoader.ReverseEngineerWizard_populatingModelProgressMessage,
				100);
		monitor
				.setTaskName(ResourceLoader.ReverseEngineerWizard_populatingModelProgressMessage);
		monitor.worked(1);

		Resource r = EMFUtilities.getEMFResource(targetFile);
		if (r != null) {
			// The first root element of the target resource is taken as the Database to populate;
			// when the resource has no roots, database keeps its earlier value.
			EObject[] objects = ResourceUtil.getRootElements(r);
			if (objects.length > 0)
				database = (Database) objects[0];

			try {
				// Only the cached connection from setupConnection is used; when it is null the
				// provider is skipped and only the connection checks below run.
				Connection conn = connection;

				if (conn != null) {
					final DatabaseIncrementalREProvider provider = new DatabaseIncrementalREProvider();
					// An empty object selection skips the provider call but still goes through the
					// checks below.
					if (sqlObjects.length > 0) {
						// Cancellation or a missing or closed shared connection ends the run
						// early; the error dialog appears only for the connection case, and it is
						// posted with asyncExec because this code runs off the UI thread.
						if (monitor.isCanceled()
								|| connectionInfo.getSharedConnection() == null
								|| connectionInfo.getSharedConnection()
										.isClosed()) {
							if (connectionInfo.getSharedConnection() == null
									|| connectionInfo.getSharedConnection()
											.isClosed()) {
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										MessageDialog.openError(
												Display.getDefault().getActiveShell(),
												CLOSED_TITLE,
												MessageFormat.format(CLOSED_MESSAGE,
														new Object[] { connectionInfo
																.getName() }));
									}
								});
							}
							if(shouldDisconnect)
								disconnectConnection();
							return;
						}

						// The provider writes into database through the plugin command manager,
						// using the selected option flags and the same progress monitor.
						DataToolsPlugin.getDefault().getCommandManager().runCommand(new Runnable ()
						{
							public void run(){
								provider.reverseEngineer(database, option,
										sqlObjects, monitor);
							}});

					}

				}
				// The same checks are repeated after reverse engineering, so a connection dropped
				// during the run is still reported and, if required, disconnected.
				if (monitor.isCanceled()
						|| connectionInfo.getSharedConnection() == null
						|| connectionInfo.getSharedConnection().isClosed()) {
					if (connectionInfo.getSharedConnection() == null
							|| connectionInfo.getSharedConnection().isClosed()) {
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								MessageDialog
										.openError(
												Display.getDefault().getActiveShell(),
												CLOSED_TITLE,
												MessageFormat.format(CLOSED_MESSAGE,
														new Object[] { connectionInfo
																.getName() }));

							}
						});
					}
					if(shouldDisconnect)
						disconnectConnection();
					return;
				}
				monitor.worked(80);

				// A connection that was closed before the wizard opened it is put back into that
				// state.
				if(shouldDisconnect)
					disconnectConnection();
			} catch (Exception e) {
				System.out.println("InvocationTargetException: " + e.getMessage()); //$NON-NLS-1$
				// Any failure, including SQL errors raised by isClosed, is wrapped here; the
				// forked run passes it on to the catch in the public reverseEngineerDB.
				throw new InvocationTargetException(e);
			}
		}
	}

	/**
	 * Parse the DDL file
	 *
	 * @return whether parsing produced databases
	 */
	@Override
	public boolean reverseEngineerDDL() {
		// Reset before the command runs; the return value is the flag that the runnable sets, read
		// after runCommand returns.
		isREDDLSuccessful = false;
		DataToolsPlugin.getDefault().getCommandManager().runCommand(new Runnable ()
		{
			public void run(){
		final DatabaseDefinition dbDef = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry().getDefinition(
						selectTargetModelPage.getDatabaseProduct(),
						selectTargetModelPage.getDatabaseVersion());
		final DDLParser provider = dbDef.getDdlParser();
		Database[] dbs = null;

		try {
			// The DDL file is parsed against an array holding only the target page's database,
			// with no visible progress.
			dbs = provider.parse(specifyDDLFilePage.getDDLFile(),
					new Database[] { selectTargetModelPage
							.getDatabase() }, new NullProgressMonitor());
			ddlGeneratedDatabases = dbs;
			// Success means only that the parser returned a non-null array; an empty array still
			// counts as success.
			if (dbs == null)
				isREDDLSuccessful = false;
			else {
				isREDDLSuccessful = true;
			}

			// Parser messages replace the stored ones only when there is at least one message.
			if (provider.getParserMessages() != null
					&& provider.getParserMessages().length > 0)
				ddlGeneratedMessages = provider.getParserMessages();

		} catch (Exception e) {
			e.printStackTrace();
			// The localized message is preferred, then the plain message; when both are null, the
			// stored messages keep their earlier value.
			String msg = e.getLocalizedMessage();
			if (msg != null)
				ddlGeneratedMessages = new String[] { msg };
			else {
				msg = e.getMessage();
				if (msg != null)
					ddlGeneratedMessages = new String[] { msg };
			}
			ddlGeneratedDatabases = null;
			isREDDLSuccessful = false;
		}

			}});
		return isREDDLSuccessful;
	}

	/**
	 * @return the ddlGeneratedMessages
	 */
	@Override
	public String[] getReverseEngineerDLLMessages() {
		return ddlGeneratedMessages;
	}

	/**
	 * @return the ddlGeneratedDatabases
	 */
	public Database[] getDDLGeneratedDatabases() {
		return ddlGeneratedDatabases;
	}
}
