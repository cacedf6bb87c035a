/*
 * Builds a collapsible form section that lists the shared libraries of a
 * SharedLibraryConfigurationModel in a two-column sorted table, with Add, Edit and Remove buttons
 * beside it. Each button either opens a LibraryMapDialog or acts on the current selection. It then
 * marks the deployment as changed and pushes an add, edit or remove command, built on the single
 * SharedLibraryConfiguratorCommand, onto the command stack of DeploymentUtilSection. A property
 * change listener on the model refreshes the table and picks a selection when the model reports an
 * added, removed or edited entry. createCollapsableClient must run before initModel, because
 * initModel and resetPageFields use the viewer and the Add button it creates; selectedEntry is
 * shared by the viewer, the buttons and the listener.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.libraries.Library;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddSharedLibraryConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditSharedLibraryConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveSharedLibraryConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SharedLibraryConfiguratorCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.SharedLibraryConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class LibrarySection extends CommonFormSection {

	protected Table serverLibraryMapTable;
	protected int serverSelectedIndex = -1;
	/**
	 * Re-entrancy guard for the model listener: it is true while one property change is being
	 * handled, so any event that arrives during that handling is ignored.
	 */
	protected boolean updating;
	/**
	 * When true, resetPageFields disables Add, and Edit and Remove stay disabled even when an
	 * entry is selected.
	 */
	protected boolean readOnly;

	protected TableViewer libEntryViewer;
	/**
	 * The last Library picked in the viewer. It is not cleared when the selection becomes empty;
	 * only the remove handling clears it, once the entry has left the model list.
	 */
	protected Library selectedEntry = null;

	protected PropertyChangeListener pageListener;
	AppDeploymentConfigurationModel appConfigModel;

	SharedLibraryConfigurationModel configModel;
	/**
	 * Created in initModel and bound to the current model; every add, edit and remove command
	 * wraps this same instance.
	 */
	SharedLibraryConfiguratorCommand command;
	protected DeploymentUtilSection deploymentUtil;
	protected SectionControlInitializer sectionControlInitializer = null;
	private Button addlibraryEntryButton;

	
	
	/**
	 * Chooses how a change marks the editor dirty: true sets the save flag and notifies the parent
	 * page, false marks the resource dirty through the section control initializer.
	 */
	boolean isJee5Ear;

	public LibrarySection(Composite parent, int style,
			SectionControlInitializer cl,
			SharedLibraryConfigurationModel curLibConfigModel,
			AppDeploymentConfigurationModel curAppConfigModel,
			DeploymentUtilSection deploymentUtil, boolean isJee5Ear,
			boolean readOnly
			) {
		// The title and description come from the plugin's resource strings. The models,
		// deployment helper and flags are only stored here; the widgets are built later in
		// createCollapsableClient.
		super(parent, style, EnhancedEarPlugin
				.getResourceStr("L-LibraryPageTitle"), EnhancedEarPlugin
				.getResourceStr("L-LibraryDescription"), cl);
		configModel = curLibConfigModel;
		appConfigModel = curAppConfigModel;
		this.deploymentUtil = deploymentUtil;
		this.sectionControlInitializer = cl;
		this.isJee5Ear = isJee5Ear;
		this.readOnly = readOnly;
	}

	/**
	 * Creates a two-column composite: a label spanning both columns, then the library table in the
	 * first column and the button column in the second. It finally wires a TableViewer to the
	 * table and selects the first row if there is one.
	 */
	protected Composite createCollapsableClient(Composite parent) {
		Composite serverComposite = getWf().createComposite(parent);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		serverComposite.setLayout(gl);
		serverComposite.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		getWf().paintBordersFor(serverComposite);

		Logger.println(2, this, "createCollapsableClient()", "invoked Library Section");

		// Create the map table
		Label libraryEntryLabel = getWf().createLabel(serverComposite,
				EnhancedEarPlugin.getResourceStr("L-LibraryEntryList"));
		GridData data = new GridData();
		data.horizontalSpan = 2;
		libraryEntryLabel.setLayoutData(data);

		serverLibraryMapTable = getWf().createTable(serverComposite,
				SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL
						| SWT.V_SCROLL);
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		data.heightHint = 45;
		
		serverLibraryMapTable.setLayoutData(data);
		serverLibraryMapTable.setHeaderVisible(true);
		serverLibraryMapTable.setLinesVisible(true);

		// the content
		TableLayout tLayout = new TableLayout();

		TableColumn col = new TableColumn(serverLibraryMapTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("L-LibraryNameColumn"));
		// Both columns get weight 15, a minimum width of 150 and are resizable, so spare width is
		// split evenly: with 400 pixels available each column gets about 200.
		tLayout.addColumnData(new ColumnWeightData(15, 150, true));

		col = new TableColumn(serverLibraryMapTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("L-LibraryDescriptionColumn"));
		tLayout.addColumnData(new ColumnWeightData(15, 150, true));

		serverLibraryMapTable.setLayout(tLayout);

		Composite buttonComp = getWf().createComposite(serverComposite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComp.setLayoutData(data);

		addlibraryEntryButton = SWTUtil.createButton(buttonComp,
				EnhancedEarPlugin.getResourceStr("L-TableAdd"));

	
		data = new GridData(GridData.FILL_HORIZONTAL);
		addlibraryEntryButton.setLayoutData(data);
		addlibraryEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A null entry opens the dialog for a new library; the current table items are
				// passed to the dialog as well.
				LibraryMapDialog dialog = new LibraryMapDialog(buttonComp
						.getShell(), null, libEntryViewer.getTable().getItems());
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					Library mapInfo = dialog.getLibraryMapEntryInfo();
					// The JEE5 path casts the initializer to
					// WasDeploymentSectionControlInitializer and its parent page to
					// PageApplicationServer, so any other initializer type makes this throw
					// ClassCastException.
					if (isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage() ).pageDirtyStateChanged();
					}else{
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new AddSharedLibraryConfigurationCommand(
							command, mapInfo, appConfigModel);
					// The change is recorded only as a command on the stack; the table is updated
					// later by the model listener when the model reports addLibraryEntry.
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button editlibraryEntryButton = SWTUtil.createButton(buttonComp,
				EnhancedEarPlugin.getResourceStr("L-TableEdit"));
		// Edit and Remove start disabled and are enabled by the viewer's selection listener once a
		// library is selected.
		editlibraryEntryButton.setEnabled(false);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		editlibraryEntryButton.setLayoutData(data);
		editlibraryEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// No library has been selected yet, so there is nothing to edit.
				if (selectedEntry == null)
					return;
				List list = getConfigModel().getLibraryLst();
				// The position of the selected library in the model list, taken before the dialog
				// opens; the edit command uses this index together with the dialog's result.
				int index = list.indexOf(selectedEntry);
				LibraryMapDialog dialog = new LibraryMapDialog(buttonComp
						.getShell(), selectedEntry, libEntryViewer.getTable()
						.getItems());
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					Library mapInfo = dialog.getLibraryMapEntryInfo();
					if (isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage() ).pageDirtyStateChanged();
					}else{
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditSharedLibraryConfigurationCommand(
							command, index, mapInfo, appConfigModel);
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button removelibraryEntryButton = SWTUtil.createButton(
				buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
		removelibraryEntryButton.setEnabled(false);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		removelibraryEntryButton.setLayoutData(data);
		removelibraryEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedEntry == null)
					return;
				List list = getConfigModel().getLibraryLst();
				// Removal needs no dialog: the selected library's model index is passed straight
				// to the remove command.
				int index = list.indexOf(selectedEntry);
				if (isJee5Ear){
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage() ).pageDirtyStateChanged();
				}else{
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}
				Command cmd = new RemoveSharedLibraryConfigurationCommand(
						command, index, appConfigModel);
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		libEntryViewer = new TableViewer(serverLibraryMapTable);
		libEntryViewer.setContentProvider(new LibraryEntryContentProvider());
		libEntryViewer.setInput(getConfigModel());
		libEntryViewer.setLabelProvider(new LibraryEntryLabelProvider());
		libEntryViewer.setSorter(new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				Library left = (Library) e1;
				Library right = (Library) e2;
				// A null entry or one without a name sorts before the other element. Otherwise the
				// superclass compares the names, so libraries named b and a are shown as a, then
				// b.
				if (left == null || left.getName() == null)
					return -1;
				if (right == null || right.getName() == null)
					return 1;

				return super.compare(viewer, left.getName(), right.getName());
			}
		});
		libEntryViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						// An empty selection disables both buttons but leaves selectedEntry as it
						// was.
						if (event.getSelection().isEmpty()) {
							removelibraryEntryButton.setEnabled(false);
							editlibraryEntryButton.setEnabled(false);
						} else {
							IStructuredSelection selection = (IStructuredSelection) event
									.getSelection();
							Object obj = selection.getFirstElement();
							if (obj instanceof Library) {
								selectedEntry = (Library) obj;
							}
							// Edit and Remove are enabled for any non-empty selection unless the
							// section is read-only.
							removelibraryEntryButton.setEnabled(!readOnly);
							editlibraryEntryButton.setEnabled(!readOnly);
						}
					}
				});
		try {
			// Preselects the first row in sorted order, which through the selection listener sets
			// selectedEntry and enables Edit and Remove; an exception here is swallowed so the
			// section still gets built.
			Library obj = (Library) libEntryViewer.getElementAt(0);
			if (obj != null) {
				libEntryViewer.setSelection(new StructuredSelection(obj));
			}
		} catch (Exception e) {
		}

		return serverComposite;
	}

	protected SharedLibraryConfigurationModel getConfigModel() {
		return configModel;
	}

	protected void setConfigModel(SharedLibraryConfigurationModel newConfigModel) {
		// Detaches pageListener from the previous model before replacing it, so the old model no
		// longer drives this table.
		if (getConfigModel() != null)
			getConfigModel().removePropertyChangeListener(pageListener);
		configModel = newConfigModel;
	}

	protected void addChangeListener() {
		// Reacts only to the addLibraryEntry, removeLibraryEntry and editLibraryEntry property
		// names and ignores all others.
		pageListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if (updating)
					return;
				updating = true;
				SharedLibraryConfigurationModel config = getConfigModel();
				if ("addLibraryEntry".equals(event.getPropertyName())) {
					libEntryViewer.setInput(config);
					libEntryViewer.refresh();
					// With no prior selection the first model entry is selected; otherwise the
					// newly added library, carried as the event's new value, is selected.
					if (selectedEntry == null) {
						Object obj = config.getLibraryLst().get(0);
						if (obj != null)
							libEntryViewer
									.setSelection(new StructuredSelection(obj));
					} else {
						Library obj = (Library) event.getNewValue();
						if (obj != null)
							libEntryViewer
									.setSelection(new StructuredSelection(obj));
					}
				} else if ("removeLibraryEntry".equals(event.getPropertyName())) {
					libEntryViewer.refresh();
					// Drops selectedEntry if it was the removed library, then falls back to the
					// first remaining entry; when the list is empty nothing is selected.
					if (selectedEntry != null) {
						List list = config.getLibraryLst();
						if (!list.contains(selectedEntry))
							selectedEntry = null;
					}
					if (selectedEntry == null) {
						List curLibraryEntries = config.getLibraryLst();
						if (curLibraryEntries != null
								&& curLibraryEntries.size() > 0) {
							Object obj = curLibraryEntries.get(0);
							if (obj != null)
								libEntryViewer
										.setSelection(new StructuredSelection(
												obj));
						}
					}

				} else if ("editLibraryEntry".equals(event.getPropertyName())) {
					// Resetting the input makes the viewer re-read the model after an edit.
					libEntryViewer.setInput(config);
					libEntryViewer.refresh();

					// Do not change the selection
				}
				updating = false;
			}
		};
		getConfigModel().addPropertyChangeListener(pageListener);
	}

	protected void initModel() {
		command = new SharedLibraryConfiguratorCommand();
		command.setLibraryConfigModel(getConfigModel());

		// A null model still gets a command but no listener, so model events never refresh the
		// table; resetPageFields then only sets the Add button state.
		if (getConfigModel() != null) {
			addChangeListener();
		}

		resetPageFields();
	}

	/**
	 * Reloads the table from the model when there is one, and applies the read-only flag to Add.
	 */
	protected void resetPageFields() {
		if (getConfigModel() != null) {

			libEntryViewer.setInput(getConfigModel());
			libEntryViewer.refresh();
		}
		// Add follows the read-only flag; Edit and Remove follow the selection and the read-only flag.
		addlibraryEntryButton.setEnabled(!readOnly);		
	}

	public void initColapseState() {

		// Starts the section collapsed and sets the toggle to its selected state to match.
		collapse();
		toggle.setSelection(true); // collapse
	}
}
