/*
 * Builds the J2C page section of a deployment editor. A resource adapter table at the top drives
 * three child tables below it: connection factories, administered objects and activation specs.
 * Each table has add, edit and remove buttons, and the child tables also have a property button.
 * On OK, a button handler marks the editor dirty and passes an Add, Edit or Remove command, built
 * on the shared J2CConfigurationCommand, to deploymentUtil.addToCommandStack. Tables are refreshed
 * and reselected by a property change listener on the J2CConfigurationModel, keyed on event names.
 * An EMF adapter removes resource adapters whose connector module leaves the application.
 * initModel must run after the controls exist, because resetPageFields uses the add adapter
 * button.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CAdministeredObjectsCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CResourceAdapterCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CAdministeredObjectsCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CResourceAdapterCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CResourcePropertyActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CResourcePropertyAdminCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CResourcePropertyCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CResourcePropertyConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.J2CConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CAdministeredObjectsCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CResourceAdapterCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CEmbeddedConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.J2CEditorUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Section state lives in the four selected* fields: each viewer's selection listener sets its
 * field, and the button handlers read them. The child viewers take selectedAdapter as input, so
 * selecting another adapter row replaces the contents of all three child tables.
 */
public class J2CSection extends CommonFormSection {

	protected Table focusTable;
	/**
	 * Top table; its input is the whole configuration model, and its selection sets
	 * selectedAdapter.
	 */
	protected TableViewer resourceAdapterViewer;
	/**
	 * This viewer and the two below it use selectedAdapter as input, set by the adapter selection
	 * listener and by resetPageFields; until an adapter is chosen their input is null.
	 */
	protected TableViewer connectionFactoryViewer;
	protected TableViewer adminObjectViewer;
	protected TableViewer activationSpecViewer;
	/**
	 * Property table, built only by createResourcePropertyUI; resetPageFields gives it
	 * selectedFactory as input, and the listener refreshes it on editJ2CResourceProperty events.
	 */
	protected TableViewer resourcePropertyViewer;

	/**
	 * The four add buttons are fields because the adapter selection listener and resetPageFields
	 * enable or disable them from outside the methods that create them; edit, remove and property
	 * buttons are locals captured by their own listeners.
	 */
	protected Button addConnectionFactoryButton;
	protected Button addAminObjectButton;
	protected Button addActivationSpecButton;
	protected Button addResourceAdapterButton;

	/**
	 * Current row of each table, or null when that table's selection is empty. Handlers read these
	 * instead of querying the tables, and the remove branches of the change listener clear them
	 * when the row no longer exists in the model.
	 */
	protected J2CResourceAdapter selectedAdapter = null;
	protected J2CConnectionFactory selectedFactory = null;
	protected J2CAdminObject selectedAdminObject = null;
	protected J2CActivationSpec selectedActivationSpec = null;
	/**
	 * Kept so that setConfigModel can detach this same instance from the old model.
	 */
	protected PropertyChangeListener listener;

	protected J2CConfigurationModel configModel;
	/**
	 * Read only by the EMF adapter, which also removes a deleted connector's entries from it; may
	 * be null, and is then skipped.
	 */
	protected J2CEmbeddedConfigurationModel j2cEmbeddedConfigModel;

	/**
	 * Source of JAAS aliases for the connection factory and activation spec dialogs; null yields
	 * an empty alias array.
	 */
	protected SecurityConfigurationModel secConfigModel;
	/**
	 * Shared base passed as the first argument to every Add, Edit and Remove command; it is
	 * created and bound to the configuration model in initModel, so no handler may run before
	 * that.
	 */
	protected J2CConfigurationCommand command;
	protected DeploymentUtilSection deploymentUtil;
	/**
	 * Passed to every deploymentUtil call; in the JEE5 paths it is cast to
	 * WasDeploymentSectionControlInitializer.
	 */
	protected SectionControlInitializer sectionControlInitializer = null;
	
	/**
	 * Kept so that onDispose removes the same adapter instance that adapterNotify registered.
	 */
	protected Adapter adapterJ2C =  null;

	/**
	 * Compared with J2CEditorUtil.getCurrentPlatform() to decide whether the property table starts
	 * a cell editor on a plain row selection.
	 */
	public static final int PLATFORM_WINDOWS = 0;
	
	/**
	 * Chooses between the two dirty-marking paths and decides which object the EMF adapter is
	 * attached to.
	 */
	boolean isJee5Ear;

	/**
	 * Constructor for the J2C Editor Section
	 * 
	 * @param parent
	 * @param style
	 * @param initializer
	 *            SectionInitializer - specifies who is responsible for handling command storage and retrieval
	 */
	public J2CSection(Composite parent, int style, SectionControlInitializer initializer, J2CConfigurationModel curJ2CConfigModel,
			SecurityConfigurationModel curSecConfogModel, J2CEmbeddedConfigurationModel curEmbeddedConfigurationModel, DeploymentUtilSection deploymentUtil, boolean isJee5Ear) {

		// Title and description come from the plugin's resource bundle. The constructor only
		// stores the models and helpers; controls are built in createCollapsableClient, and the
		// models are wired in initModel.
		super(parent, style, EnhancedEarPlugin
				.getResourceStr("L-J2CPageTitle"), EnhancedEarPlugin
				.getResourceStr("L-J2CDescription"), initializer);

		this.configModel = curJ2CConfigModel;
		this.secConfigModel = curSecConfogModel;
		this.j2cEmbeddedConfigModel = curEmbeddedConfigurationModel;
		this.deploymentUtil = deploymentUtil;
		this.sectionControlInitializer = initializer;
		this.isJee5Ear = isJee5Ear;

	}

