/*
 * Lets the user add or edit one administered object (interface, object name and JNDI name) of an
 * embedded J2C resource adapter. A constructor resolves the adapter's deployment descriptor by
 * name through J2CEditorUtil and records the connector spec version. createDialogArea fills the
 * interface combo from that descriptor only for version 1.5, then wires listeners that copy each
 * edit into the shared admin-object info and rerun validation. validateFields drives the OK button
 * and isPageValid drives the red status line. A caller finishing an add uses addNewInfo to append
 * the collected entry to the adapter's list.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import org.eclipse.jst.j2ee.jca.AdminObject;
import org.eclipse.jst.j2ee.jca.Connector;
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
import org.eclipse.jface.dialogs.IDialogConstants;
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
 * Dialog for adding or editing an administered object of an embedded J2C resource adapter.
 */
public class J2CEmbeddedAdministeredObjectDialog extends Dialog {

    protected List adapters;
    protected J2CResourceAdapter adapter;
    /**
     * Wraps the admin object handed to the first constructor; no method shown here reads it.
     */
    protected AdministeredObjectsInfo factory;
    /**
     * Chooses the dialog title, disables the interface combo, limits the duplicate check to add
     * mode and makes the text listeners and update() write into the edit snapshot.
     */
    protected boolean isEdit;
    protected Combo adminObjInterface;

    /**
     * Maps each non-blank admin object interface name to its AdminObject definition; filled by
     * getAdminObjInterfaces and read once in add mode to check the first combo item.
     */
    protected HashMap adminObj15 = new HashMap();

    /**
     * Connector spec version from the resolved descriptor; only the exact string "1.5" makes
     * createDialogArea fill the combo, so null or any other version leaves it empty.
     */
    protected String j2cVersion = null;
    protected String[] applLoginConfigEnteriesAlias;
    protected Text nameText = null;
    protected Text jndiNameText = null;

    /**
     * Cached by setOkButtonEnabled; the lookup is retried while it is null because the button
     * exists only after createButtonBar.
     */
    private Button okButton;
    /**
     * Created in initializeBottomBar, so setStatusMessage ignores messages sent before the bottom
     * bar is built.
     */
    private Text fStatusLine;

    /**
     * Snapshot of the values being edited, rebuilt by update() and written to by the name and JNDI
     * listeners in edit mode.
     */
    private J2CEmbeddedInfo j2cEditInfo;
    private J2CEmbeddedInfo j2cEmbeddedInfo;
    /**
     * The admin-object record whose fields the widgets read at start and write on every change.
     */
    private J2CEmbeddedAdminObjectInfo j2cEmbeddedADInfo;
    /**
     * Existing table rows checked for duplicate interface names; only the add constructor sets
     * them.
     */
    protected TableItem[] tableItems;
    /**
     * Interface name last chosen in the combo, compared against the table rows by
     * validateDuplicateTableEnteries.
     */
    protected String curAdministeredObjectName;
    /**
     * Matches found by the last duplicate check; isPageValid reads it, and it keeps its old value
     * whenever the check skips a blank name.
     */
    protected int count = 0;
    /**
     * Position in the adapter's admin-object list that update() overwrites in edit mode.
     */
    protected int index;

    /**
     * Edit constructor built from a model admin object; it does not resolve the adapter, so
     * adapter and j2cVersion remain null and the combo is never filled.
     */
    protected J2CEmbeddedAdministeredObjectDialog(Shell parentShell, J2CEmbeddedInfo embeddedAdapter,
                                                  J2CAdminObject j2cAdminObject, TableItem[] curTableItems) {
        super(parentShell);
        factory = new AdministeredObjectsInfo(j2cAdminObject);
        isEdit = true;
        setJ2CEmbeddedInfo(embeddedAdapter);
        setJ2CEmbeddedADInfo(new J2CEmbeddedAdminObjectInfo());
        setJ2CEditInfo(new J2CEmbeddedInfo());
    }

