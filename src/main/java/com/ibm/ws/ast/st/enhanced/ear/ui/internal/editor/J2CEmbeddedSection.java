/*
 * Shows, inside an EAR deployment editor, the JCA resource adapters that the EAR references, plus
 * the connection factories, administered objects and activation specs embedded in whichever
 * adapter is selected. expand() loads the adapter descriptors from the EAR's references into the
 * configuration model, then selects the first adapter. That selection sets the input of the three
 * child tables and enables their Add buttons according to the adapter's spec version. Each Add,
 * Edit or Remove button opens a dialog or acts on the table selection, marks the editor dirty, and
 * pushes a command onto the editor command stack. A property change listener on the model
 * refreshes the tables and re-selects a row after add, remove and edit events. The selected*
 * fields are state shared by all these handlers, and initModel must run before any button is used,
 * because every command wraps the command object it creates.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CEmbeddedActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CEmbeddedAdministeredObjectCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJ2CEmbeddedConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CEmbeddedActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CEmbeddedAdmininsteredObjectCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJ2CEmbeddedConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.J2CEmbeddedConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CEmbeddedActivationSpecCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CEmbeddedAdministeredObjectCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJ2CEmbeddedConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CEmbeddedConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.J2CEditorUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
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
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.jst.javaee.application.Application;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.server.core.IModule;

/**
 * Embedded Resource Adapter
 */
public class J2CEmbeddedSection extends CommonFormSection {
	/**
	 * Its input is the configuration model, and its selection listener supplies the input of the
	 * other three viewers, so it is the root of the section's master-detail flow.
	 */
	protected TableViewer resourceAdapterViewer;
	/**
	 * Its input is the selected embedded adapter wrapper, which is null until an adapter row is
	 * selected.
	 */
	protected TableViewer connectionFactoryViewer;
	protected TableViewer adminObjectViewer;
	protected TableViewer activationSpecViewer;
	protected Button addConnectionFactoryButton;
	protected Button viewResourceAdapterButton;
	protected Button addAdminObjectButton;
	protected Button addActivationSpecButton;
	/**
	 * Built fresh from selectedAdapter on every adapter selection and cleared when that selection
	 * empties; dialogs and remove commands receive it as the parent of the entry they act on.
	 */
	protected J2CEmbeddedInfo selectedEmbeddedAdapter = null;
	/**
	 * Raw descriptor of the last adapter row selected; only selectedEmbeddedAdapter is cleared on
	 * an empty selection, so this field keeps its last value.
	 */
	protected J2CResourceAdapter selectedAdapter = null;
	/**
	 * Set by the connection factory table's selection listener and cleared either on an empty
	 * selection or by the model listener once the entry has left the adapter's list.
	 */
	protected J2CEmbeddedConnectionFactoryInfo selectedFactory = null;
	/**
	 * Tracks the administered object row in the same way that selectedFactory tracks the
	 * connection factory row.
	 */
	protected J2CEmbeddedAdminObjectInfo selectedAdminObject = null;
	/**
	 * Tracks the activation spec row in the same way that selectedFactory tracks the connection
	 * factory row.
	 */
	protected J2CEmbeddedActivationSpecInfo selectedActivationSpec = null;
	/**
	 * Registered on the model by addChangeListener and unregistered by setConfigModel before the
	 * model reference is replaced.
	 */
	protected PropertyChangeListener listener;
	protected J2CEmbeddedConfigurationModel configModel;
	/**
	 * Created by initModel and passed to every add, edit and remove command, so buttons clicked
	 * before initModel runs would build commands around null.
	 */
	protected J2CEmbeddedConfigurationCommand command;
	protected DeploymentUtilSection deploymentUtil;
	protected SectionControlInitializer sectionControlInitializer = null;
	/**
	 * Handed to removeAdapterAuth when the section is disposed; this class only reads it.
	 */
	protected Adapter adapterJ2CEmbedded = null;
	/**
	 * Spec version string of the last selected adapter's descriptor; "1.5" allows all three Add
	 * buttons, "1.0" only the connection factory one, and any other value leaves all of them
	 * disabled.
	 */
	protected String j2cVersion = null;
	/**
	 * Connector descriptor of the last selected adapter, read when deciding which Add buttons to
	 * enable.
	 */
	protected Connector conn = null;
	/**
	 * Picks one of two paths throughout: the EAR component and dirty state come from a
	 * WasDeploymentSectionControlInitializer and its parent page, or else from the artifact edit
	 * project and deploymentUtil.makeResourceDirty.
	 */
	protected boolean isJee5Ear;

	/**
	 * Only stores its collaborators; no listener is registered on the model until initModel runs.
	 */
	public J2CEmbeddedSection(Composite parent, int style, SectionControlInitializer initializer,
			J2CEmbeddedConfigurationModel curJ2CConfigModel, DeploymentUtilSection deploymentUtil, boolean isJee5Ear) {
		// Title and description text are looked up by resource key, so the section heading changes
		// with the plugin's resource bundle.
		super(parent, style, EnhancedEarPlugin.getResourceStr("L-J2CEmbeddedPageTitle"), EnhancedEarPlugin
				.getResourceStr("L-J2CEmbeddedDescription"), initializer);
		this.configModel = curJ2CConfigModel;
		this.deploymentUtil = deploymentUtil;
		// The initializer is stored here and also handed to the superclass; the button handlers
		// use this field, while getEarComponent and onDispose use getSectionControlInitializer().
		this.sectionControlInitializer = initializer;
		this.isJee5Ear = isJee5Ear;
	}

