package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.j2c.J2CProps;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.ActivationSpecTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.AdminObjectTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.ConnectionDefTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cFactoryImpl;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.jca.ActivationSpec;
import org.eclipse.jst.j2ee.jca.AdminObject;
import org.eclipse.jst.j2ee.jca.ConfigProperty;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.License;
import org.eclipse.jst.j2ee.jca.MessageListener;
import org.eclipse.jst.j2ee.jca.OutboundResourceAdapter;
import org.eclipse.jst.j2ee.jca.RequiredConfigPropertyType;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.core.internal.provisional.WasToolsUtils;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.J2CEditorUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.SearchMatch;
import org.eclipse.jdt.core.search.SearchParticipant;
import org.eclipse.jdt.core.search.SearchPattern;
import org.eclipse.jdt.core.search.SearchRequestor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.wst.server.core.IModule;

/**
 * The following is the dialog class for the dialogs that are associated with
 * resource adapters.
 */
public class J2CResourceAdapterDialog extends Dialog{
    /* The following are internal variables for containing various data for the dialog */
    protected List adapters;                                        // A list of resource adapters
    protected J2CResourceAdapter adapter;                           // A given resource adapter
    protected List classpath;                                       // A list of the classpaths
    protected String archivePath;                                   // The archive path of the resource adapter
    protected String name;                                          // The name of the resource adapter

    protected Text archivePathText = null;
    protected Text nativePathText = null;
    protected Text classpathText = null;
    protected Text threadPoolAliasText = null;
    
    protected J2CResourceAdapterInfo j2cResourceAdapterInfo;        // The J2C Resource Adapter Information object
    protected boolean isEdit;                                       // A flag to indicate if the dialog is editable
    protected boolean adapterChanged;                               // A flag to indicate if there are any changes to the resource adapter
    protected Button ok;                                            // The OK button                                       
    protected int WIDTH = 300;                                      // The width of the dialog box

    protected boolean updating = false;                             // A flag to indicate if we are updating the J2C model
    protected DeploymentUtilSection deploymentUtil = null;          // The deployment utility extension
    protected SectionControlInitializer sec = null;                 // An informative message capability

    private Button okButton;
    private Label fStatusLine;
    protected String specVersion=null;
    protected HashMap configProperty15 = new HashMap();
    protected ConnectionDefinition connectionDefinition = null;
    protected Combo connFacInterface;
    
    /**
     * It is the constructor for this dialog class.
     * This is for new resource adapters.
     * @param parentShell- The shell that it will be created from.
     * @param sec- The Informative message capability in the dialog.
     * @param deploymentUtil- The utilities for the editor.
     */
    protected J2CResourceAdapterDialog(Shell parentShell, SectionControlInitializer sec, DeploymentUtilSection deploymentUtil) {
        super(parentShell);
        isEdit = false;
        this.sec = sec;
        try {
            this.deploymentUtil = deploymentUtil;
            adapters = J2CEditorUtil.getAdapterList();
            List earJ2CAdapterNames = deploymentUtil.getEarConnectorModuleNameList(this.sec);
            if( adapters != null && earJ2CAdapterNames != null ) {
                adapters = J2CEditorUtil.getJ2CModuleResourceAdapters(adapters, earJ2CAdapterNames);
            }
        } catch (Exception e) {
            Logger.println(0, this, "J2CResourceAdapterDialog", "Error getting resource adapter names", e);
        }
    }

    /**
     * The constructor for this dialog class.
     * This is for editable resource adapters.
     * @param parentShell- The parent shell that it will be added to.
     * @param ra- The resource adapter that is to be edited.
     */
    protected J2CResourceAdapterDialog(Shell parentShell, J2CResourceAdapter ra) {
        super(parentShell);
        this.adapter = ra;
        isEdit = true;
        adapterChanged = true;
    }

