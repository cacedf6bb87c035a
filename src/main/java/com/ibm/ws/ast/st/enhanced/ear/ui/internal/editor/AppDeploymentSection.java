/*
 * Builds an editor section that lists an EAR and its modules in a tree and lets the user edit the
 * application class loader mode, the WAR class loader policy and the start weights of the selected
 * item. fillApplicationTree first reconciles the application deployment's module entries with the
 * modules that the deployment utility reports. handleModuleSelection then copies the selected
 * item's deployment objects into the selected* fields and loads their values into the widgets.
 * Widget listeners turn edits into configuration commands for the deployment utility's command
 * stack after marking the editor dirty, while a property change listener on the model and an EMF
 * adapter push model changes back into the widgets. The shared updating flag stops these two
 * directions from triggering each other. On the UI thread, initModel fills widgets made by
 * createCollapsableClient, so it must run after them.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.websphere.models.config.appdeployment.WebModuleDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoaderPolicy;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.ws.ast.st.core.internal.util.J2EEProjectsUtil;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AppDeploymentConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SetApplicationClassLoaderModeConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SetApplicationStartWeightConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SetWarClassLoaderPolicyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.SetWebModuleClassLoaderConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.AppDeploymentConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditApplicationModuleEventInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.ApplicationModuleInfo;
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
import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.jst.server.core.IEnterpriseApplication;
import org.eclipse.jst.server.core.IJ2EEModule;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.ui.ServerUICore;

/**
 * This section allows the user to set application deployment parameters, such as class loader mode and startup weight.
 * 
 */
public class AppDeploymentSection extends CommonFormSection{
    
    /**
     * The top item stands for the EAR and its children stand for modules. Each item's data holds
     * the matching ApplicationDeployment or ModuleDeployment, which handleModuleSelection casts
     * back.
     */
    private Tree applicationTree;

    private Label classLoaderModeLabel;
    /**
     * A selection index is passed straight to ClassLoadingMode.get, and model values are shown
     * with select(getValue()). The item order set in createApplicationClassLoaderModeLst must
     * therefore follow the enum's integer values.
     */
    protected CCombo classloaderModeCombo;

    private Label warClassloaderPolicyLabel;
    /**
     * Mapped to ClassLoaderPolicy by index in the same way as the mode combo. It is enabled only
     * while the EAR item is selected.
     */
    protected CCombo warClassloaderPolicyCombo;

    /**
     * Shows the start weight of the selected EAR or module. Typing in it creates a command only
     * when the text parses as an integer.
     */
    protected Text startWeightText;
    
    private Label appAutoStartLabel;
    protected CCombo appAutoStartCombo;
    
    /**
     * Kept in a field so setConfigModel can unregister it from the old model.
     */
    private PropertyChangeListener pageListener; 
    
    /**
     * Reentrancy guard shared by every widget listener and by the model listener. While it is
     * true, events caused by programmatic widget updates are ignored instead of becoming new
     * commands. For example, setText on startWeightText fires its ModifyListener.
     */
    protected boolean updating; 
    
    /**
     * Never changed in this class. Every enabling call passes !readOnly.
     */
    private boolean readOnly = false;
    
    /**
     * Name and deployment of the EAR that owns the current selection. Both are null when no valid
     * item is selected.
     */
    protected String selectedEarName;    
    protected ApplicationDeployment selectedEarAppDeploy;
    
    /**
     * Set only while a module item is selected and null for the EAR item. The listeners use this
     * to tell an application-level edit from a module-level one.
     */
    protected String selectedModuleName;    
    protected ModuleDeployment selectedModule;    
    
    AppDeploymentConfigurationModel configModel;

    /**
     * Base command built from configModel in initModel and passed into every specific
     * configuration command created by the listeners.
     */
    AppDeploymentConfigurationCommand command;
    
    /**
     * Filled as a side effect of getModuleNames and then iterated by fillApplicationTree and
     * updateModules, so getModuleNames must run before those loops.
     */
    List moduleDataList = null;
    protected DeploymentUtilSection deploymentUtil;
    /**
     * Created in adapterNotify and detached in onDispose through the same
     * Application-or-initializer choice.
     */
    protected Adapter adapterAuth = null;
    
    protected SectionControlInitializer sectionControlInitializer = null;
    /**
     * Chooses between the Application or virtual component of a
     * WasDeploymentSectionControlInitializer and the initializer itself. It also chooses between
     * page-level and resource-level dirty marking.
     */
    boolean isJee5Ear; 

    /**
     * Constructor.
     * 
     * @param parent Parent Composite for this section
     * @param style Style bits
     * @param initializer Section control initializer.
     * @param curConfigModel Application deployment configuration model.
     * @param deploymentUtil Deployment utility section.
     * @param isJee5Ear Whether the EAR is a JEE5 EAR.
     */
    public AppDeploymentSection(Composite parent, int style, SectionControlInitializer initializer, 
            AppDeploymentConfigurationModel curConfigModel, DeploymentUtilSection deploymentUtil, boolean isJee5Ear){
        // The section title and description are looked up from plugin resource keys.
        super(parent, style, 
                EnhancedEarPlugin.getResourceStr("L-AppDeploymentSectionTitle"), 
                EnhancedEarPlugin.getResourceStr("L-AppDeploymentSectionDescription"), 
                initializer);
       
        configModel = curConfigModel;
        this.deploymentUtil = deploymentUtil;   
        sectionControlInitializer = initializer;
        
        this.isJee5Ear = isJee5Ear;
    }
    
