/*
 * An editor form section that shows the JAAS authentication entries of a
 * SecurityConfigurationModel in a three-column table and lets the user add, edit or remove them.
 * The button handlers open JaasEntryDialog, mark the editor dirty, and push Add, Edit or Remove
 * commands built around the shared SecurityConfiguratorCommand onto the deployment command stack;
 * they never touch the table themselves. The property change listener attached by
 * addChangeListener reacts to the model's add, remove and edit events by refreshing the viewer and
 * restoring a selection. createCollapsableClient must run before initModel, because initModel ends
 * in resetPageFields, which uses jaasEntryViewer and addjaasEntryButton.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJAASAuthConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJAASAuthConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJAASAuthConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SecurityConfiguratorCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;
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

public class SecuritySection extends CommonFormSection { 
	
	
	// Static UI Fields. 

	protected Table serverSecurityMapTable;
    protected int serverSelectedIndex = -1;
	protected TableViewer jaasEntryViewer;
	/**
	 * Entry last picked in the table, read by the edit and remove handlers. Emptying the selection
	 * does not clear it; only the remove event handler does, once the entry is gone from the model
	 * list.
	 */
	protected JAASAuthData selectedJAASEntry = null;

	// Flags.
	protected  boolean updating;
	/**
	 * When true, the selection listener and resetPageFields keep the add, edit and remove buttons
	 * disabled.
	 */
	protected  boolean readOnly;
	
	//Listener to be used for command update notification.. 
	protected PropertyChangeListener pageListener; 
	SecurityConfigurationModel configModel;
	/**
	 * Created in initModel and wrapped by every Add, Edit and Remove command built in the button
	 * handlers.
	 */
	SecurityConfiguratorCommand command;	
	protected DeploymentUtilSection deploymentUtil;
	protected SectionControlInitializer sectionControlInitializer = null ;
	public SecuritySection(Composite parent, int style,
			SectionControlInitializer initializer,
			SecurityConfigurationModel curSecConfigModel, 
			DeploymentUtilSection deploymentUtil,
			boolean isJee5Ear, boolean readOnly) {

		
		super(parent, style, EnhancedEarPlugin
				.getResourceStr("L-SecurityPageTitle"), EnhancedEarPlugin
				.getResourceStr("L-SecurityDescription"), initializer);
		this.deploymentUtil = deploymentUtil;
		this.configModel = curSecConfigModel;
		this.sectionControlInitializer = initializer;
		this.isJee5Ear = isJee5Ear;
		this.readOnly = readOnly;
	}

	@Override
	protected Composite createCollapsableClient(Composite parent) {

		
		// Two columns: the entry table on the left and the button column on the right.
		Composite serverComposite = getWf().createComposite(parent);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		serverComposite.setLayout(gl);
		serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getWf().paintBordersFor(serverComposite);	
		
		Logger.println(2, this, "createCollapsableClient()", "Invoked Security Section.");
		// JAAS Entry List 
		
		Label jaasEntryLabel = getWf().createLabel(serverComposite,
		EnhancedEarPlugin.getResourceStr("jaasEntryList"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		jaasEntryLabel.setLayoutData(data);
		
		serverSecurityMapTable = getWf().createTable(serverComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE | SWT.FULL_SELECTION);
		  data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		  data.heightHint = 45;
		  serverSecurityMapTable.setLayoutData(data);
		  serverSecurityMapTable.setHeaderVisible(true);
		  serverSecurityMapTable.setLinesVisible(true);
		  // Weights 15, 10 and 15 with minimum widths 150, 100 and 150, so alias and description
		  // each take 15/40 of spare width and user ID 10/40.
		  TableLayout tLayout = new TableLayout();
		  TableColumn col = new TableColumn(serverSecurityMapTable, SWT.NONE);
		  col.setText(EnhancedEarPlugin.getResourceStr("jaasAliasColumn"));
		  tLayout.addColumnData(new ColumnWeightData(15, 150, true));
		  col = new TableColumn(serverSecurityMapTable, SWT.NONE);
		  col.setText(EnhancedEarPlugin.getResourceStr("jaasUserIDColumn"));
		  tLayout.addColumnData(new ColumnWeightData(10, 100, true));
		  col = new TableColumn(serverSecurityMapTable, SWT.NONE);
		  col.setText(EnhancedEarPlugin.getResourceStr("jaasDescriptionColumn"));
		  tLayout.addColumnData(new ColumnWeightData(15, 150, true));
		  serverSecurityMapTable.setLayout(tLayout);
   
		  Composite buttonComp = getWf().createComposite(serverComposite);
		  GridLayout layout = new GridLayout();
		  layout.marginHeight = 0;
		  layout.marginWidth = 0;
		  layout.verticalSpacing = 5;
		  layout.horizontalSpacing = 5;
		  buttonComp.setLayout(layout);
		  data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		  buttonComp.setLayoutData(data);
		  getWf().paintBordersFor(buttonComp);
		// Final copy so the anonymous listeners can reach the shell for their dialogs.
		final Composite fButtonComp = buttonComp;
		 
		  addjaasEntryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin
				.getResourceStr("L-TableAdd"));		
				
		data = new GridData(GridData.FILL_HORIZONTAL);
		addjaasEntryButton.setLayoutData(data);
		// A dialog opened with a null entry creates a new one. On OK the editor is marked dirty
		// and an add command goes on the stack; the table updates later through the model's
		// addJaasAuthDataEntry event.
		addjaasEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Prompt for a new JAAS entry
				
				JaasEntryDialog dialog = new JaasEntryDialog(fButtonComp.getShell(), 
																			    null);
				dialog.open();
				if (dialog.getReturnCode() == JaasEntryDialog.OK){
					JAASAuthData mapInfo = dialog.getJAASAuthData();
					// mimic an edit on the top level editor
					if (isJee5Ear) {					
						deploymentUtil.setSaveFlag(true);
						((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
					} else 
					deploymentUtil.makeResourceDirty(sectionControlInitializer);
					Command cmd = new AddJAASAuthConfigurationCommand(command,mapInfo);
					deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);	
				
				}
				
				
			}
		});
		
		
		
		final Button editjaasEntryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin
				.getResourceStr("L-TableEdit"));
		// Edit and remove start disabled; the selection listener enables them once an entry is
		// selected and the section is not read-only.
		editjaasEntryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		editjaasEntryButton.setLayoutData(data);
		editjaasEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			   if(selectedJAASEntry == null){
				  return;
			   }
				
			   List list = getConfigModel().getSecurityLst();
			   // The edit command addresses the entry by its position in the model list, so the
			   // index is taken before the dialog runs; indexOf gives -1 if the entry is absent.
			   int index = list.indexOf(selectedJAASEntry);
				
				try {
				      //Launch the JAAS entry dialog with the selected entry..
					   JaasEntryDialog dialog = new JaasEntryDialog(fButtonComp.getShell(), 
							   selectedJAASEntry);
					   dialog.open();
					if (dialog.getReturnCode() == JaasEntryDialog.OK){
						JAASAuthData mapInfo = dialog.getJAASAuthData();
						
						if (isJee5Ear) {					
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
						} else
 						deploymentUtil.makeResourceDirty(sectionControlInitializer);
						Command cmd = new EditJAASAuthConfigurationCommand(command, index, mapInfo);
						deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
							
						
					}
					
				} catch (Exception e2) {
				
				}
			
			}
		});
		
		final Button removejaasEntryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin
				.getResourceStr("L-TableRemove"));
		removejaasEntryButton.setEnabled(false);
		data = new GridData(GridData.FILL_HORIZONTAL);
		removejaasEntryButton.setLayoutData(data);
		removejaasEntryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {	
				if(selectedJAASEntry == null){
					return; 
				}
				// Position of the selected entry in the model list, handed to the remove command;
				// -1 if the list no longer holds it.
				int index = getConfigModel().getSecurityLst().indexOf(selectedJAASEntry);
				
				if (isJee5Ear) {					
					deploymentUtil.setSaveFlag(true);
					((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				} else
 				deploymentUtil.makeResourceDirty(sectionControlInitializer);
		    	Command cmd = new RemoveJAASAuthConfigurationCommand(command,index);
				deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
				
	
			
			}
		});

		

		  
		  // The viewer takes its rows from the model via JaasEntryContentProvider and is re-fed
		  // the model by the change listener after each add or edit.
		  jaasEntryViewer = new TableViewer(serverSecurityMapTable);
		  jaasEntryViewer.setContentProvider(new JaasEntryContentProvider());
		  jaasEntryViewer.setInput(getConfigModel());
		  jaasEntryViewer.setLabelProvider(new JaasEntryLabelProvider());
		  // Rows sort by alias. The first element is checked first, so an entry or alias that is
		  // null sorts ahead of the other.
		  jaasEntryViewer.setSorter(new ViewerSorter() {
				public int compare( Viewer viewer, Object first, Object second) {
					
					JAASAuthData aa = (JAASAuthData)first;
					JAASAuthData bb = (JAASAuthData)second;
					if (aa==null || aa.getAlias()==null ) return -1;
					if (bb==null || bb.getAlias()==null ) return 1;
					// Both aliases are non-null here; their comparison is left to the default
					// sorter.
					return super.compare( viewer, aa.getAlias(), bb.getAlias());
				}
		    });		  
		  
		  jaasEntryViewer.addSelectionChangedListener(new ISelectionChangedListener(){

			public void selectionChanged(SelectionChangedEvent event) {
				// An empty selection disables edit and remove but leaves selectedJAASEntry as it
				// was.
				if (event.getSelection().isEmpty()) {
					removejaasEntryButton.setEnabled(false);
					editjaasEntryButton.setEnabled(false);
				}else {
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					Object obj = selection.getFirstElement();
					 
					  if(obj instanceof JAASAuthData){
						 selectedJAASEntry = (JAASAuthData)obj;						  
					  }
					 // Buttons are enabled even if the first element is not JAASAuthData, in which
					 // case the earlier selectedJAASEntry stays in use.
					 removejaasEntryButton.setEnabled(!readOnly);
					 editjaasEntryButton.setEnabled(!readOnly);
					 
				}
				
			}
			  
		  });	
		  
		  
		  
 try{			  
	  // Selects the first row so edit and remove are usable at once. On an empty table
	  // getElementAt returns null and nothing is selected; any exception here is ignored.
	  JAASAuthData obj = (JAASAuthData) jaasEntryViewer.getElementAt(0);
	  if(obj != null){
		//get the first one selected...
		  jaasEntryViewer.setSelection(new StructuredSelection(obj));
	  } 
		  
	  } catch (Exception e1) 
		  {
			  
		  }
		
		return serverComposite;
		
	}
	
	
	/**
	 * Return the configuration model for this section.<p>
	 * @return SecurityConfigurationModel
	 */
	protected SecurityConfigurationModel getConfigModel() {
		return this.configModel;
	}

	/**
	 * Sets the model for this page.
	 */
	protected void setConfigModel(SecurityConfigurationModel newConfigModel) {
		// Only detaches the listener from the old model; nothing is attached to the new one, so
		// addChangeListener has to be called again for it.
		if (getConfigModel() != null) {
			getConfigModel().removePropertyChangeListener(pageListener);
		}
		this.configModel = newConfigModel;	
		
	}
	
	/**
	 * Adds the listeners to the controls on this page.
	 */
	protected void addChangeListener() {
		
		pageListener = new PropertyChangeListener() {
			/**
			 * Model updated, reflect the model change to the page change. 
			 */
			public void propertyChange(PropertyChangeEvent event) {
				// A nested event arriving during this update is dropped, not queued.
				if (updating) {
					return;
				}
				updating = true;
				SecurityConfigurationModel config = getConfigModel();
				// After an add, the input is reset and the viewer refreshed. With no remembered
				// selection the first list element is selected; otherwise the entry carried as the
				// event's new value is selected.
				if ("addJaasAuthDataEntry".equals(event.getPropertyName())) {
					jaasEntryViewer.setInput(config);
					jaasEntryViewer.refresh();	
					Object obj = null;
					if(selectedJAASEntry == null){
						List list = config.getSecurityLst();
						
						obj = list.get(0); 
						if(obj != null){
							jaasEntryViewer.setSelection(new StructuredSelection(obj));
						}
					}else{
						obj = (JAASAuthData) event.getNewValue();
						if(obj != null){
							jaasEntryViewer.setSelection(new StructuredSelection(obj));
						}
						
					}
				} else if ("removeJaasAuthDataEntry".equals(event.getPropertyName())) {
   
					// After a remove, a remembered entry that has left the list is forgotten, and
					// then the first remaining entry, if any, is selected. For example, removing
					// the selected second of three entries selects the first one.
					jaasEntryViewer.refresh();
					// No selection?... select the first entry...
					 if(selectedJAASEntry != null){
						 List list = config.getSecurityLst();
						 if(!list.contains(selectedJAASEntry)){
							 selectedJAASEntry = null;
						 }
						 }
					if (selectedJAASEntry == null) {
						  List curJaasAuthEntries = config.getSecurityLst();
						  Object obj = null; 
								 
						if((curJaasAuthEntries != null) && (curJaasAuthEntries.size() > 0)){
							
							  obj = curJaasAuthEntries.get(0);
								  if(obj != null){
									jaasEntryViewer.setSelection(new StructuredSelection(obj));
								  }
							 
							}
							
						}
					
				} else if ("editJaasAuthDataEntry".equals(event.getPropertyName())) {
 
					// An edit only refreshes the rows; the current selection is kept as it is.
					jaasEntryViewer.setInput(config);
					jaasEntryViewer.refresh();
					
				} 
				// Cleared at the end so later model events are handled again.
				updating = false;
			}
		
				
		};
		
		// Listen to model change..
		getConfigModel().addPropertyChangeListener(pageListener);
			
    	
	}

	
	/**
	 * Order matters: the command is built and given the model, the listener is attached only when
	 * a model exists, and the fields are reset last, which needs the controls built by
	 * createCollapsableClient.
	 */
	protected void initModel() {
		// Create the security command..
		command = new SecurityConfiguratorCommand();
		// and set the model to the command
		command.setSecurityConfigModel(getConfigModel());
		if (getConfigModel() != null) {
			addChangeListener();
		}
		resetPageFields();

	}

	 
	 
	/**
	 * Pushes the current model into the viewer and applies readOnly to the add button; edit and
	 * remove follow the selection listener.
	 */
	protected void resetPageFields() {
		
		//Set model into viewer ... 
		  if (getConfigModel() != null){
			jaasEntryViewer.setInput(getConfigModel());
		    jaasEntryViewer.refresh();
		  }
		  //Read Only set..
		  addjaasEntryButton.setEnabled(!readOnly);
		  
		 
		 
	}
	
	

	  

	/**
	 * Starts the section collapsed, with the toggle control selected.
	 */
	public void initColapseState() {
		//this section needs to be colapsed at the first time
		collapse();
		toggle.setSelection(true);
	}
	/**
	 * Created in createCollapsableClient and enabled in resetPageFields according to readOnly.
	 */
	private Button addjaasEntryButton;
	/**
	 * Chooses how the button handlers mark the editor dirty: save flag plus page notification when
	 * true, makeResourceDirty otherwise.
	 */
	boolean isJee5Ear;

}