    /**
     * The configureShell(..) method is an overridden method in the Dialog class.
     * It is for configuring the shell for the dialog.
     * @param newShell- The new shell that is to be configured.
     */
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        if (isEdit) {
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogResourceAdapterInfo"));
        } else {
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogResourceAdapterAdd"));
        }
    }

    /**
     * The createButtonsForButtonBar(Composite parent) method is for creating the buttons
     * for the given composite.
     * It can only be accessed by the Dialog class which is why it is overwritten here.
     * @param parent- The composite that the buttons will be added to.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        ok = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        if (adapter == null) {
            ok.setEnabled(false);
        }
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    /**
     * The createDialogArea(Composite parent) method is another overridden method in the 
     * Dialog class.
     * It is for creating the general area of the dialog.
     * @param parent- The composite that the dialog area will return to.
     */
    protected Control createDialogArea(Composite parent) {
        /* Create a composite from the given parent. Its grid data and layout will be set. */
        Composite composite = new Composite(parent, SWT.NONE);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        composite.setLayoutData(data);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = convertVerticalDLUsToPixels(2);
        layout.marginWidth = convertHorizontalDLUsToPixels(7);
        layout.verticalSpacing = convertVerticalDLUsToPixels(1);
        layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
        composite.setLayout(layout);
        composite.setFont(parent.getFont());

        IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
        whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0141");
        Combo combo = null; // Create the combo box for the dialog.
        IModule module = null; // A module value for flexing the resource adapters.

        /* Check to see if the dialog is editable */
        if (!isEdit) {
            /* Create a label and text editor field. Add the labels, fields, and initial
             * data to the table.
             */
            Label adapt = createTitleLabel(composite);
            adapt.setText(EnhancedEarPlugin.getResourceStr("dialogResourceAdapterUserName"));
            combo = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
            data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
            combo.setLayoutData(data);
            whs.setHelp(combo, "com.ibm.ws.ast.st.enhanced.ear.aeee0230");
            /* For all the adapters that are not null, assign them with the 
             * information.
             */
            if (adapters != null) {
                Iterator iterator = adapters.iterator();
                while (iterator.hasNext()) {
                    IModule module2 = (IModule) iterator.next();
                    String adapterName = module2.getName();
                    // The first adapter in the list becomes the initial selection, which matches
                    // combo.select(0) below.
                    if (name == null) {
                        name = adapterName;
                        module = module2;
                    }
                    combo.add(adapterName);
                }
            }

            /* Add the information about the current adapter. If an exception is received, then
             * handle it appropriately.
             */
            if (name != null) {
                // Any Throwable from reading the descriptor is logged, and adapter is left null.
                // That keeps OK disabled and empties the fields in update().
                try {
                    try {
                        adapter = J2CEditorUtil.getDeploymentDescriptor(module);
                    } catch (Throwable e) {
                        Logger.println(0, this, "createDialogArea", "Could not get the adapter", e);
                    }
                    adapterChanged = true;
                } catch (Exception e) {
                    invalidRar(e.getMessage());
                }
                combo.select(0);
            } else {
                combo.setEnabled(false);
            }
        } else {
            /* Add the information about the user name. */
            Label adapt = new Label(composite, SWT.NONE);
            adapt.setText(EnhancedEarPlugin.getResourceStr("dialogResourceAdapterUserName"));
            Text userName = new Text(composite, SWT.READ_ONLY);
            if (adapter != null && adapter.getName() != null) {
                userName.setText(adapter.getName());
            }
        }
        /* If there is an adapter (that is not null) */
        if (adapter != null) {
            try {
                /* If we are not editing the adapter, just get the
                 * archive path and the classpath.
                 */
                if (!isEdit) {
                    archivePath = J2CEditorUtil.getRARArchivePath(module);
                    classpath = J2CEditorUtil.getRARClassPath(module);
                } else {
                    archivePath = adapter.getArchivePath();
                    classpath = adapter.getClasspath();
                }
            } catch (Exception e) {
                Logger.println(0, this, "createDialogArea()", "Error getting archive path or classpath", e);
            }
        }

        // texts[11] is never assigned. Every index used is 0 to 10 or 12 to 14.
        labels = new Label[16];
        texts = new Text[16];

        // General Resource Adapter Section
        Label label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterDisplayName") + ":");
        texts[0] = createTextLabel(composite);
        
        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterVersion") + ":");
        texts[1] = createTextLabel(composite);
    
        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterDescription") + ":");
        texts[2] = createTextLabel(composite);

        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterVendorName") + ":");
        texts[3] = createTextLabel(composite);

        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterSpecVersion") + ":");
        texts[4] = createTextLabel(composite);

        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEISType") + ":");
        texts[5] = createTextLabel(composite);

        //The following is a section for the license resource adapter
        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterLicenseRequired") + ":");
        texts[6] = createTextLabel(composite);

        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterLicenseDescription") + ":");
        texts[7] = createTextLabel(composite);

        //The following is a section for the resource adapter
        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterTransactionSupport") + ":");
        texts[8] = createTextLabel(composite);

        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterReauthenticationSupport") + ":");
        texts[9] = createTextLabel(composite);

        Label curLabel_Empty = createTitleLabel(composite); 
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        curLabel_Empty.setLayoutData(data);

        Group curGroup = createGroup(composite, (EnhancedEarPlugin.getResourceStr("resourceAdapterConnectionDefinitionGroup")));
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        curGroup.setLayoutData(data);
        /* Initialize the layout of the current group. Set the layout
         * for the current group and the number of columns for the group.
         */
        layout = new GridLayout();
        layout.numColumns = 2;
        curGroup.setLayout(layout);

        label = createTitleLabel(curGroup);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterConnectionFactoryInterface") + ":");

        connFacInterface = new Combo(curGroup, SWT.READ_ONLY | SWT.DROP_DOWN | SWT.BORDER);
        connFacInterface.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        whs.setHelp(connFacInterface, "com.ibm.ws.ast.st.enhanced.ear.aeee0231");
        
        int comboValuesSize = 0;
        // getV51ConnectionDefinition and getV10ConnectionDefinition also fill the connFacInterface
        // items, so calling them here fills the combo. A 1.5 adapter first takes the 1.5 path.
        if( adapter != null && getV51ConnectionDefinition() != null && 
                "1.5".equals(adapter.getDeploymentDescriptor().getSpecVersion()) ) {
            // The 1.5 call is made a second time here, which fills the combo and the map again
            // with the same values.
            comboValuesSize = getV51ConnectionDefinition().length;
        } else if( adapter != null && getV10ConnectionDefinition() != null ) {
            comboValuesSize = getV10ConnectionDefinition().length;
        }
        
        if( comboValuesSize > 0 ) {
            connFacInterface.select(0);
            
            connFacInterface.addModifyListener(new ModifyListener() {
                public void modifyText(ModifyEvent event) {
                    /* Check for combo box related problems. Then, get current connection definition
                     * as well as index from combo box.
                     */
                    if( "1.5".equals(adapter.getDeploymentDescriptor().getSpecVersion()) && 
                        connFacInterface.getItemCount() > 1 ) {
                        // A 1.5 adapter can list several connection definitions, keyed in
                        // configProperty15 by their factory interface name. That map is filled as
                        // a side effect of getV51ConnectionDefinition.
                        connectionDefinition = (ConnectionDefinition) configProperty15.get(connFacInterface.getText());
                        // An unknown text, such as one left after the items were replaced, falls
                        // back to the first entry.
                        if( connectionDefinition == null ) {
                            connFacInterface.select(0);
                            connectionDefinition = (ConnectionDefinition) configProperty15.get(connFacInterface.getText());
                        }
                        updateConnectionDefinitionV51Info();
                        validateFields();
                    }
                }
            });
        } else {
            // No interface was found. The lookup under "" yields null unless some definition was
            // stored under that key.
            connFacInterface.select(0);
            connectionDefinition = (ConnectionDefinition) configProperty15.get("");
        }
        
        label = createTitleLabel(curGroup);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterManagedConnectionFactory") + ":");
        texts[10] = createTextLabel(curGroup);
        
        label = createTitleLabel(curGroup);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterConnectionFactoryImpl") + ":");
        texts[12] = createTextLabel(curGroup);

        label = createTitleLabel(curGroup);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterConnectionInterface") + ":");
        texts[13] = createTextLabel(curGroup);

        label = createTitleLabel(curGroup);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterConnectionImpl") + ":");
        texts[14] = createTextLabel(curGroup);
        
        curLabel_Empty = createTitleLabel(composite); 
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        curLabel_Empty.setLayoutData(data);

        /* Labels for the container and their text forms are created as well
         * as what is actually displayed in the text boxes. This includes the
         * archive path, the native path, the jars and the thread pool alias.
         */
        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterArchivePath") + ":");
        archivePathText = createText(composite);
        if (archivePath != null) {
            archivePathText.setText(J2CSection.getString(archivePath));
        } else if (adapter != null) {
            archivePathText.setText(J2CSection.getString(adapter.getArchivePath()));
        }
        archivePathText.setEditable(false);

        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterNativePath") + ":");
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
        nativePathText = createText(composite);
        whs.setHelp(nativePathText, "com.ibm.ws.ast.st.enhanced.ear.aeee0232");
        nativePathText.addModifyListener(new ModifyListener() {
            /**
             * The modifyText(ModifyEvent e) method modifies the native path text. 
             * After doing so, it parses the native path string. If there are names in the
             * string, the information is returned.
             * @param e- The modify event.
             */
            public void modifyText(ModifyEvent e) {
                if (adapter != null) {
                    List curNativePathLst = j2cResourceAdapterInfo.getNativePathLst();
                    if (curNativePathLst != null) {
                        curNativePathLst.clear();
                        String curNativePathStr = nativePathText.getText().trim();
                        String[] nativePathStrs = WasToolsUtils.parseClasspathStr(curNativePathStr, false);
                        if (nativePathStrs != null) {
                            for (int i = 0; i < nativePathStrs.length; i++) {
                                curNativePathLst.add(nativePathStrs[i]);
                            }
                        }
                    }
                }
            }
        });
        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterJars") + ":");
        classpathText = createText(composite);
        classpathText.setEditable(false);

        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterThreadPool") + ":");
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
        threadPoolAliasText = createText(composite);
        whs.setHelp(threadPoolAliasText, "com.ibm.ws.ast.st.enhanced.ear.aeee0233");
        threadPoolAliasText.addModifyListener(new ModifyListener() {
            /**
             * The modifyText(ModifyEvent e) method will modify the thread pool
             * alias (using the thread pool alias string). It will then add the
             * string to the adapter.
             * @param e- The modify event.
             */
            public void modifyText(ModifyEvent e) {
                if (adapter != null) {
                    String curThreadPoolAliasStr = threadPoolAliasText.getText().trim();
                    adapter.setThreadPoolAlias(curThreadPoolAliasStr);
                }
            }
        });
        // update() fills the fields that were just created and needs archivePathText and the other
        // widgets to exist first, so it must run after them.
        update();

        if (!isEdit) {
            final Combo combo2 = combo;
            if (combo != null) {
                combo.addModifyListener(new ModifyListener() {
                    /**
                     * The modifyText(ModifyEvent event) method is for
                     * modifying text in the given resource adapters. It
                     * will extract all relevant information from the
                     * selection index. If any exception occurs, the method
                     * will deal with it appropriately.
                     * @param event- The modify event.
                     */
                    public void modifyText(ModifyEvent event) {
                        try {
                            int sel = combo2.getSelectionIndex();
                            // Combo indexes line up with the adapters list because the combo was
                            // filled from that list in the same order.
                            IModule module2 = (IModule) adapters.get(sel);
                            name = module2.getName();
                            try {
                                adapter = J2CEditorUtil.getDeploymentDescriptor(module2);
                                adapterChanged = true;
                                if (!isEdit) {
                                    classpath = J2CEditorUtil.getRARClassPath(module2);
                                    archivePath = J2CEditorUtil.getRARArchivePath(module2);
                                }
                                else if( adapter != null ) {
                                    classpath = adapter.getClasspath();
                                    archivePath = adapter.getArchivePath();
                                }
                            } 
                            catch (Exception e) {
                                // A RAR that cannot be read clears all adapter state and disables
                                // OK before the error dialog is shown.
                                adapter = null;
                                adapterChanged = true;
                                classpath = null;
                                archivePath = null;
                                ok.setEnabled(false);
                                update();
                                invalidRar(e.getMessage());
                            }
                            // After switching adapters, point at the first definition again.
                            // Otherwise connectionDefinition would still belong to the previous
                            // adapter.
                            if( adapter != null && getV51ConnectionDefinition() != null &&
                                "1.5".equals(adapter.getDeploymentDescriptor().getSpecVersion()) ) {
                                int size = getV51ConnectionDefinition().length;
                                if(size>0) {
                                    connFacInterface.select(0);
                                    connectionDefinition = (ConnectionDefinition) configProperty15.get(connFacInterface.getText());
                                } else
                                    connectionDefinition=null;                                
                            }                             
                            update();
                            validateFields();
                           
             
                        } catch (Exception e) {
                            Logger.println(0, this, "createDialogArea()", "Error selecting adapter", e);
                        }
                    }
                });
            }
        }

        // Recompute any layout related constraints.
        composite.layout(true);
        
        // The status line is created after the fields so that it is placed at the bottom of the
        // grid.
        initializeBottomBar(composite);
        
        // At this point OK does not exist yet, so only the status message is set. createButtonBar
        // applies the result to the button.
        isPageValid();

        applyDialogFont(composite);
        return composite;
    }
    /**
     * The createTitleLabel(Composite composite) method creates a label for
     * the given composite and sets its grid data for the creation.
     * @param composite- The composite that the label is added to	.
     * @return label-The label that is added to the composite.
     */
    protected Label createTitleLabel(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
        return label;
    }

    /**
     * The createLabel(Composite composite) method creates a label for the given
     * composite. It then gets its grid data set.
     * @param composite- The composite that the label is to be added to.
     * @return- The label that is added to the composite.
     */
    protected Label createLabel(Composite composite) {
        Label label = new Label(composite, SWT.WRAP);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        data.widthHint = WIDTH;
        label.setLayoutData(data);
        return label;
    }

    /**
     * The createText(Composite composite) method creates a text field for the given
     * composite. It then gets its grid data set.
     * @param composite- The composite that the text is to be added to.
     * @return text- Return the created for the composite.
     */
    protected Text createText(Composite composite) {
        Text text = new Text(composite, SWT.BORDER);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        data.widthHint = WIDTH;
        text.setLayoutData(data);	
        return text;
    }

    /**
     * The createTextLabel(Composite composite) method will create a text
     * label for the given composite. It will be set to not accept any 
     * changes to the text.
     * @param composite- The composite that the label is to be added to.
     * @return text-The text label that is created.
     */
    protected Text createTextLabel(Composite composite) {
        Text text = new Text(composite, SWT.READ_ONLY);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        text.setLayoutData(data);
        return text;
    }

    protected Label[] labels;
    protected Text[] texts;

    /**
     * The update() method updates the current J2C Resource Adapter
     * information.
     */
    protected void update() {
        if (adapter == null) {

            // General Resource Adapter Section
            generalResourceAdapterInfoSection(null);
            licenseResourceAdapter10Section(null);
            ResourceAdapter10Section(null);

            connFacInterface.removeAll();

            archivePathText.setText("");	
            nativePathText.setText("");
            classpathText.setText("");
            threadPoolAliasText.setText("");
            return;
        }
        // classpath is read without a null check. A non-null adapter is expected to come with the
        // classpath that was loaded for it.
        Iterator iterator = classpath.iterator();
        StringBuffer buf = new StringBuffer();
        while (iterator.hasNext()) {
            buf.append(iterator.next());
            // Each classpath entry is followed by File.separator, not File.pathSeparator. For two
            // jars a and b on Unix this gives "a/b/".
            buf.append(File.separator);
        }
        String jars = buf.toString();

        // Section changes
        License license = null;
        ResourceAdapter j2eeCoreResourceAdapter = null;

        Connector connector = adapter.getDeploymentDescriptor();
        
        generalResourceAdapterInfoSection (connector);        

        if (connector != null) {

            specVersion = connector.getSpecVersion(); 
             
            j2eeCoreResourceAdapter = connector.getResourceAdapter();
            license = connector.getLicense();

            // specVersion stays null if the connector is null. okPressed then creates no templates.
            if("1.5".equals(specVersion)) { // JCA 1.5 section
                licenseResourceAdapter15Section (license);
                ResourceAdapter15Section(j2eeCoreResourceAdapter);
            } 
            else { // JCA 1.0 section
                licenseResourceAdapter10Section (license);
                ResourceAdapter10Section(j2eeCoreResourceAdapter);
            }
        } 
        else
        {
            Logger.println(0, this, "update()","Connector Value is null ");
        }
            
        // The info object is rebuilt on every update. Native path edits made through the text
        // listener go into the list of the latest instance.
        j2cResourceAdapterInfo = new J2CResourceAdapterInfo(adapter);
        Iterator iter = j2cResourceAdapterInfo.getNativePathLst().iterator();
        buf = new StringBuffer();
        boolean isFirst = true;
        while (iter.hasNext()) {
            if (isFirst) {
                isFirst = false;
            } else {
                // Native path entries are joined with File.pathSeparator and no trailing
                // separator: "x" and "y" give "x:y" on Unix.
                buf.append(File.pathSeparator);
            }
            buf.append(iter.next()); 
        }
        nativePathText.setText(J2CSection.getString(buf.toString()));
        classpathText.setText(J2CSection.getString(jars));
        archivePathText.setText(J2CSection.getString(archivePath));
        threadPoolAliasText.setText(J2CSection.getString(adapter.getThreadPoolAlias()));
    }

    public J2CResourceAdapter getJ2CResourceAdapter() {
        // This runs only once per change: adapterChanged is reset at the end, so repeated calls
        // return the same adapter without merging again.
        if (adapterChanged && adapter != null) {
            // (1) Set classpath
            Iterator i = classpath.iterator();
            while (i.hasNext()) {
                String path = (String) i.next();
                // Paths already present are not added a second time, so running this more than
                // once does not create duplicate entries.
                boolean found = adapter.getClasspath().contains(path);
                if (!found) {
                    adapter.getClasspath().add(path);
                }
            }

            // (2) Set Native Path
            if (j2cResourceAdapterInfo != null && j2cResourceAdapterInfo.getNativePathLst() != null) {
                i = j2cResourceAdapterInfo.getNativePathLst().iterator();
                while (i.hasNext()) {
                    String path = (String) i.next();
                    boolean found = adapter.getNativepath().contains(path);
                    if (!found) {
                        adapter.getNativepath().add(path);
                    }
                }
            }
			
            // Build the resource property set from the config properties (non 1.5 adapters only)
            ResourcesFactory factory = new ResourcesFactoryImpl();
            J2EEResourcePropertySet set = factory.createJ2EEResourcePropertySet();
         
            // For 1.5 adapters the property set is replaced by an empty set. For older adapters it
            // is rebuilt from the config properties, with every entry marked not required.
            if (adapter != null && adapter.getDeploymentDescriptor() != null && !"1.5".equals(adapter.getDeploymentDescriptor().getSpecVersion()) ){               
                List configProperties = J2CConfigurationModel.getConfigPropertyList(adapter);
                Iterator iter = configProperties.iterator();
                while (iter.hasNext()) {
                    ConfigProperty property = (ConfigProperty) iter.next();
                    J2EEResourceProperty resourceProperty = factory.createJ2EEResourceProperty();
                    resourceProperty.setName(property.getName());
                    resourceProperty.setType(property.getType());
                    resourceProperty.setValue(property.getValue());
                    resourceProperty.setDescription(property.getDescription());
                    resourceProperty.setRequired(false);
                    set.getResourceProperties().add(resourceProperty);
                }
            }
            adapter.setPropertySet(set);
            
            adapterChanged = false;
        }
        return adapter;
    }

    public J2CResourceAdapterInfo getJ2CResourceAdapterInfo() {
        return j2cResourceAdapterInfo;
    }

    protected void invalidRar(String error) {
        String title = EnhancedEarPlugin.getResourceStr("dialogResourceAdapterError");
        String msg = EnhancedEarPlugin.getResourceStr("dialogResourceAdapterNotSupportedError");
        MessageDialog.openError(getShell(), title, msg);
    }
    
    /**
     * The createButtonBar(Composite parent) method creates a button bar for the 
     * given parent composite.
     * @param parent- The composite that it will be added to.
     * @return buttonControl- The button bar that is the control element.
     */
    protected Control createButtonBar(Composite parent) {
	Control buttonControl = super.createButtonBar(parent);
	validateFields();
	return buttonControl;
    }
	
    /** The setOkButtonEnabled(boolean curIsEnabled) method establishes the fact whether or
     * not the boolean is enabled.
     * @param curIsEnabled- The flag to establish whether or not it is enabled.
     */
    private void setOkButtonEnabled(boolean curIsEnabled) {
        // The OK button is looked up lazily because it does not exist until the button bar has
        // been created.
        if (okButton == null){
            okButton = getButton(IDialogConstants.OK_ID);
        }
        if (okButton != null){
            okButton.setEnabled(curIsEnabled);
        }
    }
    /**
     * The validateFields() method validates various fields in the editor.
     */
    protected void validateFields(){
        boolean result = isPageValid();
	setOkButtonEnabled(result);
    }

    /**
     * The isPageValid() boolean method checks to see if the pages are valid.
     */
    public boolean isPageValid(){
        // If the connection factory interface combo box is neither null nor
        // empty, then the page is valid.
	if ( connFacInterface != null && connFacInterface.getItems().length != 0 &&
        connFacInterface.getItem(0) != null && !connFacInterface.getItem(0).trim().equals("")){
            setStatusMessage("");
            return true;
	}else{
            setStatusMessage(EnhancedEarPlugin.getResourceStr("dialogResourceAdapterNotSupportedError"));
            return false;
	}

    }

    /**
     * The setStatusMessage(String str) method sets the status message for the text label.
     * If the status line is not null, then the string is put in it.
     * @param str- The string that it is to be put in the status line.
     */
    public void setStatusMessage(String str){
        if (fStatusLine != null)
            fStatusLine.setText(str);
    }

    /**
     * The initializeBottomBar(Composite composite) method initializes
     * the bottom bar for the dialog. This includes the labels and text fields
     * for listing information.
     * @param composite- The composite that it will be added to.
     * @return composite- The composite bottom that is returned.
     */
    protected Control initializeBottomBar(Composite composite){
        fStatusLine = new Label(composite, SWT.NULL);
        fStatusLine.setAlignment(SWT.LEFT);
        // This colour is never disposed here.
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
        // The span of 3 is wider than the 2-column grid of the composite.
        dataA2.horizontalSpan = 3;
        fStatusLine.setLayoutData(dataA2);
        return composite;

    }

    protected void generalResourceAdapterInfoSection (Connector connector) {
        if (connector == null) {
            texts[0].setText("");	
            texts[1].setText("");	
            if (adapter == null)
            {
                texts[2].setText("");
            }
            else if (adapter.getDescription() != null) {
                texts[2].setText(adapter.getDescription());	
            } else 
                texts[2].setText("");	
            texts[3].setText("");	
            texts[4].setText("");	
            texts[5].setText("");	
        }
        else {
            if (connector.getDisplayName() != null) {
                texts[0].setText(J2CSection.getString(connector.getDisplayName()));	
            } else
                texts[0].setText("");	
            if (connector.getVersion() != null) {
                texts[1].setText(J2CSection.getString(connector.getVersion()));	
            } else
                texts[1].setText("");	

            // An empty connector description falls back to the description on the J2C adapter.
            if (adapter != null && ((connector.getDescription() == null) || connector.getDescription().equals(""))) {
                if (adapter.getDescription() != null) {
                    texts[2].setText(J2CSection.getString(adapter.getDescription()));	
                } else 
                    texts[2].setText("");	
            } else {
                texts[2].setText(J2CSection.getString(connector.getDescription()));
            }	

            if (connector.getVendorName() != null) {
                texts[3].setText(J2CSection.getString(connector.getVendorName()));	
            } else
                texts[3].setText("");	
            if (connector.getSpecVersion() != null) {
                texts[4].setText(J2CSection.getString(connector.getSpecVersion()));	
            } else
                texts[4].setText("");	
            if (connector.getEisType() != null) {
                texts[5].setText(J2CSection.getString(connector.getEisType()));	
            } else
                texts[5].setText("");	
        }
    
    }

    
    /**
     * The licenseResourceAdapter15Section(License license) method is for executing 
     * the section that has to do with the license resource adapter.
     * This version is from catalog 1.5
     * 
     */  
    protected void licenseResourceAdapter15Section (License license) { 
        if (license == null) {
            texts[6].setText("");	 
            texts[7].setText(""); 
        }
        else {
            if (license.isRequired() == false) {
                texts[6].setText("false");	 
            } else {
                texts[6].setText("true");	 
            }	
            // Only the first license description is shown. An empty description list throws here.
            Description[] liceseDescriptions = (Description[])license.getDescriptions().toArray();
            Description liceseDescription = liceseDescriptions[0];
            if (liceseDescription != null && liceseDescription.getValue().length() > 0)
                texts[7].setText(J2CSection.getString(liceseDescription.getValue()));
            else
                texts[7].setText("");	 
            }    
    }
    
    /**
     * The licenseResourceAdapter10Section(License license) method is for executing 
     * the section that has to do with the license resource adapter.
     * This version is from catalog 1.0
     * 
     */  
    protected void licenseResourceAdapter10Section (License license) {
        if (license == null) {
            texts[6].setText("");	 
            texts[7].setText(""); 
        }
        else {
            if (license.isRequired() == false) {
                texts[6].setText("false");	 
            } else {
                texts[6].setText("true");	 
            }	
            texts[7].setText(J2CSection.getString(license.getDescription()));	
        }
    }
    
    /**
     * The validateResourceAdapter() method validates and returns the instance ResourceAdapter
     * based on the instance Connector.
     */
    private ResourceAdapter validateResourceAdapter(){
        ResourceAdapter resAdptr = null;
        try {
            if (adapter == null)     {
                Logger.println(1, this, "validateResourceAdapter()", "Invalid Resource Adapter. Check connector syntax of the ra.xml file ");	
                return null;
            }    

            Connector conn = adapter.getDeploymentDescriptor();     
            if (conn == null)
                Logger.println(0, this, "validateResourceAdapter()", "Connector value is null ");	
            if (conn != null)
                resAdptr = conn.getResourceAdapter();   
            if (resAdptr == null)
                Logger.println(0, this, "validateResourceAdapter()", "Resource adapter value is null ");	

        } catch (Exception e) {   
            Logger.println(0, this, "validateResourceAdapter()", "Could not get the connector related info ", e);	    
        }
        
        return resAdptr;
    }
        
    /**
     * The getV51ConnectionDefinition() String[] method gets the 
     * resource adapter's connection definition value for J2C
     * version 1.5 and fills the combo box with values. These
     * values are filled in the combo box and 
     * returned as a list of strings.
     * @return- The list of interface combo values.
     */
    protected String[] getV51ConnectionDefinition(){
        String [] interfaceComboValues = null;
        Iterator itr;
        List interfaceComboValuesList = null;
        
        try {
            ResourceAdapter resAdptr = validateResourceAdapter();
            if (resAdptr == null) //adapter null is checked in the above try block
                return interfaceComboValues; // return null 
                            
            OutboundResourceAdapter outResourceAdptr = resAdptr.getOutboundResourceAdapter();
            if (outResourceAdptr != null) {
                ConnectionDefinition[] connDefPropList = (ConnectionDefinition[]) outResourceAdptr.getConnectionDefinitions().toArray();
                int comboValuesSize = connDefPropList.length;
                interfaceComboValuesList = new ArrayList();
                for (int i = 0; i < comboValuesSize; i++) {
                    ConnectionDefinition connDef = connDefPropList[i];
                    String connDefFactoryInterface = connDef.getConnectionFactoryInterface();
                    if (connDefFactoryInterface!= null && connDefFactoryInterface.trim().length() > 0) {
                        interfaceComboValuesList.add(connDefFactoryInterface);
                        configProperty15.put(connDefFactoryInterface, connDef);
                    }
                }
                
                if(!interfaceComboValuesList.isEmpty()) {
                    interfaceComboValues = new String[interfaceComboValuesList.size()];
                    int indx = 0;
                    for( itr= interfaceComboValuesList.listIterator(); itr.hasNext();)
                    {
                        interfaceComboValues[indx] = (String)itr.next();
                        indx++;
                    }
                    connFacInterface.setItems(interfaceComboValues);
                } else {
                    interfaceComboValues = new String[1];
                    interfaceComboValues[0] = "";
                }
        
            } else{
                Logger.println(0, this, "getV51ConnectionDefinition()", "Outbound Adapter value is null for J2C v1.5");
                // return an empty array of String
                interfaceComboValues = new String[0];
            }
        } catch (Exception e) {        
            Logger.println(2, this, "getV51ConnectionDefinition()", "Could not get the connector related info for J2C v1.5", e);
        }
       
        return interfaceComboValues;
         
    }

    /**
     * The getV10ConnectionDefinition() String[] method gets the 
     * resource adapter's connection definition value for J2C
     * version 1.0.
     * @return- The list of interface combo values.
     */
    protected String[] getV10ConnectionDefinition(){
        String [] interfaceComboValues = null;
               
        try{            
            ResourceAdapter resAdptr = validateResourceAdapter();
            if (resAdptr != null){
                interfaceComboValues = new String[1];
                interfaceComboValues[0] = resAdptr.getConnectionFactoryInterface();
                connFacInterface.setItems(interfaceComboValues);
            }
        }catch(Exception e){
            Logger.println(2, this, "getV10ConnectionDefinition()", "Could not get the connector related info ", e);
        }

        return interfaceComboValues;
         
    }
    /**
     * The updateConnectionDefinitionV51Info method is to update the connection definition info for J2C v1.5.  
     * Called at the time of creating the dialog first time and updating info related to the connectionfactory interface 
     * selected at run time.
     */
    protected void updateConnectionDefinitionV51Info() {           
        // When no definition is selected yet, the first combo entry is used.
        if (connectionDefinition == null && connFacInterface.getItemCount() > 0)
        {
            connectionDefinition = (ConnectionDefinition) configProperty15.get(connFacInterface.getItem(0));
        }
        
        if (connectionDefinition == null) {
            texts[10].setText(""); 
            texts[12].setText(""); 
            texts[13].setText(""); 
            texts[14].setText("");
            // Clearing the combo makes isPageValid fail, which keeps OK disabled.
            connFacInterface.removeAll();
        }
        else {
            texts[10].setText(J2CSection.getString(connectionDefinition.getManagedConnectionFactoryClass())); 
            texts[12].setText(J2CSection.getString(connectionDefinition.getConnectionFactoryImplClass())); 
            texts[13].setText(J2CSection.getString(connectionDefinition.getConnectionInterface())); 
            texts[14].setText(J2CSection.getString(connectionDefinition.getConnectionImplClass()));
        }
    }

    
    /**
     * The ResourceAdapter15Section(ResourceAdapter j2eeCoreResourceAdapter) method is to show the information related to the 
     * ResourceAdapter generated by the 1.5 J2C Catalog.  The information is passed as a parameter and used in the process
     * of adding details on the resource adapter.
     * @param j2eeCoreResourceAdapter -A resource adapter instance which is to be processed.
     */
    protected void ResourceAdapter15Section(ResourceAdapter j2eeCoreResourceAdapter) {  
        
        OutboundResourceAdapter outboundResourceAdapter = null;

        if (j2eeCoreResourceAdapter != null) {
             outboundResourceAdapter = j2eeCoreResourceAdapter.getOutboundResourceAdapter();           
        }
        
        if (outboundResourceAdapter == null) {
            texts[8].setText("");
            texts[9].setText("");
            texts[10].setText(""); 
            texts[12].setText("");
            texts[13].setText("");
            texts[14].setText("");
            connFacInterface.removeAll();
        }
        else { 
             texts[8].setText(J2CSection.getString(outboundResourceAdapter.getTransactionSupport().getName()));
             if (outboundResourceAdapter.isReauthenticationSupport() == false) {
                 texts[9].setText("false"); 
             } else {
                 texts[9].setText("true"); 
             } 
        }
        
         updateConnectionDefinitionV51Info();
    }

    /**
     * The ResourceAdapter10Section(ResourceAdapter j2eeCoreResourceAdapter) method is to show the information related to the 
     * ResourceAdapter generated by the 1.0 J2C Catalog.  The information is passed as a parameter and used in the process
     * of adding details on the resource adapter.
     * @param j2eeCoreResourceAdapter -A resource adapter instance which is to be processed.
     */
    protected void ResourceAdapter10Section(ResourceAdapter j2eeCoreResourceAdapter) {
                       
        if (j2eeCoreResourceAdapter == null) {
                texts[8].setText(""); 
                texts[9].setText(""); 
                texts[10].setText(""); 
                texts[12].setText("");
                texts[13].setText("");
                texts[14].setText("");            
        }
        else {
                texts[8].setText(J2CSection.getString(j2eeCoreResourceAdapter.getTransactionSupport().getName()));
                if (j2eeCoreResourceAdapter.isReauthenticationSupport() == false) {
                    texts[9].setText("false"); 
                } else {
                    texts[9].setText("true"); 
                } 
                
                String[] interfaceComboValues= new String[1];
                interfaceComboValues[0] = j2eeCoreResourceAdapter.getConnectionFactoryInterface();
                // JCA 1.0 has a single connection factory interface, so the combo holds exactly
                // one entry.
                connFacInterface.setItems(interfaceComboValues);
                connFacInterface.select(0);
                
                texts[10].setText(J2CSection.getString(j2eeCoreResourceAdapter.getManagedConnectionFactoryClass())); 
                texts[12].setText(J2CSection.getString(j2eeCoreResourceAdapter.getConnectionFactoryImplClass()));
                texts[13].setText(J2CSection.getString(j2eeCoreResourceAdapter.getConnectionInterface())); 
                texts[14].setText(J2CSection.getString(j2eeCoreResourceAdapter.getConnectionImplClass())); 
        }
       
    }

    /**
     * The createGroup(Composite parent, String text) method is for establishing a group
     * of composites that are related to the parent composite. The text is to be added to the group.
     * @param parent- The composite that is the parent.
     * @param text- The text that is to be added to the group.
     * @return group - The group of composites that are related to the parent.
     */
    protected Group createGroup(Composite parent,String  text) {
        Group group = new Group(parent, SWT.NONE);
        group.setBackground(parent.getBackground());
        group.setForeground(parent.getForeground());

        if (text != null)
            group.setText(text);
        return group;
    }
    /**
     * The createTemplates(J2CResourceAdapter j2cAdapter) method is for creating
     * the template files. The resource adapters, MCFs, admin files, and activation
     * specification objects are treated separately so that they may be processed.
     * @param j2cAdapter- The J2C Resource Adapter that is to be created.
     */
    public void createTemplates(J2CResourceAdapter j2cAdapter) {
        /* Get the RA Tier 1 template for the J2C Adapter model and assign it to an object.
         * Get the MCF Tier 2 template for the J2C Adapter model and assign it to an object.
         * If the connection def template properties list is empty and the MCF list is not empty,
         * then create an MCF template.
         */
        List raResults = getRATier1Template(j2cAdapter);
        List mcfResults = getMCFTier2Template(j2cAdapter, raResults);
        // Templates are added only when none exist yet, so calling this again on the same adapter
        // does not add duplicates.
        if (j2cAdapter.getConnectionDefTemplateProps().isEmpty() && !mcfResults.isEmpty()) {
                createMCFTemplate(j2cAdapter, mcfResults);
        }

        /* Get the admin tier 1 template and assign it to an object. If the properties of the 
         * admin template list is empty and the admin results are not empty, then create an admin
         * template.
         */
        List adminResults = getAdminTier1Template(j2cAdapter);
        if (j2cAdapter.getAdminObjectTemplateProps().isEmpty() && !adminResults.isEmpty()) {
                createAdminTemplate(j2cAdapter, adminResults);
        }

        /* Create the activation spec that is equal to the active spec template. */
        List activationSpecResults = getActiveSpecTier2Template(j2cAdapter, raResults);		
        if (j2cAdapter.getActivationSpecTemplateProps().isEmpty() && !activationSpecResults.isEmpty()) {
                createActivationSpecTemplate(j2cAdapter, activationSpecResults);
        }
    }


    /**
     * The getRATier1Template( J2CResourceAdapter j2cAdapter ) method is for aquiring a tier one
     * template for the resource adapter. 
     * @param j2cAdapter- The J2CResourceAdapter.
     * @return- The template of resource adapters.
     */
    public List getRATier1Template( J2CResourceAdapter j2cAdapter ) {
        try {
            List templateResults = new ArrayList();
            // Starts from bean properties found by introspection (L0) and properties declared in
            // the deployment descriptor (L1).
            List searchResultsL0 = introspectRAJavaBean(j2cAdapter);
            List searchResultsL1 = getRaPropertiesXml(j2cAdapter);
            // The merge result is used as the RA tier list and feeds the MCF and activation spec
            // merges. Any failure falls back to an empty list.
            templateResults =J2CProps.mergeRAProperties(searchResultsL0, searchResultsL1, null, 15);
            return templateResults;
        } catch(Exception e) {
            return new ArrayList();
        }
    }


    /**
     * The getMCFTier2Template method indicates the MCF tier2 template.
     * It is for getting the MCF tier 2 template from the resource adapter along with the 
     * list of RATier1 templates.
     * @param j2cAdapter- The J2CResourceAdapter
     * @param RAtier2- The RATier2 templates.
     * @return templateResults- The MCF Tier 2 templates.
     */
    public List getMCFTier2Template(J2CResourceAdapter j2cAdapter, List RAtier2) {
        List templateResults = new ArrayList();
        try {
            // A null anywhere in the chain from descriptor to outbound adapter throws, and the
            // catch turns that into an empty list. That empty list makes createTemplates skip the
            // MCF templates.
            Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getOutboundResourceAdapter().getConnectionDefinitions().toArray();
            for (int i=0; i<objectList.length; i++) {
                ConnectionDefinition cfDef = (ConnectionDefinition) objectList[i];
                List searchResultsL0 = introspectMCFJavaBean(cfDef, j2cAdapter.getName());
                List searchResultsL1 = getMcfPropertiesXml(cfDef);
                // Each pass of the loop replaces templateResults, so only the last connection
                // definition's merged properties are returned. createMCFTemplate then attaches
                // that one list to every connection definition.
                templateResults = J2CProps.mergeCFProperties(searchResultsL0, searchResultsL1, RAtier2, 15);
            }
        } catch(Exception e) {
            return new ArrayList();
        }
        return templateResults;
    }

    /**
     * The createMCFTemplate(J2CResourceAdapter j2cAdapter, List templateResults) method is
     * for creating the MCF template. It is for the given J2C Resource Adapter and the list of
     * template results.
     * @param j2cAdapter- The J2C Resource Adapter.
     * @param templateResults- The template results.
     */
    private void createMCFTemplate(J2CResourceAdapter j2cAdapter, List templateResults) {
        Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getOutboundResourceAdapter().getConnectionDefinitions().toArray();
        for (int i=0; i<objectList.length; i++) {

                ConnectionDefinition cfDef = (ConnectionDefinition) objectList[i];

                J2cFactoryImpl factory = new J2cFactoryImpl();
                ConnectionDefTemplateProps connDefTemplate = factory.createConnectionDefTemplateProps();

                connDefTemplate.setConnectionDefinition(cfDef);
                connDefTemplate.getResourceProperties().addAll(templateResults);
                j2cAdapter.getConnectionDefTemplateProps().add(connDefTemplate);
        }
    }

    /**
     * The createAdminTemplate( J2CResourceAdapter j2cAdapter, List templateResults ) method is for detailing
     * admin information and template property information. It is for creating an admin template
     * for the given J2C Resource Adapter and the template results.
     * @param j2cAdapter- The J2C resource Adapter.
     * @param templateResults- The template results.
     */
    private void createAdminTemplate(J2CResourceAdapter j2cAdapter, List templateResults) {
        Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getAdminObjects().toArray();
        for (int i=0; i<objectList.length; i++) {
                AdminObject adminObj = (AdminObject) objectList[i];

                J2cFactoryImpl factory = new J2cFactoryImpl();
                AdminObjectTemplateProps adminObjTemplate = factory.createAdminObjectTemplateProps();

                adminObjTemplate.setAdminObject(adminObj);
                adminObjTemplate.getProperties().addAll(templateResults);

                j2cAdapter.getAdminObjectTemplateProps().add(adminObjTemplate);
        }
    }

    /**
     * The createActivationSpecTemplate(J2CResourceAdapter j2cAdapter,List templateResults) method
     * creates an activation spec template for the J2C Resource Adapter and some template results.
     * @param j2cAdapter- The J2C Resource Adapter for representing the activation spec template.
     * @param templateResults- The template results.
     */
    private void createActivationSpecTemplate(J2CResourceAdapter j2cAdapter,List templateResults) {
        // No null guard here: an adapter without an inbound adapter or message adapter throws.
        // createTemplates only reaches this when getActiveSpecTier2Template returned results, and
        // that method walks the same chain.
        Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getInboundResourceAdapter().getMessageAdapter().getMessageListeners().toArray();

        for (int i=0; i<objectList.length; i++) 
        {
            MessageListener msgListener = (MessageListener) objectList[i];
            ActivationSpec activeSpec = msgListener.getActivationSpec();

            J2cFactoryImpl factory = new J2cFactoryImpl();
            ActivationSpecTemplateProps activeSpecTemplate = factory.createActivationSpecTemplateProps();

            activeSpecTemplate.setActivationSpec(activeSpec);
            activeSpecTemplate.getResourceProperties().addAll(templateResults);

            //add the complex Props to complex set
            ResourcesFactory complexSetFactory = new ResourcesFactoryImpl();
            J2EEResourcePropertySet complexSet = complexSetFactory.createJ2EEResourcePropertySet();
            
            for (Iterator itr= templateResults.iterator(); itr.hasNext();)
            {
                J2EEResourceProperty j2eResource = (J2EEResourceProperty) itr.next();
                // Only properties of type javax.jms.Destination go into the complex set. They also
                // stay in the plain resource property list added above.
                if (j2eResource.getType().equalsIgnoreCase("javax.jms.Destination"))
                complexSet.getResourceProperties().add(j2eResource);               
            }
            
    		activeSpecTemplate.setComplexPropertySet(complexSet);
            
            j2cAdapter.getActivationSpecTemplateProps().add(activeSpecTemplate);
        }
                
    }

    /**
     * The getAdminTier1Template method is for getting the tier one template for 
     * an administrative item and the template results.
     * @param j2cAdapter- The J2C Resource Adapter whose administrative items are 
     * to be checked.
     * @return- The tier one template.
     */
    public List getAdminTier1Template(J2CResourceAdapter j2cAdapter) {
        try {
            List templateResults = new ArrayList();
            Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getAdminObjects().toArray();
            for (int i=0; i<objectList.length; i++) 
            {
                AdminObject adminObj = (AdminObject) objectList[i];
                List searchResultsL0 = introspectAdminJavaBean(adminObj, j2cAdapter.getName()) ; 
                List searchResultsL1 = getAdminObjectPropertiesXml(adminObj);
               // As in getMCFTier2Template, each admin object overwrites the result, so the last
               // admin object's properties are the ones kept.
               templateResults = J2CProps.mergeAOProperties(searchResultsL0, searchResultsL1, 15);
            }
            return templateResults;
        } catch(Exception e) {
            return new ArrayList();
        }
        
    }


    /**
     * The getActiveSpecTier2Template method is for getting the template of an activation
     * spec tier 2 resource. It is for the given J2C Resource Adapter.
     * @param j2cAdapter- The J2C resource adapter whose activation specification tier 2 
     * template is sought.
     * @param RAtier2- The resource adapter template properties.
     * @return templateResults- The template results.
     */
    public List getActiveSpecTier2Template(J2CResourceAdapter j2cAdapter, List RAtier2) {
        List templateResults = new ArrayList();
        try {
            Object[] objectList = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getInboundResourceAdapter().getMessageAdapter().getMessageListeners().toArray();
            for (int i=0; i<objectList.length; i++) 
            {
                    MessageListener msgListener = (MessageListener) objectList[i];
                    ActivationSpec activeSpec = msgListener.getActivationSpec();
                    List searchResultsL0 =introspectActivationSpecJavaBean(activeSpec, j2cAdapter.getName());
                    List searchResultsL1 = getActivationSpecPropertiesXml(activeSpec);
                    // Each message listener overwrites the result, so the last activation spec's
                    // properties are the ones returned.
                    templateResults = J2CProps.mergeACProperties(searchResultsL0, searchResultsL1,RAtier2);
            }
            return templateResults;		
        } 
        catch(Exception e) 
        {
            return new ArrayList();
        }
    }

    /**
     * The createResourceProperty( String methodName, String parameterType, 
     * String value, String description, boolean requiredFlag) method is for
     * creating a property of a method.
     * This is given the method name, the description, its type, whether or not it 
     * is required, and what it is valued at.
     * @param methodName-	The name of the method.
     * @param parameterType-	What type of parameter the method is classified for.
     * @param value- What value it holds.
     * @param description- The description it has.
     * @param requiredFlag- Whether or not it is required.
     * @return resourceProperty- The resource property that it creates.
     */
    protected static J2EEResourceProperty createResourceProperty(String methodName, String parameterType, String value, String description, boolean requiredFlag) {
        ResourcesFactory factory = new ResourcesFactoryImpl();
        J2EEResourceProperty resourceProperty = factory.createJ2EEResourceProperty();

        resourceProperty.setName(methodName);
        resourceProperty.setType(parameterType);
        resourceProperty.setValue(value);
        resourceProperty.setDescription(description);
        resourceProperty.setRequired(requiredFlag);
        return resourceProperty;
    }

    /**
     * The introspectMCFJavaBean(ConnectionDefinition connDef,String projectName ) List method is for introspecting an 
     * MCF Java bean.
     * It is for the given connection definition and project name.
     * @param connDef- The connection definition.
     * @param projectName-	The name of the project that is being introspected.
     * @return searchResults- The results that are found. 
     */
    public List introspectMCFJavaBean(ConnectionDefinition connDef, String projectName) {


        final List searchResults = new ArrayList();
        String managedConnectionFactoryClass = connDef.getManagedConnectionFactoryClass();

        // Search results are stored in here
        SearchRequestor collector = new SearchRequestor() {
                // Matches are kept only when they come from a jar file and are methods. Source and
                // class matches in the workspace are ignored.
                public void acceptSearchMatch(SearchMatch match) throws CoreException {
                    //the SearchMatch call will return Files as well as Binary Elements.
                    //We need to check for files first, and then filter out jar files.
                IResource file = match.getResource();
                 String extension = file.getFileExtension();
                 if (file.getType() == IResource.FILE && extension != null  && extension.equals("jar"))  {
                                Object element = match.getElement();
                                if(element instanceof IMethod){
                                    searchResults.add(element);
                                }
                    }
                }
        };

        // Any method whose name begins with "set" or "get" in the factory class hierarchy counts
        // as a candidate accessor. getIntrospectedProperties does the pairing afterwards.
        SearchPattern patternSet = SearchPattern.createPattern("set", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern patternGet = SearchPattern.createPattern("get", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern pattern = SearchPattern.createOrPattern(patternSet,patternGet);

        SearchParticipant[] participants= new SearchParticipant[] {SearchEngine.getDefaultSearchParticipant()}; // Search in the workspace


        try  {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
            IJavaProject unit = JavaCore.create(project);
            IType fileType = unit.findType(managedConnectionFactoryClass);
            // If findType cannot resolve the class, fileType is null. The failure is caught below,
            // and the method returns no introspected properties.
            IJavaSearchScope extendedScope = SearchEngine.createHierarchyScope(fileType);

            try  {
                SearchEngine searchEngine = new SearchEngine();
                searchEngine.search(pattern, participants, extendedScope, collector, null);
            }
            catch(Throwable x)  {
           		x.printStackTrace();
            }
        } catch (Exception e)  {
	        e.printStackTrace();
        }

        return getIntrospectedProperties(searchResults);
    }

    /**
     * The getMcfPropertiesXml(ConnectionDefinition connDef) List method is for getting 
     * the properties of an MCF XML file.
     * @param connDef-	The connection definition of an MCF XML file object.
     * @return list- The returned list of configuration
     * properties.
     */
    private static List getMcfPropertiesXml(ConnectionDefinition connDef) {
        List list = new ArrayList();
        Iterator iterator = null;
        ConfigProperty configProperty;


        if (connDef != null) {
            iterator = connDef.getConfigProperties().iterator();
            while (iterator.hasNext()) {
                configProperty = (ConfigProperty) iterator.next();
                list.add(configProperty);
            }
            return list;
        } else		  
            return list;
    }

    /**
     * The getAdminObjectPropertiesXml(AdminObject adminObj) List method gets the properties
     *  of the administration of an object.
     * @param adminObj- The admin object.
     * @return list- The list of configuration properties that the admin object has.
     */
    private static List getAdminObjectPropertiesXml(AdminObject adminObj) {
        List list = new ArrayList();
        Iterator iterator = null;
        ConfigProperty configProperty;


        if (adminObj != null) {
            iterator = adminObj.getConfigProperties().iterator();
            while (iterator.hasNext()) {
                configProperty = (ConfigProperty) iterator.next();
                list.add(configProperty);
            }
            return list;
        } else		  
            return list;
    }

    /**
     * The getActivationSpecPropertiesXml(ActivationSpec activeSpec) List method is for acquiring the 
     * properties of the activation specification in the *.Xml files.
     * @param activeSpec- The activation specification.
     * @return list- The list of properties that the activation specification.
     */
    private static List getActivationSpecPropertiesXml(ActivationSpec activeSpec) {
        List list = new ArrayList();
        Iterator iterator = null;
        RequiredConfigPropertyType configProperty;


        if (activeSpec != null) {
            iterator = activeSpec.getRequiredConfigProperties().iterator();
            while (iterator.hasNext()) {
                configProperty = (RequiredConfigPropertyType) iterator.next();
                list.add(configProperty);
            }
            return list;
        } else		  
            return list;
    }

    /**
     * The getRaPropertiesXml(J2CResourceAdapter adapter) List method gets the properties of the 
     * resource adapter in *.Xml files.
     * @param adapter- The J2C resource adapter.
     * @return list- The list of resource adapter properties.
     */
    private static List getRaPropertiesXml(J2CResourceAdapter adapter) {
        List list = new ArrayList();
        Connector connector;
        ResourceAdapter ra;
        Iterator iterator = null;
        ConfigProperty configProperty;


        if (adapter != null) {
            connector = adapter.getDeploymentDescriptor();
            if (connector != null) {
                ra = connector.getResourceAdapter();
                if ((ra != null)) {
                    iterator = ra.getConfigProperties().iterator();
                }
            }
            if (iterator != null) {
                while (iterator.hasNext()) {
                    configProperty = (ConfigProperty) iterator.next();
                    list.add(configProperty);
                }
                return list;	
            }
        }
            return list;
    }



    /**
     * Builds resource properties from the getter/setter pairs found by introspection.
     */
    protected List getIntrospectedProperties(List  searchResults) {
        List introspectedResults = new ArrayList();
        int i=0;
        String methodName;
        String returnType;	
        
        J2EEResourceProperty rProperty;
        Iterator itr;
        try {
            List setMethodNameList =new ArrayList();
            List getMethodList =new ArrayList();
            
            
            for (itr=searchResults.listIterator(); itr.hasNext();)
            {			
                try{
                    IMethod method = (IMethod) itr.next();
                    if (method.getElementName().startsWith("set") ) {
                        // A setter records only the property name after "set", so "setUserName"
                        // gives "UserName". It is later matched against the getter's name, which
                        // is cut the same way.
                        methodName=method.getElementName().substring(3);	
                        setMethodNameList.add(methodName);			
                    }
                    else if (method.getElementName().startsWith("get")){
                        methodName=method.getElementName().substring(3);	
                        // The return type is a type signature; cutting its first and last
                        // character turns "Ljava.lang.String;" into "java.lang.String". A
                        // primitive signature such as "I" becomes an empty string, and any failure
                        // for that method is swallowed so the rest are still read.
                        returnType=method.getReturnType().substring(1,method.getReturnType().length()-1);
                        getMethodList.add(createResourceProperty(methodName,returnType, "", "", false));   
                        }
                     } catch (Exception e) {  }			
            }
        
            // A property is kept only when there is both a getter and a setter whose names match
            // exactly, case included. The resourceAdapter and logWriter accessors are always left
            // out, and TransactionResourceRegistration is left out when the EIS type is "IMS TM".
            for (i=0; i<getMethodList.size(); i++ ){
                rProperty=(J2EEResourceProperty)getMethodList.get(i);
                String rPropertyName = rProperty.getName() ;
                if (!rPropertyName.equalsIgnoreCase("resourceAdapter")) {
                    if (!rPropertyName.equalsIgnoreCase("logWriter")) {
                        // The EIS type is read without a null check. If it is null, the
                        // NullPointerException is caught by the outer handler, which returns only
                        // the properties collected up to that point.
                        if (!(rPropertyName.equalsIgnoreCase("TransactionResourceRegistration") && adapter!= null && adapter.getDeploymentDescriptor()!= null && adapter.getDeploymentDescriptor().getEisType().equalsIgnoreCase("IMS TM"))) {
                            if (setMethodNameList.contains(rPropertyName)){
                                introspectedResults.add(rProperty);
                            }
                        }

                    }

                }
                
            }
        } catch (Exception e) { return introspectedResults;  }
        return introspectedResults;
    }
    /**
     * The introspectActivationSpecJavaBean(ActivationSpec activeSpec,String projectName ) List returns the activation 
     * specification resource adapter java bean. This is given the activation specification object and a project name.
     * @param activeSpec- The activation specification.
     * @param projectName- The name of the project whose activation specification is to be seen.
     * @return searchResults- The search results that are taken as list objects.
     */
    public List introspectActivationSpecJavaBean(ActivationSpec  activeSpec,String projectName) {

        final List searchResults = new ArrayList(); // Search results are stored in here

        String activationSpecClass = activeSpec.getActivationSpecClass();

        SearchRequestor collector = new SearchRequestor() {
                public void acceptSearchMatch(SearchMatch match) throws CoreException {
                    //the SearchMatch call will return Files as well as Binary Elements.
                    //We need to check for files first, and then filter out jar files.
                    IResource file = match.getResource();
                    String extension = file.getFileExtension();
                    if (file.getType() == IResource.FILE && extension != null  && extension.equals("jar")) {
                        //Only get IMethod elements,  A match will also be recieved for
                        // IClasses.
                        Object element = match.getElement();
    
                        if(element instanceof IMethod){
    	                    searchResults.add(element);
                        }
                    }
                }
        };
        SearchPattern patternSet = SearchPattern.createPattern("set", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern patternGet = SearchPattern.createPattern("get", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern  pattern  = SearchPattern.createOrPattern(patternSet,patternGet);

        SearchParticipant[] participants = new SearchParticipant[] {SearchEngine.getDefaultSearchParticipant()}; // Searching in the workspace

        try  {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
            IJavaProject unit = JavaCore.create(project);
            IType fileType = unit.findType(activationSpecClass);
            IJavaSearchScope extendedScope = SearchEngine.createHierarchyScope(fileType);

            SearchEngine searchEngine = new SearchEngine();
            searchEngine.search(pattern, participants, extendedScope, collector, null);
        }
        catch (Exception e)
        {
            e.getStackTrace();
        }

        return getIntrospectedProperties(searchResults);
    }


    /**
     * The introspectAdminJavaBean(AdminObject adminObj,String projectName ) method introspects an 
     * administrative object Java bean.
     * @param adminObj- The admin object that is being introspected.
     * @param projectName- The name of the project.
     * @return searchResults- The storage of search result information.
     */
    public List introspectAdminJavaBean(AdminObject adminObj, String projectName) {

        final List searchResults = new ArrayList(); // Search results are stored in here

        String adminObjectClass = adminObj.getAdminObjectClass();

        SearchRequestor collector = new SearchRequestor() {
            public void acceptSearchMatch(SearchMatch match) throws CoreException {
            //the SearchMatch call will return Files as well as Binary Elements.
            //We need to check for files first, and then filter out jar files.
            IResource file = match.getResource();
            String extension = file.getFileExtension();
                if (file.getType() == IResource.FILE && extension != null  && extension.equals("jar")) {
                //Only get IMethod elements,  A match will also be recieved for
                // IClasses.
                Object element = match.getElement();

                if(element instanceof IMethod){
                        searchResults.add(element);
                    }
                }
        }
        };

        SearchPattern patternSet = SearchPattern.createPattern("set", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern patternGet = SearchPattern.createPattern("get", IJavaSearchConstants.METHOD, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchPattern pattern    = SearchPattern.createOrPattern(patternSet,patternGet);

        SearchParticipant[] participants = new SearchParticipant[] {SearchEngine.getDefaultSearchParticipant()}; // Searching in the workspace

        try {

            IProject project = ResourcesPlugin.getWorkspace() .getRoot().getProject(projectName);
            IJavaProject unit = JavaCore.create(project);
            IType fileType = unit.findType(adminObjectClass);
            IJavaSearchScope extendedScope = SearchEngine.createHierarchyScope(fileType);

            SearchEngine searchEngine = new SearchEngine();
            searchEngine.search(pattern, participants,extendedScope, collector, null);		
        } catch (Exception e)
        {
            e.getStackTrace();
        }

        return getIntrospectedProperties(searchResults);
    }

    /**
     * The introspectRAJavaBean(J2CResourceAdapter j2cAdapter) method introspects a 
     * resource adapter Java bean. J2C Resource Adapters used in the process.
     * @param j2cAdapter- The J2C resource adapter.
     * @return searchResults- The stored search result information.
     */
    public List introspectRAJavaBean( J2CResourceAdapter j2cAdapter) {
        final List searchResults = new ArrayList(); // Search results are stored in here

        String resourceAdapterClass = j2cAdapter.getDeploymentDescriptor().getResourceAdapter().getResourceAdapterClass();
        if  (resourceAdapterClass  == null)
            return searchResults;

        SearchRequestor collector = new SearchRequestor() {
                public void acceptSearchMatch(SearchMatch match) throws CoreException {
                    //the SearchMatch call will return Files as well as Binary Elements.
                    //We need to check for files first, and then filter out jar files.
                    IResource file = match.getResource();
                    String extension = file.getFileExtension();
                    if (file.getType() == IResource.FILE && extension != null  && extension.equals("jar")) {
                        Object element = match.getElement();
                        IMember member = null;

                        // getClassFile is only meaningful for binary members, which the jar filter
                        // above is there to ensure.
                        if(element instanceof IMember) {
                            member = (IMember) element;
                            // Search all the accessors in the class
                            IClassFile classFile = member.getClassFile();
                            IType type = classFile.getType();
                            IMethod[] methods  = type.getMethods();
                            String methodName;
                            String returnType;
                            List setMethodNameList = new ArrayList();
                            List getMethodList = new ArrayList();
                            for (int i=0; i<methods.length; i++) {
                                IMethod method = methods[i];
                                if (method.getElementName().startsWith("set") ) {
                                    methodName = method.getElementName().substring(3);
                                    setMethodNameList.add(methodName);
                                }
                                else if (method.getElementName().startsWith("get")) {
                                    methodName = method.getElementName().substring(3);
                                    // Same signature trimming as in getIntrospectedProperties:
                                    // "Ljava.lang.String;" gives "java.lang.String", and a
                                    // one-letter primitive signature gives an empty string.
                                    returnType = method.getReturnType().substring(1, method.getReturnType().length() - 1);
                                    getMethodList.add(J2CResourceAdapterDialog.createResourceProperty(methodName, returnType, "", "", false));
                                }
                            }
                            for( int i = 0; i < getMethodList.size(); i++ ) {
                                J2EEResourceProperty rProperty = (J2EEResourceProperty) getMethodList.get(i);
                                String rPropertyName = rProperty.getName();
                                if( setMethodNameList.contains(rPropertyName) ) {
                                    searchResults.add(rProperty);
                                }
                            }
                        
                        }
                    }
                }
        };


        // We are searching for the declaration of the class
        SearchPattern pattern = SearchPattern.createPattern(resourceAdapterClass, IJavaSearchConstants.TYPE, IJavaSearchConstants.DECLARATIONS, SearchPattern.R_PREFIX_MATCH | SearchPattern.R_CASE_SENSITIVE);
        SearchParticipant[] participants = new SearchParticipant[] {SearchEngine.getDefaultSearchParticipant()}; // Searching in the workspace

        String projectName = j2cAdapter.getName();
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
        IJavaProject unit = JavaCore.create(project);
        IJavaSearchScope scope = SearchEngine.createJavaSearchScope(new IJavaElement[] {unit},true);

        try {
            try  {
                SearchEngine searchEngine = new SearchEngine();
                searchEngine.search(pattern, participants, scope, collector, null);	
            } catch(Throwable x)  {
                x.printStackTrace();
            }
            
        } catch (Exception e)
        {
            e.getStackTrace();
        }


        return searchResults;


    }
    
    /**
     * The okPressed() method is used to generate the templates for the resource adapters.
     */
    protected void okPressed() {
        // for 1.5 create Templates whenever J2C is added
        if ("1.5".equals(specVersion) && !isEdit){
            createTemplates(adapter);
        }
        super.okPressed();
    }
}
