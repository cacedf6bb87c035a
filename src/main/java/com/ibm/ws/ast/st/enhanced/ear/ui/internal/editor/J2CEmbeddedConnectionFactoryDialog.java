/*
 * Builds a modal dialog for adding or editing one connection factory embedded in a J2C resource
 * adapter. It offers a read-only combo of connection factory interfaces read from the adapter's
 * deployment descriptor, plus object-name and JNDI-name fields. The constructor chosen sets add or
 * edit mode and which info objects the widgets write into. createDialogArea then fills the combo
 * according to the connector spec version and attaches modify listeners that copy each change into
 * the connection factory info and, when editing, into a separate edit info. Each change reruns
 * validateFields, which enables OK only when both names are non-blank, the interface list is
 * usable and, when adding, the interface is not already in the table.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.OutboundResourceAdapter;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.J2CEditorUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.ui.internal.WebSphereUIPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.wst.server.core.IModule;

/**
 * As a JFace Dialog, opening it runs configureShell, then createDialogArea before createButtonBar,
 * so validation done while the fields are built finds no OK button yet and must be repeated once
 * the buttons exist.
 */
public class J2CEmbeddedConnectionFactoryDialog extends Dialog {
    
    /**
     * Adapter modules from J2CEditorUtil, searched by the embedded adapter's name; the first
     * constructor leaves this null.
     */
    protected List adapters;
    /**
     * Deployment descriptor of the matching adapter module; null when the lookup fails, which
     * makes update blank both text fields and validateResourceAdapter return null.
     */
    protected J2CResourceAdapter adapter;
    /**
     * Set by the first and third constructors only; the second leaves it null, so
     * getConnectionFactoryInfo returns null there.
     */
    private ConnectionFactoryInfo factory;
    /**
     * True for both edit constructors; in edit mode the combo is disabled, no duplicate check runs
     * and update writes back into the adapter's connection factory list.
     */
    protected boolean isEdit;
    protected Combo connFacInterface;
    
    protected String[] applLoginConfigEnteriesAlias;

    /** Maps each connection factory interface name to its connection definition */
    protected HashMap configProperty15 = new HashMap();

    /**
     * Connector spec version from the descriptor; only the exact string "1.5" selects the
     * multi-definition path, anything else, null included, takes the single-interface path.
     */
    protected String j2cVersion = null;

    /**
     * Null until createDialogArea builds it, which is why validateFields checks it first.
     */
    protected Text nameText = null;

    /**
     * Null until createDialogArea builds it, which is why validateFields checks it first.
     */
    protected Text jndiNameText = null;
    
    /**
     * Adapter whose connection factories are listed; addNewInfo replaces it with a fresh summary
     * object.
     */
    private J2CEmbeddedInfo j2cEmbeddedInfo;

    /**
     * Mirror of the edited values; update rebuilds it and the text listeners fill it, both only in
     * edit mode.
     */
    private J2CEmbeddedInfo j2cEditInfo;

    /**
     * Values of the factory being added or edited; the combo and text listeners write into this
     * object.
     */
    private J2CEmbeddedConnectionFactoryInfo j2cEmbeddedCFInfo;

    /**
     * Rows of the caller's table, each holding a J2CEmbeddedInterfaceInfo as its data; only the
     * add constructor sets them and only add mode reads them.
     */
    protected TableItem[] tableItems;

    /**
     * Interface currently chosen in the combo, used as the key of the duplicate check.
     */
    protected String curConnectionFactoryName;

    /**
     * Table rows matching the chosen interface at the last duplicate check; isPageValid reports a
     * duplicate whenever it is above zero.
     */
    protected int count = 0;
    
    /**
     * Position in the adapter's connection factory list that update overwrites in edit mode.
     */
    protected int index;
    
    /**
     * Looked up lazily by setOkButtonEnabled, because the button does not exist while the dialog
     * area is built.
     */
    private Button okButton; 

    /**
     * Created by initializeBottomBar; setStatusMessage ignores messages sent before then.
     */
    private Text fStatusLine;

