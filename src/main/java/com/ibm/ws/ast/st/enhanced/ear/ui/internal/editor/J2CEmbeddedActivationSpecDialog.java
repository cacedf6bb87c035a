/*
 * Builds and validates an SWT dialog that adds or edits one activation specification of an
 * embedded resource adapter. A constructor picks add or edit mode and, in two of the three
 * constructors, looks up the adapter's deployment-descriptor model by name. createDialogArea then
 * fills a read-only combo with the message listener types read from that model, walking from
 * resource adapter to inbound adapter to message adapter to listeners, and adds name, JNDI name
 * and destination fields. Field listeners write into the shared J2CEmbeddedActivationSpecInfo and,
 * in edit mode, into a separate edit copy. Most of them then rerun validateFields, which enables
 * OK only when the required fields are filled and the listener list is non-empty. update and
 * addNewInfo push the collected values back into the embedded adapter info.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.MessageAdapter;
import org.eclipse.jst.j2ee.jca.MessageListener;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.J2CEditorUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.ui.internal.WebSphereUIPlugin;

import java.util.ArrayList;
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
 * This class creates the dialog to add or edit an activation specification of the resource adapter
 *
 */
public class J2CEmbeddedActivationSpecDialog extends Dialog {

	/**
	 * Raw list of adapter modules from J2CEditorUtil, searched by resource adapter name to find
	 * the module whose deployment descriptor becomes adapter; the activation-spec constructor
	 * leaves it null.
	 */
	@SuppressWarnings("unchecked")
    protected List adapters;

	/**
	 * Deployment-descriptor model of the resource adapter; null when the module list is null or
	 * the lookup throws, in which case the listener combo gets no items and update clears the name
	 * fields.
	 */
	protected J2CResourceAdapter adapter;

	/**
	 * Set only by the activation-spec constructor; no other method shown here reads it.
	 */
	protected ActivationSpecInfo factory;

	protected boolean isEdit;

    private Combo activationSpecInterface;

    protected String[] applLoginConfigEnteriesAlias;

    /**
     * Fetched lazily, because the OK button does not exist yet while createDialogArea runs.
     */
    private Button okButton;

	/**
	 * Created in initializeBottomBar; until then setStatusMessage drops every message.
	 */
	private Text fStatusLine;

	protected String j2cVersion = null;

	// resource adapter properties

	protected Text nameText = null;

	protected Text jndiNameText = null;

	/**
	 * Edit-mode mirror of the entered values, rebuilt by update with the adapter name and the four
	 * activation spec fields.
	 */
	private J2CEmbeddedInfo j2cEditInfo;
	/**
	 * Embedded adapter whose activation spec list (getACList) is overwritten at index by update or
	 * appended to by addNewInfo.
	 */
	private J2CEmbeddedInfo j2cEmbeddedInfo;
	/**
	 * Working copy that the field listeners write into; empty when adding, the caller's entry when
	 * editing by index.
	 */
	private J2CEmbeddedActivationSpecInfo j2cEmbeddedACInfo;

	/**
	 * Rows of the activation spec table; each row's data is cast to J2CEmbeddedInterfaceInfo for
	 * the duplicate check. Only the add constructor sets it.
	 */
	protected TableItem[] tableItems;

	// Selected message listener interface
	protected String curActivationSpecName;

	/**
	 * Number of table rows matching the selected interface, reset and recounted by
	 * validateDuplicateTableEnteries and read by isPageValid, so validateFields has to run first
	 * for the value to be current.
	 */
	protected int count = 0;

	/**
	 * Position in the embedded adapter's activation spec list that update overwrites in edit mode.
	 */
	protected int index;

