/*
 * Provides a dialog for adding or editing a J2C activation spec that belongs to a resource
 * adapter. Each input widget writes its text back into an ActivationSpecInfo holder through a
 * modify listener. The name, JNDI name and listener-type listeners also re-run validation, which
 * toggles the OK button and sets a red status line. The listener-type choices come from the
 * adapter's connector descriptor, following the path descriptor, resource adapter, inbound
 * adapter, message adapter, message listeners. They are shown as labels that a map keyed by
 * listener type turns back into ActivationSpec objects. After the dialog closes,
 * getJ2CActivationSpec builds a new model object from the holder and copies resource properties
 * into it. It depends on the j2cVersion value that createDialogArea stores.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.ActivationSpecTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cFactoryImpl;
import org.eclipse.jst.j2ee.jca.ActivationSpec;
import org.eclipse.jst.j2ee.jca.ConfigProperty;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.MessageAdapter;
import org.eclipse.jst.j2ee.jca.MessageListener;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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

/**
 * Two constructors pick the mode: the edit constructor wraps an existing spec and sets isEdit, and
 * the add constructor starts from an empty ActivationSpecInfo.
 */
public class J2CActivationSpecDialog extends Dialog {
    /**
     * Supplies the connector descriptor, the admin objects for the destination list, the
     * activation spec template properties and the generic property set.
     */
    protected J2CResourceAdapter adapter;
    /**
     * Despite its name, this holds the ActivationSpecInfo that every listener updates and that
     * getJ2CActivationSpec copies from.
     */
    private ActivationSpecInfo factory;
    /**
     * Chooses the shell title and whether the listener-type combo is filled and selectable (add)
     * or shows a fixed label and is disabled (edit).
     */
    protected boolean isEdit;
    protected Text name, jndiname;
    protected Combo activationSpecInterface;
    /**
     * Maps a message listener type to its ActivationSpec. Only the add path of createDialogArea
     * fills it, and only when the first combo label contains a space, so in edit mode it stays
     * empty.
     */
    protected HashMap msgActivationSpecMap = new HashMap();
    /**
     * Offered in the authentication combo after a leading "none" entry; its length is read
     * directly, so it must not be null.
     */
    protected String[] jaasAliases;
    private Button okButton;
    /**
     * Created by initializeBottomBar; until then setStatusMessage does nothing.
     */
    private Text fStatusLine;
    /**
     * Stays null until createDialogArea reads the descriptor's spec version; a null value sends
     * getJ2CActivationSpec down the generic property-set branch.
     */
    protected String j2cVersion = null;

    protected J2CActivationSpecDialog(Shell parentShell, J2CResourceAdapter adapter, J2CActivationSpec activationSpec, String[] jaasAliases) {
        super(parentShell);
        // Wraps the spec being edited so that the widgets start from its current values.
        setFactory(new ActivationSpecInfo(activationSpec));
        isEdit = true;
        this.adapter = adapter;
        this.jaasAliases = jaasAliases;
    }

    protected J2CActivationSpecDialog(Shell parentShell, J2CResourceAdapter adapter, String[] jaasAliases) {
        super(parentShell);
        isEdit = false;
        this.adapter = adapter;
        // An empty holder, so every field starts blank or at its "none" default.
        setFactory(new ActivationSpecInfo());
        this.jaasAliases = jaasAliases;
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Only the mode decides the title; the spec's own values do not affect it.
        if (isEdit)
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogActivationSpecEdit"));
        else
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogActivationSpecAdd"));
    }

    /**
     * Builds a two-column grid in which each row is a label followed by its field. The order
     * matters: activationSpecInterface must exist before getInterfaceListernerType runs, because
     * that method sets the combo's items itself.
     */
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
        whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0144"); //$NON-NLS-1$

        // Stored for getJ2CActivationSpec, which branches on whether this equals "1.5".
        j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();

