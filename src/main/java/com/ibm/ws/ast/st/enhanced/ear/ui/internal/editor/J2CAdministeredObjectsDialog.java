/*
 * A JFace dialog that adds or edits a J2C administered object for a resource adapter. The
 * constructors pick add or edit mode and wrap an empty or existing admin object in an
 * AdministeredObjectsInfo, which the text fields write into as the user types. createDialogArea
 * reads the connector spec version. For "1.5" the interface combo lists each non-blank admin
 * object interface in the deployment descriptor, backed by a map from interface to AdminObject;
 * otherwise it shows the connection factory interface. Each edit reruns validateFields, which
 * toggles OK, and isPageValid, which sets a status message. getJ2CAdminObject then builds a fresh
 * model object from the info plus the adapter's properties.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.AdminObjectTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cFactoryImpl;
import org.eclipse.jst.j2ee.jca.AdminObject;
import org.eclipse.jst.j2ee.jca.ConfigProperty;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;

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
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class J2CAdministeredObjectsDialog extends Dialog {

    protected J2CResourceAdapter adapter;
    /**
     * Working copy of the values on screen; the modify listeners update it and getJ2CAdminObject
     * copies from it.
     */
    private AdministeredObjectsInfo factory;
    /**
     * True only through the three-argument constructor; it selects the shell title and locks the
     * interface combo.
     */
    protected boolean isEdit;

    protected Text name, jndiname;
    private Combo adminObjInterface;
    protected String[] applLoginConfigEnteriesAlias;
    private Button okButton;
    /**
     * Maps an admin object interface name to its AdminObject. getV51ConnectionDefinition fills it,
     * and the combo listener and 1.5 add mode read it to choose the info's admin object.
     */
    protected HashMap configProperty15 = new HashMap();
    /**
     * Stays null until initializeBottomBar runs, and setStatusMessage ignores messages until then.
     */
    private Text fStatusLine;
    /**
     * Set in createDialogArea; while still null, getJ2CAdminObject takes the non-1.5 branch
     * because "1.5".equals(null) is false.
     */
    protected String j2cVersion = null;

    /**
     * Edit mode: the existing admin object seeds every field.
     */
    protected J2CAdministeredObjectsDialog(Shell parentShell, J2CResourceAdapter adapter, J2CAdminObject adminObject) {
        super(parentShell);
        setFactory(new AdministeredObjectsInfo(adminObject));
        this.isEdit = true;
        this.adapter = adapter;
    }

    /**
     * Add mode: starts from an empty info object.
     */
    protected J2CAdministeredObjectsDialog(Shell parentShell, J2CResourceAdapter adapter) {
        super(parentShell);
        this.isEdit = false;
        this.adapter = adapter;
        this.setFactory(new AdministeredObjectsInfo());
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        if (isEdit)
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogAdministeredObjectsEdit"));
        else
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogAdministeredObjectsAdd"));
    }

    /**
     * Builds a two-column grid of label and field pairs. Each text field gets its initial value
     * before its listener is attached, so filling it does not write back into the info or
     * validate.
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = convertVerticalDLUsToPixels(7);
        layout.marginWidth = convertHorizontalDLUsToPixels(7);
        layout.verticalSpacing = convertVerticalDLUsToPixels(4);
        layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
        layout.numColumns = 2;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        composite.setFont(parent.getFont());

        IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
        whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0143");

        // Read before the combo is filled because the branch below depends on it.
        j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();

        Label label;

        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryName"));

        name = new Text(composite, SWT.BORDER);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        data.widthHint = 250;
        name.setLayoutData(data);
        // A null name is shown as an empty string, not "null".
        setTextFieldValue(name, getAdministeredObjectsInfo().getName());
        whs.setHelp(name, "com.ibm.ws.ast.st.enhanced.ear.aeee0260");
        // Stores the text, then refreshes both the OK button state and the status message.
        name.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getAdministeredObjectsInfo().setName(name.getText());
                validateFields();
                isPageValid();
            }
        });

        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryJNDIName"));

        jndiname = new Text(composite, SWT.BORDER);
        jndiname.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        setTextFieldValue(jndiname, getAdministeredObjectsInfo().getJndiName());
        whs.setHelp(jndiname, "com.ibm.ws.ast.st.enhanced.ear.aeee0261");
        jndiname.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getAdministeredObjectsInfo().setJndiName(jndiname.getText());
                validateFields();
                isPageValid();
            }
        });

        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryDescription"));
        final Text desc = new Text(composite, SWT.BORDER);
        desc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        setTextFieldValue(desc, getAdministeredObjectsInfo().getDescription());
        whs.setHelp(desc, "com.ibm.ws.ast.st.enhanced.ear.aeee0262");
        // The description is optional, so this listener stores the value without validating.
        desc.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getAdministeredObjectsInfo().setDescription(desc.getText());
            }
        });

        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("administeredObjectClass"));
        // Read-only, so the user can only pick one of the listed interfaces.
        setAdminObjInterface(new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER));
        getAdminObjInterface().setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        whs.setHelp(getAdminObjInterface(), "com.ibm.ws.ast.st.enhanced.ear.aeee0263");

        //Fill the interface combo according to the connector spec version
        String[] interfaceComboValues = null;
        int comboValuesSize = 0;

        if ("1.5".equals(j2cVersion)) {
            // Also fills the combo items and configProperty15. When no interface qualifies it
            // returns a single blank entry and leaves the combo without items.
            interfaceComboValues = getV51ConnectionDefinition();
            comboValuesSize = interfaceComboValues.length;
            if (comboValuesSize > 0) {
                // In edit mode the stored interface is shown and the combo is disabled, so the
                // interface of an existing object cannot change.
                if (isEdit) { //For 1.5 Edit
                    if (getAdministeredObjectsInfo().getAdminObject().getAdminObjectInterface() != null) {
                        getAdminObjInterface().setText(getAdministeredObjectsInfo().getAdminObject().getAdminObjectInterface());
                    } else
                        getAdminObjInterface().setText("");
                    getAdminObjInterface().setEnabled(false);
                } else { //For 1.5 Add
                    // In add mode the first interface is preselected and its AdminObject becomes
                    // the info's admin object. With interfaces X and Y, X is chosen and map lookup
                    // of X supplies the model.
                    getAdminObjInterface().select(0);
                    if (configProperty15.get(getAdminObjInterface().getItem(0)) != null) {
                        getAdministeredObjectsInfo().setAdminObject((AdminObject) (configProperty15.get(getAdminObjInterface().getItem(0))));
                    }
                }
            }
        } else {
            /* For 1.0, get the single value
             *
             */
            interfaceComboValues = getV10ConnectionDefinition();
            comboValuesSize = interfaceComboValues.length;
            // Pre-1.5 adapters offer exactly one value, the descriptor's connection factory
            // interface.
            getAdminObjInterface().setText(this.validateResourceAdapter().getConnectionFactoryInterface());
            if (isEdit) { //1.0 Edit
                getAdminObjInterface().setEnabled(false);
            }
        }

        // Attached after the initial value is set; the add-mode admin object for the first item is
        // assigned directly above instead.
        getAdminObjInterface().addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // Empty text leaves the previous admin object in place; otherwise the map entry
                // for the chosen interface replaces it.
                if (getAdminObjInterface().getText().length() > 0)
                    getAdministeredObjectsInfo().setAdminObject((AdminObject) configProperty15.get(getAdminObjInterface().getText()));
                validateFields();
                isPageValid();
            }
        });

        // Added last so the required-field note and status line sit below the input rows.
        initializeBottomBar(composite);
        applyDialogFont(composite);
        return composite;
    }

    public AdministeredObjectsInfo getAdministeredObjectsInfo() {
        return factory;
    }

    /*
     * Return a new J2CAdminObject built from the dialog values and the adapter's properties
     */
    public J2CAdminObject getJ2CAdminObject() {
        // Builds a new object on every call, so repeated calls do not share property lists.
        J2cFactory j2cFactory = new J2cFactoryImpl();

        final J2CAdminObject j2cAdminObject = j2cFactory.createJ2CAdminObject();

        // Carries the dialog's values into the new object before the resource properties are
        // appended.
        getAdministeredObjectsInfo().copyInto(j2cAdminObject);

        ResourcesFactory resFactory = new ResourcesFactoryImpl();
        try {

            if ("1.5".equals(j2cVersion)) { //For 1.5
                // When the adapter has template properties, only the template whose admin object
                // equals the selected one contributes properties.
                if (adapter.getAdminObjectTemplateProps() != null && !adapter.getAdminObjectTemplateProps().isEmpty()) {
                    AdminObjectTemplateProps[] adminObjectTemplatePropsList = (AdminObjectTemplateProps[]) adapter.getAdminObjectTemplateProps().toArray();
                    for (int i = 0; i < adminObjectTemplatePropsList.length; i++) {
                        if (adminObjectTemplatePropsList[i].getAdminObject().equals(getAdministeredObjectsInfo().getAdminObject())) {
                            J2EEResourceProperty[] resPropertyList = (J2EEResourceProperty[]) adminObjectTemplatePropsList[i].getProperties().toArray();
                            for (int j = 0; j < resPropertyList.length; j++) {
                                J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                                J2EEResourceProperty property = resPropertyList[j];
                                prop.setName(property.getName());
                                prop.setType(property.getType());
                                // A null template value is stored as an empty string.
                                if (property.getValue() != null)
                                    prop.setValue(property.getValue());
                                else
                                    prop.setValue("");
                                prop.setDescription(property.getDescription());
                                prop.setRequired(property.isRequired());
                                j2cAdminObject.getProperties().add(prop);
                            }
                            // Stops at the first matching template, so a later duplicate adds
                            // nothing.
                            break;
                        }
                    }
                } else {

                    // Without templates, properties come straight from the descriptor's config
                    // properties of the selected admin object; the required flag is not copied on
                    // this path.
                    AdminObject adminObject = getAdministeredObjectsInfo().getAdminObject();
                    for (Iterator iterator = adminObject.getConfigProperties().iterator(); iterator.hasNext();) {
                        ConfigProperty configProperty = (ConfigProperty) iterator.next();
                        J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                        prop.setName(configProperty.getName());
                        prop.setType(configProperty.getType());
                        if (configProperty.getValue() != null)
                            prop.setValue(configProperty.getValue());
                        else
                            prop.setValue("");
                        prop.setDescription(configProperty.getDescription());
                        j2cAdminObject.getProperties().add(prop);
                    }
                }
            } else { //For 1.0
                // Pre-1.5: the adapter's own property set is copied, values unchanged, including
                // nulls.
                J2EEResourcePropertySet propertySet = adapter.getPropertySet();
                for (Iterator iterator = propertySet.getResourceProperties().iterator(); iterator.hasNext();) {
                    J2EEResourceProperty property = (J2EEResourceProperty) iterator.next();
                    J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                    prop.setName(property.getName());
                    prop.setType(property.getType());
                    prop.setValue(property.getValue());
                    prop.setDescription(property.getDescription());
                    prop.setRequired(property.isRequired());
                    j2cAdminObject.getProperties().add(prop);
                }
            }
        } catch (Exception e) {
            Logger.println(0, this, "getJDBCProvider()", "Could not add resource properties", e);
        }
        return j2cAdminObject;
    }

    /**
     * Null fields are skipped and a null value becomes an empty string.
     */
    private void setTextFieldValue(Text textField, String value) {
        if (textField == null) {
            return;
        }

        if (value != null)
            textField.setText(value);
        else
            textField.setText("");
    }

    /**
     * createDialogArea runs before the button bar exists, so the first validateFields call that
     * can actually reach the OK button happens here.
     */
    protected Control createButtonBar(Composite parent) {
        Control buttonControl = super.createButtonBar(parent);
        validateFields();
        return buttonControl;
    }

    /**
     * getButton returns null until the button bar is built; the button is looked up lazily and
     * cached once found.
     */
    private void setOkButtonEnabled(boolean curIsEnabled) {
        if (okButton == null) {
            okButton = getButton(IDialogConstants.OK_ID);
        }
        if (okButton != null) {
            okButton.setEnabled(curIsEnabled);
        }
    }

    /**
     * Enables OK only when name and JNDI name are non-empty and the combo's first item is
     * non-blank. Text is not trimmed here, so a name of " " passes this check but fails
     * isPageValid.
     */
    void validateFields() {
        boolean result = true;

        if (name != null) {
            String curName = name.getText();
            result &= (curName != null && curName.length() > 0);
        }
        if (jndiname != null) {
            String curJndiName = jndiname.getText();
            result &= (curJndiName != null && curJndiName.length() > 0);
        }

        if (this.getAdminObjInterface() != null) {
            // Checks the combo's items, not its current text; an empty combo, such as one left
            // without items after no interface qualified, keeps OK disabled.
            result &= !((getAdminObjInterface().getItems().length == 0 || getAdminObjInterface().getItem(0) == null
                    || getAdminObjInterface().getItem(0).trim().equals("")));
        }

        setOkButtonEnabled(result);
    }

    /**
     * Checks the fields in order, name, JNDI name, then interface, and reports only the first
     * empty one. Listeners ignore the returned flag and use it only for the message.
     */
    public boolean isPageValid() {
        String curNameStr = name.getText().trim();
        String curJndiNameStr = jndiname.getText().trim();
        //Name Check
        if (curNameStr.length() == 0) {
            this.setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        //Jndi Name
        if (curJndiNameStr.length() == 0) {
            this.setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        if (this.getAdminObjInterface().getText().length() == 0
                || this.getAdminObjInterface().getText().trim().equals("")) {
            this.setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        // Every check passed, so any earlier message is cleared.
        this.setStatusMessage("");
        return true;
    }

    public void setStatusMessage(String str) {
        if (fStatusLine != null) {
            fStatusLine.setText(str);
        }
    }

    /**
     * Adds the required-field note and a read-only text used as a status line beneath the fields.
     */
    protected Control initializeBottomBar(Composite composite) {
        Label reqLabel = new Label(composite, SWT.NONE);
        reqLabel.setText(EnhancedEarPlugin.getResourceStr("L-RequiredField"));
        reqLabel.setAlignment(SWT.LEFT);
        GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
        dataA1.horizontalSpan = 3;
        reqLabel.setLayoutData(dataA1);
        // give it a "status bar" look
        fStatusLine = new Text(composite, SWT.READ_ONLY);
        fStatusLine.setBackground(composite.getBackground());
        // Error messages appear in red text.
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
        dataA2.horizontalSpan = 3;
        fStatusLine.setLayoutData(dataA2);
        return composite;
    }

    /**
     * Creates an empty label aligned to the top of its cell.
     */
    protected Label createTitleLabel(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        label.setLayoutData(new GridData(
                GridData.HORIZONTAL_ALIGN_FILL |
                        GridData.VERTICAL_ALIGN_BEGINNING));
        return label;
    }

    /**
     * The group inherits the parent's colours; a null text leaves it untitled.
     */
    protected Group createGroup(Composite parent, String text) {
        Group group = new Group(parent, SWT.NONE);
        group.setBackground(parent.getBackground());
        group.setForeground(parent.getForeground());
        if (text != null)
            group.setText(text);
        return group;
    }

    /*
     * Get the resource adapter object
     */
    private ResourceAdapter validateResourceAdapter() {
        // Returns null and logs when the descriptor or its resource adapter is missing. Throwing
        // sends both cases through the same log call.
        ResourceAdapter resAdptr = null;

        try {
            Connector conn = adapter.getDeploymentDescriptor();
            if (conn == null)
                throw new Exception("The Connector contains null value");

            resAdptr = conn.getResourceAdapter();
            if (resAdptr == null)
                throw new Exception("The Resource Adapter contains null value");

        } catch (Exception e) {
            Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
        }

        return resAdptr;
    }

    /*
     * Returns the admin object interfaces available for 1.5 and fills the combo with them.
     */
    protected String[] getV51ConnectionDefinition() {
        ResourceAdapter resAdptr;
        AdminObject adminObject;
        AdminObject[] adminObjects;
        String[] interfaceComboValues = null;
        List interfaceComboValuesList = null;
        int comboValuesSize = 0;

        try {
            resAdptr = validateResourceAdapter();

            if (resAdptr != null) {
                adminObjects = (AdminObject[]) (resAdptr.getAdminObjects().toArray());
                comboValuesSize = adminObjects.length;

                interfaceComboValuesList = new ArrayList();

                for (int i = 0; i < comboValuesSize; i++) {
                    adminObject = adminObjects[i];

                    String adminObjectInterface = adminObject.getAdminObjectInterface();
                    // Null or blank interfaces are skipped. A repeated interface is listed twice,
                    // while the map keeps only the last AdminObject for it.
                    if (adminObjectInterface != null && adminObjectInterface.trim().length() > 0) {
                        interfaceComboValuesList.add(adminObjectInterface);
                        configProperty15.put(adminObjectInterface, adminObject);
                    }
                }

                if (!interfaceComboValuesList.isEmpty()) {
                    // Copies the collected names, in descriptor order, into the array used as
                    // combo items.
                    interfaceComboValues = new String[interfaceComboValuesList.size()];

                    int indx = 0;
                    Iterator itr = interfaceComboValuesList.listIterator();
                    while (itr.hasNext()) {
                        interfaceComboValues[indx] = (String) itr.next();
                        indx++;
                    }
                    getAdminObjInterface().setItems(interfaceComboValues);
                } else {
                    // The single blank entry keeps the returned length at 1, but the combo gets no
                    // items, so validateFields keeps OK disabled.
                    interfaceComboValues = new String[1];
                    interfaceComboValues[0] = "";
                }
            }
        } catch (Exception e) {
            Logger.println(2, this, "getV51ConnectionDefinition()", "Could not get the connector related info ", e);
        }
        // Null when the resource adapter could not be resolved.
        return interfaceComboValues;
    }

    /*
     * Returns the connection factory interface available for 1.0 and fills the combo with it.
     */
    protected String[] getV10ConnectionDefinition() {
        // Pre-1.5 variant: a one-element array holding the connection factory interface, also set
        // as the combo's only item.
        ResourceAdapter resAdptr;
        String[] interfaceComboValues = null;

        try {
            resAdptr = this.validateResourceAdapter();

            if (resAdptr != null) {
                interfaceComboValues = new String[1];
                interfaceComboValues[0] = resAdptr.getConnectionFactoryInterface();
                getAdminObjInterface().setItems(interfaceComboValues);
            }
        } catch (Exception e) {
            Logger.println(2, this, "getV10ConnectionDefinition()", "Could not get the connector related info ", e);
        }
        return interfaceComboValues;
    }

    public void setFactory(AdministeredObjectsInfo factory) {
        this.factory = factory;
    }

    public void setAdminObjInterface(Combo adminObjInterface) {
        this.adminObjInterface = adminObjInterface;
    }

    public Combo getAdminObjInterface() {
        return adminObjInterface;
    }
}