    /**
     * Edit constructor for an existing entry: embeddedAD becomes the record the widgets change,
     * and index marks where update() copies it back in the adapter's list.
     */
    protected J2CEmbeddedAdministeredObjectDialog(Shell parentShell, J2CEmbeddedInfo embeddedAdapter,
                                                  J2CEmbeddedAdminObjectInfo embeddedAD, int index) {
        super(parentShell);

        isEdit = true;
        setJ2CEmbeddedInfo(embeddedAdapter);
        // The descriptor is found by the embedded adapter's name; if the lookup throws, adapter
        // stays null, the error is logged and the spec version is left unset.
        adapters = J2CEditorUtil.getAdapterList();
        if (adapters != null) {
            try {
                adapter = J2CEditorUtil.getDeploymentDescriptor(J2CEditorUtil.getJ2CModuleResourceAdapter(adapters,
                                                                                                           embeddedAdapter.getResourceAdapterName()));
            } catch (Exception e) {
                adapter = null;
                Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog",
                               "Error Resource Adapter is empty", e);
            }
        }

        setJ2CEmbeddedADInfo(embeddedAD);
        setJ2CEditInfo(new J2CEmbeddedInfo());
        this.index = index;
        if (adapter != null)
            j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();
    }

    /**
     * Add constructor: the record starts empty and curTableItems supplies the rows the new
     * interface name must not repeat.
     */
    protected J2CEmbeddedAdministeredObjectDialog(Shell parentShell, J2CEmbeddedInfo embeddedAdapter,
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
                Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog",
                               "Error Resource Adapter is empty", e);
            }
        }
        setJ2CEmbeddedInfo(embeddedAdapter);
        setJ2CEmbeddedADInfo(new J2CEmbeddedAdminObjectInfo());
        tableItems = curTableItems;
        if (adapter != null)
            j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();
    }

    /**
     * The title says add or edit according to which constructor set isEdit.
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        if (isEdit)
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogAdministeredObjectsEdit"));
        else
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogAdministeredObjectsAdd"));
    }

    /**
     * Builds a two-column grid of label and widget pairs. Initial values are written before the
     * modify listeners are attached, so filling the widgets does not fire the copy logic. The OK
     * button does not exist yet while this runs, so the validateFields calls here cannot change
     * it; createButtonBar repeats the check.
     */
    protected Control createDialogArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
        composite.setLayoutData(data);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        composite.setFont(parent.getFont());

        // Add the balloon help
        IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
        whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0143"); //$NON-NLS-1$

        Label label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("j2cAdministeredObjects"));
        adminObjInterface = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
        adminObjInterface.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        /* j2c version 1.5*/
        int comboValuesSize = 0;
        // getAdminObjInterfaces sets the combo items as a side effect and returns null when no
        // resource adapter is found.
        if ("1.5".equals(j2cVersion)) {
            String[] interfaceComboValues = getAdminObjInterfaces();
            comboValuesSize = interfaceComboValues.length;
            if (comboValuesSize > 0) {
                // In edit mode the stored interface is shown and then fixed, because the combo is
                // disabled, so only the names can change.
                if (isEdit) {
                    if (getJ2CEmbeddedADInfo() != null) {
                        adminObjInterface.setText(getJ2CEmbeddedADInfo().getInterfacename());
                    } else {
                        adminObjInterface.setText("");
                    }
                    getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(adminObjInterface.getText());
                    adminObjInterface.setEnabled(false);
                } else {
                    // select does not fire the modify listener, which is added below, so the first
                    // interface is recorded by hand, but only when it came from the descriptor
                    // map.
                    adminObjInterface.select(0);
                    if (((AdminObject) adminObj15.get(adminObjInterface.getItem(0))) != null) {
                        setAdministeredObjectInterfaceName(adminObjInterface.getText());
                        getJ2CEmbeddedADInfo().setInterfacename(adminObjInterface.getText());
                    }
                }
            }
        }
        // Runs before the OK button exists; createButtonBar repeats this check.
        validateFields();
        // Every combo change records the chosen interface, then revalidates the OK button and
        // refreshes the status message.
        adminObjInterface.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                if (adminObjInterface.getText().length() > 0) {
                    setAdministeredObjectInterfaceName(adminObjInterface.getText());
                    getJ2CEmbeddedADInfo().setInterfacename(adminObjInterface.getText());
                }

                validateFields();
                isPageValid();
            }
        });

        // An empty label spanning both columns separates the interface row from the name fields.
        Label curLabel_Empty = createTitleLabel(composite);
        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        curLabel_Empty.setLayoutData(data);

        label = createTitleLabel(composite);
        label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectName"));

        nameText = createText(composite);
        nameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        // Null names show as empty text.
        setTextFieldValue(nameText, getJ2CEmbeddedADInfo().getObjectName());

        // Each keystroke updates the shared record and, when editing, the edit snapshot, then
        // rechecks whether OK may be enabled.
        nameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // Copy the changes into the administered object info
                getJ2CEmbeddedADInfo().setObjectName(nameText.getText());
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

        setTextFieldValue(jndiNameText, getJ2CEmbeddedADInfo().getJndiName());

        jndiNameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // Copy the changes into the administered object info
                getJ2CEmbeddedADInfo().setJndiName(jndiNameText.getText());
                if (isEdit) {
                    getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(jndiNameText.getText());
                }
                validateFields();
            }
        });

        // Must follow creation of both text fields, since update() clears them when the adapter
        // could not be resolved.
        update();

        // Add mode only: a second combo listener, registered after the first, resolves the adapter
        // again, refreshes the fields and revalidates.
        if (!isEdit) {
            adminObjInterface.addModifyListener(new ModifyListener() {
                // This callback notifies us that the text widget was modified
                // via the user clicking on a combo entry.
                public void modifyText(ModifyEvent event) {
                    try {
                        // The combo lists interfaces, not adapter modules, so the module is looked
                        // up by the embedded adapter's name. Any exception in this listener is
                        // logged rather than thrown.
                        IModule module = J2CEditorUtil.getJ2CModuleResourceAdapter(adapters, getJ2CEmbeddedInfo().getResourceAdapterName());

                        // When the descriptor cannot be read, OK is disabled at once and update()
                        // then clears both text fields.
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

        // Built last so the required-field label and status line sit under the inputs; isPageValid
        // can only show its message once this exists.
        initializeBottomBar(composite);
        isPageValid();
        Dialog.applyDialogFont(composite);
        return composite;
    }

    protected Text createText(Composite composite) {
        Text text = new Text(composite, SWT.BORDER);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        text.setLayoutData(data);
        return text;
    }

    public J2CEmbeddedInfo getJ2CEmbeddedInfo() {
        return j2cEmbeddedInfo;
    }

    public J2CEmbeddedInfo getJ2CEditInfo() {
        return j2cEditInfo;
    }

    /**
     * A null value becomes an empty string, since SWT's Text rejects a null argument.
     */
    private void setTextFieldValue(Text textField, String value) {
        if (textField == null) {
            return;
        }
        if (value != null) {
            textField.setText(value);
        } else {
            textField.setText("");
        }
    }

    /**
     * The OK button first exists after super.createButtonBar, so the fields are validated here to
     * set its initial state.
     */
    @Override
    protected Control createButtonBar(Composite parent) {
        Control buttonControl = super.createButtonBar(parent);
        validateFields();
        return buttonControl;
    }

    /**
     * Does nothing until the OK button has been created.
     */
    protected void setOkButtonEnabled(boolean curIsEnabled) {
        if (okButton == null)
            okButton = getButton(IDialogConstants.OK_ID);
        if (okButton != null)
            okButton.setEnabled(curIsEnabled);
    }

    // Set enabled based on fields that must be defined.
    void validateFields() {
        // OK needs every check to pass: no duplicate interface in add mode, a non-blank name, a
        // non-blank JNDI name and a non-blank first combo item. For example, a name of "  " trims
        // to length 0 and disables OK.
        boolean result = true;

        if (!isEdit)
            if (validateDuplicateTableEnteries()) {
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

        if (adminObjInterface != null) {
            // Only the first item is tested, so a combo with no items, or with a blank first item,
            // keeps OK disabled.
            result &= !(adminObjInterface.getItems().length == 0 || adminObjInterface.getItem(0) == null || adminObjInterface.getItem(0).trim().equals(""));
        }
        setOkButtonEnabled(result);
    }

    public boolean isPageValid() {
        //same interface name was selected twice

        if (count > 0) {
            // count comes from the last duplicate check and stays 0 in edit mode, where that check
            // is not run.
            setStatusMessage(EnhancedEarPlugin.getResourceStr("E-DuplicateJ2CAdminObjectNames")); //$NON-NLS-1$
            return false;
        }

        //no interace found in combo drop down box
        boolean missingInterface = adminObjInterface.getItems().length == 0 || adminObjInterface.getItem(0) == null || adminObjInterface.getItem(0).trim().equals("");

        // The duplicate message takes priority; this one shows only when no duplicate was counted.
        if (missingInterface) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("E-MissingJ2CAdminObjectNames")); //$NON-NLS-1$
            return false;
        }

        setStatusMessage("");
        return true;

    }

    public void setStatusMessage(String message) {
        if (fStatusLine != null)
            fStatusLine.setText(message);
    }

    /**
     * Adds a required-field note and a read-only status line, each asking for a span of three
     * columns.
     */
    protected Control initializeBottomBar(Composite composite) {

        final Label reqLabel = new Label(composite, SWT.NONE);
        reqLabel.setText(WebSphereUIPlugin.getResourceStr("L-RequiredField")); //$NON-NLS-1$
        reqLabel.setAlignment(SWT.LEFT);
        GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
        dataA1.horizontalSpan = 3;
        reqLabel.setLayoutData(dataA1);

        fStatusLine = new Text(composite, SWT.READ_ONLY);
        fStatusLine.setBackground(composite.getBackground());
        // Dark red text marks the status line as an error area; its background matches the
        // composite.
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
        dataA2.horizontalSpan = 3;
        fStatusLine.setLayoutData(dataA2);

        return composite;
    }

    protected Label createTitleLabel(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        label.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL));
        return label;
    }

    protected Group createGroup(Composite parent, String text) {
        Group group = new Group(parent, SWT.NONE);
        group.setBackground(parent.getBackground());
        group.setForeground(parent.getForeground());
        if (text != null)
            group.setText(text);
        return group;
    }

    /**
     * Failures are turned into exceptions so one catch block logs them and returns null. A null
     * adapter also lands there, so callers get null rather than an exception.
     */
    private ResourceAdapter validateResourceAdapter() {
        ResourceAdapter resAdptr = null;
        try {
            Connector conn = adapter.getDeploymentDescriptor();
            if (conn == null) {
                throw new Exception("The Connector contains null value");
            }
            // Get the ResourceAdapter attributes of the connector 1.5
            resAdptr = conn.getResourceAdapter();
            if (resAdptr == null) {
                throw new Exception("The Resource Adapter contains null value");
            }
        } catch (Exception e) {
            Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
        }
        return resAdptr;
    }

    /**
     * Collects non-blank interface names in descriptor order, for example "a.Q", "", null and
     * "a.T" give the items ["a.Q", "a.T"]. A name that appears twice is listed twice, but the map
     * keeps only the later definition. When no usable name exists the combo is left as it is and a
     * one-element array holding "" is returned. The result is null if no resource adapter is found
     * or an exception occurs.
     */
    protected String[] getAdminObjInterfaces() {
        String[] interfaceComboValues = null;
        AdminObject[] adminObjects = null;
        List interfaceComboValuesList = null;

        try {
            ResourceAdapter resAdptr = validateResourceAdapter();

            if (resAdptr != null) {

                adminObjects = (AdminObject[]) resAdptr.getAdminObjects().toArray();

                int i = 0, indx = 0;
                int comboValuesSize = adminObjects.length;
                interfaceComboValuesList = new ArrayList();

                for (; i < comboValuesSize; i++) {
                    AdminObject adminDef = adminObjects[i];
                    String adminObjectInterface = adminDef.getAdminObjectInterface();
                    // Blank or null interface names are skipped so they never become combo items
                    // or map keys.
                    if (adminObjectInterface != null && adminObjectInterface.trim().length() > 0) {
                        interfaceComboValuesList.add(adminObjectInterface);
                        adminObj15.put(adminObjectInterface, adminDef);
                    }
                }

                if (!interfaceComboValuesList.isEmpty()) {
                    interfaceComboValues = new String[interfaceComboValuesList.size()];
                    indx = 0;
                    for (Iterator itr1 = interfaceComboValuesList.listIterator(); itr1.hasNext(); indx++) {
                        interfaceComboValues[indx] = (String) itr1.next();
                    }
                    adminObjInterface.setItems(interfaceComboValues);
                } else {
                    interfaceComboValues = new String[1];
                    interfaceComboValues[0] = "";
                }
            }
        } catch (Exception e) {
            Logger.println(2, this, "getAdminObjInterfaces()",
                           "Could not get the administered object related info ", e);
        }
        return interfaceComboValues;

    }

    protected String getAdministeredObjectInterfaceName() {
        return this.curAdministeredObjectName;
    }

    protected void setAdministeredObjectInterfaceName(String currConnectorName) {
        this.curAdministeredObjectName = currConnectorName;
    }

    /**
     * Counts table rows whose stored interface name equals the current one, ignoring case after
     * trimming the current name; for example "com.X.queue" matches a row holding "com.x.Queue", so
     * count becomes 1 and the result is true. A blank or null current name returns false without
     * resetting count.
     */
    protected boolean validateDuplicateTableEnteries() {
        boolean result = false;
        String curConnectorName = getAdministeredObjectInterfaceName();
        if (curConnectorName != null)
            curConnectorName = curConnectorName.trim();
        if (curConnectorName != null && curConnectorName.length() > 0) {
            try {
                count = 0;
                for (int i = 0; i < tableItems.length; i++) {
                    J2CEmbeddedInterfaceInfo info = (J2CEmbeddedInterfaceInfo) tableItems[i].getData();
                    // Each row's data is cast to J2CEmbeddedInterfaceInfo; rows with a null
                    // interface name never match.
                    if (info.getInterfacename() != null && info.getInterfacename().equalsIgnoreCase(curConnectorName)) {
                        count++;
                    }
                }
                if (count > 0) {
                    result = true;
                }
            } catch (Exception e) {
                // Any failure while scanning, such as null table items or row data of another
                // type, is reported as a duplicate and so blocks OK.
                result = true;
            }
        }

        return result;
    }

    /**
     * With no resolved adapter both names are blanked and nothing else happens; this dereferences
     * the text fields, so it must run after they are created.
     */
    protected void update() {

        if (adapter == null) {
            nameText.setText("");
            jndiNameText.setText("");
            return;
        }
        if (isEdit) {
            String adapterName = getJ2CEmbeddedInfo().name;
            // A fresh snapshot copies the record's three values, and the same values are then
            // written into the list entry at index, so that entry tracks the dialog's record.
            setJ2CEditInfo(new J2CEmbeddedInfo());
            getJ2CEditInfo().setResourceAdapterName(adapterName);

            //Initialize variables for edit
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(getJ2CEmbeddedADInfo().getInterfacename());
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(getJ2CEmbeddedADInfo().getObjectName());
            getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(getJ2CEmbeddedADInfo().getJndiName());

            //Copy the changes into the adapter's administered object list
            ((J2CEmbeddedAdminObjectInfo) getJ2CEmbeddedInfo().getADList().get(index)).setInterfacename(getJ2CEmbeddedADInfo().getInterfacename());
            ((J2CEmbeddedAdminObjectInfo) getJ2CEmbeddedInfo().getADList().get(index)).setObjectName(getJ2CEmbeddedADInfo().getObjectName());
            ((J2CEmbeddedAdminObjectInfo) getJ2CEmbeddedInfo().getADList().get(index)).setJndiName(getJ2CEmbeddedADInfo().getJndiName());
        }

    }

    /**
     * Appends the collected record itself, not a copy, to the current adapter's list, then
     * replaces the adapter info with a new object that holds only the adapter name and the new
     * entry's values. Callers that still hold the previous info object see the appended entry
     * there.
     */
    public void addNewInfo() {
        J2CEmbeddedAdminObjectInfo newInfo = new J2CEmbeddedAdminObjectInfo();
        // The empty record just created is discarded; the entry added is the one the widgets
        // filled.
        newInfo = getJ2CEmbeddedADInfo();
        getJ2CEmbeddedInfo().getADList().add(newInfo);

        String adapterName = getJ2CEmbeddedInfo().name;
        setJ2CEmbeddedInfo(new J2CEmbeddedInfo());
        getJ2CEmbeddedInfo().setResourceAdapterName(adapterName);

        //Initialize variables from the new info
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(newInfo.getInterfacename());
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(newInfo.getObjectName());
        getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(newInfo.getJndiName());
    }

    private void setJ2CEditInfo(J2CEmbeddedInfo j2cEditInfo) {
        this.j2cEditInfo = j2cEditInfo;
    }

    private void setJ2CEmbeddedADInfo(J2CEmbeddedAdminObjectInfo j2cEmbeddedADInfo) {
        this.j2cEmbeddedADInfo = j2cEmbeddedADInfo;
    }

    protected J2CEmbeddedAdminObjectInfo getJ2CEmbeddedADInfo() {
        return this.j2cEmbeddedADInfo;
    }

    private void setJ2CEmbeddedInfo(J2CEmbeddedInfo j2cEmbeddedInfo) {
        this.j2cEmbeddedInfo = j2cEmbeddedInfo;
    }

}