    /**
     * Edit-mode constructor working from an existing connection factory model; it does not resolve
     * the adapter module, so adapter and j2cVersion stay null and the dialog takes the
     * single-interface path without a descriptor.
     */
    protected J2CEmbeddedConnectionFactoryDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, 
            J2CConnectionFactory connectionFactory, TableItem[] curTableItems) {
        super(parentShell);
        setConnectionFactoryInfo(new ConnectionFactoryInfo(connectionFactory));
        isEdit = true;
        setJ2CEmbeddedInfo(embeddedAdapter);
        setJ2CEmbeddedCFInfo(new J2CEmbeddedConnectionFactoryInfo());
        setJ2CEditInfo(new J2CEmbeddedInfo());
    }
    
    /**
     * Edit-mode constructor for the entry at index in the embedded adapter's connection factory
     * list.
     */
    protected J2CEmbeddedConnectionFactoryDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, 
           J2CEmbeddedConnectionFactoryInfo embeddedCF, int index) {
        super(parentShell);
        isEdit = true;
        setJ2CEmbeddedInfo(embeddedAdapter);
        adapters = J2CEditorUtil.getAdapterList();
        if (adapters != null) {
            // A failed lookup is logged and leaves adapter null instead of aborting construction.
            try {
                adapter = J2CEditorUtil.getDeploymentDescriptor(J2CEditorUtil.getJ2CModuleResourceAdapter(adapters,
                        embeddedAdapter.getResourceAdapterName()));
            } catch (Exception e) {
                adapter = null;
                Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog", "Error Resource Adapter is empty", e);
            }
        }
        setJ2CEmbeddedCFInfo(embeddedCF);
        setJ2CEditInfo (new J2CEmbeddedInfo());
        this.index = index;
        // The spec version decides in createDialogArea how the combo is filled.
        if (adapter != null)
            j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();
    }
    

    /**
     * Add-mode constructor; the table items are kept so a new interface can be checked against the
     * rows already shown.
     */
    protected J2CEmbeddedConnectionFactoryDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, 
            TableItem[] curTableItems) {
        super(parentShell);
        isEdit = false;
        adapters = J2CEditorUtil.getAdapterList();
        if (adapters != null) {
            try {
                adapter = J2CEditorUtil.getDeploymentDescriptor(J2CEditorUtil.getJ2CModuleResourceAdapter(adapters,
                        embeddedAdapter.getResourceAdapterName()));
            } catch (Exception e) {
                adapter = null;
                Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog", "Error Resource Adapter is empty", e);
            }
        }
        setJ2CEmbeddedInfo(embeddedAdapter);
        setConnectionFactoryInfo(new ConnectionFactoryInfo());
        setJ2CEmbeddedCFInfo(new J2CEmbeddedConnectionFactoryInfo());
        tableItems = curTableItems;
        if (adapter != null)
            j2cVersion =  adapter.getDeploymentDescriptor().getSpecVersion();
    }

    /**
     * @see org.eclipse.jface.window.Window#configureShell(Shell)
     */
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // The title depends only on the mode fixed by the constructor.
        if (isEdit)
        	newShell.setText(EnhancedEarPlugin
                .getResourceStr("dialogConnectionFactoryEdit"));
        else
        	newShell.setText(EnhancedEarPlugin
                .getResourceStr("dialogConnectionFactoryAdd"));
    }

    /**
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
     */
    protected Control createDialogArea(Composite parent) {
        
        // create a composite with standard margins and spacing
        Composite composite= new Composite(parent, SWT.NULL);
        // Two columns: each label sits in the first, its field in the second.
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        composite.setLayoutData(data);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        composite.setFont(parent.getFont());
        IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
        whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0142");
        
        Label label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryInterfaceColumn"));

        connFacInterface = new Combo(composite, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
        connFacInterface.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        
        String[] interfaceComboValues;
        int comboValuesSize = 0;
        // A 1.5 descriptor may declare several connection definitions for the user to pick from;
        // otherwise the one interface comes from the resource adapter itself.
        if ("1.5".equals(j2cVersion)) {
            interfaceComboValues = getV51ConnectionDefinition();
            comboValuesSize = interfaceComboValues.length;
            if (comboValuesSize > 0) {
                // Editing shows the stored interface and disables the combo, so an existing
                // factory's interface cannot change; the edit info records the same name.
                if (isEdit) {
                    if (getJ2CEmbeddedCFInfo() != null) {
                        connFacInterface.setText(getJ2CEmbeddedCFInfo().getInterfacename());
                    } else {
                        connFacInterface.setText("");
                    }
                    
                    getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(connFacInterface.getText());
                    
                    connFacInterface.setEnabled(false);
                } else {
                    // Adding defaults to the first item; its name is recorded only when it maps to
                    // a definition in configProperty15, so a lone blank placeholder leaves it
                    // unset. Example: items ["javax.resource.cci.ConnectionFactory"] give a map
                    // hit and that name is recorded.
                    connFacInterface.select(0);
                    ConnectionDefinition curConnDef = (ConnectionDefinition)configProperty15
                            .get(connFacInterface.getItem(0));
                    if (curConnDef != null) {
                        setConnectionFactoryInterfaceName(connFacInterface.getText());
                        getJ2CEmbeddedCFInfo().setInterfacename(connFacInterface.getText());
                    }
                }

            }
        } else {
            // The single interface becomes both the combo text and the chosen name, in either
            // mode.
            interfaceComboValues = getV10ConnectionDefinition();
            if (interfaceComboValues != null) {
                comboValuesSize = interfaceComboValues.length;
                connFacInterface
                        .setText(validateResourceAdapter().getConnectionFactoryInterface());
                setConnectionFactoryInterfaceName(connFacInterface.getText());
                getJ2CEmbeddedCFInfo().setInterfacename(connFacInterface.getText());
            }
            if (isEdit) {
                connFacInterface.setEnabled(false);
            }
        }
        // At this point no OK button exists, so this only computes; createButtonBar repeats it.
        validateFields();
        // Listeners are attached after the initial text is set, so the setup above does not fire
        // them.
        connFacInterface.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // An empty text is not recorded, keeping the last chosen interface as the
                // duplicate-check key.
                if (connFacInterface.getText().length() > 0) {
                    setConnectionFactoryInterfaceName(connFacInterface.getText());
                    getJ2CEmbeddedCFInfo().setInterfacename(connFacInterface.getText());
                }
                validateFields();
                isPageValid();
            }   
        });
        
        
        // A blank label spanning both columns separates the combo from the name fields.
        Label curLabel_Empty = createTitleLabel(composite);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        curLabel_Empty.setLayoutData(data);
        
        label = createTitleLabel(composite); 
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectName"));
                   
        nameText = createText(composite);
        nameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        // Initial values are placed before the listener is added, so they are not written back
        // into the info objects.
        setTextFieldValue(nameText, getJ2CEmbeddedCFInfo().getObjectName());
        nameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getJ2CEmbeddedCFInfo().setObjectName(nameText.getText());
                if (isEdit) {
                    getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(nameText.getText());
                } 
                validateFields();
            }
        });
        
        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedJndiName"));
        
        jndiNameText = createText(composite);
        jndiNameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        // Same ordering as the name field: value first, listener afterwards.
        setTextFieldValue(jndiNameText, getJ2CEmbeddedCFInfo().getJndiName());
        jndiNameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getJ2CEmbeddedCFInfo().setJndiName(jndiNameText.getText());
                if (isEdit) {
                    getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(jndiNameText.getText());
                } 
                validateFields();
            }
        });
               
        // Runs after the listeners exist: in edit mode it copies the current values into the edit
        // info and the list entry at index; with no adapter it blanks both fields, which also
        // fires their listeners.
        update();
        if (!isEdit) {
            // A second combo listener, added only when adding, re-resolves the adapter on every
            // interface change; a failed lookup nulls adapter, so update then blanks both name
            // fields.
            connFacInterface.addModifyListener(new ModifyListener() {
                public void modifyText(ModifyEvent event) {
                    try {
                        // The combo lists interfaces, not adapter modules, so the module is
                        // looked up by the embedded adapter's name.
                        IModule module = J2CEditorUtil.getJ2CModuleResourceAdapter(adapters, getJ2CEmbeddedInfo().getResourceAdapterName());
                        try {
                            adapter = J2CEditorUtil.getDeploymentDescriptor(module);
                        } catch (Exception e) {
                            adapter = null;
                            setOkButtonEnabled(false);
                        }
                        update();
                        validateFields();
                        isPageValid();
                    } catch (Exception e) {
                        Logger.println(0, this, "createDialogArea()", "Error selecting adapter", e);
                    }
                }
    
            });
        }
        // The status bar is built after the fields so it sits below them; isPageValid then shows
        // any initial error.
        initializeBottomBar(composite);   
        isPageValid();
        // Applies the dialog font to every widget created above.
        applyDialogFont(composite);
        return composite;
    }  
    
    protected Text createText(Composite composite) {
        Text text = new Text(composite, SWT.BORDER);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        text.setLayoutData(data);
        return text;
    }
    
    public ConnectionFactoryInfo getConnectionFactoryInfo() {
        return factory;
    }
    
    public J2CEmbeddedInfo getJ2CEmbeddedInfo() {
        return j2cEmbeddedInfo;
    }

    public J2CEmbeddedInfo getJ2CEditInfo() {
        return j2cEditInfo;
    }
    
    /**
     * A null value is shown as an empty field rather than passed to setText.
     */
    private void setTextFieldValue(Text textField, String value) {
        if (textField == null)
            return;

        if (value != null)
            textField.setText(value);
        else
            textField.setText("");
    }

    protected Control createButtonBar(Composite parent) {
        // Once super has created the OK button, validation can finally set its enabled state.
        Control buttonControl = super.createButtonBar(parent);
        validateFields();
        return buttonControl;
    }


    protected void setOkButtonEnabled(boolean curIsEnabled) {
        // getButton returns null before the button bar exists; the lookup is retried on later
        // calls until it succeeds.
        if (okButton == null)
            okButton = getButton(OK);
        if (okButton != null)
            okButton.setEnabled(curIsEnabled);
    }
    
    /**
     * Each rule is AND-combined into one flag. Example: name "cf1" with JNDI "   " trims to length
     * 0, so result is false and OK is disabled; combo items [""] fail the interface rule the same
     * way.
     */
    void validateFields() {
        // assume success unless there is a validation error
        boolean result = true;
        // Only adding checks duplicates, and that call also refreshes count for isPageValid.
        if (!isEdit) {
        	if (validateDuplicateTableEnteries())
        		result = false;
        }
        if (nameText != null) {
            String curName = nameText.getText();
            result &= (curName != null && curName.trim().length() > 0);
        }   
        
        if (jndiNameText != null) {
            String curJndiName = jndiNameText.getText();
            result &= (curJndiName != null && curJndiName.trim().length() > 0);
        }   
        
        if (connFacInterface != null) {
            // Only the first item is inspected, since the blank placeholder from
            // getV51ConnectionDefinition is always the sole item.
            boolean conFacListIsEmpty = (connFacInterface.getItems().length == 0);
            boolean conFacListDoesContainEmptyString = conFacListIsEmpty
                    || (connFacInterface.getItem(0) == null || (connFacInterface.getItem(0)).trim().equals(
                            ""));
            result &= !conFacListDoesContainEmptyString;
        }
        setOkButtonEnabled(result);
    }

    /**
     * Updates the status line with an error when the interface is a duplicate or missing.
     * 
     * @return true if the page is valid
     */
    public boolean isPageValid() {
        // A duplicate takes precedence over a missing interface; count comes from the last
        // duplicate check and stays zero in edit mode.
        if (count > 0) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("E-DuplicateJ2CConnectionInterfaceNames"));
            return false;
        }
        
        // Assumes the combo exists, which holds for every call made from createDialogArea onward.
        boolean conFacListIsEmpty = this.connFacInterface.getItems().length == 0;
        boolean conFacListDoesContainEmptyString = conFacListIsEmpty
                || this.connFacInterface.getItem(0) == null|| this.connFacInterface.getItem(0).trim().equals("");

        if (conFacListDoesContainEmptyString) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("E-MissingJ2CConnectionInterfaceNames"));
            return false;
        }
        
        // Clears any earlier error once all checks pass.
        setStatusMessage("");
        return true;
    }  

    /**
     * Sets the message to display in the bottom area of the dialog.
     * 
     * @param str
     *            The message to display
     */
    public void setStatusMessage(String str) {
        if (fStatusLine != null) {
            fStatusLine.setText(str);
        }
    }  
    
    
    
    /**
     * Define the bottom "status" bar.  Contains the "* Required Field" label and a status field.
     * 
     * @param composite
     *            The parent composite
     */
    protected Control initializeBottomBar(Composite composite) {
        Label reqLabel;
        
        // The required-field label and the status line each get a horizontal span of 3.
        reqLabel = new Label(composite, SWT.NONE);
        reqLabel.setText(WebSphereUIPlugin.getResourceStr("L-RequiredField"));
        reqLabel.setAlignment(SWT.LEFT);
        GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
        dataA1.horizontalSpan = 3;
        reqLabel.setLayoutData(dataA1);        

        // set up the status message
        fStatusLine = new Text(composite, SWT.READ_ONLY); 
        // Matching the composite's background makes the read-only text look like a label; the
        // 200,0,0 foreground draws errors in red.
        fStatusLine.setBackground(composite.getBackground());
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
        dataA2.horizontalSpan = 3;
        fStatusLine.setLayoutData(dataA2);
        return composite;
    }    
    
    
    /**
     * Create and return a label that fills horizontally and is aligned to the top of its cell.
     *  
     */
    protected Label createTitleLabel(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        return label;
    }
    
    /**
     * Create a group in the parent using the parent's colors and the given title.
     */
    protected Group createGroup(Composite parent, String text) {
        Group group = new Group(parent, SWT.NONE);
        group.setBackground(parent.getBackground());
        group.setForeground(parent.getForeground());
        if (text != null)
            group.setText(text);
        return group;
    }

    /**
     * Returns the descriptor's ResourceAdapter, or null when adapter, connector or resource
     * adapter is missing; every failure, a null adapter included, is caught and logged, so callers
     * need only a null check.
     */
    private ResourceAdapter validateResourceAdapter() {

        ResourceAdapter resAdptr = null; 
        
        try {
            Connector conn = adapter.getDeploymentDescriptor();
            if(conn != null) {
                resAdptr = conn.getResourceAdapter();

                if(resAdptr == null) {
                    throw new Exception("The Resource Adapter contains null value");
                }
            } else {
                throw new Exception("The Connector contains null value");
            }
            
        } catch (Exception e) {
            Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
        }
        
        return resAdptr;
    }
    
    
    /**
     * Fills both the combo and configProperty15 from the outbound adapter's connection
     * definitions.
     */
    protected String[] getV51ConnectionDefinition() {
        String [] interfaceComboValues = null;
        List interfaceComboValuesList = null;
        
        try {
            ResourceAdapter resAdptr = validateResourceAdapter();
            
            if(resAdptr != null) {
                OutboundResourceAdapter outResourceAdptr = resAdptr.getOutboundResourceAdapter();
                if (outResourceAdptr==null) {
                    throw new Exception("Error: The Outbound Resource Adapterr contains null value");
                }

                ConnectionDefinition[] connDefPropList = (ConnectionDefinition[])outResourceAdptr.getConnectionDefinitions().toArray();
                int comboValuesSize = connDefPropList.length;
                interfaceComboValuesList = new ArrayList();

                for (int i = 0; i < comboValuesSize; i++) {
                        ConnectionDefinition connDef = connDefPropList[i];
                        String connDefFactoryInterface = connDef.getConnectionFactoryInterface();
                        // Blank interface names are skipped; a name declared twice is listed
                        // twice, but the map keeps the later definition.
                        if (connDefFactoryInterface != null && connDefFactoryInterface.trim().length() > 0) {
                            interfaceComboValuesList.add(connDefFactoryInterface);
                            configProperty15.put(connDefFactoryInterface, connDef);
                        }
                }

                if (!interfaceComboValuesList.isEmpty()) {
                    interfaceComboValues = new String[interfaceComboValuesList.size()];
                    int indx = 0;
                    for (Iterator itr = interfaceComboValuesList.listIterator(); itr.hasNext();) {
                        interfaceComboValues[indx] = (String) itr.next();
                        indx++;
                    }
                } else {
                    // With no usable definition a single blank item is set, which validateFields
                    // and isPageValid treat as a missing interface, keeping OK disabled.
                    interfaceComboValues = new String[1];
                    interfaceComboValues[0] ="";
                }

                connFacInterface.setItems(interfaceComboValues);
            }
        } catch (Exception e) {
            // Any exception is logged and the method returns whatever array was built so far, null
            // if none.
            Logger.println(2, this, "getV51ConnectionDefinition()", "Could not get the connector related info ", e);
        }
        
        return interfaceComboValues;
    }



    /**
     * In the single-interface model the interface is a property of the resource adapter, so this
     * yields a one-element array, or null without a resource adapter.
     */
    protected String[] getV10ConnectionDefinition() {
        String[] interfaceComboValues = null;
        
        try {
            ResourceAdapter resAdptr = validateResourceAdapter();
            if(resAdptr != null) {
                interfaceComboValues = new String[1];
                interfaceComboValues[0] = resAdptr.getConnectionFactoryInterface();
                connFacInterface.setItems(interfaceComboValues);
            }
        } catch (Exception e) {
            Logger.println(2, this, "getV10ConnectionDefinition()", "Could not get the connector related info ", e);
        }
        return interfaceComboValues;
    }

   
    protected String getConnectionFactoryInterfaceName(){
        return this.curConnectionFactoryName;
    }

    
    protected void setConnectionFactoryInterfaceName(String currConnectorName) {
        this.curConnectionFactoryName = currConnectorName;
    }
    
    

    /**
     * check for duplicate table entries
     */
    protected boolean validateDuplicateTableEnteries() {
        // Returns true when the chosen interface equals, ignoring case, any table row's interface.
        // Example: a row "javax.resource.cci.ConnectionFactory" and choice
        // "javax.resource.cci.connectionfactory" give count 1 and true.
        boolean result = false;
        String curConnectorName = getConnectionFactoryInterfaceName();
        if (curConnectorName != null)
            curConnectorName = curConnectorName.trim();
        // A blank or unset name returns false at once, leaving count at its previous value.
        if (curConnectorName == null || curConnectorName.length() <= 0)
            return result;
        try {
            count = 0;
            for (int i = 0; i < this.tableItems.length; ++i) {
                J2CEmbeddedInterfaceInfo info = (J2CEmbeddedInterfaceInfo) this.tableItems[i].getData();
                if ((info.getInterfacename() != null)
                        && (info.getInterfacename().equalsIgnoreCase(curConnectorName))) {
                    ++count;
                }
            }
            if (count > 0)
                result = true;
        } catch (Exception e) {
            // Unreadable rows count as a duplicate, so OK stays disabled.
            result = true;
        }
        return result;

    }
    
    /**
     * Syncs the entered values into the edit structures, or blanks the name fields when no adapter
     * was resolved.
     */
    protected void update() {
        // make sure at least one resource adapter exists
        if (adapter == null) {
            nameText.setText("");
            jndiNameText.setText("");
            return;
        }
        
        // copy the edited values into the edit info and the adapter's connection factory list
        
        if (isEdit) {
            String adapterName = getJ2CEmbeddedInfo().name;
            // The edit info is rebuilt from scratch each time, keeping only the adapter name.
            setJ2CEditInfo(new J2CEmbeddedInfo());
            getJ2CEditInfo().setResourceAdapterName(adapterName);
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(getJ2CEmbeddedCFInfo().getInterfacename());
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(getJ2CEmbeddedCFInfo().getObjectName());
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(getJ2CEmbeddedCFInfo().getJndiName());
            ((J2CEmbeddedConnectionFactoryInfo) getJ2CEmbeddedInfo().getCFList().get(index)).setInterfacename(getJ2CEmbeddedCFInfo().getInterfacename());
            ((J2CEmbeddedConnectionFactoryInfo) getJ2CEmbeddedInfo().getCFList().get(index)).setObjectName(getJ2CEmbeddedCFInfo().getObjectName());
            ((J2CEmbeddedConnectionFactoryInfo) getJ2CEmbeddedInfo().getCFList().get(index)).setJndiName(getJ2CEmbeddedCFInfo().getJndiName());
        }
      }
   
    
    /**
     * Appends the dialog's own factory info object to the adapter's list, then replaces
     * j2cEmbeddedInfo with a new object holding the adapter name and the new factory's values; the
     * original adapter object keeps the appended entry.
     */
    public void addNewInfo()  {
        J2CEmbeddedConnectionFactoryInfo newInfo = new J2CEmbeddedConnectionFactoryInfo();
        newInfo = getJ2CEmbeddedCFInfo();
        getJ2CEmbeddedInfo().getCFList().add(newInfo);
        String adapterName = getJ2CEmbeddedInfo().name;
        setJ2CEmbeddedInfo(new J2CEmbeddedInfo());
        getJ2CEmbeddedInfo().setResourceAdapterName(adapterName);
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(newInfo.getInterfacename());
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(newInfo.getObjectName());
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(newInfo.getJndiName());
        
    }
    
    
    private void setJ2CEditInfo(J2CEmbeddedInfo j2cEditInfo) {
        this.j2cEditInfo = j2cEditInfo;
    }
    
    private void setConnectionFactoryInfo(ConnectionFactoryInfo factory) {
        this.factory = factory;
    }
    
    private void setJ2CEmbeddedCFInfo (J2CEmbeddedConnectionFactoryInfo j2cEmbeddedCFInfo) {
        this.j2cEmbeddedCFInfo= j2cEmbeddedCFInfo;
    }
    
    protected J2CEmbeddedConnectionFactoryInfo getJ2CEmbeddedCFInfo () {
        return j2cEmbeddedCFInfo;
    }
    
    private void setJ2CEmbeddedInfo(J2CEmbeddedInfo j2cEmbeddedInfo) {
        this.j2cEmbeddedInfo = j2cEmbeddedInfo;
    }
}