	/**
	 * Registers one listener on the configuration model that maps each event name to the matching
	 * viewer. Add events refresh the table and select either its first row, when nothing was
	 * selected, or the event's new value. Remove events keep the current row if it is still in the
	 * model and otherwise select the last row. Edit events refresh only the changed element.
	 * Child-table reselection happens only while an adapter is selected.
	 */
	protected void addChangeListener() {
		listener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				// Read once per event; every branch below uses the model that is current when the
				// event arrives.
				J2CConfigurationModel config = getConfigModel();

				if ("addJ2CAdministeredObjects".equals(event.getPropertyName())) {
					adminObjectViewer.refresh();
					if (selectedAdapter != null) {
						// With no admin object selected, the adapter's first object (index 0) is
						// selected and revealed; otherwise the newly added object carried by the
						// event is selected.
						if (selectedAdminObject == null) {
							Object element = config
									.getJ2CAdministeredObjects(selectedAdapter,
											0);
							if (element != null)
								adminObjectViewer.setSelection(
										new StructuredSelection(element), true);
						} else {
							Object element = event.getNewValue();
							if (element != null)
								adminObjectViewer.setSelection(new StructuredSelection(element));
						}
					}

				} else if ("removeJ2CAdministeredObjects".equals(event
						.getPropertyName())) {
					adminObjectViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedAdminObject != null) {
							// Example: objects [A,B,C] with B selected. After B is removed the
							// list is [A,C], which no longer contains B, so the field is cleared
							// and the next block selects C, the last entry.
							List list = J2CConfigurationModel.getJ2CAdminObjects(selectedAdapter);
							if (!list.contains(selectedAdminObject))
								selectedAdminObject = null;
						}
						if (selectedAdminObject == null) {
							List list = J2CConfigurationModel
									.getJ2CAdminObjects(selectedAdapter);
							if (list != null && list.size() > 0) {
								Object element1 = list.get(list.size() - 1);
								if (element1 != null)
									adminObjectViewer.setSelection(
											new StructuredSelection(element1));
							}
						}
					}

				} else if ("editJ2CAdministeredObjects".equals(event
						.getPropertyName())) {
					// Refreshing only the edited element leaves the selection and other rows as
					// they are; the event's new value must be a J2CAdminObject, or the cast
					// throws.
					J2CAdminObject adminObject = (J2CAdminObject) event.getNewValue();
					adminObjectViewer.refresh(adminObject);
				}
				
				// This is a separate if chain rather than an else-if, so every event is tested
				// against each group; because the event names are distinct, at most one branch per
				// chain runs.
				if ("addJ2CActivationSpec".equals(event.getPropertyName())) {
					activationSpecViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedActivationSpec == null) {
							Object element = config.getJ2CActivationSpec(
									selectedAdapter, 0);
							if (element != null)
								activationSpecViewer.setSelection(
										new StructuredSelection(element), true);
						} else {
							Object element = event.getNewValue();
							if (element != null)
								activationSpecViewer
										.setSelection(new StructuredSelection(element));
						}
					}

				} else if ("removeJ2CActivationSpec".equals(event.getPropertyName())) {
					activationSpecViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedActivationSpec != null) {
							List list = J2CConfigurationModel.getJ2CActivationSpec(selectedAdapter);
							if (!list.contains(selectedActivationSpec))
								selectedActivationSpec = null;
						}
						if (selectedActivationSpec == null) {
							List list = J2CConfigurationModel.getJ2CActivationSpec(selectedAdapter);
							if (list != null && list.size() > 0) {
								Object element1 = list.get(list.size() - 1);
								if (element1 != null)
									activationSpecViewer.setSelection(new StructuredSelection(element1));
							}
						}
					}

				} else if ("editJ2CActivationSpec".equals(event.getPropertyName())) {
					J2CActivationSpec activationSpec = (J2CActivationSpec) event.getNewValue();
					activationSpecViewer.refresh(activationSpec);
				}
				

				if ("addJ2CResourceAdapter".equals(event.getPropertyName())) {
						resourceAdapterViewer.refresh();
						// Unlike the child tables, adapter adds do not first require a selection:
						// the first adapter is selected when none was, otherwise the new adapter
						// from the event is selected and revealed.
						if (selectedAdapter == null) {
							Object element = getConfigModel().getJ2CResourceAdapter(0);
							if (element != null)
								resourceAdapterViewer.setSelection(new StructuredSelection(element));
						} else {
							J2CResourceAdapter adapter = (J2CResourceAdapter) event.getNewValue();
							if (adapter != null)
								resourceAdapterViewer.setSelection(
										new StructuredSelection(adapter), true);
						}

				} else if ("removeJ2CResourceAdapter".equals(event.getPropertyName())) {
					resourceAdapterViewer.refresh();
					if (selectedAdapter != null) {
						// If the removed adapter was the selected one, the field is cleared here
						// so the block below selects the last remaining adapter; that selection
						// fires the adapter listener, which repopulates the child tables.
						List list = config.getJ2CResourceAdapters();
						if (!list.contains(selectedAdapter))
							selectedAdapter = null;
					}
					if (selectedAdapter == null) {
						List list = config.getJ2CResourceAdapters();
						if (list != null && list.size() > 0) {
							Object element1 = list.get(list.size() - 1);
							if (element1 != null)
								resourceAdapterViewer.setSelection(
										new StructuredSelection(element1),
										true);
						}
					}

				} else if ("addJ2CConnectionFactory".equals(event
						.getPropertyName())) {
					connectionFactoryViewer.refresh();
					if (selectedAdapter != null) {
						// Connection factory adds follow the admin object rule: the first factory
						// when none was selected, otherwise the one the event carries.
						if (selectedFactory == null) {
							Object element = config.getJ2CConnectionFactory(
									selectedAdapter, 0);
							if (element != null)
								connectionFactoryViewer
										.setSelection(new StructuredSelection(
												element));
						} else {
							Object element = event.getNewValue();
							if (element != null)
								connectionFactoryViewer
										.setSelection(new StructuredSelection(
												element));
						}
					}

				} else if ("removeJ2CConnectionFactory".equals(event
						.getPropertyName())) {
					connectionFactoryViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedFactory != null) {
							// Same keep-or-fall-back rule as the other removes: a factory still
							// present stays selected, otherwise the adapter's last factory is
							// chosen.
							List list = J2CConfigurationModel.getJ2CConnectionFactories(selectedAdapter);
							if (!list.contains(selectedFactory))
								selectedFactory = null;
						}
						if (selectedFactory == null) {
							List list = J2CConfigurationModel
									.getJ2CConnectionFactories(selectedAdapter);
							if (list != null && list.size() > 0) {
								Object element1 = list.get(list.size() - 1);
								if (element1 != null)
									connectionFactoryViewer
											.setSelection(new StructuredSelection(
													element1));
							}
						}
					}

				} else if ("editJ2CConnectionFactory".equals(event
						.getPropertyName())) {
					J2CConnectionFactory connectionFactory = 
						(J2CConnectionFactory) event.getNewValue();
					connectionFactoryViewer.refresh(connectionFactory);
				}

				else if ("editJ2CResourceProperty".equals(event.getPropertyName())) {
					// The whole property table is refreshed, not a single element.
					resourcePropertyViewer.refresh();
				}
			}
		};

		// Registered on the model that is current when initModel runs; setConfigModel removes it
		// again.
		this.getConfigModel().addPropertyChangeListener(listener);
	}

	/**
	 * Lays out a two-column grid in which each table takes the first cell of a row and its button
	 * column the second. Empty labels with heightHint 3 act as thin spacers between blocks. The
	 * call order here fixes the top-to-bottom order: adapters, then connection factories, then
	 * admin objects, then activation specs.
	 */
	protected Composite createCollapsableClient(Composite parent) {

		Composite serverComposite = getWf().createComposite(parent);
		GridLayout gl = new GridLayout();

		gl.numColumns = 2;
		serverComposite.setLayout(gl);
		serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		getWf().paintBordersFor(serverComposite);

		createResourceAdapterUI(serverComposite);
		GridData data = new GridData();
		data.horizontalSpan = 3;
		data.heightHint = 3;
		getWf().createLabel(serverComposite, "").setLayoutData(data);
		
		// Heading shown above the three child tables.
		createLabel(serverComposite,"configurationLabel");
		data = new GridData();
		data.horizontalSpan = 3;
		data.heightHint = 3;
		getWf().createLabel(serverComposite, "").setLayoutData(data);
		
		createConnectionFactoryUI(serverComposite);
		
		data = new GridData();
		data.horizontalSpan = 3;
		data.heightHint = 3;
		getWf().createLabel(serverComposite, "").setLayoutData(data);
		
		createAdminObjUI(serverComposite);
		
		data = new GridData();
		data.horizontalSpan = 3;
		data.heightHint = 3;
		getWf().createLabel(serverComposite, "").setLayoutData(data);
		
		createActivationSpecUI(serverComposite);
		
		
		return serverComposite;

	}

	/**
	 * Builds the adapter table, its button column and its viewer. The selection listener added at
	 * the end uses addConnectionFactoryButton, addAminObjectButton and addActivationSpecButton,
	 * which only the later create methods build. Selection events must therefore not arrive before
	 * createCollapsableClient has finished. The setInput call here runs before the listener is
	 * added.
	 */
	protected void createResourceAdapterUI(Composite composite) {

		Label resourceAdapterLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("resourceAdapterList"));

		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		resourceAdapterLabel.setLayoutData(data);

		Table resourceAdapterTable = getWf().createTable(composite, 
				SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		resourceAdapterTable.setHeaderVisible(true);
		resourceAdapterTable.setLinesVisible(true);

		// Set up the table layout
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterUserName"));
		// Weight 30, minimum width 200, resizable; with four equal weights each column gets
		// 30/120, one quarter, of the width beyond the minimums.
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterDisplayName"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("resourceAdapterVendorName"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col
				.setText(EnhancedEarPlugin
						.getResourceStr("resourceAdapterSpecVersion"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		// heightHint 50 keeps the table only a few rows tall inside the section.
		data.heightHint = 50;
		resourceAdapterTable.setLayoutData(data);
		resourceAdapterTable.setLayout(tLayout);

		final Composite buttonComp = getWf().createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		buttonComp.setLayoutData(data);

		addResourceAdapterButton = SWTUtil.createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableAdd"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		addResourceAdapterButton.setLayoutData(data);
		
		// Context help id for the add button.
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addResourceAdapterButton,
				"com.ibm.ws.ast.st.enhanced.ear.aeee0141");
		addResourceAdapterButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The add dialog receives the initializer and deploymentUtil rather than a model
				// object; on OK its adapter is wrapped in an AddJ2CResourceAdapterCommand.
				J2CResourceAdapterDialog dialog = new J2CResourceAdapterDialog(
						buttonComp.getShell(), sectionControlInitializer, 
						deploymentUtil);
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// JEE5 EARs set the save flag and tell the parent page its dirty state
					// changed. This path casts sectionControlInitializer to
					// WasDeploymentSectionControlInitializer and its parent page to
					// PageApplicationServer, and throws ClassCastException if either has another
					// type. Other EARs mark the resource dirty through deploymentUtil. Every
					// handler below repeats this split.
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}

					// The editor is marked dirty before the command is queued; the table itself is
					// updated by the model's addJ2CResourceAdapter event in addChangeListener, not
					// here.
					Command cmd = new AddJ2CResourceAdapterCommand(command, 
							dialog.getJ2CResourceAdapter());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}

			}
		});

		final Button editResourceAdapterButton = SWTUtil.createButton(
				buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
		editResourceAdapterButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editResourceAdapterButton.setLayoutData(data);
		editResourceAdapterButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Returns early when no adapter is selected; the button is also disabled in that
				// state.
				if (selectedAdapter == null)
					return;
				J2CResourceAdapterDialog dialog = new J2CResourceAdapterDialog(
						editResourceAdapterButton.getShell(), selectedAdapter);
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}

					// The index comes from the table's selection index, not from the model list as
					// in the child-table edits, so it relies on table rows being in model order.
					Command cmd = new EditJ2CResourceAdapterCommand(command,
							resourceAdapterTable.getSelectionIndex(),
							dialog.getJ2CResourceAdapterInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
					
					// Refreshed directly here because the change listener has no branch for
					// adapter edits.
					resourceAdapterViewer.refresh();
				}
			}
		});

		final Button removeResourceAdapterButton = SWTUtil.createButton(
				buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
		removeResourceAdapterButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeResourceAdapterButton.setLayoutData(data);
		removeResourceAdapterButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				// indexOf gives the position passed to the remove command; if the adapter is not
				// in the list, the index is -1.
				List adapters = getConfigModel().getJ2CResourceAdapters();
				
				if(isJee5Ear){
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				}
				else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}
				
				Command cmd = new RemoveJ2CResourceAdapterCommand(command,
						adapters.indexOf(selectedAdapter));
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		resourceAdapterViewer = new TableViewer(resourceAdapterTable);
		// The content provider is given this section; input is the whole configuration model.
		resourceAdapterViewer.setContentProvider(new ResourceAdapterContentProvider(this));
		resourceAdapterViewer.setInput(getConfigModel());
		resourceAdapterViewer.setLabelProvider(new ResourceAdapterLabelProvider());
		resourceAdapterViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				
				// An empty selection clears selectedAdapter, empties the three child tables by
				// setting null input, and disables every button that needs an adapter.
				if (event.getSelection().isEmpty()) {
					selectedAdapter = null;
					connectionFactoryViewer.setInput(selectedAdapter);
					adminObjectViewer.setInput(selectedAdapter);
					activationSpecViewer.setInput(selectedAdapter);

					
				removeResourceAdapterButton.setEnabled(false);
				editResourceAdapterButton.setEnabled(false);
				addConnectionFactoryButton.setEnabled(false);
				addAminObjectButton.setEnabled(false);
				addActivationSpecButton.setEnabled(false);
				
				} else {
					IStructuredSelection selection = (IStructuredSelection) event
							.getSelection();
					Object element = selection.getFirstElement();
					// A selected element that is not a J2CResourceAdapter leaves selectedAdapter
					// unchanged.
					if (element instanceof J2CResourceAdapter)
						selectedAdapter = (J2CResourceAdapter) element;
					
					// Each child table gets the adapter as input and its first row (index 0)
					// selected; that selection fires the child table's own listener, which sets
					// its selected field and buttons.
					connectionFactoryViewer.setInput(selectedAdapter);
					Object connectionFactory;
					connectionFactory = getConfigModel().getJ2CConnectionFactory(selectedAdapter,
							0);
					if (connectionFactory != null)
						connectionFactoryViewer
								.setSelection(new StructuredSelection(
										connectionFactory));
					
					adminObjectViewer.setInput(selectedAdapter);
					Object adminObject = getConfigModel().getJ2CAdministeredObjects(selectedAdapter,
							0);
					if (adminObject != null)
						adminObjectViewer
								.setSelection(new StructuredSelection(
										adminObject));
					
					activationSpecViewer.setInput(selectedAdapter);
					Object activationSpec = getConfigModel().getJ2CActivationSpec(selectedAdapter,
							0);
					if (activationSpec != null)
						activationSpecViewer
								.setSelection(new StructuredSelection(
										activationSpec));

					removeResourceAdapterButton.setEnabled(true);
					editResourceAdapterButton.setEnabled(true);
					addConnectionFactoryButton.setEnabled(true);
					// Admin objects can be added only when the adapter's deployment descriptor
					// declares admin objects, and activation specs only when it has an inbound
					// resource adapter; for example, an adapter with no inbound part leaves add
					// activation spec disabled.
					List adminObj = selectedAdapter.getDeploymentDescriptor().getResourceAdapter().getAdminObjects();
					if(adminObj != null && !adminObj.isEmpty()){
						addAminObjectButton.setEnabled(true);
					}
					else{
						addAminObjectButton.setEnabled(false);
					}
					if(selectedAdapter.getDeploymentDescriptor().getResourceAdapter().getInboundResourceAdapter() != null){
						addActivationSpecButton.setEnabled(true);
				}
				else{
						addActivationSpecButton.setEnabled(false);
				}
				}
				
			}
		});

	}

	/**
	 * Adds a label spanning the row, with text looked up in the resource bundle under labelName.
	 */
	private void createLabel(Composite composite, String labelName) {
		
		Label resourceAdapterLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr(labelName));

		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		resourceAdapterLabel.setLayoutData(data);
	}

	/**
	 * Same pattern as the adapter block, with a 20-pixel indent that marks the table as belonging
	 * to the selected adapter. Its add button starts disabled and is enabled by the adapter
	 * selection listener.
	 */
	protected void createConnectionFactoryUI(Composite composite) {

		Label connectionFactoryLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("connectionFactoryList"));

		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		data.horizontalIndent = 20;
		connectionFactoryLabel.setLayoutData(data);

		Table connectionFactoryTable = getWf().createTable(composite,
				SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		connectionFactoryTable.setHeaderVisible(true);
		connectionFactoryTable.setLinesVisible(true);

		// Set up the table layout
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col
				.setText(EnhancedEarPlugin
						.getResourceStr("connectionFactoryNameColumn"));
		// Three columns, each of weight 30 and minimum 250, share the extra width in thirds.
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryJNDINameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryDescriptionColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		data.heightHint = 50;
		data.horizontalIndent = 20;
		connectionFactoryTable.setLayoutData(data);
		connectionFactoryTable.setLayout(tLayout);

		final Composite buttonComp = getWf().createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		buttonComp.setLayoutData(data);

		addConnectionFactoryButton = SWTUtil.createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableAdd"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		addConnectionFactoryButton.setLayoutData(data);
		addConnectionFactoryButton.setEnabled(false);
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addConnectionFactoryButton,
				"com.ibm.ws.ast.st.enhanced.ear.aeee0142");
		addConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				// The dialog receives the current JAAS aliases so that an authentication alias can
				// be chosen for the factory.
				J2CConnectionFactoryDialog dialog = new J2CConnectionFactoryDialog(
						buttonComp.getShell(), selectedAdapter,
						getJaasAuthenticationAliases());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// Same dirty-marking split as in the adapter add handler.
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new AddJ2CConnectionFactoryCommand(command, 
							selectedAdapter, dialog.getJ2CConnectionFactory());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button editConnectionFactoryButton = SWTUtil.createButton(
				buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
		editConnectionFactoryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editConnectionFactoryButton.setLayoutData(data);
		editConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (selectedFactory == null)
					return;
				J2CConnectionFactoryDialog dialog = new J2CConnectionFactoryDialog(
						editConnectionFactoryButton.getShell(),
						selectedAdapter, selectedFactory,
						getJaasAuthenticationAliases());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// The list is read after the dialog closes; indexOf of the selected factory
					// gives the position the edit command targets, or -1 if the factory is no
					// longer there.
					List list = J2CConfigurationModel.getJ2CConnectionFactories(selectedAdapter);
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CConnectionFactoryCommand(command,
							selectedAdapter, list.indexOf(selectedFactory),
							dialog.getConnectionFactoryInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		Button removeConnectionFactoryButton = SWTUtil.createButton(
				buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
		removeConnectionFactoryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeConnectionFactoryButton.setLayoutData(data);
		removeConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedFactory == null)
					return;
				List list = J2CConfigurationModel.getJ2CConnectionFactories(selectedAdapter);
				if(isJee5Ear){
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				}
				else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}
				// The remove command gets the factory's position in the adapter's list together
				// with the adapter.
				Command cmd = new RemoveJ2CConnectionFactoryCommand(command,
						list.indexOf(selectedFactory),
						selectedAdapter);
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		// The property dialog receives the model and the selected factory; on OK, its result is
		// passed with that factory to EditJ2CResourcePropertyConnectionFactoryCommand.
		Button configPropertyButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableConfigProperty"),SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		configPropertyButton.setLayoutData(data);
		configPropertyButton.setEnabled(false);
		configPropertyButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only the adapter is checked here; the button itself is enabled only while a
				// factory row is selected.
				if (selectedAdapter == null)
					return;
				J2CConnectionPropertyConfigDialog dialog = new J2CConnectionPropertyConfigDialog(
						configPropertyButton.getShell(), selectedAdapter,
						selectedFactory, getConfigModel());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CResourcePropertyConnectionFactoryCommand(
							command, selectedFactory,
							dialog.getJ2CFactory());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		connectionFactoryViewer = new TableViewer(connectionFactoryTable);
		connectionFactoryViewer.setContentProvider(new ConnectionFactoryContentProvider());
		// No input until an adapter is selected.
		connectionFactoryViewer.setInput(null);
		connectionFactoryViewer
				.setLabelProvider(new ConnectionFactoryLabelProvider());
		connectionFactoryViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						// All three of remove, edit and property are enabled for any selected row
						// and disabled on an empty selection.
						if (event.getSelection().isEmpty()) {
							selectedFactory = null;
							removeConnectionFactoryButton.setEnabled(false);
							editConnectionFactoryButton.setEnabled(false);
							configPropertyButton.setEnabled(false);
						} else {
							IStructuredSelection selection = (IStructuredSelection) event
									.getSelection();
							Object element = selection.getFirstElement();
							if (element instanceof J2CConnectionFactory)
								selectedFactory = (J2CConnectionFactory) element;
							removeConnectionFactoryButton.setEnabled(true);
							editConnectionFactoryButton.setEnabled(true);
							configPropertyButton.setEnabled(true);
						}
					}
				});

	}

	/**
	 * Builds an editable three-column table of name, type and value. Only the value column has a
	 * cell editor, and each edit becomes an EditJ2CResourcePropertyCommand for the selected
	 * factory.
	 */
	protected void createResourcePropertyUI(Composite composite) {

		Label resourcePropertyLstLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("resourcePropertyList") + ":");
		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		resourcePropertyLstLabel.setLayoutData(data);

		Table resourcePropertyTable = getWf().createTable(composite,SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);

		resourcePropertyTable.setHeaderVisible(true);
		resourcePropertyTable.setLinesVisible(true);

		// Set up the table layout
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(resourcePropertyTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourcePropertyName"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(resourcePropertyTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourcePropertyType"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(resourcePropertyTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourcePropertyValue"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		data.heightHint = 100;
		resourcePropertyTable.setLayoutData(data);
		resourcePropertyTable.setLayout(tLayout);

		resourcePropertyViewer = new TableViewer(resourcePropertyTable);
		resourcePropertyViewer.setContentProvider(new ResourcePropertyContentProvider());
		resourcePropertyViewer.setInput(null);
		resourcePropertyViewer.setLabelProvider(new ResourcePropertyLabelProvider());

		// These column property names are what the cell modifier receives; the array order matches
		// the cell editors, so index 2 is the value column with the TextCellEditor.
		resourcePropertyViewer.setColumnProperties(new String[] { "name",
				"type", "value" });
		resourcePropertyViewer.setCellEditors(new CellEditor[] { null, null,
				new TextCellEditor(resourcePropertyTable) });

		ICellModifier cellModifier = new ICellModifier() {

			// JFace asks for a value only after canModify returns true, which happens only for the
			// value column, so this returns the property's value.
			public Object getValue(Object element, String property) {
				J2EEResourceProperty rp = (J2EEResourceProperty) element;
				return rp.getValue();
			}

			public boolean canModify(Object element, String property) {
				if ("value".equals(property))
					return true;
				return false;
			}

			public void modify(Object element, String property, Object value) {
				try {
					// For a TableViewer the element passed to modify is the table Item, so the
					// model property is taken from its data.
					Item item = (Item) element;
					J2EEResourceProperty rp = (J2EEResourceProperty) item
							.getData();

					String newValue = (String) value;

					// Position of the property in the selected factory's list; the command uses it
					// to find the entry to update.
					List list = getConfigModel().getResourcePropertyList(selectedFactory);
					int index = list.indexOf(rp);
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CResourcePropertyCommand(command,
							index, selectedFactory, newValue);
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				} catch (Exception e) {
					// do nothing
				}
			}

		};
		resourcePropertyViewer.setCellModifier(cellModifier);

		// On this platform, selecting a row immediately starts editing its value column (index 2)
		// without a second click.
		if (J2CEditorUtil.getCurrentPlatform() == PLATFORM_WINDOWS) {

			resourcePropertyTable.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent event) {
					try {
						// With no row selected the index is -1 and getItem throws; the catch
						// ignores that.
						int n = resourcePropertyTable.getSelectionIndex();
						resourcePropertyViewer
								.editElement(resourcePropertyTable.getItem(n)
										.getData(), 2);

					} catch (Exception e) {
						// do nothing
					}
				}

				public void widgetDefaultSelected(SelectionEvent event) {/* nothing */
				}
			});
		}

	}
	
	/**
	 * Builds the EMF adapter that reacts to an application module being removed, then registers
	 * it. For a removed connector module, it maps the module to a project name and deletes every
	 * resource adapter with that name from the configuration model and the embedded model. It then
	 * resets the page.
	 */
	protected void adapterNotify() {

		adapterJ2C = 

			new AdapterImpl() {

				public void notifyChanged(Notification msg) {
					super.notifyChanged(msg);

					// Only REMOVE notifications that deploymentUtil recognises as
					// application-module changes are handled; all other notifications reach only
					// the superclass.
					if (deploymentUtil.isApplicationModuleSF(msg) 
							&& msg.getEventType() == Notification.REMOVE) {

						String connectorUri = deploymentUtil.getConnectorModuleUri(msg);

						if(connectorUri != null) {
							String connectorProjectName = null;

							// JEE5 EARs map the project through the initializer's virtual
							// component; others map the connector URI through the initializer.
							if (isJee5Ear && sectionControlInitializer instanceof WasDeploymentSectionControlInitializer) {
							
								connectorProjectName = deploymentUtil.getConnectorModuleMappedProjectName(((WasDeploymentSectionControlInitializer)sectionControlInitializer).getVirtualComponent());
						} else {
							
								connectorProjectName = deploymentUtil.getConnectorModuleMappedProjectName(connectorUri,sectionControlInitializer);
								
							}
							
							if (connectorProjectName != null) {

								List earResourceAdapterlist =  getConfigModel().getJ2CResourceAdapters();
								Iterator itr = earResourceAdapterlist.listIterator();
								while(itr.hasNext()) {
									J2CResourceAdapter j2cResourceAdapter = (J2CResourceAdapter)itr.next();
									// Names are compared with equals, so the match is
									// case-sensitive, and getName must not return null.
									if (j2cResourceAdapter.getName().equals(connectorProjectName)) {
										getConfigModel().removeJ2CResourceAdapter(j2cResourceAdapter);
									}
								}

								if (j2cEmbeddedConfigModel != null) {
									List earEmbeddedResourceAdapterlist =  j2cEmbeddedConfigModel.getEmbeddedResourceProviders();
									Iterator itr1 = earEmbeddedResourceAdapterlist.listIterator();
									while(itr1.hasNext()) {
										// Every embedded entry whose resource adapter name matches
										// is removed, and the save flag is set for each.
										J2CEmbeddedInfo j2cEmbeddedResourceAdapter = (J2CEmbeddedInfo)itr1.next();
										if (j2cEmbeddedResourceAdapter.getResourceAdapterName().equals(connectorProjectName)) {
											j2cEmbeddedConfigModel.removeJ2CResourceAdapter(j2cEmbeddedResourceAdapter);
										    deploymentUtil.setSaveFlag(true);
										}
									}
								}
								// Resetting reselects the first remaining adapter and re-enables
								// the add button according to the connector modules still in the
								// EAR.
								resetPageFields();
							}
						}
					}
				}
			};
		// JEE5 EARs attach the adapter to the Application from the initializer; with an
		// initializer of another type an error is logged and no adapter is attached, so module
		// removals are not tracked.
		if(isJee5Ear){
			if(getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer){
				Application application =((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getApplication();
				deploymentUtil.getAdapterAuth(application, adapterJ2C);}
	else {
				IStatus status = new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", "Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		}
		else {
			deploymentUtil.getAdapterAuth(getSectionControlInitializer(), adapterJ2C);
		}
	}

	/**
	 * Detaches the adapter through the same path adapterNotify used to attach it, before the
	 * superclass disposes the section.
	 */
	protected void onDispose() {
		if(isJee5Ear){
			if(getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer){
				Application application = ((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getApplication();
				deploymentUtil.removeAdapterAuth(application, adapterJ2C);
			}
			else {
				IStatus status = new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", "Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		}
		else {
			deploymentUtil.removeAdapterAuth(getSectionControlInitializer(), adapterJ2C);
		}
				
		super.onDispose();
	}

	/**
	 * Maps null to an empty string; any other value is returned unchanged.
	 */
	protected static String getString(String value) {
		if (value == null)
			return ""; //$NON-NLS-1$

		return value;
	}

	/**
	 * The command is created even when there is no model, but the listener, the EMF adapter and
	 * the initial selection are set up only when a model exists. resetPageFields runs last so that
	 * the listener is already in place; because it uses addResourceAdapterButton without a null
	 * check, the controls must be created first.
	 */
	protected void initModel() {
		command = new J2CConfigurationCommand();
		command.setJ2CConfigurationModel(getConfigModel());

		if (getConfigModel() != null) {
			addChangeListener();
			adapterNotify();
			resetPageFields();
		}
	}

	/**
	 * Collects the alias of each JAAS auth entry in list order; with no security model or an empty
	 * list, it returns a zero-length array.
	 */
	protected String[] getJaasAuthenticationAliases() {
		List aliasLst = new ArrayList();
		if (secConfigModel != null) {
			for (Iterator iter = secConfigModel.getSecurityLst().iterator(); iter.hasNext();) {
				JAASAuthData curJAASAuthData = (JAASAuthData) iter.next();
				aliasLst.add(curJAASAuthData.getAlias());
			}
		}

		String[] aliases = new String[aliasLst.size()];
		aliasLst.toArray(aliases);
		return aliases;
	}

	protected J2CConfigurationModel getConfigModel() {
		return configModel;
	}
	
	/**
	 * Detaches the listener from the old model before replacing it; nothing is registered on the
	 * new model here, since only addChangeListener registers it.
	 */
	protected void setConfigModel(J2CConfigurationModel newConfigModel) {
		if (getConfigModel() != null)
			getConfigModel().removePropertyChangeListener(listener);
		configModel = newConfigModel;
	}
	
	/**
	 * Reloads each table from the current selection fields. The adapter table is given the model
	 * again and its first adapter selected; that fires the adapter listener, which repopulates the
	 * child tables. The blocks below then reselect the first row of each child table for
	 * selectedAdapter, and of the property table for selectedFactory.
	 */
	public void resetPageFields() {

		if (resourceAdapterViewer != null && getConfigModel() != null) {
			resourceAdapterViewer.setInput(getConfigModel());
			resourceAdapterViewer.refresh();

			Object element = getConfigModel().getJ2CResourceAdapter(0);
			if (element != null) {
				resourceAdapterViewer.setSelection(new StructuredSelection(
						element));
			}
		}

		// Child tables are reloaded only while an adapter is selected, and the property table only
		// while a factory is.
		if (connectionFactoryViewer != null && selectedAdapter != null) {
			connectionFactoryViewer.setInput(selectedAdapter);
			connectionFactoryViewer.refresh();
			Object element =getConfigModel().getJ2CConnectionFactory(selectedAdapter,
					0);
			if (element != null) {
				connectionFactoryViewer
						.setSelection(new StructuredSelection(element));
			}
		}

		if (resourcePropertyViewer != null && selectedFactory != null) {
			resourcePropertyViewer.setInput(selectedFactory);
			resourcePropertyViewer.refresh();
			Object element = getConfigModel().getResourceProperty(selectedFactory,
					0);
			if (element != null) {
				resourcePropertyViewer.setSelection(new StructuredSelection(
						element));
			}
		}
		
		if (adminObjectViewer != null && selectedAdapter != null) {
			adminObjectViewer.setInput(selectedAdapter);
			adminObjectViewer.refresh();
			Object element =configModel.getJ2CAdministeredObjects(selectedAdapter,
					0);
			if (element != null) {
				adminObjectViewer
						.setSelection(new StructuredSelection(element));
			}
		}
		
		if (activationSpecViewer != null && selectedAdapter != null) {
			activationSpecViewer.setInput(selectedAdapter);
			activationSpecViewer.refresh();
			Object element =getConfigModel().getJ2CActivationSpec(selectedAdapter,
					0);
			if (element != null) {
				activationSpecViewer
						.setSelection(new StructuredSelection(element));
			}
		}
		
		// Adding a resource adapter is allowed only when the EAR contains at least one connector
		// module.
		addResourceAdapterButton.setEnabled(checkJ2cModuleInEar());
	}

	/**
	 * Returns true only when deploymentUtil reports one or more connector module names. In the
	 * JEE5 path with an initializer of another type, the list stays null, an error is logged, and
	 * the result is false.
	 */
	protected boolean checkJ2cModuleInEar(){

		List earJ2CAdapterNames = null;	

		if(isJee5Ear){
			if(getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer){
				earJ2CAdapterNames = deploymentUtil.getEarConnectorModuleNameList(((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getVirtualComponent());
			}
			else {
				IStatus status = new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", "Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		}
		else {
			earJ2CAdapterNames = deploymentUtil.getEarConnectorModuleNameList(getSectionControlInitializer());
		}

		if (earJ2CAdapterNames == null || earJ2CAdapterNames.size() == 0)
			return false;
		return true;
	}


	protected boolean isScoped() {
		return true;

	}
	
	public void initColapseState(){
		// Collapses the section and marks the toggle as selected.
		collapse();
		toggle.setSelection(true);

	}
	
	
	/**
	 * Administered objects block, with the same layout as the connection factory block and reusing
	 * its column titles. Its add button starts enabled, but the adapter selection listener
	 * disables it unless the adapter declares admin objects, and the handler returns early without
	 * an adapter.
	 */
	protected void createAdminObjUI(Composite composite) {
		Label adminObjectLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("j2cAdministeredObjects"));
		
		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		data.horizontalIndent = 20;
		adminObjectLabel.setLayoutData(data);

		Table adminObjectTable = getWf().createTable(composite,
				SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		adminObjectTable.setHeaderVisible(true);
		adminObjectTable.setLinesVisible(true);

		// Set up the table layout
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(adminObjectTable, SWT.NONE);
		col
				.setText(EnhancedEarPlugin
						.getResourceStr("connectionFactoryNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(adminObjectTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryJNDINameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(adminObjectTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryDescriptionColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		data.heightHint = 50;
		data.horizontalIndent = 20;
		adminObjectTable.setLayoutData(data);
		adminObjectTable.setLayout(tLayout);

		final Composite buttonComp = getWf().createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		buttonComp.setLayoutData(data);

		addAminObjectButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableAdd"),SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		addAminObjectButton.setLayoutData(data);
		addAminObjectButton.setEnabled(true);
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addAminObjectButton,
				"com.ibm.ws.ast.st.enhanced.ear.aeee0143");
		addAminObjectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				J2CAdministeredObjectsDialog dialog = new J2CAdministeredObjectsDialog(
						buttonComp.getShell(), selectedAdapter);
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// Same dirty-marking split as in the adapter add handler.
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new AddJ2CAdministeredObjectsCommand(command, 
							selectedAdapter, dialog.getJ2CAdminObject());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button editAminObjectButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableEdit"),SWT.PUSH);
		editAminObjectButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editAminObjectButton.setLayoutData(data);
		editAminObjectButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (selectedAdminObject == null)
					return;
				J2CAdministeredObjectsDialog dialog = new J2CAdministeredObjectsDialog(
						editAminObjectButton.getShell(), selectedAdapter,
						selectedAdminObject);
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// indexOf of the selected object in the adapter's list gives the position the
					// edit command targets; the list is read after the dialog closes.
					List list = J2CConfigurationModel.getJ2CAdminObjects(selectedAdapter);
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CAdministeredObjectsCommand(command,
							selectedAdapter, list.indexOf(selectedAdminObject),
							dialog.getAdministeredObjectsInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		Button removeAminObjectButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableRemove"),SWT.PUSH);
		removeAminObjectButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeAminObjectButton.setLayoutData(data);
		removeAminObjectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdminObject == null)
					return;
				List list = J2CConfigurationModel.getJ2CAdminObjects(selectedAdapter);
				if(isJee5Ear){
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				}
				else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}
				Command cmd = new RemoveJ2CAdministeredObjectsCommand(command,
						list.indexOf(selectedAdminObject),
						selectedAdapter);
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		Button configPropertyButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableConfigProperty"),SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		configPropertyButton.setLayoutData(data);
		configPropertyButton.setEnabled(false);
		configPropertyButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				// Opened with selectedAdminObject, which could be null if an adapter is selected
				// but no object row is; the button is enabled only for an object with properties.
				J2CAdministeredPropertyConfigDialog dialog = new J2CAdministeredPropertyConfigDialog(
						configPropertyButton.getShell(), selectedAdapter,
						selectedAdminObject, getConfigModel());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CResourcePropertyAdminCommand(
							command, selectedAdminObject,
							dialog.getJ2CAdminObject());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		adminObjectViewer = new TableViewer(adminObjectTable);
		adminObjectViewer.setContentProvider(new AdministeredObjectsContentProvider());
		adminObjectViewer.setInput(null);
		adminObjectViewer
				.setLabelProvider(new AdministeredObjectsLabelProvider());
		adminObjectViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						// An empty selection clears selectedAdminObject and disables remove, edit
						// and property.
						if (event.getSelection().isEmpty()) {
							selectedAdminObject = null;
							removeAminObjectButton.setEnabled(false);
							editAminObjectButton.setEnabled(false);
							configPropertyButton.setEnabled(false);
						} else {
							IStructuredSelection selection = (IStructuredSelection) event
									.getSelection();
							Object element = selection.getFirstElement();
							if (element instanceof J2CAdminObject)
								selectedAdminObject = (J2CAdminObject) element;
							Object propertyHolder = null;
							
							ResourcesFactory resFactory = new ResourcesFactoryImpl();
							J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
							// The property button is enabled only when the object has at least one
							// property; that first property is copied into a new
							// J2EEResourceProperty.
							if(selectedAdminObject.getProperties() != null && !selectedAdminObject.getProperties().isEmpty()){
								J2EEResourceProperty property = (J2EEResourceProperty)selectedAdminObject.getProperties().get(0);
								prop.setName(property.getName());
								prop.setType(property.getType());
								prop.setValue(property.getValue());
								prop.setDescription(property.getDescription());
								prop.setRequired(property.isRequired());
								
								configPropertyButton.setEnabled(true);

							}
							propertyHolder = prop;
							
							// propertyHolder is always set to the new property just above, so
							// remove is enabled for any selected row.
							if (propertyHolder != null) {
								removeAminObjectButton.setEnabled(true);
							}
							editAminObjectButton.setEnabled(true);
						}
					}
				});
	}
	
	/**
	 * Activation spec block, built like the admin object block. Its add and edit dialogs also
	 * receive the JAAS aliases, and the adapter selection listener enables add only for adapters
	 * with an inbound resource adapter.
	 */
	protected void createActivationSpecUI(Composite composite) {
		Label activationSpecLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("j2cActivationSpec"));
		
		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		data.horizontalIndent = 20;
		activationSpecLabel.setLayoutData(data);

		Table activationSpecTable =getWf(). createTable(composite,
				SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		activationSpecTable.setHeaderVisible(true);
		activationSpecTable.setLinesVisible(true);

		// Set up the table layout
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(activationSpecTable, SWT.NONE);
		col
				.setText(EnhancedEarPlugin
						.getResourceStr("connectionFactoryNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryJNDINameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin
				.getResourceStr("connectionFactoryDescriptionColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		data.heightHint = 50;
		data.horizontalIndent = 20;
		activationSpecTable.setLayoutData(data);
		activationSpecTable.setLayout(tLayout);

		final Composite buttonComp = getWf().createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		buttonComp.setLayoutData(data);

		addActivationSpecButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableAdd"),SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		addActivationSpecButton.setLayoutData(data);
		addActivationSpecButton.setEnabled(true);
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addActivationSpecButton,
				"com.ibm.ws.ast.st.enhanced.ear.aeee0144");
		addActivationSpecButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				J2CActivationSpecDialog dialog = new J2CActivationSpecDialog(
						buttonComp.getShell(), selectedAdapter,
						getJaasAuthenticationAliases());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new AddJ2CActivationSpecCommand(command, 
							selectedAdapter, dialog.getJ2CActivationSpec());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button editActivationSpecButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableEdit"),SWT.PUSH);
		editActivationSpecButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editActivationSpecButton.setLayoutData(data);
		editActivationSpecButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				if (selectedActivationSpec == null)
					return;
				J2CActivationSpecDialog dialog = new J2CActivationSpecDialog(
						editActivationSpecButton.getShell(), selectedAdapter,
						selectedActivationSpec, getJaasAuthenticationAliases());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					// Position of the selected spec in the adapter's list, passed to the edit
					// command.
					List list = J2CConfigurationModel.getJ2CActivationSpec(selectedAdapter);
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CActivationSpecCommand(command,
							selectedAdapter, list.indexOf(selectedActivationSpec),
							dialog.getActivationSpecInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		Button removeActivationSpecButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableRemove"),SWT.PUSH);
		removeActivationSpecButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeActivationSpecButton.setLayoutData(data);
		removeActivationSpecButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedActivationSpec == null)
					return;
				List list = J2CConfigurationModel.getJ2CActivationSpec(selectedAdapter);
				if(isJee5Ear){
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				}
				else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}
				Command cmd = new RemoveJ2CActivationSpecCommand(command,
						list.indexOf(selectedActivationSpec),
						selectedAdapter);
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		Button configPropertyButton = getWf().createButton(buttonComp, 
				EnhancedEarPlugin.getResourceStr("L-TableConfigProperty"),SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		configPropertyButton.setLayoutData(data);
		configPropertyButton.setEnabled(false);
		configPropertyButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectedAdapter == null)
					return;
				// The dialog is parented on the edit button's shell, which is the same shell this
				// button belongs to.
				J2CActivationSpecPropertyConfigDialog dialog = new J2CActivationSpecPropertyConfigDialog(
						editActivationSpecButton.getShell(), selectedAdapter,
						selectedActivationSpec, getConfigModel());
				dialog.open();
				if (dialog.getReturnCode() == Dialog.OK) {
					if(isJee5Ear){
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					}
					else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					Command cmd = new EditJ2CResourcePropertyActivationSpecCommand(
							command, selectedActivationSpec,
							dialog.getJ2CActivationSpec());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		activationSpecViewer = new TableViewer(activationSpecTable);
		activationSpecViewer.setContentProvider(new ActivationSpecContentProvider());
		activationSpecViewer.setInput(null);
		activationSpecViewer
				.setLabelProvider(new ActivationSpecLabelProvider());
		activationSpecViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {

					public void selectionChanged(SelectionChangedEvent event) {
						if (event.getSelection().isEmpty()) {
							selectedActivationSpec = null;
							removeActivationSpecButton.setEnabled(false);
							editActivationSpecButton.setEnabled(false);
							configPropertyButton.setEnabled(false);
						} else {
							IStructuredSelection selection = (IStructuredSelection) event
									.getSelection();
							Object element = selection.getFirstElement();
							if (element instanceof J2CActivationSpec)
								selectedActivationSpec = (J2CActivationSpec) element;
							Object propertyHolder = null;
							
							ResourcesFactory resFactory = new ResourcesFactoryImpl();
							J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
							// As for admin objects, property is enabled only when the spec has
							// resource properties; remove and edit are enabled for any selected
							// spec.
							if(selectedActivationSpec.getResourceProperties() != null && !selectedActivationSpec.getResourceProperties().isEmpty()){
								J2EEResourceProperty property = (J2EEResourceProperty)selectedActivationSpec.getResourceProperties().get(0);
								prop.setName(property.getName());
								prop.setType(property.getType());
								prop.setValue(property.getValue());
								prop.setDescription(property.getDescription());
								prop.setRequired(property.isRequired());
								
								configPropertyButton.setEnabled(true);

							}
							propertyHolder = prop;
							
							if (propertyHolder != null) {
								removeActivationSpecButton.setEnabled(true);
							}
							editActivationSpecButton.setEnabled(true);
						}
					}
				});
	}
}