        Label label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryName"));
        name = new Text(composite, SWT.BORDER);
        GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        data.widthHint = 250;
        name.setLayoutData(data);
        // The initial value is set before the listener is attached, so filling the field does not
        // run validation; createButtonBar does that once the OK button exists.
        setTextFieldValue(name, getActivationSpecInfo().getName());
        whs.setHelp(name, "com.ibm.ws.ast.st.enhanced.ear.aeee0270");
        name.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // Keeps the holder in step with the widget, then updates both the OK button
                // (validateFields) and the status line (isPageValid); the boolean result is
                // ignored here.
                getActivationSpecInfo().setName(name.getText());
                validateFields();
                isPageValid();
            }
        });

        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryJNDIName"));
        jndiname = new Text(composite, SWT.BORDER);
        jndiname.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        setTextFieldValue(jndiname, getActivationSpecInfo().getJndiName());
        whs.setHelp(jndiname, "com.ibm.ws.ast.st.enhanced.ear.aeee0271");
        jndiname.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getActivationSpecInfo().setJndiName(jndiname.getText());
                validateFields();
                isPageValid();
            }
        });

        // description
        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryDescription"));
        // The description is optional, so its listener only stores the text and does not validate.
        final Text desc = new Text(composite, SWT.BORDER);
        desc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        setTextFieldValue(desc, getActivationSpecInfo().getDescription());
        whs.setHelp(desc, "com.ibm.ws.ast.st.enhanced.ear.aeee0272");
        desc.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                getActivationSpecInfo().setDescription(desc.getText());
            }
        });

        // authentication alias
        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("authenticationAlias"));
        final Combo authenticationAlias = new Combo(composite, SWT.DROP_DOWN | SWT.BORDER | SWT.READ_ONLY);
        authenticationAlias.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        whs.setHelp(authenticationAlias, "com.ibm.ws.ast.st.enhanced.ear.aeee0273");


        // Builds the choices with the localized "none" text at index 0 followed by the aliases,
        // e.g. aliases {a, b} become {none, a, b}.
        int jaascompAliasesSize = jaasAliases.length;
        String[] compAliases = new String[jaascompAliasesSize + 1];
        compAliases[0] = EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone");
        for (int aliasIndex = 0; aliasIndex < jaascompAliasesSize; aliasIndex++) {
            compAliases[aliasIndex + 1] = jaasAliases[aliasIndex];
        }
        authenticationAlias.setItems(compAliases);
        // A stored alias is shown as-is; a null or empty alias is normalized to null in the holder
        // and displayed as "none".
        if (getActivationSpecInfo().getAuthenticationAlias() != null && getActivationSpecInfo().getAuthenticationAlias().length() > 0) {
            authenticationAlias.setText(getActivationSpecInfo().getAuthenticationAlias());
        } else {
            // set the null value to ActivationSpecInfo class if there is no authenticationAlias
            getActivationSpecInfo().setAuthenticationAlias(null);
            authenticationAlias.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone"));
        }
        authenticationAlias.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                // Maps the "none" entry back to null so that an unselected alias is stored as
                // null, not as the display text.
                if (authenticationAlias.getText().equals(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone")))
                    getActivationSpecInfo().setAuthenticationAlias(null);
                else
                    getActivationSpecInfo().setAuthenticationAlias(authenticationAlias.getText());
            }
        });

        // message listener type
        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("messagelistenerType"));
        activationSpecInterface = new Combo(composite, SWT.DROP_DOWN | SWT.BORDER | SWT.READ_ONLY);
        activationSpecInterface.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        whs.setHelp(activationSpecInterface, "com.ibm.ws.ast.st.enhanced.ear.aeee0274");

        // Also sets the combo's items as a side effect; returns null when no listener labels could
        // be read.
        String[] interfaceComboValues = getInterfaceListernerType();

        // In edit mode the combo shows the label of the spec's existing listener (or blank if none
        // is found) and is disabled, so the listener type cannot change.
        if (isEdit == true) {
            if (getActivationSpecInfo().getActivationSpec() != null) {
                String listenerLabel = getMessageListenerSupportedType(getActivationSpecInfo().getActivationSpec());
                activationSpecInterface.setText(listenerLabel != null ? listenerLabel : "");
            } else {
                activationSpecInterface.setText("");
            }
            activationSpecInterface.setEnabled(false);
        } else {
            // With no listeners the combo gets a single blank item, which validateFields treats as
            // missing, so OK stays disabled.
            if (interfaceComboValues == null) {
                interfaceComboValues = new String[] { "" };
            }
            activationSpecInterface.setItems(interfaceComboValues);
            activationSpecInterface.select(0);
            String selectedActiveSpec = activationSpecInterface.getItem(0);
            // Labels have the form "<type> <supportedBy text> <class>", so the text before the
            // first space is the listener type that keys the map; for example, "a.Listener
            // <supportedBy> b.Spec" gives the key "a.Listener".
            int indexStr = selectedActiveSpec.indexOf(" ");
            if (indexStr > -1) {
                String listenerName = selectedActiveSpec.substring(0, indexStr).trim();
                // The map is built only here, so the modify listener below can resolve later
                // selections only in add mode.
                msgActivationSpecMap = getMessageActinationSpecMap();
                getActivationSpecInfo().setActivationSpec((ActivationSpec) msgActivationSpecMap.get(listenerName));
                getActivationSpecInfo().setMessageListenerType(selectedActiveSpec);
            } else {
                // Reached for the blank placeholder item, which has no space; no ActivationSpec is
                // stored in the holder.
                Logger.println(1, this, "createDialogArea()", "J2CActivationSpec Dialog could not read the ActivationSpec value");
            }
        }

        // Resolves the chosen label to its ActivationSpec; a key that is not in the map stores
        // null.
        activationSpecInterface.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                String selectedText = activationSpecInterface.getText();
                if (selectedText.length() > 0) {
                    // the map is keyed by the listener type, which precedes the first space
                    int separatorIndex = selectedText.indexOf(" ");
                    // Text with no space is used whole as the key.
                    String listenerName = separatorIndex > -1 ? selectedText.substring(0, separatorIndex).trim() : selectedText;
                    getActivationSpecInfo().setActivationSpec((ActivationSpec) msgActivationSpecMap.get(listenerName));
                }
                // validateFields checks only that the combo's first item is non-blank, while
                // isPageValid checks the current text.
                validateFields();
                isPageValid();

            }
        });

        // Destination Jndi Name
        label = new Label(composite, SWT.NONE);
        label.setText(EnhancedEarPlugin.getResourceStr("destinationJndiName"));
        // The destination list starts with a blank entry because the destination is optional,
        // followed by the JNDI name of each admin object on the adapter.
        J2CAdminObject adminObjects[] = (J2CAdminObject[]) adapter.getJ2cAdminObjects().toArray();
        final int adminObjectsSize = adminObjects.length;
        final String adminObjectList[] = new String[adminObjectsSize + 1];
        adminObjectList[0] = ""; //Blank Element is added as it is not mandatory
        for (int adminObjectIndex = 0; adminObjectIndex < adminObjectsSize; adminObjectIndex++) {
            adminObjectList[adminObjectIndex + 1] = adminObjects[adminObjectIndex].getJndiName();
        }
        // Not read-only, so a JNDI name that is not among the admin objects can also be typed.
        final Combo destinationJndiName = new Combo(composite, SWT.DROP_DOWN | SWT.BORDER);

        destinationJndiName.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
        whs.setHelp(destinationJndiName, "com.ibm.ws.ast.st.enhanced.ear.aeee0275");
        destinationJndiName.setItems(adminObjectList);
        String strJndiName = getActivationSpecInfo().getDestinationJndiName();
        // A null destination is normalized to an empty string in the holder, so later code sees ""
        // and not null.
        if (strJndiName != null && !strJndiName.equals("")) {
            destinationJndiName.setText(getActivationSpecInfo().getDestinationJndiName());
        } else {
            // set an empty value to ActivationSpecInfo class if there is no destination JNDI name
            getActivationSpecInfo().setDestinationJndiName("");
            destinationJndiName.setText("");
        }
        destinationJndiName.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                if (destinationJndiName.getText().equals(""))
                    getActivationSpecInfo().setDestinationJndiName("");
                else
                    getActivationSpecInfo().setDestinationJndiName(destinationJndiName.getText());
            }
        });

        // Adds the required-field note and the status line that isPageValid writes to.
        initializeBottomBar(composite);

        applyDialogFont(composite);
        return composite;
    }

    public ActivationSpecInfo getActivationSpecInfo() {
        return factory;
    }

    /**
     * Builds a new J2CActivationSpec on each call from the holder's current values, then adds
     * resource properties. Which source supplies them depends on j2cVersion and on the adapter's
     * template properties.
     */
    public J2CActivationSpec getJ2CActivationSpec() {
        J2cFactory j2cFactory = new J2cFactoryImpl();
        J2CActivationSpec j2cActivationSpec = j2cFactory.createJ2CActivationSpec();
        getActivationSpecInfo().copyInto(j2cActivationSpec);
        ResourcesFactory resFactory = new ResourcesFactoryImpl();
        try {
            // Only connector 1.5 descriptors get properties from the activation spec; any other
            // spec version, null included, copies the adapter's generic property set.
            if ("1.5".equals(j2cVersion)) {
                // When templates exist, properties come from the first template whose
                // ActivationSpec equals the selected one; if no template matches, no properties
                // are added.
                if (adapter.getActivationSpecTemplateProps() != null && !adapter.getActivationSpecTemplateProps().isEmpty()) {
                    ActivationSpecTemplateProps[] activationSpecTemplatePropsList = (ActivationSpecTemplateProps[]) adapter.getActivationSpecTemplateProps().toArray();
                    for (int i = 0; i < activationSpecTemplatePropsList.length; i++) {
                        if (activationSpecTemplatePropsList[i].getActivationSpec().equals(getActivationSpecInfo().getActivationSpec())) {
                            J2EEResourceProperty[] resPropertyList = (J2EEResourceProperty[]) activationSpecTemplatePropsList[i].getResourceProperties().toArray();
                            for (int j = 0; j < resPropertyList.length; j++) {
                                J2EEResourceProperty property = resPropertyList[j];
                                J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                                prop.setName(property.getName());
                                prop.setType(property.getType());
                                // A null template value becomes "" so that each copied property
                                // has a value.
                                if (property.getValue() != null) {
                                    prop.setValue(property.getValue());
                                } else {
                                    prop.setValue("");
                                }
                                prop.setDescription(property.getDescription());
                                prop.setRequired(property.isRequired());
                                j2cActivationSpec.getResourceProperties().add(prop);
                            }
                            // Stops after the first matching template, so a later template for the
                            // same spec is ignored.
                            break;
                        }
                    }
                } else {
                    // Creating the dynamic J2CActivationSpec object based upon the ConfigProperty and it's type and value
                    ActivationSpec conDef = getActivationSpecInfo().getActivationSpec();
                    Iterator iterator = conDef.getRequiredConfigProperties().iterator();
                    while (iterator.hasNext()) {
                        ConfigProperty configProperty = (ConfigProperty) iterator.next();
                        J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                        prop.setName(configProperty.getName());
                        prop.setType(configProperty.getType());
                        if (configProperty.getValue() != null) {
                            prop.setValue(configProperty.getValue());
                        } else {
                            prop.setValue("");
                        }
                        prop.setDescription(configProperty.getDescription());
                        j2cActivationSpec.getResourceProperties().add(prop);
                    }
                }
            } else {
                // Other connector versions copy the resource adapter's property set
                J2EEResourcePropertySet propertySet = adapter.getPropertySet();
                Iterator iterator = propertySet.getResourceProperties().iterator();
                while (iterator.hasNext()) {
                    J2EEResourceProperty property = (J2EEResourceProperty) iterator.next();
                    J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
                    prop.setName(property.getName());
                    prop.setType(property.getType());
                    prop.setValue(property.getValue());
                    prop.setDescription(property.getDescription());
                    prop.setRequired(property.isRequired());
                    j2cActivationSpec.getResourceProperties().add(prop);
                }
            }
        } catch (Exception e) {
            Logger.println(0, this, "getJDBCProvider()", "Could not add resource properties", e);
        }
        return j2cActivationSpec;
    }

    /**
     * Shows null as an empty field; a null widget is ignored.
     */
    private void setTextFieldValue(Text textField, String value) {
        if (textField == null)
            return;
        if (value != null)
            textField.setText(value);
        else
            textField.setText("");
    }

    /**
     * JFace creates the dialog area before the button bar, so the fields exist here, and
     * validating now sets the OK button's initial state.
     */
    protected Control createButtonBar(Composite parent) {
        Control buttonControl = super.createButtonBar(parent);
        validateFields();
        return buttonControl;
    }

    /**
     * Looks up the OK button lazily and caches it; before the button bar exists the lookup gives
     * null and the call does nothing.
     */
    private void setOkButtonEnabled(boolean curIsEnabled) {
        if (okButton == null)
            okButton = getButton(IDialogConstants.OK_ID);
        if (okButton != null)
            okButton.setEnabled(curIsEnabled);
    }

    /**
     * ANDs every check into one flag, so any empty required field disables OK; widgets that are
     * still null are skipped. The name and JNDI checks do not trim whitespace.
     */
    void validateFields() {
        boolean result = true;
        if (name != null) {
            String curName = name.getText();
            result &= curName != null && curName.length() > 0;
        }

        if (jndiname != null) {
            String curJndiName = jndiname.getText();
            result &= curJndiName != null && curJndiName.length() > 0;
        }

        if (activationSpecInterface != null) {
            // Looks at the combo's item list, not the selection, so a list made only of the blank
            // placeholder counts as missing.
            result &= !(activationSpecInterface.getItems().length == 0 || activationSpecInterface.getItem(0) == null || activationSpecInterface.getItem(0).trim().equals(""));
        }
        setOkButtonEnabled(result);
    }

    /**
     * Trims each value and stops at the first empty required field, writing the shared
     * required-field message. It returns true and clears the status line only when name, JNDI name
     * and listener text are all non-blank.
     */
    public boolean isPageValid() {
        String curNameStr = name.getText().trim();
        String curJndiNameStr = jndiname.getText().trim();

        if (curNameStr.length() == 0) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        if (curJndiNameStr.length() == 0) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        if (activationSpecInterface.getText().length() == 0 || activationSpecInterface.getText().trim().equals("")) {
            setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
            return false;
        }

        setStatusMessage("");
        return true;
    }

    public void setStatusMessage(String message) {
        // Guards calls made before initializeBottomBar has created the status line.
        if (fStatusLine != null) {
            fStatusLine.setText(message);
        }
    }

    /**
     * Adds a required-field note and a read-only status line, shown in red on the composite's
     * background, to the dialog area.
     */
    protected Control initializeBottomBar(Composite composite) {
        Label reqLabel = new Label(composite, SWT.NONE);
        reqLabel.setText(EnhancedEarPlugin.getResourceStr("L-RequiredField"));
        reqLabel.setAlignment(SWT.LEFT);
        GridData reqLabelData = new GridData(GridData.FILL_HORIZONTAL);
        reqLabelData.horizontalSpan = 3;
        reqLabel.setLayoutData(reqLabelData);

        fStatusLine = new Text(composite, SWT.READ_ONLY);
        fStatusLine.setBackground(composite.getBackground());
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData statusLineData = new GridData(GridData.FILL_HORIZONTAL);
        statusLineData.horizontalSpan = 3;
        fStatusLine.setLayoutData(statusLineData);

        return composite;
    }

    /**
     * Creates an empty label that fills horizontally and aligns to the top of its cell.
     */
    protected Label createTitleLabel(Composite composite) {
        Label label = new Label(composite, SWT.NONE);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
        return label;
    }

    /**
     * The group takes the parent's colors; a null text leaves it without a title.
     */
    protected Group createGroup(Composite parent, String text) {
        Group group = new Group(parent, SWT.NONE);
        group.setBackground(parent.getBackground());
        group.setForeground(parent.getForeground());
        if (text != null)
            group.setText(text);
        return group;
    }

    // Validate the ResourceAdapter returned by connector file. If the
    // ResourceAdapter return null throw an exception
    private ResourceAdapter validateResourceAdapter() {
        ResourceAdapter resAdptr = null;
        try {
            Connector conn = adapter.getDeploymentDescriptor();
            if (conn == null) {
                throw new Exception("The Connector contains null value");
            }
            resAdptr = conn.getResourceAdapter();
            if (resAdptr == null) {
                throw new Exception("The Resource Adapter contains null value");
            }
        } catch (Exception e) {
            Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
        }
        return resAdptr;
    }

    // Validate the MessageAdapter returned by ResourceInbound file. If the
    // MessageAdapter return null throw an exception
    private MessageAdapter validateMessageAdapter() {
        MessageAdapter msgAdapter = null;
        try {
            ResourceAdapter resAdptr = validateResourceAdapter();
            if (resAdptr != null && resAdptr.getInboundResourceAdapter() == null) {
                throw new Exception("The Inbound Resource Adapter contains null value");
            }
            if (resAdptr != null)
                msgAdapter = resAdptr.getInboundResourceAdapter().getMessageAdapter();
            if (msgAdapter == null) {
                throw new Exception("The Message Adapter contains null value");
            }
        } catch (Exception e) {
            Logger.println(0, this, "getResourceAdapter()", "Could not get the Message Adapter related info ", e);
        }

        return msgAdapter;
    }

    /**
     * Copies the listener labels into an array in list order and puts them in the combo; returns
     * null when the list is empty or the lookup throws.
     */
    protected String[] getInterfaceListernerType() {
        String[] interfaceComboValues = null;
        List interfaceComboValuesList = new ArrayList();

        try {
            List msgListenerType = getMessageListenerSupportedType();

            if (msgListenerType != null && !msgListenerType.isEmpty()) {
                interfaceComboValuesList = msgListenerType;
                if (!interfaceComboValuesList.isEmpty()) {
                    interfaceComboValues = new String[interfaceComboValuesList.size()];
                    int indx = 0;
                    for (Iterator itr = interfaceComboValuesList.listIterator(); itr.hasNext();) {
                        interfaceComboValues[indx] = (String) itr.next();
                        indx++;
                    }
                    activationSpecInterface.setItems(interfaceComboValues);
                } else {
                    interfaceComboValues = new String[1];
                    interfaceComboValues[0] = "";
                }
            }
        } catch (Exception e) {
            Logger.println(2, this, "getV51ConnectionDefinition()", "Could not get the connector related info ", e);
        }

        return interfaceComboValues;
    }

    /**
     * Gives one label per message listener in descriptor order; returns an empty list when the
     * message adapter is missing or has no listeners.
     */
    protected List getMessageListenerSupportedType() {
        List messageListeners = new ArrayList();
        MessageAdapter resAdapter = validateMessageAdapter();
        if (resAdapter != null && resAdapter.getMessageListeners() != null && !resAdapter.getMessageListeners().isEmpty()) {

            Iterator itrMsgListener = resAdapter.getMessageListeners().iterator();
            while (itrMsgListener.hasNext()) {
                MessageListener curListener = (MessageListener) itrMsgListener.next();
                String curListenerType = curListener.getMessageListenerType();
                ActivationSpec curActiveSpec = curListener.getActivationSpec();

                String activeSpecClassName = curActiveSpec.getActivationSpecClass();
                messageListeners.add(messageListenerSupportedTypeStr(curListenerType, activeSpecClassName));
            }
            return messageListeners;
        }
        return messageListeners;
    }

    /**
     * Keys each listener's ActivationSpec by its listener type; if a type appears twice, the later
     * listener replaces the earlier one.
     */
    protected HashMap getMessageActinationSpecMap() {
        HashMap mesgActivationSpec = new HashMap();
        MessageAdapter resAdapter = validateMessageAdapter();
        if (resAdapter != null && resAdapter.getMessageListeners() != null && !resAdapter.getMessageListeners().isEmpty()) {

            Iterator itrMsgListener = resAdapter.getMessageListeners().iterator();
            while (itrMsgListener.hasNext()) {
                MessageListener curListener = (MessageListener) itrMsgListener.next();
                String curListenerType = curListener.getMessageListenerType();
                ActivationSpec curActiveSpec = curListener.getActivationSpec();
                mesgActivationSpec.put(curListenerType, curActiveSpec);
            }
            return mesgActivationSpec;
        }
        return mesgActivationSpec;
    }

    /**
     * Reverse lookup that scans the map for entries whose spec equals the given one and builds a
     * label from that key. If several keys match, the last one visited in HashMap order wins; the
     * result is null when none match.
     */
    protected String getMessageListenerSupportedType(ActivationSpec activeSpec) {
        String messageListenerType = null;
        HashMap mapActiveSpec = getMessageActinationSpecMap();
        Set msgListenerKey = mapActiveSpec.keySet();

        for (Iterator itr = msgListenerKey.iterator(); itr.hasNext();) {
            String key = (String) itr.next();
            if (mapActiveSpec.get(key).equals(activeSpec)) {
                messageListenerType = messageListenerSupportedTypeStr(key, activeSpec.getActivationSpecClass());
            }
        }

        return messageListenerType;
    }

    /**
     * Joins type, localized "supportedBy" text and class with single spaces; the first space is
     * what the combo code splits on.
     */
    protected String messageListenerSupportedTypeStr(String curListenerType, String activeSpecClassName) {
        String supportedBy = EnhancedEarPlugin.getResourceStr("supportedBy");
        return curListenerType + " " + supportedBy + " " + activeSpecClassName;
    }

    private void setFactory(ActivationSpecInfo factory) {
        this.factory = factory;
    }
}