	/**
	 * Rebuilds the model's list of available adapters from the EAR's references. Each reference to
	 * a JCA component is matched by name against the modules in J2CEditorUtil's adapter list, and
	 * the matched module's descriptor is read. For example, an EAR referencing a web module and
	 * connector modules A and B, against an adapter list of A, B and C, yields descriptors for A
	 * then B. The adapter viewer is then re-pointed at the model.
	 */
	public void retrieveEmbeddedConfigModel() {

		if (getConfigModel() != null) {
			List<J2CResourceAdapter> earAdapterLst = new ArrayList<J2CResourceAdapter>();
			// Every element is cast to IModule below, so this list must hold only IModule
			// instances.
			final List<?> adapters = J2CEditorUtil.getAdapterList();
			final IVirtualComponent earComponent = getEarComponent();
			// References are walked in the order the EAR component returns them, which fixes the
			// order of the adapter list and so which adapter resetPageFields selects first.
			for (IVirtualReference ref : earComponent.getReferences()) {
				if (JavaEEProjectUtilities.isJCAComponent(ref.getReferencedComponent())) {
					Iterator<?> itrAdapters = adapters.iterator();
					while (itrAdapters.hasNext()) {
						IModule module = (IModule) itrAdapters.next();
						// Name equality is the only link between an EAR reference and a server
						// module, so two modules with the same name both match.
						if (module.getName().equals(ref.getReferencedComponent().getName())) {
							try {
								J2CResourceAdapter earAdapter = J2CEditorUtil.getDeploymentDescriptor(module);
								earAdapterLst.add(earAdapter);
								// Stops at the first module whose descriptor reads without error,
								// so each reference contributes at most one descriptor.
								break;
							} catch (Exception e) {
								IStatus status =
									new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", "Error reading J2CResourceAdapter for "
										+ module.getName(), e);
								EnhancedEarPlugin.getInstance().getLog().log(status);
							}
						}
					}
				}
			}
			// The list is built fresh on each call before it is handed to the model.
			getConfigModel().setAvailJ2CResourceAdapters(earAdapterLst);
		}