    /**
     * Disposes (i.e. cleanup remaining resources to avoid memory leaks) of this section.
     *
     */
    protected void onDispose(){
        // Detaches the adapter from the same target that adapterNotify attached it to. For a JEE5
        // EAR that target is the Application of a WasDeploymentSectionControlInitializer; with any
        // other initializer, only an error is logged.
        if (isJee5Ear) {
            if (getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer) {
                Application application = ((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getApplication();
                deploymentUtil.removeAdapterAuth(application, adapterAuth);
            } else {
                IStatus status = new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", 
                                    "Could not find appropriate page control initializer for JEE5 EAR projects.");
                EnhancedEarPlugin.getInstance().getLog().log(status);
            }
        } else {
            deploymentUtil.removeAdapterAuth(getSectionControlInitializer(), adapterAuth);    
        }
        
        // The superclass cleanup runs after the adapter has been removed.
        super.onDispose();
    }

    /**
     * Add change listener to update the UI when the deployment configuration model changes
     * 
     */
    protected void addChangeListener(){
    	// Listen on property changes of the configuration model
        pageListener = new PropertyChangeListener(){
            // Handles model-to-UI sync. In these events the old value carries the target, either
            // an EAR name or an EditApplicationModuleEventInfo, and the new value carries the new
            // setting. Widgets change only when the target matches the current selection.
            public void propertyChange(PropertyChangeEvent event){
                // Ignore updates
                if (updating)
                    return;
                
                // Holding the flag during the updates below keeps setText and select from
                // re-entering the widget listeners and pushing commands back to the model.
                updating = true;
                
                // Get event properties
                String methodName = event.getPropertyName();
                String curEarName;                
                String curModuleName;                
                Integer curStartWeight;
                ClassLoadingMode curAppClassLoaderMode;
                ClassLoaderPolicy curWarClassLoaderPolicy;
                EditApplicationModuleEventInfo curAppModuleEventInfo;
                
                // Process event
                if ("setAppClassLoaderMode".equals (methodName)) {
                    curEarName = (String) event.getOldValue();
                    curAppClassLoaderMode = (ClassLoadingMode) event.getNewValue();
                    if ((curEarName != null) && curEarName.equals( selectedEarName ) &&
                        (curAppClassLoaderMode != null) ) {
                        // Update UI
                        classloaderModeCombo.select( curAppClassLoaderMode.getValue() );
                    }
                } else if ("setWarClassLoaderPolicy".equals (methodName)) {
                    curEarName = (String) event.getOldValue();
                    curWarClassLoaderPolicy = (ClassLoaderPolicy) event.getNewValue();
                    // WAR policy updates apply only while the EAR item itself is selected
                    // (selectedModuleName null). With a module selected, this combo is disabled
                    // and cleared.
                    if ((curEarName != null) && curEarName.equals( selectedEarName ) &&
                        (selectedModuleName == null) &&
                        (curWarClassLoaderPolicy != null) ) {
                        // Update UI
                        warClassloaderPolicyCombo.select( curWarClassLoaderPolicy.getValue() );
                    }
                } else if ("setWebModuleClassLoaderMode".equals (methodName)) {
                    curAppModuleEventInfo = (EditApplicationModuleEventInfo) event.getOldValue();
                    ClassLoadingMode curWebModuleClassLoaderMode = (ClassLoadingMode) event.getNewValue();
                    if (curAppModuleEventInfo != null) {
                        ApplicationDeployment curAppDeploy = curAppModuleEventInfo.getAppDeploy();
                        curModuleName = curAppModuleEventInfo.getModuleName();
                        if ( (curAppDeploy != null) &&
                             (curModuleName != null) && 
                             curModuleName.equals(selectedModuleName) ) {
                             // A null web module mode is shown as the first combo item, index 0.
                             if (curWebModuleClassLoaderMode == null) {
                                 classloaderModeCombo.select( 0 );                                 
                             } else {
                                 classloaderModeCombo.select( curWebModuleClassLoaderMode.getValue() );
                             }
                        }
                    }
                } else if ("setEarStartWeight".equals (methodName)) {
                    curEarName = (String) event.getOldValue();
                    curStartWeight = (Integer) event.getNewValue();
                    // Like the WAR policy, the EAR start weight is written into the text field
                    // only when no module is selected, because with a module selected the field
                    // shows that module's weight.
                    if ((curEarName != null) && curEarName.equals( selectedEarName ) &&
                        (selectedModuleName == null) && 
                        (curStartWeight != null) ) {
                        // Update UI
                        startWeightText.setText( curStartWeight.toString() );
                    }
                } else if ("setModuleStartWeight".equals (methodName)) {
                    curAppModuleEventInfo = (EditApplicationModuleEventInfo) event.getOldValue();
                    curStartWeight = (Integer) event.getNewValue();
                    if (curAppModuleEventInfo != null) {
                        ApplicationDeployment curAppDeploy = curAppModuleEventInfo.getAppDeploy();
                        curModuleName = curAppModuleEventInfo.getModuleName();
                        // Module start weight events are matched on module name against
                        // selectedModuleName, and a null weight leaves the field unchanged.
                        if ( (curAppDeploy != null) &&
                             (curModuleName != null) && 
                             curModuleName.equals(selectedModuleName) && 
                             (curStartWeight != null) ) {
                             // Update UI
                             startWeightText.setText( curStartWeight.toString() );
                        }
                    }    
                } else if ("setAppDeploymentTargetMapping".equals (methodName)) {
                    curEarName = (String) event.getOldValue();
                    String autoStart = (String) event.getNewValue();
                    if ( (curEarName != null) && curEarName.equals(selectedEarName) &&
                         (selectedModuleName == null)  ) {
                    }
                }
                
                updating = false;
            }
        };
        // The listener is registered on each initModel call and is removed only through
        // setConfigModel.
        configModel.addPropertyChangeListener(pageListener);
    }        
    
    /**
     * Rebuilt on each UI-thread resetPageFields. The text is cleared so no value shows until
     * handleModuleSelection selects one.
     */
    private void createApplicationClassLoaderModeLst () {
        classloaderModeCombo.removeAll();
        classloaderModeCombo.setItems( new String[] {"PARENT_FIRST", "PARENT_LAST"} );
        classloaderModeCombo.setText("");
    }    

    /**
     * Builds a two-column composite holding the label, the tree and a scrolled composite with the
     * edit fields. Widgets start empty; lists and values come later from resetPageFields and
     * handleModuleSelection.
     */
    protected Composite createCollapsableClient(Composite parent){
	
		Logger.println(2, this,
				"createCollapsableClient()",
				"*** Called Application Deployment createCollapsableClient ***");

        // Create composite
		Composite serverComposite = getWf().createComposite(parent);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		serverComposite.setLayout(gl);
		serverComposite.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		getWf().paintBordersFor(serverComposite);

		Label applicationsLabel = getWf().createLabel(serverComposite,
				EnhancedEarPlugin
						.getResourceStr("L-Applications"));
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL
				| GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 3;
		applicationsLabel.setLayoutData(data);

		applicationTree = getWf().createTree(serverComposite,
				SWT.SINGLE | SWT.V_SCROLL);
		data = new GridData(GridData.FILL_HORIZONTAL
				| GridData.VERTICAL_ALIGN_FILL);
		// Fixes the tree's preferred height at 130 pixels so the edit fields stay beside it.
		data.heightHint = 130;
		applicationTree.setLayoutData(data);
		applicationTree.addSelectionListener(new SelectionListener() {

			// Normal and default selection both reload the fields. The guard skips either one
			// while another update is in progress.
			public void widgetSelected(SelectionEvent event) {
                if (updating)
                    return;
                updating = true;
                
				handleModuleSelection();
                
                updating = false;
            }

			public void widgetDefaultSelected(SelectionEvent e) {
                if (updating)
                    return;
                updating = true;
                
				handleModuleSelection();
                
                updating = false;
            }

		});

		// Create scrollable composite
		ScrolledComposite scrollableComposite = getWf().createScrolledComposite(serverComposite);
		// Expanding both ways lets the content fill the viewport; scrolling starts below the
		// minimum size set at the end.
		scrollableComposite.setExpandHorizontal(true);
		scrollableComposite.setExpandVertical(true);
		data = new GridData(GridData.FILL_HORIZONTAL
				| GridData.VERTICAL_ALIGN_BEGINNING);
		scrollableComposite.setLayoutData(data);

		Composite appInfoComp = getWf().createComposite(scrollableComposite);
		scrollableComposite.setContent(appInfoComp);
		getWf().paintBordersFor(appInfoComp);

		GridLayout layout = new GridLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 10;
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 15;
		layout.numColumns = 2;
		appInfoComp.setLayout(layout);
		data = new GridData(GridData.FILL_HORIZONTAL
				| GridData.VERTICAL_ALIGN_BEGINNING);
		appInfoComp.setLayoutData(data);

		classLoaderModeLabel = getWf().createLabel(appInfoComp,
				EnhancedEarPlugin
						.getResourceStr("L-ApplicationClassloaderMode"));
		classloaderModeCombo = getWf().createCCombo(appInfoComp);
		classloaderModeCombo.setEnabled(true);
		data = new GridData(GridData.FILL_HORIZONTAL);
		classloaderModeCombo.setLayoutData(data);

		classloaderModeCombo
				.addSelectionListener(new SelectionAdapter() {
					// With a module selected, this builds a web module command for
					// selectedModuleName; with the EAR selected, it builds an application command
					// for selectedEarName. For example, picking the second item passes
					// ClassLoadingMode.get(1).
					public void widgetSelected(SelectionEvent event) {
                        if (updating)
                            return;
                        updating = true;
                        
						if ((selectedEarAppDeploy != null)
								&& (selectedEarName != null)) {
							if ((selectedModuleName != null)
									&& (selectedModule != null)) {
								// Module was selected
								
								if (isJee5Ear) {
									// For JEE5, the save flag is set and the parent
									// PageApplicationServer is told its dirty state changed. This
									// requires the initializer to be a
									// WasDeploymentSectionControlInitializer whose parent page is
									// a PageApplicationServer. Dirty marking happens before the
									// command is handed over.
									deploymentUtil.setSaveFlag(true);
									((PageApplicationServer)(((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
	 	                       	} else {
	 	                       		// For other EARs, the initializer's resource is marked dirty
	 	                       		// instead.
	 	                       		deploymentUtil.makeResourceDirty(sectionControlInitializer);
	 	                       	}
								
								Command cmd = new SetWebModuleClassLoaderConfigurationCommand(
										command,
										selectedEarAppDeploy,
										selectedModuleName,
										ClassLoadingMode
												.get(classloaderModeCombo
														.getSelectionIndex()));
								// The command is handed to deploymentUtil together with the
								// initializer whose command stack should receive it.
								deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
								
							} else {
								// Application was selected
								
								if (isJee5Ear) {
									deploymentUtil.setSaveFlag(true);
									((PageApplicationServer)(((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
	 	                       	} else {
	 	                       		deploymentUtil.makeResourceDirty(sectionControlInitializer);
	 	                       	}
								
								Command cmd = new SetApplicationClassLoaderModeConfigurationCommand(
										command,
										selectedEarName,
										ClassLoadingMode
												.get(classloaderModeCombo
														.getSelectionIndex()));
								deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
								
							}
						}
						
						updating = false;
                    }
		});

		warClassloaderPolicyLabel = getWf().createLabel(appInfoComp,
				EnhancedEarPlugin
						.getResourceStr("L-ApplicationWarClassloaderPolicy"));
		warClassloaderPolicyCombo = getWf().createCCombo(appInfoComp);
		data = new GridData(GridData.FILL_HORIZONTAL);
		warClassloaderPolicyCombo.setLayoutData(data);
		warClassloaderPolicyCombo.setEnabled(true);

		warClassloaderPolicyCombo
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent event) {
                        if (updating)
                            return;
                        updating = true;
                        
						// WAR policy edits apply only with the EAR item selected, matching the
						// enabling done in handleModuleSelection.
						if ((selectedEarAppDeploy != null)
								&& (selectedEarName != null)
								&& (selectedModuleName == null)
								&& (selectedModule == null)) {
							// Application was selected
							 
							if (isJee5Ear) {
								deploymentUtil.setSaveFlag(true);
								((PageApplicationServer)(((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                        	} else {
                        		deploymentUtil.makeResourceDirty(sectionControlInitializer);
                        	}
							
							Command cmd = new SetWarClassLoaderPolicyConfigurationCommand(
									command,
									selectedEarName,
									ClassLoaderPolicy
											.get(warClassloaderPolicyCombo
													.getSelectionIndex()));
							deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
							
						}
						
						updating = false;
                    }
		});

		getWf().createLabel(appInfoComp,
				EnhancedEarPlugin
						.getResourceStr("L-ApplicationStartWeight"));
		startWeightText = getWf().createText(appInfoComp, "");
		data = new GridData(GridData.FILL_HORIZONTAL);
		startWeightText.setLayoutData(data);

		startWeightText.addModifyListener(new ModifyListener() {
			// The text is parsed with new Integer, so empty or non-numeric text throws
			// NumberFormatException. The catch swallows it, and nothing is marked dirty and no
			// command is created. For example, "5" becomes 5, while "5a" is ignored.
			public void modifyText(ModifyEvent e) {
                if (updating)
                    return;
                updating = true;
                
				if ((selectedEarName != null)
						&& (selectedEarAppDeploy != null)) {
					try {
						Integer curStartWeightInt = new Integer(
								startWeightText.getText());
						
						if (isJee5Ear) {
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)(((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                    	} else {
                    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
                    	}
						
						// A null selectedModuleName targets the EAR's start weight; otherwise the
						// named module's weight is set.
						Command cmd = new SetApplicationStartWeightConfigurationCommand(
								command,
								selectedEarAppDeploy,
								selectedEarName,
								selectedModuleName,
								curStartWeightInt);
						deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
						
					} catch (Exception e1) {
					}
					updating = false;
				}
			}
		});

		// The minimum size is computed after all fields exist, so scroll bars appear when the
		// viewport is smaller than the fields.
		scrollableComposite.setMinSize(appInfoComp.computeSize(SWT.DEFAULT,
				SWT.DEFAULT));

        return serverComposite;
    }
    
    private void createWarClassLoaderPolicyLst () {
        warClassloaderPolicyCombo.removeAll();
        warClassloaderPolicyCombo.setItems( new String[] {"MODULE", "APPLICATION"} );
        warClassloaderPolicyCombo.setText("");
    }    
    
    private void createAppAutoStartLst () {
        appAutoStartCombo.removeAll();
        appAutoStartCombo.setItems( new String[] {"Yes", "No"} );
        appAutoStartCombo.setText("");
    }    
    private void resetStartWeightText () {
        startWeightText.setText("");
    }    

    /**
     * Rebuilds the tree from the model and reconciles module deployments with the project's
     * modules along the way. It ends by selecting the EAR item and loading its values.
     */
    protected void fillApplicationTree(){
	
    	// Remove currently data from modules tree
		applicationTree.removeAll();
        
        // With no model, the tree stays empty and the selection fields keep their current values.
        if (configModel == null)
            return;
        
        // Get model values
        String curEarName = configModel.getEarName();
        ApplicationDeployment curAppDeploy = configModel.getApplicationDeployment();
        
        EList containedModules;        
        ModuleDeployment curModuleDeployment;

        // Find EAR data
        IModule curEarModule = J2EEProjectsUtil.getEnterpriseApplication(curEarName);
        // If the EAR name finds no module, the EAR module name is tried next. If that also fails,
        // an error is logged and the EAR item is still added under that name, without an icon.
        if (curEarModule == null) {
            // Try to find EAR using the EAR module name
            curEarName = configModel.getEarModuleName();
            curEarModule = J2EEProjectsUtil.getEnterpriseApplication(curEarName);
            if (curEarModule == null) {
                EnhancedEarPlugin.getInstance().getLog().log(
                    new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", 
                            "can't find IModule for EAR component with name " + curEarName)
                );
            }
        }
        IEnterpriseApplication curEar = (curEarModule == null) ? null : (IEnterpriseApplication) curEarModule.loadAdapter(IEnterpriseApplication.class, null);

        // Create EAR item
        TreeItem earTreeItem = new TreeItem(applicationTree, SWT.NONE);
        earTreeItem.setText(curEarName);
        if (curEar != null) {
            earTreeItem.setImage(ServerUICore.getLabelProvider().getImage(curEar));
        }
        // The EAR item's data is the ApplicationDeployment, which may be null.
        // handleModuleSelection treats a null value as no selection.
        earTreeItem.setData(curAppDeploy);
        
        if(curAppDeploy!=null){
            // Add module items
            containedModules = curAppDeploy.getModules();
            if (containedModules != null){
            	// getModuleNames refreshes moduleDataList and returns its URIs. Each URI matched
            	// below is removed, so the URIs left over name modules with no deployment entry
            	// yet.
            	List moduleNameList = getModuleNames();
            	curModuleDeployment = null;
                 String curModuleDeployUri = null;
                List oldModulesList = new ArrayList();
                for ( Iterator containedModulesIter = containedModules.iterator(); containedModulesIter.hasNext(); ) {
                    curModuleDeployment = (ModuleDeployment) containedModulesIter.next();
                    curModuleDeployUri = curModuleDeployment.getUri();
                    if (curModuleDeployUri != null) {
                    	// Check if module is in moduleDataList and then add it to tree
                        if (moduleNameList.contains(curModuleDeployUri)){
                            IModule curModule = J2EEProjectsUtil.getContainedJ2EEModule(curEar, curModuleDeployUri);
                            TreeItem curModuleItem = new TreeItem(earTreeItem, SWT.NONE);
                            if (curModule != null) {
                            	// Set module type specific icon
                                IJ2EEModule curChildModule = (IJ2EEModule)curModule.loadAdapter( IJ2EEModule.class, null);
                                if (curChildModule != null) {
                                    curModuleItem.setImage(ServerUICore.getLabelProvider().getImage(curChildModule));
                                }
                            }
              
                            curModuleItem.setText(curModuleDeployUri);
                            // To remove added data from moduleNameList , 
                            //remaining data in moduleNameList can utilize separately
                            if((!moduleNameList.isEmpty()) && (moduleNameList.contains(curModuleDeployUri))) {
                            	moduleNameList.remove(curModuleDeployUri);
                            }
                            // Module items carry their ModuleDeployment, which
                            // handleModuleSelection casts back on selection.
                            curModuleItem.setData(curModuleDeployment);
                        } else {
                        	// Modules that are no longer part of the application
                        	oldModulesList.add(curModuleDeployment);
                        }
                    }
                }
                
				// Create module deployments for newly added modules and add them to the tree
                Iterator op = moduleDataList.iterator();
                while(op.hasNext())
                {
                	ApplicationModuleInfo moduleData = (ApplicationModuleInfo) op.next();

                	if (moduleData != null) {
                		if (!moduleNameList.isEmpty() && moduleNameList.contains(moduleData.getUriName())) {
                			ModuleDeployment moduleDeploy = configModel.
                			createModuleDeployment(curAppDeploy, moduleData);
                			if (moduleDeploy != null) {
                				TreeItem curModuleItem = new TreeItem(earTreeItem, SWT.NONE);
                				curModuleItem.setText(moduleData.getUriName());
                				curModuleItem.setData(moduleDeploy);
                			}
                		}
                	}
                }
                
                // Remove module deployments of modules no longer part of the application
                Iterator itr = oldModulesList.iterator();
                while(itr.hasNext())
                {
                	ModuleDeployment moduleDeployment = (ModuleDeployment) itr.next();
                	EList rmContainedModules = curAppDeploy.getModules();
                	if(rmContainedModules.contains(moduleDeployment))
                	{
                		rmContainedModules.remove(moduleDeployment);
                		deploymentUtil.setSaveFlag(true);
                	}
                }
            }
        }

                
        // Selecting programmatically is followed by a direct handleModuleSelection call, so the
        // fields always reflect the EAR item after a rebuild.
        earTreeItem.setExpanded(true);
        applicationTree.setSelection(new TreeItem[] {earTreeItem});
        handleModuleSelection();
        
        Logger.println(2, 
                       this,
                       "fillApplicationTree()",
                       "Finished building application tree, item count=" 
                           + applicationTree.getItemCount());
    }

	/**
	 * Copies the selected item into the selected* fields and fills and enables the widgets to
	 * match. It first treats the item as the EAR, then as a module under its parent item, and
	 * disables everything if neither works.
	 */
	protected void handleModuleSelection() {
	
		// The caller's flag is saved and restored at the end, so calls from guarded listeners or
		// resetPageFields don't clear their own guard.
		boolean orgUpdating = updating;
		updating = true;
    
    	// Get currently selected module
		TreeItem[] sel = applicationTree.getSelection();
        // No selection, a multiple selection, or an item without data clears all selection state
        // and disables and empties the fields.
        if ((sel == null) || (sel.length != 1) || (sel[0].getData() == null)) {
            selectedEarAppDeploy = null;
            selectedEarName = null;
            selectedModule = null;
            selectedModuleName = null;
            setIsClassloaderModeEnabled(false, true);
            setIsWarClassloaderPolicyEnabled(false, true);
            setIsStartWeightEnabled(false, true);
            updating = orgUpdating;
            return;
        }
                  
        // Try to select top level (EAR) item
        boolean isFoundSelection = false;
        try {
            selectedEarName = sel[0].getText();
            // For a module item this cast or a later lookup may throw. The catch below then clears
            // the state and leaves isFoundSelection false, so the module path runs.
            selectedEarAppDeploy = (ApplicationDeployment) sel[0].getData();
            if ( (selectedEarName == null) ||
                 (selectedEarAppDeploy == null) ) {
                selectedEarAppDeploy = null;
                selectedEarName = null;
                selectedModule = null;
                selectedModuleName = null;
            } else {
                // Top level (application) was selected
                // Update UI elements
                       
                    // Application classloader mode
                    int curClassLoaderMode = configModel.getApplicationClassLoaderMode( selectedEarName ).getValue();
                    // Each combo is positioned by the enum's integer value, relying on the item
                    // order set in the create*Lst methods.
                    classloaderModeCombo.select( curClassLoaderMode );
                    
                    // WAR classloader policy
                    int curWarClassLoaderPolicy = configModel.getWarClassLoaderPolicy( selectedEarName ).getValue();
                    warClassloaderPolicyCombo.select( curWarClassLoaderPolicy );

                    // Start weight
                    int curStartWeight = configModel.getApplicationStartWeight( selectedEarAppDeploy, null );
                    // The EAR's weight is read by passing a null module name.
                    startWeightText.setText( new Integer(curStartWeight).toString() );

                    // Application deployment target mapping (not shown in the UI)
                    configModel.getApplicationDeploymentTargetMapping( selectedEarName );
                    
                    // Enable UI elements
                    setIsClassloaderModeEnabled(! readOnly, false);
                    setIsWarClassloaderPolicyEnabled(! readOnly, false);
                    setIsStartWeightEnabled(! readOnly, false);
                    
                    // Clearing the module fields marks this as an application-level selection for
                    // the edit listeners.
                    selectedModule = null;
                    selectedModuleName = null;

                isFoundSelection = true;
            }
        } catch ( Exception e) {
         // Clean up on error
            selectedEarName = null;
            selectedEarAppDeploy = null;
            selectedModule = null;
            selectedModuleName = null;
        }
                   
        // Try to find nested module item
        if (! isFoundSelection) {
            try {
            		// Get parent EAR item
                    TreeItem selectedTreeItem = sel[0];
                // For the top item, getParentItem returns null, so getText throws and the catch
                // clears the selection.
                TreeItem parentEarItem = selectedTreeItem.getParentItem();
                selectedEarName = parentEarItem.getText();
                selectedEarAppDeploy = (ApplicationDeployment) parentEarItem.getData();
                selectedModuleName = selectedTreeItem.getText();
                selectedModule = (ModuleDeployment) selectedTreeItem.getData();
                
                if ( (selectedEarName == null) ||
                     (selectedEarAppDeploy == null) || 
                     (selectedModuleName == null) || 
                     (selectedModule == null) ) {
                    selectedEarAppDeploy = null;
                    selectedEarName = null;
                    selectedModule = null;
                    selectedModuleName = null;
                } else {
                        
                    // Module was selected
                    // Update UI elements    
                    
                    // Web module classloader mode
                    if (selectedModule instanceof WebModuleDeployment) { 
                        // Only web modules have a class loader mode here; other module types get
                        // the combo disabled and cleared.
                        int curClassLoaderMode = configModel.getWebModuleClassLoaderMode( selectedEarAppDeploy, selectedModuleName ).getValue();
                        classloaderModeCombo.select( curClassLoaderMode );
                        setIsClassloaderModeEnabled(! readOnly, false);
                    } else {
                        setIsClassloaderModeEnabled(false, true);                        
                    }
                    
                    // Start weight
                    int curStartWeight = configModel.getApplicationStartWeight( selectedEarAppDeploy, selectedModuleName );
                    startWeightText.setText( new Integer(curStartWeight).toString() );
                    
                    // Enable UI elements
                    setIsStartWeightEnabled(! readOnly, false);
                    // The WAR policy is application-level, so it is disabled and cleared for any
                    // module.
                    setIsWarClassloaderPolicyEnabled(false, true);
                         
                    isFoundSelection = true;
                }
            } catch ( Exception e) {
             // Clean up on error
                selectedEarAppDeploy = null;
                selectedEarName = null;
                selectedModule = null;
                selectedModuleName = null;
            }
        }
        
        // Reached after both attempts failed or cleared the fields.
        if ( (selectedEarAppDeploy == null) &&
             (selectedEarName == null) ) {
            // No application is selected, disable all UI elements
            setIsClassloaderModeEnabled(false, true);
            setIsWarClassloaderPolicyEnabled(false, true);
            setIsStartWeightEnabled(false, true);
        }
        
        updating = orgUpdating;
	}

    /**
     * The command is created even when the model is null. Listener registration, the adapter and
     * filling the page happen only with a model.
     */
    protected void initModel() {
        command = new AppDeploymentConfigurationCommand(configModel);
        if (configModel != null){
            addChangeListener();
            adapterNotify();
            resetPageFields();
        }
    }
    
    /**
     * The new model gets no listener here; initModel registers one on whatever configModel is
     * current.
     */
    protected void setConfigModel( AppDeploymentConfigurationModel newConfigModel ) {
        // Remove old listener
        if (configModel != null)
            configModel.removePropertyChangeListener( pageListener );
        
        // Set new model
        configModel = newConfigModel;
    }
    
    /**
     * Watches the application for added or removed modules. When one arrives, it sets the save
     * flag and rebuilds through resetPageFields.
     */
    protected void adapterNotify(){
        adapterAuth = new AdapterImpl(){
        
        	public void notifyChanged (Notification msg){
           		super.notifyChanged(msg);

            	if (deploymentUtil.isApplicationModuleSF(msg)) {
                	// ADD and REMOVE share one body by falling through, and other event types are
                	// ignored.
                	switch (msg.getEventType()){
                	case Notification.ADD:
                    case Notification.REMOVE:
                    	deploymentUtil.setSaveFlag(true);
                    	resetPageFields();
        					
                    }
            	}
            }
        };

		// Attaches to the Application of a WasDeploymentSectionControlInitializer for JEE5 EARs,
		// otherwise to the initializer, mirroring onDispose.
		if (isJee5Ear) {
			if (getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer) {
				Application application = ((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getApplication();
				deploymentUtil.getAdapterAuth(application, adapterAuth);
			} else {
				IStatus status = new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", 
									"Could not find appropriate page control initializer for JEE5 EAR projects.");
				EnhancedEarPlugin.getInstance().getLog().log(status);
			}
		} else {
			deploymentUtil.getAdapterAuth(getSectionControlInitializer(), adapterAuth);
		}
        
	}
    
    /**
     * Display.getCurrent is non-null only on a UI thread. From any other thread, only the model's
     * module deployments are reconciled, through updateModules. The flag is true during the
     * rebuild and false afterwards, whatever it was before.
     */
    protected void resetPageFields(){
	
		updating = true;
	
		// Rebuild the UI only on the UI thread, otherwise update the model only
		if (Display.getCurrent() != null) {	
    		// The lists are rebuilt before the tree, because fillApplicationTree ends by selecting
    		// values in them.
    		createApplicationClassLoaderModeLst();
    		createWarClassLoaderPolicyLst();
    		resetStartWeightText();
    		fillApplicationTree();
        } else {
        	updateModules();
    	}
        updating = false;
    }

    /**
     * Chooses the module source: the virtual component for a JEE5 EAR with a
     * WasDeploymentSectionControlInitializer, otherwise the initializer. It returns their URIs in
     * list order, or an empty list when deploymentUtil is null, in which case moduleDataList is
     * left as it was.
     */
    private List getModuleNames(){
    
    	List moduleStrList = new ArrayList();

        if (deploymentUtil != null) {
    	SectionControlInitializer d = getSectionControlInitializer();
        	if (isJee5Ear && d instanceof WasDeploymentSectionControlInitializer) {
        		moduleDataList = deploymentUtil.getModuleList(((WasDeploymentSectionControlInitializer) d).getVirtualComponent());
        	} else {
                moduleDataList = deploymentUtil.getModuleList(d);
        	}
        
        	// Create String list of new modules
        	Iterator itr = moduleDataList.iterator();
        	while (moduleDataList.size() > 0 && itr.hasNext()) {
            	ApplicationModuleInfo moduleData = (ApplicationModuleInfo) itr.next();
            	moduleStrList.add(moduleData.getUriName());
        	}
        }
        return moduleStrList;
    }
    
    /**
     * Enables or disables a field and its label. The field's text is cleared only when disabling
     * with isClearFieldOnDisabled true. Null checks allow calls before the controls exist.
     */
    private void setIsClassloaderModeEnabled (boolean isEnabled, boolean isClearFieldOnDisabled) {
        if (classLoaderModeLabel != null)
            classLoaderModeLabel.setEnabled(isEnabled);
        if (classloaderModeCombo != null) {
            classloaderModeCombo.setEnabled(isEnabled);
            if ( ! isEnabled && isClearFieldOnDisabled )
                classloaderModeCombo.setText("");
        }
    }
    private void setIsStartWeightEnabled (boolean isEnabled, boolean isClearFieldOnDisabled) {
        if (startWeightText != null) {
            startWeightText.setEnabled(isEnabled);
            if ( ! isEnabled && isClearFieldOnDisabled )
                startWeightText.setText("");
        }
    }
    private void setIsWarClassloaderPolicyEnabled (boolean isEnabled, boolean isClearFieldOnDisabled) {
        if (warClassloaderPolicyLabel != null)
            warClassloaderPolicyLabel.setEnabled(isEnabled);
        if (warClassloaderPolicyCombo != null) {
            warClassloaderPolicyCombo.setEnabled(isEnabled);
            if ( ! isEnabled && isClearFieldOnDisabled )
                warClassloaderPolicyCombo.setText("");
            }
        }
    /**
     * Same pattern for the auto-start field; it does nothing for controls that are null.
     */
    private void setIsAppAutoStartEnabled (boolean isEnabled, boolean isClearFieldOnDisabled) {
        if (appAutoStartLabel != null)
            appAutoStartLabel.setEnabled(isEnabled);
        if (appAutoStartCombo != null) {
            appAutoStartCombo.setEnabled(isEnabled);
            if ( ! isEnabled && isClearFieldOnDisabled )
                appAutoStartCombo.setText("");
            }
        }
    
    
    /**
     * Runs the same reconciliation as fillApplicationTree without touching widgets. Kept modules
     * leave the name list, missing ones get created deployments, and stale ones are removed.
     * Unlike the tree path, it doesn't set the save flag.
     */
    protected void updateModules(){
    
        if (configModel == null)
            return;
        
        // Get model values
        String curEarName = configModel.getEarName();
        ApplicationDeployment curAppDeploy = configModel.getApplicationDeployment();
        
        EList containedModules;        
        ModuleDeployment curModuleDeployment;

        // Find EAR data
        IModule curEarModule = J2EEProjectsUtil.getEnterpriseApplication(curEarName);
        if (curEarModule == null) {
            // Try to find EAR using the EAR module name
            curEarName = configModel.getEarModuleName();
            curEarModule = J2EEProjectsUtil.getEnterpriseApplication(curEarName);
            if (curEarModule == null) {
                EnhancedEarPlugin.getInstance().getLog().log(
                    new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", 
                            "can't find IModule for EAR component with name " + curEarName)
                );
            }
        }
        // The EAR adapter is looked up only to resolve contained modules below.
        IEnterpriseApplication curEar = (curEarModule == null) ? null : (IEnterpriseApplication) curEarModule.loadAdapter(IEnterpriseApplication.class, null);
        
        if(curAppDeploy!=null){
            // Update module deployments
            containedModules = curAppDeploy.getModules();
            if (containedModules != null){
            	List moduleNameList = getModuleNames();
            	curModuleDeployment = null;
                 String curModuleDeployUri = null;
                List oldModulesList = new ArrayList();
                for ( Iterator containedModulesIter = containedModules.iterator(); containedModulesIter.hasNext(); ) {
                    curModuleDeployment = (ModuleDeployment) containedModulesIter.next();
                    curModuleDeployUri = curModuleDeployment.getUri();
                    if (curModuleDeployUri != null) {
                    	// Check if module is in moduleDataList
                        if (moduleNameList.contains(curModuleDeployUri)){
                            IModule curModule = J2EEProjectsUtil.getContainedJ2EEModule(curEar, curModuleDeployUri);
                            if (curModule != null) {
                                curModule.loadAdapter( IJ2EEModule.class, null);
                            }
              
                            // To remove added data from moduleNameList , 
                            //remaining data in moduleNameList can utilize separately
                            if((!moduleNameList.isEmpty()) && (moduleNameList.contains(curModuleDeployUri))) {
                            	moduleNameList.remove(curModuleDeployUri);
                            }
                        } else {
                        	// Modules that are no longer part of the application
                        	oldModulesList.add(curModuleDeployment);
                        }
                    }
                }
                
				// Create module deployments for newly added modules
                Iterator op = moduleDataList.iterator();
                while(op.hasNext())
                {
                	ApplicationModuleInfo moduleData = (ApplicationModuleInfo) op.next();

                	if (moduleData != null) {
                		if (!moduleNameList.isEmpty() && moduleNameList.contains(moduleData.getUriName())) {
                			configModel.
                			createModuleDeployment(curAppDeploy, moduleData);
                		}
                	}
                }
                
                // Remove module deployments of modules no longer part of the application
                Iterator itr = oldModulesList.iterator();
                while(itr.hasNext())
                {
                	ModuleDeployment moduleDeployment = (ModuleDeployment) itr.next();
                	EList rmContainedModules = curAppDeploy.getModules();
                	// The contains check skips entries that are already gone before removing each
                	// stale deployment.
                	if(rmContainedModules.contains(moduleDeployment))
                	{
                		rmContainedModules.remove(moduleDeployment);
                	}
                }
            }
        }
    
    }
}
