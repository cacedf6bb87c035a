/*
 * Builds the wizard page that offers single sign-on (bound to CV_* properties), business process
 * and cache options for a new portlet. createTopLevelComposite lays out a notice label and the
 * three groups. Each time the page is shown, setVisible binds every control to its data model
 * property through synchHelper. It then asks a DisplayController which groups to show, but a JSR
 * Faces portlet whose superclass is not one of the two default Faces classes hides everything. The
 * page also listens for selections on the business-process checkbox and the WSDL browse button.
 */
package com.ibm.etools.portlet.wizard.ibm.internal.ui;

import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ibm.nls.WizardUI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public class AdvancedSettingsWizardPage
	extends DataModelWizardPage
	implements SelectionListener {

	private Label noSupport;
	private Group ssoGroup;
	private Group bpGroup;
	private Group cacheGroup;
	private Button ssoEnableButton;
	private Button bpEnableButton;	
	private Button cacheEnableButton;
	private Button showPasswordButton;
	private Button taskButton;
	private Button procInitButton;
    private Button browseWsdl;
	private Text templateName;
	private Text slotName;
	private Text wsdlPath;
	private Label slotNameLabel;
	private Label templateNameLabel;
	private Label wsdlPathLabel;
	/**
	 * Decides which groups setVisible shows. It is read only when the page becomes visible, so a
	 * controller set through setDisplayController takes effect the next time the page is shown.
	 */
	private DisplayController controller;
    private Text wsdlInfoText;
	/**
	 * Superclasses counted as default Faces portlets. A Faces-type JSR portlet whose superclass
	 * matches neither of these gets an empty page in setVisible.
	 */
	private static final String JSF_SUPER_CLASS = "com.ibm.faces.portlet.FacesPortlet"; //$NON-NLS-1$
	private static final String JSF_SUPER_CLASS_JSF20 = "com.ibm.faces20.portlet.FacesPortlet"; //$NON-NLS-1$

	public AdvancedSettingsWizardPage(IDataModel model, String pageID) {
		super(model, pageID);

		setTitle(WizardUI.AdvancedSettingsWizardPage_0);
		setDescription(WizardUI.AdvancedSettingsWizardPage_1);
		setImageDescriptor(null);
		
		// Default controller: the business-process and single sign-on groups are always shown, and
		// the cache group only for the JSR168 or JSR286 API. For example, "JSR286" shows all three
		// groups.
		controller = new DisplayController() {
			public boolean isBPEnabled(IDataModel dataModel) {
				return true;
			}
			public boolean isCVEnabled(IDataModel dataModel) {
				return true;
			}
			public boolean isCacheEnabled(IDataModel model){
				String portletAPI = PortletDataModelUtil.getStringProperty(
						model,
						"IPortletCreationDataModelProperties.SELECTED_PORTLET_API"); //$NON-NLS-1$
				// A null or any other API value hides the cache group.
				if (portletAPI != null && (portletAPI.equals("JSR168") || portletAPI.equals("JSR286"))) { //$NON-NLS-1$ //$NON-NLS-2$
					return true;
				}

				return false;
			}
		};
	}

	public void setDisplayController(DisplayController controller) {
		this.controller = controller;
	}

	public DisplayController getDisplayController() {
		return controller;
	}

	/**
	 * Property names handed to the base page for validation. They cover the slot name and the
	 * three business-process fields, but not the cache or single sign-on enable properties.
	 */
	protected String[] getValidationPropertyNames() {
		return new String[] {
			"IPortletAPIExtensionDataModelProperties.CV_SLOT_NAME", //$NON-NLS-1$
			"IPortletAPIExtensionDataModelProperties.BP_TEMPLATE", //$NON-NLS-1$
			"IPortletAPIExtensionDataModelProperties.BP_ENABLE", //$NON-NLS-1$
			"IPortletAPIExtensionDataModelProperties.BP_WSDL_PATH" //$NON-NLS-1$
		};
	}

	/**
	 * Groups are stacked in the one-column grid in call order: notice, single sign-on, business
	 * process, cache. No control is bound to the model here; that happens in setVisible.
	 */
	protected Composite createTopLevelComposite(Composite parent) {

		Composite parentComposite = new Composite(parent, SWT.NONE);
		parentComposite.setLayout(new GridLayout());
		parentComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
	    
		noSupport = new Label(parentComposite, SWT.NONE);
		noSupport.setText(WizardUI.AdvancedSettingsWizardPage_2);
		noSupport.setLayoutData(new GridData());


		createSingleSignOnGroup(parentComposite);

		createBusinessProcessGroup(parentComposite);
		
		createCacheGroup(parentComposite);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parentComposite, "com.ibm.etools.portlet.wizard.advancedSettings"); //$NON-NLS-1$
		
		parentComposite.setFocus();
		return parentComposite;
	}

	protected Control createSingleSignOnGroup(Composite parent) {

		ssoGroup = new Group(parent, SWT.NONE);
		ssoGroup.setLayout(new GridLayout());
		ssoGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		ssoGroup.setText(WizardUI.AdvancedSettingsWizardPage_SSO);
	
		ssoEnableButton = new Button(ssoGroup, SWT.CHECK);
		ssoEnableButton.setText(WizardUI.AdvancedSettingsWizardPage_EnableSSO);
		ssoEnableButton.setLayoutData(new GridData());

		Composite ssoComp = new Composite(ssoGroup, SWT.NONE);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = 20;
		ssoComp.setLayoutData(data);
		ssoComp.setLayout(new GridLayout());
		
		// Each of the four radios writes its own index to CV_SLOT_TYPE: private 0, shared 1, admin
		// 2, system 3. All four start disabled with private preselected. syncControls does not
		// bind them, so the model changes only when one of them is clicked.
		Button privateButton = new Button(ssoComp, SWT.RADIO);
		privateButton.setText(WizardUI.AdvancedSettingsWizardPage_PrivateSlot);
		privateButton.setLayoutData(new GridData());
		privateButton.setSelection(true);
		privateButton.setEnabled(false);
		privateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				PortletDataModelUtil.setIntProperty(getDataModel(), "IPortletAPIExtensionDataModelProperties.CV_SLOT_TYPE", 0); //$NON-NLS-1$
			}
		});

		Button sharedButton = new Button(ssoComp, SWT.RADIO);
		sharedButton.setText(WizardUI.AdvancedSettingsWizardPage_SharedSlot);
		sharedButton.setLayoutData(new GridData());
		sharedButton.setEnabled(false);
		sharedButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				PortletDataModelUtil.setIntProperty(getDataModel(), "IPortletAPIExtensionDataModelProperties.CV_SLOT_TYPE", 1); //$NON-NLS-1$
			}
		});

		Button adminButton = new Button(ssoComp, SWT.RADIO);
		adminButton.setText(WizardUI.AdvancedSettingsWizardPage_AdminSlot);
		adminButton.setLayoutData(new GridData());
		adminButton.setEnabled(false);
		adminButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				PortletDataModelUtil.setIntProperty(getDataModel(), "IPortletAPIExtensionDataModelProperties.CV_SLOT_TYPE", 2); //$NON-NLS-1$
			}
		});

		Button systemButton = new Button(ssoComp, SWT.RADIO);
		systemButton.setText(WizardUI.AdvancedSettingsWizardPage_SystemSlot);
		systemButton.setLayoutData(new GridData());
		systemButton.setEnabled(false);
		systemButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				PortletDataModelUtil.setIntProperty(getDataModel(), "IPortletAPIExtensionDataModelProperties.CV_SLOT_TYPE", 3); //$NON-NLS-1$
			}
		});

		Composite slotNameComp = new Composite(ssoComp, SWT.NONE);
		slotNameComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		slotNameComp.setLayout(new GridLayout(2, false));
		
		slotNameLabel = new Label(slotNameComp, SWT.NONE);
		slotNameLabel.setText(WizardUI.AdvancedSettingsWizardPage_SlotName);
		slotNameLabel.setLayoutData(new GridData());
		slotNameLabel.setEnabled(false);
		
		slotName = new Text(slotNameComp, SWT.BORDER | SWT.SINGLE);
		slotName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		slotName.setEnabled(false);

		showPasswordButton = new Button(ssoComp, SWT.CHECK);
		showPasswordButton.setText(WizardUI.AdvancedSettingsWizardPage_ShowPassword);
		showPasswordButton.setLayoutData(new GridData());
		showPasswordButton.setEnabled(false);

		// Toggling single sign-on enables or disables only the four slot-type radios. The
		// anonymous listener uses the local radio variables, which are captured because they are
		// effectively final.
		ssoEnableButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				boolean ssoEnabled = ssoEnableButton.getSelection();
				privateButton.setEnabled(ssoEnabled);
				sharedButton.setEnabled(ssoEnabled);
				adminButton.setEnabled(ssoEnabled);
				systemButton.setEnabled(ssoEnabled);
			}
		});

		return ssoGroup;
	}

	protected Control createBusinessProcessGroup(Composite parent) {

		bpGroup = new Group(parent, SWT.NONE);
		bpGroup.setLayout(new GridLayout());
		bpGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		bpGroup.setText(WizardUI.AdvancedSettingsWizardPage_BP);
	
		bpEnableButton = new Button(bpGroup, SWT.CHECK);
		bpEnableButton.setText(WizardUI.AdvancedSettingsWizardPage_EnableBP);
		GridData data = new GridData();
		bpEnableButton.setLayoutData(data);
		bpEnableButton.addSelectionListener(this);
		
		// Read when the group is built, only to decide its initial visibility further down.
		String portletAPI = PortletDataModelUtil
				.getStringProperty(model, "IPortletCreationDataModelProperties.SELECTED_PORTLET_API"); //$NON-NLS-1$

		Composite bpComp = new Composite(bpGroup, SWT.NONE);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = 20;
		data.horizontalSpan = 2;
		bpComp.setLayoutData(data);
		bpComp.setLayout(new GridLayout());
		
		taskButton = new Button(bpComp, SWT.RADIO);
		taskButton.setText(WizardUI.AdvancedSettingsWizardPage_TaskProc);
		data = new GridData();
		taskButton.setLayoutData(data);
		taskButton.setSelection(true);
		taskButton.setEnabled(false);

		procInitButton = new Button(bpComp, SWT.RADIO);
		procInitButton.setText(WizardUI.AdvancedSettingsWizardPage_ProcessInit);
		data = new GridData();
		procInitButton.setLayoutData(data);
		procInitButton.setEnabled(false);

		Composite templateNameComp = new Composite(bpComp, SWT.NONE);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = 20;
		templateNameComp.setLayoutData(data);
		templateNameComp.setLayout(new GridLayout(2, false));
		
		templateNameLabel = new Label(templateNameComp, SWT.NONE);
		templateNameLabel.setText(WizardUI.AdvancedSettingsWizardPage_TemplateName);
		templateNameLabel.setLayoutData(new GridData());
		templateNameLabel.setEnabled(false);
		
		templateName = new Text(templateNameComp, SWT.BORDER | SWT.SINGLE);
		templateName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		templateName.setEnabled(false);
		
		Composite wsdlPathComp = new Composite(bpComp, SWT.NONE);
		data = new GridData(GridData.FILL_HORIZONTAL);
		wsdlPathComp.setLayoutData(data);
		// Three columns so that the label, the path field and the browse button sit on one row.
		wsdlPathComp.setLayout(new GridLayout(3, false));
		
		// WSDL path field with browse button
		wsdlPathLabel = new Label(wsdlPathComp, SWT.NONE);
		wsdlPathLabel.setText(WizardUI.AdvancedSettingsWizardPage_wsdlPath);
		wsdlPathLabel.setLayoutData(new GridData());
		wsdlPathLabel.setEnabled(false);
		
		wsdlPath = new Text(wsdlPathComp, SWT.BORDER | SWT.SINGLE);
		wsdlPath.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	    wsdlPath.setEnabled(false);
	    
	    browseWsdl = new Button(wsdlPathComp, SWT.PUSH);
	    browseWsdl.setLayoutData(new GridData(SWT.END));
	    browseWsdl.setText(WizardUI.AdvancedSettingsWizardPage_browseWsdl);
	    browseWsdl.addSelectionListener(this);
        browseWsdl.setEnabled(false);
        
        //info
        wsdlInfoText = new Text(bpComp, SWT.LEFT | SWT.READ_ONLY);
        wsdlInfoText.setText(WizardUI.AdvancedSettingsWizardPage_wsdlInfoText);
        wsdlInfoText.setEnabled(false);
	    

		
		// Sets the group's initial visibility only. setVisible recomputes it from the controller
		// each time the page is shown.
		if(!portletAPI.equals("JSR286")){ //$NON-NLS-1$
			bpGroup.setVisible(false);
		}
		else{
			bpGroup.setVisible(true);
		}

		return bpGroup;
	}

	protected Control createCacheGroup(Composite parent) {

		cacheGroup = new Group(parent, SWT.NONE);
		cacheGroup.setLayout(new GridLayout());
		cacheGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		cacheGroup.setText(WizardUI.AdvancedSettingsWizardPage_Cache);
	
		cacheEnableButton = new Button(cacheGroup, SWT.CHECK);
		cacheEnableButton.setText(WizardUI.AdvancedSettingsWizardPage_EnableCache);
		GridData data = new GridData();
		cacheEnableButton.setLayoutData(data);
		
		return cacheGroup;
	}
	
	/**
	 * Binds each control to its data model property. The label arrays tie the slot, template and
	 * WSDL labels to their text fields. The WSDL path field is bound to BP_WSDL_PATH, which is the
	 * property the generate operation reads.
	 */
	private void syncControls() {
		synchHelper.synchCheckbox(ssoEnableButton, "IPortletAPIExtensionDataModelProperties.CV_ENABLE", null); //$NON-NLS-1$
		synchHelper.synchText(slotName, "IPortletAPIExtensionDataModelProperties.CV_SLOT_NAME", new Control[] { slotNameLabel }); //$NON-NLS-1$
		synchHelper.synchCheckbox(showPasswordButton, "IPortletAPIExtensionDataModelProperties.CV_SHOW_PASSWORD", null); //$NON-NLS-1$
		synchHelper.synchCheckbox(bpEnableButton, "IPortletAPIExtensionDataModelProperties.BP_ENABLE", null); //$NON-NLS-1$
		synchHelper.synchRadio(taskButton, "IPortletAPIExtensionDataModelProperties.BP_TASK", null); //$NON-NLS-1$
		synchHelper.synchRadio(procInitButton, "IPortletAPIExtensionDataModelProperties.BP_INIT", null); //$NON-NLS-1$
		synchHelper.synchText(templateName, "IPortletAPIExtensionDataModelProperties.BP_TEMPLATE", new Control[] { templateNameLabel }); //$NON-NLS-1$
		synchHelper.synchText(wsdlPath, "IPortletAPIExtensionDataModelProperties.BP_WSDL_PATH", new Control[] { wsdlPathLabel }); //$NON-NLS-1$
		synchHelper.synchCheckbox(cacheEnableButton, "IPortletAPIExtensionDataModelProperties.CACHE_ENABLE", null); //$NON-NLS-1$
	}
	
	/**
	 * super.setVisible runs first, then binding, then the visibility decisions, then a relayout.
	 * The decisions are redone on every show, so they reflect the model's current API, type and
	 * superclass.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		if (visible) {
			syncControls();
			boolean bp = controller.isBPEnabled(getDataModel());
			boolean cv = controller.isCVEnabled(getDataModel());
			boolean cache = controller.isCacheEnabled(getDataModel());
			
			String superClass = PortletDataModelUtil.getStringProperty(getDataModel(), "IPortletTypeExtensionDataModelProperties.SUPERCLASS"); //$NON-NLS-1$
			boolean isDefaultJSF = superClass.equals(JSF_SUPER_CLASS) ||
			                       superClass.equals(JSF_SUPER_CLASS_JSF20);
			
			String portletAPI = PortletDataModelUtil.getStringProperty(
					model, "IPortletCreationDataModelProperties.SELECTED_PORTLET_API"); //$NON-NLS-1$
			String portletType = PortletDataModelUtil.getStringProperty(
			model, "IPortletCreationDataModelProperties.SELECTED_PORTLET_TYPE"); //$NON-NLS-1$
			
			// A type counts as Faces whenever its name contains "faces", for example "jsf-faces".
			boolean isFacesType = portletType.contains("faces"); //$NON-NLS-1$

			boolean isJSRportletAPI = portletAPI.equals("JSR168") || //$NON-NLS-1$
							  portletAPI.equals("JSR286"); //$NON-NLS-1$
			// Example: API "JSR286", a type containing "faces" and a custom superclass hide all
			// four controls, including the notice. In every other case the controller decides, and
			// the notice is shown only when all three groups are hidden.
			if (isJSRportletAPI && isFacesType && !isDefaultJSF) {
				noSupport.setVisible(false);
				bpGroup.setVisible(false);
				ssoGroup.setVisible(false);
				cacheGroup.setVisible(false);
				
			} else {
				noSupport.setVisible(!bp && !cv && !cache);
				bpGroup.setVisible(bp);
				ssoGroup.setVisible(cv);
				cacheGroup.setVisible(cache);			
			}	
			((Composite)getControl()).layout();		
		}
	}
	
	private void sortControls(boolean isDefaultJSF){
	    if (!ssoGroup.getVisible() || !bpGroup.getVisible()){
	        if (ssoGroup.getVisible()){
	            bpGroup.moveBelow(null);
	        }else{
	            ssoGroup.moveBelow(null);
	        }
	    }
	}

	/**
	 * Three predicates evaluated against the data model each time the page is shown. One
	 * controller decides the visibility of all three groups.
	 */
	public static interface DisplayController {		
		boolean isCVEnabled(IDataModel dataModel);
		boolean isBPEnabled(IDataModel dataModel);
		boolean isCacheEnabled(IDataModel dataModel);
	}

	public void widgetDefaultSelected(SelectionEvent arg0) {
	}
	
	/**
	 * The page is registered as a listener only on the browse button and the business-process
	 * checkbox, so the event source alone selects the handler.
	 */
	public void widgetSelected(SelectionEvent e) {
	    if(e.widget == browseWsdl){
               handleBrowseWsdl(e);
        }
	    if(e.widget == bpEnableButton){
                handleBPSelected();
        }
		
	}
	
	/**
	 * Keeps the browse button and the info text in step with the checkbox. It is called only from
	 * widgetSelected, so their state changes only when the checkbox is clicked.
	 */
	private void handleBPSelected(){
	    if(bpEnableButton.getSelection()){
	        browseWsdl.setEnabled(true);
	        wsdlInfoText.setEnabled(true);
	    }else{
	        browseWsdl.setEnabled(false);
	        wsdlInfoText.setEnabled(false);
	    }
	}
	
	
	/**
	 * The dialog is filtered to *.wsdl files. A cancel returns null and leaves the field
	 * unchanged. A chosen path is written to the text field, and through the binding in
	 * syncControls it reaches BP_WSDL_PATH.
	 */
	private void handleBrowseWsdl(SelectionEvent e) {
        FileDialog dialog = 
               new FileDialog(((Button) e.widget).getShell());

        dialog.setFilterExtensions(new String[]{"*.wsdl"}); //$NON-NLS-1$
            
        dialog.setText(WizardUI.AdvancedSettingsWizardPage_selectWsdl);

        String res = dialog.open();
        if (res != null) {
            wsdlPath.setText(res);
        }
    }

}