	/**
	 * Construct a dialog for editing an existing <code>J2CActivationSpec</code>.
	 * @param parentShell the parent shell
	 * @param embeddedAdapter the embedded resource adapter info
	 * @param activationSpec the activation specification to edit
	 * @param curTableItems the current table items
	 */
	protected J2CEmbeddedActivationSpecDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, J2CActivationSpec activationSpec, TableItem[] curTableItems ) {
		super(parentShell);
		// This edit path wraps the model object and starts from an empty working info without
		// looking up the adapter, so adapter stays null and update clears the name and JNDI fields
		// once they are built.
		factory = new ActivationSpecInfo(activationSpec);
        isEdit = true;
        setJ2cEmbeddedInfo(embeddedAdapter);
        setJ2CEmbeddedACInfo(new J2CEmbeddedActivationSpecInfo());
        setJ2cEditInfo(new J2CEmbeddedInfo());
	}


	/**
	 * Edits the activation spec at index of the embedded adapter's list, using embeddedAD as the
	 * working copy so the fields open with its values.
	 */
	protected J2CEmbeddedActivationSpecDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, J2CEmbeddedActivationSpecInfo embeddedAD, int index ) {
		super(parentShell);
		isEdit = true;

			setJ2cEmbeddedInfo(embeddedAdapter);
			adapters = J2CEditorUtil.getAdapterList();
			if (adapters != null){
				// A failed lookup is logged and leaves adapter null instead of stopping the dialog
				// from opening.
				try {
					adapter = J2CEditorUtil.getDeploymentDescriptor(J2CEditorUtil.getJ2CModuleResourceAdapter(adapters,embeddedAdapter.getResourceAdapterName()));
				} catch (Exception e) {
					adapter = null;
					Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog", "Error Resource Adapter is empty", e);
				}
			}
			setJ2CEmbeddedACInfo(embeddedAD);
			setJ2cEditInfo(new J2CEmbeddedInfo());
			this.index = index;

			// If the lookup above failed or returned null, or the adapter list was null, the
			// adapter is null and the spec version is left unset.
			j2cVersion = adapter != null ? adapter.getDeploymentDescriptor().getSpecVersion() : null;
    }


    /**
     * Construct a dialog for adding a new activation specification.
     * @param parentShell the parent shell
     * @param embeddedAdapter the embedded resource adapter info
     * @param curTableItems the current table items
     */
	@SuppressWarnings("unchecked")
	protected J2CEmbeddedActivationSpecDialog (Shell parentShell, J2CEmbeddedInfo embeddedAdapter, TableItem[] curTableItems ) {
		super(parentShell);
        // Add mode: the working info starts empty, and curTableItems supplies the rows checked for
        // duplicate interface names.
        isEdit = false;
        adapters = J2CEditorUtil.getAdapterList();
		if (adapters != null) {
			try {
				adapter = J2CEditorUtil.getDeploymentDescriptor(J2CEditorUtil.getJ2CModuleResourceAdapter(adapters,embeddedAdapter.getResourceAdapterName()));
			} catch (Exception e) {
				adapter = null;
				Logger.println(2, this, "J2CEmbeddedResourceAdapterDialog", "Error Resource Adapter is empty", e);
			}
		}

        setJ2cEmbeddedInfo(embeddedAdapter);
		setJ2CEmbeddedACInfo(new J2CEmbeddedActivationSpecInfo());
		tableItems = curTableItems;

		// Same dependency as the edit constructor: a null adapter here leaves the spec version
		// unset.
		j2cVersion = adapter != null ? adapter.getDeploymentDescriptor().getSpecVersion() : null;

    }

	/**
	 * Configure the shell
	 */
	@Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // The title depends only on the mode chosen by the constructor.
        if (isEdit) {
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogActivationSpecEdit")); //$NON-NLS-1$
        } else {
            newShell.setText(EnhancedEarPlugin.getResourceStr("dialogActivationSpecAdd")); //$NON-NLS-1$
        }
    }

	/**
     * Initialize the dialog area
     */
	@SuppressWarnings("unchecked")
	@Override
    protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL);
		composite.setLayoutData(data);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setFont(parent.getFont());

	  // Bind this dialog to a help context ID.
	  IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
	  whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0144");

		//Activation specification componenet start//

		Label label = new Label(composite, SWT.NONE);
	  label.setText(EnhancedEarPlugin.getResourceStr("j2cActivationSpec")); //$NON-NLS-1$

	    // Read-only, so only a listener type loaded from the adapter model can be picked.
	    setActivationSpecInterface(new Combo(composite, SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN));
	    getActivationSpecInterface().setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

		int comboValuesSize = 0;
	    // Also sets the combo items as a side effect; it returns null when the model gives no
	    // listener types, which leaves the combo empty and skips the block below.
	    String[] interfaceComboValues = getInterfaceListernerType();

	    comboValuesSize = interfaceComboValues != null ? interfaceComboValues.length : 0;
	    if (comboValuesSize > 0) {
	    	// In edit mode the interface is fixed: the combo shows the stored name, is disabled,
	    	// and the name is copied into the edit info.
	    	if (isEdit) {

				if (getJ2CEmbeddedACInfo() != null) {
					getActivationSpecInterface().setText(getJ2CEmbeddedACInfo().getInterfacename());
				} else {
					getActivationSpecInterface().setText("");
				}

				getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(getActivationSpecInterface().getText());
	    		getActivationSpecInterface().setEnabled(false);
	    	} else {
	    		// Add mode preselects the first listener type and records it both as the current
	    		// selection and in the working info, so the duplicate check has a name to compare.
	    		getActivationSpecInterface().setItems(interfaceComboValues);
	    		getActivationSpecInterface().select(0);
	    		if (interfaceComboValues.length > 0) {
	    			setActivationSpecInterfaceName(getActivationSpecInterface().getText());
	    			getJ2CEmbeddedACInfo().setInterfacename(getActivationSpecInterface().getText());
	    		}
	    	}
	    }

	    // Runs before the text fields exist, so only the duplicate and interface checks apply
	    // here; the OK button is not created yet, so createButtonBar repeats the call.
	    validateFields();

	    getActivationSpecInterface().addModifyListener(new ModifyListener() {
	    	public void modifyText (ModifyEvent event) {
				// Blank text is not stored, so the last non-blank choice stays in the working
				// info.
				if (getActivationSpecInterface().getText().length() > 0) {
					setActivationSpecInterfaceName(getActivationSpecInterface().getText());
					getJ2CEmbeddedACInfo().setInterfacename(getActivationSpecInterface().getText());
				}

				validateFields();
				isPageValid();
	    	}
	    });


	    // Empty label spanning both columns, used as a spacer row.
	    Label curLabel_Empty = createTitleLabel(composite);
	    data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		curLabel_Empty.setLayoutData(data);

		label = createTitleLabel(composite);
		label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedObjectName")); //$NON-NLS-1$
		nameText = createText(composite);
		nameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		// Prefills from the working info; a null value becomes an empty string.
		setTextFieldValue(nameText, getJ2CEmbeddedACInfo().getObjectName());
		nameText.addModifyListener(new ModifyListener() {

			public void modifyText (ModifyEvent event) {

				// In edit mode both copies are kept in step, so update and the edit info see the
				// same value.
				getJ2CEmbeddedACInfo().setObjectName(nameText.getText());
				if (isEdit) {
					getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(nameText.getText());
				}
				validateFields();

			}
		});



		// RA jndi name
		label = createTitleLabel(composite);
		label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedJndiName")); //$NON-NLS-1$
		jndiNameText = createText(composite);
		jndiNameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		setTextFieldValue(jndiNameText, getJ2CEmbeddedACInfo().getJndiName());
		jndiNameText.addModifyListener(new ModifyListener() {

			public void modifyText (ModifyEvent event) {

				getJ2CEmbeddedACInfo().setJndiName(jndiNameText.getText());
				if (isEdit) {
					getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(jndiNameText.getText());
				}
				validateFields();

			}
		});

		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("resourceAdapterEmbeddedDestinationName")); //$NON-NLS-1$


		int i=0;
		// Index 0 is a blank entry meaning no destination, and admin object JNDI names follow in
		// list order; two admin objects give ["", first, second].
		String[] adminObjectList = new String[getJ2CEmbeddedInfo().getADList().size() + 1];
		adminObjectList[0] = "";

		for (Iterator itrAdminObj = getJ2CEmbeddedInfo().getADList().iterator() ; itrAdminObj.hasNext();) {

			i++;
			J2CEmbeddedAdminObjectInfo adminObj = (J2CEmbeddedAdminObjectInfo) itrAdminObj.next();
			String jndiName = adminObj.getJndiName();
			adminObjectList[i] = jndiName;
		}

		// Not read-only, so a destination JNDI name that is not in the list can be typed.
		final Combo destinationJndiName = new Combo(composite, SWT.BORDER | SWT.DROP_DOWN);

		destinationJndiName.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		destinationJndiName.setItems(adminObjectList);

		// A null or empty stored destination is normalised to "" in the working info.
		if (getJ2CEmbeddedACInfo().getDestinationJndiName() != null && !getJ2CEmbeddedACInfo().getDestinationJndiName().equals("")) {
			destinationJndiName.setText(getJ2CEmbeddedACInfo().getDestinationJndiName());
		} else {
			getJ2CEmbeddedACInfo().setDestinationJndiName("");
			destinationJndiName.setText("");
		}


		// Destination changes do not call validateFields, because the destination is not among the
		// required checks.
		destinationJndiName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				if (destinationJndiName.getText().equals("")) {
					getJ2CEmbeddedACInfo().setDestinationJndiName("");
					if (isEdit)
						getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setDestinationJndiName("");
				} else {
					getJ2CEmbeddedACInfo().setDestinationJndiName(destinationJndiName.getText());
					if (isEdit)
						getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setDestinationJndiName(destinationJndiName.getText());
				}
			}
		});

	  // Has to run after nameText and jndiNameText exist, since with a null adapter it clears
	  // them, which fires their listeners and stores empty strings in the working info.
	  update();

	    // Add mode only: each selection resolves the module again by the embedded adapter name,
	    // refreshes adapter and revalidates. A failed descriptor lookup disables OK; other
	    // failures are only logged.
	    if(!isEdit){
	    getActivationSpecInterface().addModifyListener(new ModifyListener() {
		    	public void modifyText (ModifyEvent event) {
	    			try {
	        			// The combo lists listener types, not adapter modules, so the module is
	        			// looked up by the embedded adapter's name. Any exception is caught below
	        			// and only logged.
	        			IModule module2 = J2CEditorUtil.getJ2CModuleResourceAdapter(adapters, getJ2CEmbeddedInfo().getResourceAdapterName());

	    				try {
	    					adapter = J2CEditorUtil.getDeploymentDescriptor(module2);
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

	    // isPageValid runs after the status line is created, so a duplicate or missing-interface
	    // message becomes visible.
	    initializeBottomBar(composite);
	    isPageValid();
		Dialog.applyDialogFont(composite);
		return composite;
	}

	protected Text createText( Composite composite) {
		Text text = new Text(composite, SWT.BORDER);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		text.setLayoutData(data);
		return text;
	}

	public J2CEmbeddedInfo getJ2CEmbeddedInfo() {
		return j2cEmbeddedInfo;
	}

	public J2CEmbeddedInfo getJ2CEditInfo (){
		return j2cEditInfo;
	}

	// Helper method to set text field value or default text if value is null
	private void setTextFieldValue (Text textField, String value) {

		// With a null field there is nothing to fill, so the call is silently ignored.
		if (textField == null)
			return;

		if (value != null) {
			textField.setText(value);
		} else {
			textField.setText("");
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
    protected Control createButtonBar(Composite parent) {

		// super creates the OK and Cancel buttons, so this validateFields call is the first that
		// can reach the OK button.
		Control buttonControl = super.createButtonBar(parent);

		validateFields();

		return buttonControl;
	}

	protected void setOkButtonEnabled(boolean curIsEnabled) {
		// getButton returns null before the button bar exists, so the lookup is retried on each
		// call until it finds the button.
		if( okButton ==null ){
			okButton = getButton(IDialogConstants.OK_ID);
		}

		if( okButton != null ){
			okButton.setEnabled(curIsEnabled);
		}
	}

	/**
	 * Combines the checks with AND: add mode rejects a duplicate interface, name and JNDI name
	 * must be non-blank once their fields exist, and the combo needs a non-blank first item. Name
	 * "a" with JNDI name "  " gives false and disables OK.
	 */
	void validateFields() {
		boolean result = true;

		if (!isEdit) {
			if(validateDuplicateTableEnteries()) {
				result = false;
			}
		}

		if (nameText != null) {

			String curName = nameText.getText();
			result &= (curName != null && curName.trim().length() > 0);

		}

		if (jndiNameText != null) {

			String curJndiName = jndiNameText.getText();
			result &= (curJndiName != null && curJndiName.trim().length() > 0);

		}

		// This branch runs only when the combo exists. An empty interface list disables OK here;
		// isPageValid also reports it through the status line.
		if (getActivationSpecInterface() != null) {
			result &= !((getActivationSpecInterface().getItems().length == 0) || (getActivationSpecInterface().getItem(0) == null) || getActivationSpecInterface().getItem(0).trim().equals("")); //$NON-NLS-1$

		}

		setOkButtonEnabled(result);

	}

	/**
	 * Validates the field
	 */
	public boolean isPageValid() {

		// The duplicate message takes precedence; count only changes in add mode, because
		// validateFields calls the duplicate check only when not editing.
		if(count > 0) {
			setStatusMessage(EnhancedEarPlugin.getResourceStr("E-DuplicateJ2CActivationSpecNames"));//$NON-NLS-1$
			return false;
		}

		// Same blank-first-item test as validateFields; a valid page clears the status line.
		boolean missingInterface = (getActivationSpecInterface().getItems().length == 0) || (getActivationSpecInterface().getItem(0) == null) || getActivationSpecInterface().getItem(0).trim().equals(""); //$NON-NLS-1$

		if (!missingInterface)
		{
			setStatusMessage(""); //$NON-NLS-1$

		} else {

			setStatusMessage(EnhancedEarPlugin.getResourceStr("E-MissingJ2CActivationSpecNames"));//$NON-NLS-1$
			return false;
		}

		return true;
	}

	/** Sets the error message in the status line.
	 */
	public void setStatusMessage(String str) {

		if (fStatusLine != null) {
			fStatusLine.setText(str);
		}
	}

	protected Control initializeBottomBar(Composite composite) {

		// line with "Required field"
		Label reqLabel = new Label(composite, SWT.NONE);
		// Label telling the user which fields are required, above the status line.
		reqLabel.setText(WebSphereUIPlugin.getResourceStr("L-RequiredField")); //$NON-NLS-1$
		reqLabel.setAlignment(SWT.LEFT);

		GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
		dataA1.horizontalSpan = 3;
		reqLabel.setLayoutData(dataA1);

		fStatusLine = new Text(composite, SWT.READ_ONLY);
		fStatusLine.setBackground(composite.getBackground());
		// Status messages are drawn in red (RGB 200, 0, 0) on the composite's background.
		fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
		GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
		dataA2.horizontalSpan = 3;
		fStatusLine.setLayoutData(dataA2);

		return composite;
	}

	protected Label createTitleLabel( Composite composite) {
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
		return label;
	}

	protected Group createGroup(Composite parent, String text) {
		// Group that copies the parent's colours and gets a title only when text is non-null.
		Group group = new Group(parent, SWT.NONE);
		group.setBackground(parent.getBackground());
		group.setForeground(parent.getForeground());
		if (text != null)
			group.setText(text);
		return group;
	}

	private ResourceAdapter validateResourceAdapter() {
		ResourceAdapter resAdptr = null;
		// Walks adapter to its connector and then to its resource adapter; any missing link,
		// including a null adapter, ends in the catch, is logged and gives null.
		try {
			Connector conn = adapter.getDeploymentDescriptor();

			if (conn == null) {
				throw new Exception ("The Connector contains null value");
			}

			resAdptr = conn.getResourceAdapter();

			if (resAdptr == null) {
				throw new Exception ("The Resource Adapter contains null value");
			}

		} catch (Exception e) {
			Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
		}
		return resAdptr;
	}

	@SuppressWarnings("unchecked")
    protected String[] getInterfaceListernerType() {

    	String[] interfaceComboValues = null;
    	List interfaceComboValuesList = new ArrayList();

		try{


			List msgListenerType = getMessageListenerSupportedType();// Get the listener types supported by this adapter

			// Only a non-empty listener list produces an array, for example two listener types
			// give a two-element array in descriptor order; otherwise null is returned.
			if((msgListenerType != null) && (!msgListenerType.isEmpty())){

				interfaceComboValuesList = msgListenerType;

				if (!interfaceComboValuesList.isEmpty()) {

					interfaceComboValues = new String[interfaceComboValuesList.size()];
					int indx = 0;
					for (Iterator itr = interfaceComboValuesList.listIterator();itr.hasNext();) {
						interfaceComboValues[indx] = (String) itr.next();
						indx++;
					}
					getActivationSpecInterface().setItems(interfaceComboValues);
					return interfaceComboValues;

				} else {
					interfaceComboValues = new String[1];
					interfaceComboValues[0] = "";
				}
			}

		} catch (Exception e) {
			Logger.println(2, this, "getInterfaceListernerType()", "Could not get the activation specification related info ", e);
		}

		return interfaceComboValues;
    }

	/*
	 * Returns the list of message listener types supported by the message adapter
	 */
    @SuppressWarnings("unchecked")
    protected List getMessageListenerSupportedType() {

    	// Never returns null: a missing message adapter or an empty listener list both give an
    	// empty list.
    	List msgListeners = new ArrayList();
		MessageAdapter resAdapter = validateMessageAdapter();

		if(resAdapter != null){
			if((resAdapter.getMessageListeners() != null) && (!resAdapter.getMessageListeners().isEmpty())){

				Iterator itrMsgListener = resAdapter.getMessageListeners().iterator();
				while (itrMsgListener.hasNext()) {
					MessageListener curListener = (MessageListener) itrMsgListener.next();
					String curListenerType = curListener.getMessageListenerType();
					msgListeners.add(curListenerType);
				}
				return msgListeners;
			} else {

				return msgListeners;
			}

		}
		return msgListeners;

	}

    protected String messageListenerSupportedTypeStr(String curListenerType, String activeSpecClassName)
    {
    	String supportedBy = EnhancedEarPlugin.getResourceStr("supportedBy");
    	// For ("A", "B") the result is "A", a space, the localized supportedBy text, a space, then
    	// "B".
    	return (curListenerType + " " + supportedBy + " " + activeSpecClassName);
    }

    private MessageAdapter validateMessageAdapter() {
		MessageAdapter msgAdapter = null;
		// Extends the chain to the inbound resource adapter's message adapter; a null at any step
		// is logged and null is returned.
		try {
			ResourceAdapter resAdptr = validateResourceAdapter();

			if (resAdptr != null && resAdptr.getInboundResourceAdapter() == null) {
				throw new Exception ("The Inbound Resource Adapter contains null value");
			}
			if (resAdptr != null)
				msgAdapter = resAdptr.getInboundResourceAdapter().getMessageAdapter();

			if (msgAdapter == null) {
				throw new Exception ("The Message Adapter contains null value");
			}
		} catch (Exception e) {
			Logger.println(0, this, "getResourceAdapter()", "Could not get the Message Adapter related info ", e);
		}
		return msgAdapter;
	}
    /**
     *
     * @return the selected activation spec interface name
     */
    protected String getActivationSpecInterfaceName() {
    	return curActivationSpecName;
    }

	/**
	 * Sets the selected activation spec interface name
	 * @param currConnectorName
	 */
    protected void setActivationSpecInterfaceName(String currConnectorName ) {
		curActivationSpecName = currConnectorName;
    }

    /*
	 * Returns true if the selected activation spec  already exists under j2c resource adapter
	 */
    protected boolean validateDuplicateTableEnteries() {
    		// Compares the trimmed selection, ignoring case, with each row's interface name; a
    		// null or blank selection is never a duplicate. Selection "X" with rows "x" and "Y"
    		// gives count 1 and true. If the loop throws, for example when tableItems is null, the
    		// result is true while count stays at 0.
    		boolean result = false;
    		String curConnectorName = getActivationSpecInterfaceName() != null ? getActivationSpecInterfaceName().trim() : null;
    	 	if ((curConnectorName != null) && (curConnectorName.length() > 0)) {
    	 		try{

    	 			count = 0;

	 				for(int i=0; i<tableItems.length; i++){

	 					J2CEmbeddedInterfaceInfo info = (J2CEmbeddedInterfaceInfo)tableItems[i].getData();

	 					if((info.getInterfacename() != null) && (info.getInterfacename().equalsIgnoreCase(curConnectorName))){
	 						count++;
	 				    }
	 				}
    	 			if(count > 0)
    	 				result = true;
    	 		} catch (Exception e) {
    	 			result = true;
    	 		}
    	 	}

    	 	return result;
    }

    /**
     * Update the associated j2c resource adapter in dialog.
     */
    protected void update() {
    	//Activation specification specific
    	if (adapter == null) {
    		// No adapter model: clear the required text fields, which also empties their values in
    		// the working info.
    		nameText.setText("");
    		jndiNameText.setText("");
    		return;
        }

    	if(isEdit){

    		// Edit path: rebuilds the edit info from the working values and writes the same four
    		// values into the list entry at index, which must be a valid position in getACList.
    		String adapterName = getJ2CEmbeddedInfo().name;
    		setJ2cEditInfo(new J2CEmbeddedInfo());

    		getJ2CEditInfo().setResourceAdapterName(adapterName);

    		getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename((getJ2CEmbeddedACInfo().getInterfacename()));
			getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(getJ2CEmbeddedACInfo().getObjectName());
			getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(getJ2CEmbeddedACInfo().getJndiName());
			getJ2CEditInfo().getJ2CEmbeddedInterfaceInfo().setDestinationJndiName(getJ2CEmbeddedACInfo().getDestinationJndiName());

			((J2CEmbeddedActivationSpecInfo)getJ2CEmbeddedInfo().getACList().get(index)).setInterfacename((getJ2CEmbeddedACInfo().getInterfacename()));
		    ((J2CEmbeddedActivationSpecInfo)getJ2CEmbeddedInfo().getACList().get(index)).setObjectName(getJ2CEmbeddedACInfo().getObjectName());
			((J2CEmbeddedActivationSpecInfo)getJ2CEmbeddedInfo().getACList().get(index)).setJndiName(getJ2CEmbeddedACInfo().getJndiName());
			((J2CEmbeddedActivationSpecInfo)getJ2CEmbeddedInfo().getACList().get(index)).setDestinationJndiName(getJ2CEmbeddedACInfo().getDestinationJndiName());

    	}

    }

    public void addNewInfo() {
		// The working info itself is appended, not a copy. Afterwards j2cEmbeddedInfo is replaced
		// by a new object that holds only the adapter name and the added values.
		J2CEmbeddedActivationSpecInfo newInfo = new J2CEmbeddedActivationSpecInfo();
		newInfo = getJ2CEmbeddedACInfo();

		getJ2CEmbeddedInfo().getACList().add(newInfo);

		String adapterName = getJ2CEmbeddedInfo().name;
		setJ2cEmbeddedInfo(new J2CEmbeddedInfo());

		getJ2CEmbeddedInfo().setResourceAdapterName(adapterName);

		getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setInterfacename(newInfo.getInterfacename());
		getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setObjectName(newInfo.getObjectName());
		getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setJndiName(newInfo.getJndiName());
		getJ2CEmbeddedInfo().getJ2CEmbeddedInterfaceInfo().setDestinationJndiName(newInfo.getDestinationJndiName());

	}

	private void setJ2cEditInfo(J2CEmbeddedInfo j2cEditInfo) {
		this.j2cEditInfo = j2cEditInfo;
	}

	private void setActivationSpecInterface(Combo activationSpecInterface) {
		this.activationSpecInterface = activationSpecInterface;
	}

	protected Combo getActivationSpecInterface() {
		return activationSpecInterface;
	}

	private void setJ2cEmbeddedInfo(J2CEmbeddedInfo j2cEmbeddedInfo) {
		this.j2cEmbeddedInfo = j2cEmbeddedInfo;
	}

	private void setJ2CEmbeddedACInfo(J2CEmbeddedActivationSpecInfo j2cEmbeddedACInfo) {
		this.j2cEmbeddedACInfo = j2cEmbeddedACInfo;
	}

	protected J2CEmbeddedActivationSpecInfo getJ2CEmbeddedACInfo() {
		return j2cEmbeddedACInfo;
	}

}