		else {
			Logger.println(2, this, "J2CEmbeddedSection", "Could not get the configurator related info ");
		}
		// Runs in both branches, so with no model the viewer is given a null input.
		resourceAdapterViewer.setInput(getConfigModel());

	}
	
	/**
	 * With isJee5Ear set, the initializer must be a WasDeploymentSectionControlInitializer or the
	 * cast throws ClassCastException; otherwise the component is created from the project of the
	 * initializer's artifact edit.
	 */
	protected IVirtualComponent getEarComponent() {
		IVirtualComponent earComponent;
		if (isJee5Ear) {
			WasDeploymentSectionControlInitializer wasDeploymentSectionControlInitializer =
				(WasDeploymentSectionControlInitializer) getSectionControlInitializer();
			earComponent = wasDeploymentSectionControlInitializer.getVirtualComponent();
		} else {
			earComponent = ComponentCore.createComponent(getSectionControlInitializer().getArtifactEdit().getProject());
		}
		return earComponent;
	}
	
	/**
	 * One listener serves all four tables and dispatches on the event's property name. The chain
	 * is split into three if statements, but the names are all distinct, so each event runs at
	 * most one branch.
	 */
	protected void addChangeListener() {
		listener = new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {

				final J2CEmbeddedConfigurationModel config = getConfigModel();
				// After an add, the table is refreshed first so the new row exists before the
				// viewer is asked to select it.
				if ("addJ2CAdministeredObjects".equals(event.getPropertyName())) {
					adminObjectViewer.refresh();
					if (selectedEmbeddedAdapter == null) {
						final Object firstFactory = getConfigModel().getJ2CConnectionFactory(selectedEmbeddedAdapter, 0);
						if (firstFactory != null) {
							adminObjectViewer.setSelection(new StructuredSelection(firstFactory), true);
						}
					}
					else {
						// The event's new value must be a J2CEmbeddedInfo or this cast throws; a
						// null new value leaves the selection untouched.
						final J2CEmbeddedInfo newInfo = (J2CEmbeddedInfo) event.getNewValue();
						if (newInfo != null) {
							adminObjectViewer.setSelection(new StructuredSelection(newInfo), true);
						}
					}
				}
				else if ("removeJ2CAdministeredObjects".equals(event.getPropertyName())) {
					adminObjectViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedAdminObject != null) {
							List list = J2CEmbeddedConfigurationModel.getJ2CAdminObjects(selectedEmbeddedAdapter);
							if (!list.contains(selectedAdminObject)) {
								selectedAdminObject = null;
							}
						}
						if (selectedAdminObject == null) {
							List list = J2CEmbeddedConfigurationModel.getJ2CAdminObjects(selectedEmbeddedAdapter);
							if (list != null && list.size() > 0) {
								// The last row is picked rather than the first, so the selection
								// stays at the end of the table after a delete.
								Object lastAdminObject = list.get(list.size() - 1);
								if (lastAdminObject != null) {
									adminObjectViewer.setSelection(new StructuredSelection(lastAdminObject));
								}
							}
						}
					}
				}
				else if ("editJ2CAdministeredObjects".equals(event.getPropertyName())) {
					// The edited element is refreshed and then the whole table is refreshed, so
					// both its label and its position are re-read.
					J2CEmbeddedInfo editedInfo = (J2CEmbeddedInfo) event.getNewValue();
					adminObjectViewer.refresh(editedInfo);
					adminObjectViewer.refresh();
				}
				// For an activation spec add, index 0 is selected when nothing was selected
				// before; otherwise the event's new value is selected. Both cases require an
				// adapter to have been selected.
				if ("addJ2CActivationSpec".equals(event.getPropertyName())) {
					activationSpecViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedActivationSpec == null) {
							Object firstSpec = config.getJ2CActivationSpec(selectedEmbeddedAdapter, 0);
							if (firstSpec != null) {
								activationSpecViewer.setSelection(new StructuredSelection(firstSpec), true);
							}
						}
						else {
							Object newValue = event.getNewValue();
							if (newValue != null) {
								activationSpecViewer.setSelection(new StructuredSelection(newValue));
							}
						}
					}
				}
				else if ("removeJ2CActivationSpec".equals(event.getPropertyName())) {
					activationSpecViewer.refresh();
					if (selectedAdapter != null) {
						if (selectedActivationSpec != null) {
							// The list is looked up again for the current embedded adapter,
							// because the removed spec may no longer be in it.
							List list = J2CEmbeddedConfigurationModel.getJ2CActivationSpec(selectedEmbeddedAdapter);
							if (!list.contains(selectedActivationSpec)) {
								selectedActivationSpec = null;
							}
						}
						if (selectedActivationSpec == null) {
							List list = J2CEmbeddedConfigurationModel.getJ2CActivationSpec(selectedEmbeddedAdapter);
							if (list != null && list.size() > 0) {
								Object lastSpec = list.get(list.size() - 1);
								if (lastSpec != null) {
									activationSpecViewer.setSelection(new StructuredSelection(lastSpec));
								}
							}
						}
					}
				}
				else if ("editJ2CActivationSpec".equals(event.getPropertyName())) {
					J2CEmbeddedInfo editedSpec = (J2CEmbeddedInfo) event.getNewValue();
					activationSpecViewer.refresh(editedSpec);
					activationSpecViewer.refresh();
				}
				// For an adapter add, the first available adapter is selected when none was
				// selected; otherwise the event's new value is selected, which must be a
				// J2CEmbeddedInfo.
				if ("addJ2CResourceAdapter".equals(event.getPropertyName())) {
					resourceAdapterViewer.refresh();
					if (selectedEmbeddedAdapter == null) {
						final Object firstAdapter = getConfigModel().getAvailJ2CResourceAdapter(0);
						if (firstAdapter != null) {
							resourceAdapterViewer.setSelection(new StructuredSelection(firstAdapter), true);
						}
					}
					else {
						final J2CEmbeddedInfo newInfo = (J2CEmbeddedInfo) event.getNewValue();
						if (newInfo != null) {
							resourceAdapterViewer.setSelection(new StructuredSelection(newInfo), true);
						}
					}
				}
				else if ("removeJ2CResourceAdapter".equals(event.getPropertyName())) {
					resourceAdapterViewer.refresh();
					if (selectedEmbeddedAdapter != null) {
						List list = config.getEmbeddedResourceProviders();
						if (!list.contains(selectedEmbeddedAdapter)) {
							selectedEmbeddedAdapter = null;
						}
					}
					if (selectedEmbeddedAdapter == null) {
						List list = config.getEmbeddedResourceProviders();
						if (list != null && list.size() > 0) {
							Object lastProvider = list.get(list.size() - 1);
							if (lastProvider != null)
								resourceAdapterViewer.setSelection(new StructuredSelection(lastProvider), true);
						}
					}
				}
				else if ("editJ2CResourceAdapter".equals(event.getPropertyName())) {
					J2CEmbeddedInfo embeddedInfo = (J2CEmbeddedInfo) event.getNewValue();
					resourceAdapterViewer.refresh(embeddedInfo);
				}
				else if ("addJ2CConnectionFactory".equals(event.getPropertyName())) {
					connectionFactoryViewer.refresh();
					if (selectedEmbeddedAdapter == null) {
						final Object firstFactory = getConfigModel().getJ2CConnectionFactory(selectedEmbeddedAdapter, 0);
						if (firstFactory != null) {
							connectionFactoryViewer.setSelection(new StructuredSelection(firstFactory), true);
						}
					}
					else {
						final J2CEmbeddedInfo newInfo = (J2CEmbeddedInfo) event.getNewValue();
						if (newInfo != null) {
							connectionFactoryViewer.setSelection(new StructuredSelection(newInfo), true);
						}
					}
				}
				else if ("removeJ2CConnectionFactory".equals(event.getPropertyName())) {
					connectionFactoryViewer.refresh();
					if (selectedFactory != null) {
						List list = J2CEmbeddedConfigurationModel.getJ2CConnectionFactories(selectedEmbeddedAdapter);
						if (!list.contains(selectedFactory)) {
							selectedFactory = null;
						}
					}
					if (selectedFactory == null) {
						List list = J2CEmbeddedConfigurationModel.getJ2CConnectionFactories(selectedEmbeddedAdapter);
						if (list != null && list.size() > 0) {
							Object lastFactory = list.get(list.size() - 1);
							if (lastFactory != null)
								connectionFactoryViewer.setSelection(new StructuredSelection(lastFactory), true);
						}
					}
				}
				else if ("editJ2CConnectionFactory".equals(event.getPropertyName())) {
					// Refreshes the edited row and then the whole connection factory table.
					J2CEmbeddedInfo editedFactory = (J2CEmbeddedInfo) event.getNewValue();
					connectionFactoryViewer.refresh(editedFactory);
					connectionFactoryViewer.refresh();
				}

			}
		};
		// The model must be non-null here; initModel calls this method only after checking that.
		getConfigModel().addPropertyChangeListener(listener);
	}
	
	/**
	 * Lays the section out on a two-column grid. Each create* call adds a heading label, a table
	 * and a button column, so the table lands in the first column and its buttons in the second.
	 * The adapter table's selection listener uses viewers and buttons built by the later calls,
	 * which all exist before any selection can occur.
	 */
	protected Composite createCollapsableClient(Composite parent) {
		Composite serverComposite = getWf().createComposite(parent);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		serverComposite.setLayout(gl);
		serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getWf().paintBordersFor(serverComposite);
		createResourceAdapterUI(serverComposite);

		// Each of these 3-pixel empty labels spans the row to separate one block of the section
		// from the next.
		GridData data = new GridData();
		data.horizontalSpan = 3;
		data.heightHint = 3;
		getWf().createLabel(serverComposite, "").setLayoutData(data);

		// Heading placed between the adapter table and the three per-adapter tables.
		createLabel(serverComposite, "configurationLabel");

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
	 * Adds a full-width, top-aligned label whose text is looked up by resource key.
	 */
	private void createLabel(Composite composite, String labelName) {
		final Label resourceAdapterLabel = getWf().createLabel(composite, EnhancedEarPlugin.getResourceStr(labelName));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		resourceAdapterLabel.setLayoutData(data);
	}
	
	/**
	 * Builds the adapter table, its View button and its viewer. Selecting a row here fills the
	 * three child tables and decides which Add buttons are enabled.
	 */
	protected void createResourceAdapterUI(Composite composite) {

		final Label resourceAdapterLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedList"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		resourceAdapterLabel.setLayoutData(data);

		// SWT.SINGLE means a selection holds at most one row, which is why the listeners below
		// read only getFirstElement.
		final Table resourceAdapterTable = getWf().createTable(composite,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION);
		resourceAdapterTable.setHeaderVisible(true);
		resourceAdapterTable.setLinesVisible(true);
		TableLayout tLayout = new TableLayout();

		TableColumn col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterUserName"));
		// Every column has weight 30, a minimum width of 200 and is resizable, so the four columns
		// share the table width equally but never shrink below 200 pixels each.
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterDisplayName"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterVendorName"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));
		col = new TableColumn(resourceAdapterTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterSpecVersion"));
		tLayout.addColumnData(new ColumnWeightData(30, 200, true));

		data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		// A 50-pixel height hint keeps the table short inside the form.
		data.heightHint = 50;
		resourceAdapterTable.setLayoutData(data);
		resourceAdapterTable.setLayout(tLayout);

		Composite buttonComp = getWf().createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 5;
		buttonComp.setLayout(layout);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComp.setLayoutData(data);

		viewResourceAdapterButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableView"));
		// Stays disabled until the selection listener sees a non-empty selection.
		viewResourceAdapterButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		viewResourceAdapterButton.setLayoutData(data);
		final IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(viewResourceAdapterButton, "com.ibm.ws.ast.st.enhanced.ear.aeee0141");
		viewResourceAdapterButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The dialog receives the selected wrapper, the current table rows and the EAR
				// component, which is resolved again on each click.
				final J2CViewEmbeddedResourceAdapterDialog dialog = new J2CViewEmbeddedResourceAdapterDialog(viewResourceAdapterButton
						.getShell(), selectedEmbeddedAdapter, resourceAdapterTable.getItems(), getEarComponent());
				dialog.open();
				// JFace's Window.OK is 0, so the table is refreshed only when the dialog was
				// confirmed.
				if (dialog.getReturnCode() == 0) {
					resourceAdapterViewer.refresh();
				}
			}

		});

		resourceAdapterViewer = new TableViewer(resourceAdapterTable);
		resourceAdapterViewer.setContentProvider(new EmbeddedResourceAdapterContentProvider(this));
		// Set once here; retrieveEmbeddedConfigModel and resetPageFields set it again after the
		// model's adapter list is rebuilt.
		resourceAdapterViewer.setInput(getConfigModel());
		resourceAdapterViewer.setLabelProvider(new EmbeddedResourceAdapterLabelProvider(this));
		resourceAdapterViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// With no adapter selected, the child viewers get a null input and every Add
				// button is disabled, so no command can be built without a parent adapter.
				if (event.getSelection().isEmpty()) {
					selectedEmbeddedAdapter = null;
					viewResourceAdapterButton.setEnabled(false);
					connectionFactoryViewer.setInput(selectedEmbeddedAdapter);
					adminObjectViewer.setInput(selectedEmbeddedAdapter);
					activationSpecViewer.setInput(selectedEmbeddedAdapter);
					addConnectionFactoryButton.setEnabled(false);
					addAdminObjectButton.setEnabled(false);
					addActivationSpecButton.setEnabled(false);
				}

				else {
					viewResourceAdapterButton.setEnabled(true);
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					Object obj = selection.getFirstElement();
					// Only a J2CResourceAdapter row replaces the wrapper; each selection creates a
					// new J2CEmbeddedInfo, so wrappers from earlier selections are not reused.
					if (obj instanceof J2CResourceAdapter) {
						selectedAdapter = (J2CResourceAdapter) obj;
						selectedEmbeddedAdapter = new J2CEmbeddedInfo(selectedAdapter, getConfigModel());
						// Both the spec version and the Connector come from the same descriptor
						// and drive the button logic below.
						j2cVersion = selectedAdapter.getDeploymentDescriptor().getSpecVersion();
						conn = selectedAdapter.getDeploymentDescriptor();
					}
					// Each child viewer gets the new adapter as input and then has its row 0
					// selected, when such a row exists, so its Edit and Remove buttons reflect the
					// new adapter at once.
					connectionFactoryViewer.setInput(selectedEmbeddedAdapter);
					Object firstFactory = getConfigModel().getJ2CConnectionFactory(selectedEmbeddedAdapter, 0);
					if (firstFactory != null) {
						connectionFactoryViewer.setSelection(new StructuredSelection(firstFactory));
					}
					adminObjectViewer.setInput(selectedEmbeddedAdapter);
					Object firstAdminObject = getConfigModel().getJ2CAdministeredObjects(selectedEmbeddedAdapter, 0);
					if (firstAdminObject != null) {
						adminObjectViewer.setSelection(new StructuredSelection(firstAdminObject));
					}
					activationSpecViewer.setInput(selectedEmbeddedAdapter);
					Object firstSpec = getConfigModel().getJ2CActivationSpec(selectedEmbeddedAdapter, 0);
					if (firstSpec != null) {
						activationSpecViewer.setSelection(new StructuredSelection(firstSpec));
					}
					// All three Add buttons are disabled first and re-enabled only where the
					// descriptor offers types. For example, a 1.5 adapter with two connection
					// factory interfaces, no admin objects and one activation spec enables Add for
					// connection factories and activation specs only.
					addAdminObjectButton.setEnabled(false);
					addActivationSpecButton.setEnabled(false);
					addConnectionFactoryButton.setEnabled(false);
					if ("1.5".equals(j2cVersion)) {
						// Requires the descriptor's ResourceAdapter element; without it all three
						// buttons stay disabled.
						if (selectedAdapter != null && conn.getResourceAdapter() != null) {

							ResourceAdapter resAdapter = selectedAdapter.getDeploymentDescriptor().getResourceAdapter();

							if (selectedEmbeddedAdapter.getConnectionFactoryInteraceNameList(resAdapter).size() > 0) {
								addConnectionFactoryButton.setEnabled(true);
							}
							if (selectedEmbeddedAdapter.getAdminObjectNameList(resAdapter).size() > 0) {
								addAdminObjectButton.setEnabled(true);
							}
							if (selectedEmbeddedAdapter.getActivationSpecNameList(resAdapter).size() > 0) {
								addActivationSpecButton.setEnabled(true);
							}
						}
					}

					else if ("1.0".equals(j2cVersion)) {
						if (selectedAdapter != null && selectedAdapter.getDeploymentDescriptor().getResourceAdapter() != null) {
							if (selectedEmbeddedAdapter.getConnectionFactoryInteraceNameList(
									conn.getResourceAdapter()).size() > 0) {
								addConnectionFactoryButton.setEnabled(true);
							}
						}
					}
				}
			}
		});

	}
	
	/**
	 * Builds the connection factory table, indented 20 pixels beneath the adapter table, together
	 * with its Add, Edit and Remove buttons. Each confirmed action marks the editor dirty and
	 * pushes a command that identifies the entry by its row index.
	 */
	protected void createConnectionFactoryUI(Composite composite) {
		final Label connectionFactoryLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("connectionFactoryEmbeddedList"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		data.horizontalIndent = 20;
		connectionFactoryLabel.setLayoutData(data);

		final Table connectionFactoryTable = getWf().createTable(composite,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION);
		connectionFactoryTable.setHeaderVisible(true);
		connectionFactoryTable.setLinesVisible(true);
		TableLayout tLayout = new TableLayout();

		TableColumn col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectNameColumn"));
		// Three equal resizable columns, each at least 250 pixels wide.
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedInterfaceNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(connectionFactoryTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedJndiNameColumn"));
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
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComp.setLayoutData(data);
		addConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		addConnectionFactoryButton.setLayoutData(data);
		// Enabled only by the adapter table's selection listener, and only when the adapter
		// declares at least one connection factory interface.
		addConnectionFactoryButton.setEnabled(false);
		final IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addConnectionFactoryButton, "com.ibm.ws.ast.st.enhanced.ear.aeee0142");
		addConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A stale click with no adapter selected does nothing.
				if (selectedEmbeddedAdapter == null) {
					return;
				}
				final J2CEmbeddedConnectionFactoryDialog dialog =
						new J2CEmbeddedConnectionFactoryDialog(buttonComp.getShell(), selectedEmbeddedAdapter,
								connectionFactoryTable.getItems());
				dialog.open();
				if (dialog.getReturnCode() == Window.OK) {
					// Dirty marking comes before the info and command are created, and it follows
					// the same two-way split that isJee5Ear makes everywhere else.
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					// addNewInfo is called before getJ2CEmbeddedInfo is read for the command.
					dialog.addNewInfo();
					final Command cmd = new AddJ2CEmbeddedConnectionFactoryCommand(command, dialog.getJ2CEmbeddedInfo());
					// The command goes through deploymentUtil onto the editor's command stack for
					// this initializer rather than being applied here.
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
					connectionFactoryViewer.refresh();
				}
			}
		});

		final Button editConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
		editConnectionFactoryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editConnectionFactoryButton.setLayoutData(data);
		editConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Editing needs both a parent adapter and a selected factory.
				if ((selectedEmbeddedAdapter == null) || (selectedFactory == null))
					return;

				final J2CEmbeddedConnectionFactoryDialog dialog =
						new J2CEmbeddedConnectionFactoryDialog(editConnectionFactoryButton.getShell(),
								selectedEmbeddedAdapter, selectedFactory, connectionFactoryTable.getSelectionIndex());
				dialog.open();

				if (dialog.getReturnCode() == Window.OK) {
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}

					// The row index is read again after the dialog closes and passed to the
					// command to locate the entry.
					final Command cmd =
							new EditJ2CEmbeddedConnectionFactoryCommand(command, dialog.getJ2CEditInfo(),
									connectionFactoryTable.getSelectionIndex());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button removeConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin
				.getResourceStr("L-TableRemove"));
		removeConnectionFactoryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeConnectionFactoryButton.setLayoutData(data);
		removeConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The Remove button is enabled only while a row is selected, so the index below is
				// normally a real row.
				if (selectedEmbeddedAdapter == null) {
					return;
				}

				if (isJee5Ear) {
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
						.pageDirtyStateChanged();
				} else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}

				// Removal is by parent adapter and row position, not by object identity.
				final Command cmd =
						new RemoveJ2CEmbeddedConnectionFactoryCommand(command, selectedEmbeddedAdapter,
								connectionFactoryTable.getSelectionIndex());
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		connectionFactoryViewer = new TableViewer(connectionFactoryTable);
		connectionFactoryViewer.setContentProvider(new J2CEmbeddedConnectionFactoryContentProvider());
		// No rows are shown until an adapter selection supplies the input.
		connectionFactoryViewer.setInput(null);
		connectionFactoryViewer.setLabelProvider(new J2CEmbeddedConnectionFactoryLabelProvider());
		connectionFactoryViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Edit and Remove are enabled exactly while a row is selected.
				if (event.getSelection().isEmpty()) {
					selectedFactory = null;
					removeConnectionFactoryButton.setEnabled(false);
					editConnectionFactoryButton.setEnabled(false);
				}

				else {

					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					Object obj = selection.getFirstElement();
					// A non-matching element leaves selectedFactory at its previous value but
					// still enables the buttons.
					if (obj instanceof J2CEmbeddedConnectionFactoryInfo) {
						selectedFactory = (J2CEmbeddedConnectionFactoryInfo) obj;
					}
					removeConnectionFactoryButton.setEnabled(true);
					editConnectionFactoryButton.setEnabled(true);
				}
			}
		});
	}

	/**
	 * Builds the administered object table and its buttons on the same pattern as the connection
	 * factory block, except that the buttons are created through the form toolkit.
	 */
	protected void createAdminObjUI(Composite composite) {
		final Label adminObjectLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("administeredObjectEmbeddedList"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		data.horizontalIndent = 20;
		adminObjectLabel.setLayoutData(data);

		final Table adminObjectTable = getWf().createTable(composite,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION);
		adminObjectTable.setHeaderVisible(true);
		adminObjectTable.setLinesVisible(true);
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(adminObjectTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(adminObjectTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedInterfaceNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(adminObjectTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedJndiNameColumn"));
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
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComp.setLayoutData(data);
		// Enabled only for 1.5 adapters that declare at least one admin object type.
		addAdminObjectButton = getWf().createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"), SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		addAdminObjectButton.setLayoutData(data);
		addAdminObjectButton.setEnabled(false);
		final IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addAdminObjectButton, "com.ibm.ws.ast.st.enhanced.ear.aeee0143");
		addAdminObjectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectedEmbeddedAdapter == null) {
					return;
				}

				// Passing the current rows lets the dialog see which entries already exist.
				final J2CEmbeddedAdministeredObjectDialog dialog =
						new J2CEmbeddedAdministeredObjectDialog(buttonComp.getShell(), selectedEmbeddedAdapter,
								adminObjectTable.getItems());
				dialog.open();

				if (dialog.getReturnCode() == Window.OK) {
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					// The new info is created in the dialog before the add command reads it.
					dialog.addNewInfo();

					final Command cmd = new AddJ2CEmbeddedAdministeredObjectCommand(command, dialog.getJ2CEmbeddedInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
					adminObjectViewer.refresh();
				}
			}
		});

		final Button editAminObjectButton = getWf().createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"), SWT.PUSH);
		editAminObjectButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editAminObjectButton.setLayoutData(data);
		editAminObjectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ((selectedEmbeddedAdapter == null) || (selectedAdminObject == null))
					return;

				final J2CEmbeddedAdministeredObjectDialog dialog =
						new J2CEmbeddedAdministeredObjectDialog(editAminObjectButton.getShell(), selectedEmbeddedAdapter,
								selectedAdminObject, adminObjectTable.getSelectionIndex());
				dialog.open();

				if (dialog.getReturnCode() == Window.OK) {
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}

					final Command cmd =
							new EditJ2CEmbeddedAdmininsteredObjectCommand(command, dialog.getJ2CEditInfo(), adminObjectTable
									.getSelectionIndex());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button removeAminObjectButton = getWf().createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"),
				SWT.PUSH);
		removeAminObjectButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeAminObjectButton.setLayoutData(data);
		removeAminObjectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectedEmbeddedAdapter == null) {
					return;
				}

				if (isJee5Ear) {
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
						.pageDirtyStateChanged();
				} else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}

				// Removes by parent adapter and row position.
				final Command cmd =
						new RemoveJ2CEmbeddedAdministeredObjectCommand(command, selectedEmbeddedAdapter, adminObjectTable
								.getSelectionIndex());
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		adminObjectViewer = new TableViewer(adminObjectTable);
		adminObjectViewer.setContentProvider(new J2CEmbeddedAdministeredObjectsContentProvider());
		// Stays empty until an adapter is selected.
		adminObjectViewer.setInput(null);
		adminObjectViewer.setLabelProvider(new J2CEmbeddedAdministeredObjectsLabelProvider());
		adminObjectViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Edit and Remove follow the presence of a selected row.
				if (event.getSelection().isEmpty()) {
					selectedAdminObject = null;
					removeAminObjectButton.setEnabled(false);
					editAminObjectButton.setEnabled(false);
				}

				else {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					Object obj = selection.getFirstElement();
					if (obj instanceof J2CEmbeddedAdminObjectInfo) {
						selectedAdminObject = (J2CEmbeddedAdminObjectInfo) obj;
					}
					removeAminObjectButton.setEnabled(true);
					editAminObjectButton.setEnabled(true);
				}
			}
		});
	}
	
	/**
	 * Builds the activation spec table, which adds a destination name column to the usual three,
	 * along with its buttons on the same pattern as the other child tables.
	 */
	protected void createActivationSpecUI(Composite composite) {
		final Label activationSpecLabel = getWf().createLabel(composite,
				EnhancedEarPlugin.getResourceStr("activationSpecEmbeddedList"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		// The heading spans four columns, one more than the other headings in this section.
		data.horizontalSpan = 4;
		data.horizontalIndent = 20;
		activationSpecLabel.setLayoutData(data);

		final Table activationSpecTable = getWf().createTable(composite,
				SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION);
		activationSpecTable.setHeaderVisible(true);
		activationSpecTable.setLinesVisible(true);
		TableLayout tLayout = new TableLayout();
		TableColumn col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedInterfaceNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedJndiNameColumn"));
		tLayout.addColumnData(new ColumnWeightData(30, 250, true));
		col = new TableColumn(activationSpecTable, SWT.NONE);
		col.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedDestinationNameColumn"));
		// The fourth column shares the width equally with the other three, with the same 250-pixel
		// minimum.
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
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComp.setLayoutData(data);
		addActivationSpecButton = getWf().createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"), SWT.PUSH);
		data = new GridData(GridData.FILL_HORIZONTAL);
		addActivationSpecButton.setLayoutData(data);
		// Enabled only for 1.5 adapters that declare at least one activation spec type.
		addActivationSpecButton.setEnabled(false);
		final IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(addActivationSpecButton, "com.ibm.ws.ast.st.enhanced.ear.aeee0144");
		addActivationSpecButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectedEmbeddedAdapter == null) {
					return;
				}

				final J2CEmbeddedActivationSpecDialog dialog =
						new J2CEmbeddedActivationSpecDialog(buttonComp.getShell(), selectedEmbeddedAdapter, activationSpecTable
								.getItems());
				dialog.open();

				if (dialog.getReturnCode() == Window.OK) {
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}
					// As with the other Add buttons, the new info is created before the command is
					// built from it.
					dialog.addNewInfo();

					final Command cmd = new AddJ2CEmbeddedActivationSpecCommand(command, dialog.getJ2CEmbeddedInfo());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
					activationSpecViewer.refresh();
				}
			}
		});

		final Button editActivationSpecButton = getWf().createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"),
				SWT.PUSH);
		editActivationSpecButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editActivationSpecButton.setLayoutData(data);
		editActivationSpecButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if ((selectedEmbeddedAdapter == null) || (selectedActivationSpec == null))
					return;

				// The edit dialog receives the selected spec and its row position.
				final J2CEmbeddedActivationSpecDialog dialog =
						new J2CEmbeddedActivationSpecDialog(editActivationSpecButton.getShell(), selectedEmbeddedAdapter,
								selectedActivationSpec, activationSpecTable.getSelectionIndex());
				dialog.open();

				if (dialog.getReturnCode() == Window.OK) {
					if (isJee5Ear) {
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
							.pageDirtyStateChanged();
					} else {
						deploymentUtil.makeResourceDirty(sectionControlInitializer);
					}

					final Command cmd =
							new EditJ2CEmbeddedActivationSpecCommand(command, dialog.getJ2CEditInfo(), activationSpecTable
									.getSelectionIndex());
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				}
			}
		});

		final Button removeActivationSpecButton = getWf().createButton(buttonComp,
				EnhancedEarPlugin.getResourceStr("L-TableRemove"), SWT.PUSH);
		removeActivationSpecButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removeActivationSpecButton.setLayoutData(data);
		removeActivationSpecButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectedEmbeddedAdapter == null) {
					return;
				}

				if (isJee5Ear) {
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer) ((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())
						.pageDirtyStateChanged();
				} else {
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
				}

				// Removes by parent adapter and row position.
				final Command cmd =
						new RemoveJ2CEmbeddedActivationSpecCommand(command, selectedEmbeddedAdapter, activationSpecTable
								.getSelectionIndex());
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
			}
		});

		activationSpecViewer = new TableViewer(activationSpecTable);
		activationSpecViewer.setContentProvider(new J2CEmbeddedActivationSpecContentProvider());
		// No rows are shown until an adapter selection supplies the input.
		activationSpecViewer.setInput(null);
		activationSpecViewer.setLabelProvider(new J2CEmbeddedActivationSpecLabelProvider());
		activationSpecViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// Edit and Remove follow the presence of a selected row.
				if (event.getSelection().isEmpty()) {
					selectedActivationSpec = null;
					removeActivationSpecButton.setEnabled(false);
					editActivationSpecButton.setEnabled(false);
				}

				else {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					Object obj = selection.getFirstElement();
					if (obj instanceof J2CEmbeddedActivationSpecInfo) {
						selectedActivationSpec = (J2CEmbeddedActivationSpecInfo) obj;
					}
					removeActivationSpecButton.setEnabled(true);
					editActivationSpecButton.setEnabled(true);
				}
			}
		});
	}
	
	/**
	 * Releases the adapter authentication tied to adapterJ2CEmbedded, through the application
	 * model on the JEE5 path or through the initializer otherwise. A JEE5 initializer of the wrong
	 * type is logged instead of throwing, and the superclass dispose runs last in every case.
	 */
	@Override
	protected void onDispose() {
		if (isJee5Ear) {
			if (getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer) {
				Application application =
					((WasDeploymentSectionControlInitializer) getSectionControlInitializer()).getApplication();
				deploymentUtil.removeAdapterAuth(application, adapterJ2CEmbedded);
			} else {
				IStatus status =
					new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear",
							"Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		} else {
			deploymentUtil.removeAdapterAuth(getSectionControlInitializer(), adapterJ2CEmbedded);
		}
		super.onDispose();
	}
	
	/**
	 * Maps null to an empty string and returns any other value unchanged, so label text is never
	 * null.
	 */
	protected static String getString(String s) {
		if (s == null) {
			return ""; //$NON-NLS-1$
		} else {
			return s;
		}
	}

	/**
	 * Binds a fresh command object to the current model. The change listener is added only when a
	 * model exists, so with a null model the tables are never refreshed by model events.
	 */
	protected void initModel() {
		command = new J2CEmbeddedConfigurationCommand();
		command.setJ2CEmbeddedConfigurationModel(getConfigModel());
		if (getConfigModel() != null) {
			addChangeListener();
		}

	}

	protected J2CEmbeddedConfigurationModel getConfigModel() {
		return configModel;
	}

	/**
	 * Unregisters the listener from the old model but does not register it on the new one, so
	 * model events reach this section again only after addChangeListener or initModel runs.
	 */
	protected void setConfigModel(J2CEmbeddedConfigurationModel newConfigModel) {
		if (getConfigModel() != null) {
			getConfigModel().removePropertyChangeListener(listener);
		}
		this.configModel = newConfigModel;
	}
	
	/**
	 * Re-points the adapter viewer at the model and selects the first available adapter. That
	 * selection fires the adapter selection listener, which fills the three child tables. Does
	 * nothing before the viewer exists or when there is no model.
	 */
	public void resetPageFields() {

		if (resourceAdapterViewer != null && getConfigModel() != null) {

			resourceAdapterViewer.setInput(getConfigModel());
			resourceAdapterViewer.refresh();
			final Object firstAdapter = getConfigModel().getAvailJ2CResourceAdapter(0);
			if (firstAdapter != null) {
				resourceAdapterViewer.setSelection(new StructuredSelection(firstAdapter));
			}

		}

	}
	
	/**
	 * Returns true when the EAR has at least one connector module name. A null or empty list gives
	 * false, and so does a JEE5 editor whose initializer is the wrong type, after that case is
	 * logged.
	 */
	protected boolean checkJ2cModuleInEar() {
		List earJ2CAdapterNames = null;
		
		if (isJee5Ear) {
			if (getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer) {
				earJ2CAdapterNames =
					deploymentUtil
						.getEarConnectorModuleNameList(((WasDeploymentSectionControlInitializer) getSectionControlInitializer())
							.getVirtualComponent());
			} else {
				IStatus status =
					new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear",
							"Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		} else {
			earJ2CAdapterNames = deploymentUtil.getEarConnectorModuleNameList(getSectionControlInitializer());
		}
		
		if (earJ2CAdapterNames == null || earJ2CAdapterNames.size() == 0) {
			return false;
		}

		return true;
	}
	
	/**
	 * Always reports the section as scoped.
	 */
	protected boolean isScoped() {
		return true;
	}
	
	/**
	 * Collapses the section and then sets the inherited toggle as selected.
	 */
	public void initColapseState() {
		collapse();
		toggle.setSelection(true);
	}
	
	/**
	 * The superclass expands first; the adapter list is then rebuilt before resetPageFields reads
	 * index 0, so the first selection uses the current EAR references.
	 */
	@Override
	public void expand() {
		super.expand();
		retrieveEmbeddedConfigModel();
		resetPageFields();
	}
}
