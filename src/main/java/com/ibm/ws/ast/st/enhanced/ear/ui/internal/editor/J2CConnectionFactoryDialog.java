/*
 * Builds a JFace dialog that collects the settings of a J2C connection factory for a resource
 * adapter, either prefilled from an existing factory (edit) or starting empty (add). Each widget's
 * listener writes its value into the ConnectionFactoryInfo held in the factory field, and the
 * name, JNDI name and interface listeners also rerun validateFields and isPageValid, which drive
 * the OK button and the status line. The connector's spec version picks the interface source: for
 * "1.5" the outbound connection definitions, each remembered in configProperty15 by interface
 * name, otherwise the resource adapter's single interface. After the dialog closes,
 * getJ2CConnectionFactory turns the info into a new model object and copies resource properties
 * into it. createDialogArea must run before getJ2CConnectionFactory, because it sets j2cVersion
 * and fills configProperty15.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.ConnectionDefTemplateProps;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cFactoryImpl;
import org.eclipse.jst.j2ee.jca.ConfigProperty;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;
import org.eclipse.jst.j2ee.jca.Connector;
import org.eclipse.jst.j2ee.jca.OutboundResourceAdapter;
import org.eclipse.jst.j2ee.jca.ResourceAdapter;
import org.eclipse.jst.j2ee.jca.TransactionSupportKind;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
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
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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
 * A Dialog used to add or edit a J2C connection factory
 */
public class J2CConnectionFactoryDialog extends Dialog {
	/**
	 * Resource adapter whose deployment descriptor supplies the spec version, transaction support
	 * and connection definitions, and whose templates or property set become the new factory's
	 * resource properties.
	 */
	protected J2CResourceAdapter adapter;
	/**
	 * Working copy that every widget listener writes into; getJ2CConnectionFactory later copies it
	 * into a fresh model object.
	 */
	private ConnectionFactoryInfo factory;
	/**
	 * True only through the edit constructor; it picks the shell title, locks the interface combo
	 * and changes how the mapping alias combo is first selected.
	 */
	protected boolean isEdit;
	/**
	 * Alias names offered in the component, XA recovery and container alias combos, each after one
	 * leading fixed entry; its length is read directly, so it must not be null.
	 */
	protected String[] jaasAliases;

	protected Text name;
	protected Text jndiname;
	protected Combo connFacInterface;
	protected String[] applLoginConfigEnteriesAlias;

	/**
	 * Looked up lazily by setOkButtonEnabled because the button does not exist until the button
	 * bar is built.
	 */
	private Button okButton;

	/**
	 * Created by initializeBottomBar near the end of createDialogArea; setStatusMessage ignores
	 * calls made while it is still null.
	 */
	private Text fStatusLine;
	/**
	 * Maps each non-blank connection factory interface name to its ConnectionDefinition, filled
	 * only by getV51ConnectionDefinition; if two definitions share an interface name, the later
	 * one wins in the map.
	 */
	protected HashMap configProperty15 = new HashMap();
	
	/**
	 * Spec version of the connector, read in createDialogArea; "1.5" selects the
	 * connection-definition paths here and in getJ2CConnectionFactory, and while it is null the
	 * non-1.5 branch is taken.
	 */
	protected String j2cVersion = null;
	
	/**
	 * Constructor for editing an existing connection factory
	 * @param parentShell
	 */
	protected J2CConnectionFactoryDialog(Shell parentShell, J2CResourceAdapter adapter, J2CConnectionFactory connectionFactory, String[] jaasAliases) {
		super(parentShell);
		// Later edits go through this info object via getConnectionFactoryInfo, not through the
		// model object passed in.
		this.setConnectionFactoryInfo(new ConnectionFactoryInfo(connectionFactory));
		isEdit = true;
		this.adapter = adapter;
		this.jaasAliases = jaasAliases;
	}
	
	/**
	 * Add constructor: starts from an empty ConnectionFactoryInfo with isEdit false, so the
	 * interface combo stays enabled and its first entry is preselected.
	 */
	protected J2CConnectionFactoryDialog(Shell parentShell, J2CResourceAdapter adapter, String[] jaasAliases) {
		super(parentShell);
		isEdit = false;
		this.adapter = adapter;
		this.setConnectionFactoryInfo(new ConnectionFactoryInfo());
		this.jaasAliases = jaasAliases;
	}
	
	/**
	 * @see Dialog#configureShell
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// isEdit is already set by the constructor when the shell is configured, so the title
		// matches the mode.
		if (isEdit)
			newShell.setText(EnhancedEarPlugin.getResourceStr("dialogConnectionFactoryEdit")); //$NON-NLS-1$
		else
			newShell.setText(EnhancedEarPlugin.getResourceStr("dialogConnectionFactoryAdd")); //$NON-NLS-1$
	}
	
	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// create composite
		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns: each label sits in the first and its widget in the second, while groups and
		// spacer rows span both.
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(7);
		layout.marginWidth = convertHorizontalDLUsToPixels(7);
		layout.verticalSpacing = convertVerticalDLUsToPixels(4);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setFont(parent.getFont());

		// Attaches context help IDs to the area and to each widget below.
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(composite, "com.ibm.ws.ast.st.enhanced.ear.aeee0142"); //$NON-NLS-1$

		Label label;
		GridData gd;

		// Read before the interface combo is built, since both the combo contents and the XA row
		// depend on it.
		j2cVersion = adapter.getDeploymentDescriptor().getSpecVersion();
		
		// Name
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryName")); //$NON-NLS-1$
		name = new Text(composite, SWT.BORDER);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// The 250 pixel hint on the first field sets the width of the whole second column.
		gd.widthHint = 250;
		name.setLayoutData(gd);
		
		// setTextFieldValue shows null as an empty field.
		setTextFieldValue(name,this.getConnectionFactoryInfo().getName());
		whs.setHelp(name, "com.ibm.ws.ast.st.enhanced.ear.aeee0240"); //$NON-NLS-1$
		
		// Stores the text first, then validateFields sets the OK button and isPageValid sets the
		// status message.
		name.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				getConnectionFactoryInfo().setName(name.getText());
				validateFields();
				isPageValid();
			}
		});
		
		
		
		// jndiname
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryJNDIName")); //$NON-NLS-1$
		jndiname = new Text(composite, SWT.BORDER);
		jndiname.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		setTextFieldValue(jndiname,this.getConnectionFactoryInfo().getJndiName());
		whs.setHelp(jndiname, "com.ibm.ws.ast.st.enhanced.ear.aeee0241"); //$NON-NLS-1$
		
		// Same pattern as the name field: JNDI name is required, so each edit revalidates.
		jndiname.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				getConnectionFactoryInfo().setJndiName(jndiname.getText());
				validateFields();
				isPageValid();
			}
		});
		
		
		// description
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryDescription")); //$NON-NLS-1$
		final Text desc = new Text(composite, SWT.BORDER);
		desc.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		setTextFieldValue(desc,this.getConnectionFactoryInfo().getDescription());
		whs.setHelp(desc, "com.ibm.ws.ast.st.enhanced.ear.aeee0242"); //$NON-NLS-1$
		
		// Description is optional, so its listener only stores the text and never revalidates.
		desc.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				getConnectionFactoryInfo().setDescription(desc.getText());
			}
		});
		
		
		
		// connectionFactoryInterface
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryInterface")); //$NON-NLS-1$
		connFacInterface = new Combo(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		connFacInterface.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		whs.setHelp(connFacInterface, "com.ibm.ws.ast.st.enhanced.ear.aeee0243"); //$NON-NLS-1$
		
		int comboValuesSize = 0;
		// For spec 1.5, getV51ConnectionDefinition fills the combo items and configProperty15 as
		// side effects; example, definitions with interfaces "a.CF" and blank give items ["a.CF"]
		// and map {a.CF → its definition}.
		if("1.5".equals(j2cVersion)){
			comboValuesSize = getV51ConnectionDefinition().length;
			if(comboValuesSize > 0){
				// Editing shows the stored definition's interface and disables the combo, so an
				// existing factory cannot switch connection definition.
				if(isEdit){
					if(this.getConnectionFactoryInfo().getConnectionDefinition().getConnectionFactoryInterface()!= null)
						connFacInterface.setText(this.getConnectionFactoryInfo().getConnectionDefinition().getConnectionFactoryInterface());
					else
						connFacInterface.setText("");
					connFacInterface.setEnabled(false);
				}else{
					// The modify listener is only attached further down, so the first item's
					// definition must be stored into the info explicitly here.
					connFacInterface.select(0);
					if((ConnectionDefinition)configProperty15.get(connFacInterface.getItem(0)) !=null){
						this.getConnectionFactoryInfo().setConnectionDefinition((ConnectionDefinition)configProperty15.get(connFacInterface.getItem(0)));	
					}
				}
			}
		}else{
			// Other versions have a single interface taken from the resource adapter, shown as the
			// selected text.
			comboValuesSize = getV10ConnectionDefinition().length;
			connFacInterface.setText(this.validateResourceAdapter().getConnectionFactoryInterface());
			if(isEdit)
				connFacInterface.setEnabled(false);
		}
		
		// Looks the selected name up in configProperty15; for non-1.5 connectors that map stays
		// empty, so the lookup yields null and that is what gets stored.
		connFacInterface.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
					if(connFacInterface.getText().length() > 0){
						getConnectionFactoryInfo().setConnectionDefinition((ConnectionDefinition)configProperty15.get(connFacInterface.getText()));
					}
				
					validateFields();
					isPageValid();
			}
		});
		
		
		
		// j2cConnectionFactoryCategory
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryCategory")); //$NON-NLS-1$
		final Text category = new Text(composite, SWT.BORDER);
		category.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		setTextFieldValue(category,this.getConnectionFactoryInfo().getCategory());
		whs.setHelp(category, "com.ibm.ws.ast.st.enhanced.ear.aeee0244"); //$NON-NLS-1$
		
		category.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				getConnectionFactoryInfo().setCategory(category.getText());
			}
		});
		
		
		
		// ComponentAlias
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryComponentManagedAlias")); //$NON-NLS-1$
		// Read-only combo whose first entry is the localized "none" label, followed by the JAAS
		// aliases.
		final Combo componentAlias = new Combo(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		componentAlias.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		whs.setHelp(componentAlias, "com.ibm.ws.ast.st.enhanced.ear.aeee0245"); //$NON-NLS-1$
		
		// Example: aliases {"a","b"} give items [none, "a", "b"]; an empty alias array leaves just
		// the none entry.
		int jaascompAliasesSize = jaasAliases.length;
		String[] compAliases = new String[jaascompAliasesSize+1];
		compAliases[0] = EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone");
		for (int i = 0; i < jaascompAliasesSize; i++){
			compAliases[i+1] = jaasAliases[i];
		}
		componentAlias.setItems(compAliases);
		
		// A null or empty stored alias is normalised to null and shown as none, so the component
		// alias uses null for "no alias".
		if(this.getConnectionFactoryInfo().getComponentManagedAuthenticationAlias() != null && this.getConnectionFactoryInfo().getComponentManagedAuthenticationAlias().length() > 0)
			componentAlias.setText(this.getConnectionFactoryInfo().getComponentManagedAuthenticationAlias());
		else{
			this.getConnectionFactoryInfo().setComponentManagedAuthenticationAlias(null);
			componentAlias.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone")); //$NON-NLS-1$
		}
		
		// Choosing the none label stores null; any other choice stores the alias text.
		componentAlias.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if(componentAlias.getText().equals(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone"))){ //$NON-NLS-1$
					getConnectionFactoryInfo().setComponentManagedAuthenticationAlias(null);
				}
				else{
					getConnectionFactoryInfo().setComponentManagedAuthenticationAlias(componentAlias.getText());	
				}
			}
		});
		
		// The XA recovery row appears only for XA transaction support, read from the outbound
		// adapter for spec 1.5 and from the resource adapter otherwise; without it the info's XA
		// alias is left as it was.
		if(("1.5".equals(j2cVersion) && adapter.getDeploymentDescriptor().getResourceAdapter().getOutboundResourceAdapter().getTransactionSupport().equals(TransactionSupportKind.XA_TRANSACTION_LITERAL)) ||
				(!"1.5".equals(j2cVersion) && adapter.getDeploymentDescriptor().getResourceAdapter().getTransactionSupport().equals(TransactionSupportKind.XA_TRANSACTION_LITERAL))){
			// XARecoveryAuthAlias
			label = new Label(composite, SWT.NONE);
			label.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryXARecoveryAlias")); //$NON-NLS-1$
			int jaasAliasesSize = jaasAliases.length;
			String[] xaAliases = new String[jaasAliasesSize+1];
			// The first entry means "use the component-managed alias" and is stored as an empty
			// string.
			xaAliases[0] = EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryXARecoveryComponentManagedAlias");
				
			for (int i = 0; i < jaasAliasesSize; i++){
				xaAliases[i+1] = jaasAliases[i];
			}
			
			final Combo xaAuthenticationAlias = new Combo(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
			xaAuthenticationAlias.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
			whs.setHelp(xaAuthenticationAlias, "com.ibm.ws.ast.st.enhanced.ear.aeee0246"); //$NON-NLS-1$
			
			xaAuthenticationAlias.setItems(xaAliases);

			// Null or empty is normalised to "" and shown as the first entry.
			if(this.getConnectionFactoryInfo().getXARecoveryAuthAlias() != null && !this.getConnectionFactoryInfo().getXARecoveryAuthAlias().equals(""))
				xaAuthenticationAlias.setText(this.getConnectionFactoryInfo().getXARecoveryAuthAlias());
			else{
				this.getConnectionFactoryInfo().setXARecoveryAuthAlias("");
				xaAuthenticationAlias.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryXARecoveryComponentManagedAlias")); //$NON-NLS-1$
			}
			
			// The first entry maps back to "", any alias to its own text.
			xaAuthenticationAlias.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if(xaAuthenticationAlias.getText().equals(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryXARecoveryComponentManagedAlias"))){ //$NON-NLS-1$
						getConnectionFactoryInfo().setXARecoveryAuthAlias("");
					}
					else{
						getConnectionFactoryInfo().setXARecoveryAuthAlias(xaAuthenticationAlias.getText());	
					}
				}
			});
		}
		
		
		// Empty label spanning both columns, used as vertical space before the groups.
		Label curLabel_Empty = createTitleLabel(composite);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		curLabel_Empty.setLayoutData(gd);
		
		// Container-managed settings sit in their own two-column group spanning the outer grid.
		Group curContainerGroup = createGroup(composite, EnhancedEarPlugin.getResourceStr("containerManagedAuthenticationGroup")); //$NON-NLS-1$
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		curContainerGroup.setLayoutData(gd);
		
		layout = new GridLayout();
		layout.numColumns = 2;
		curContainerGroup.setLayout(layout);

		// ContainerAlias
		label = new Label(curContainerGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryContainerManagedAlias")); //$NON-NLS-1$
		final Combo containerAlias = new Combo(curContainerGroup, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		containerAlias.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		whs.setHelp(containerAlias, "com.ibm.ws.ast.st.enhanced.ear.aeee0247"); //$NON-NLS-1$
		
		int jaascontainerAliasesSize = jaasAliases.length;
		String[] containerAliases = new String[jaascontainerAliasesSize+1];
		containerAliases[0] = EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone");
			
		for (int i = 0; i < jaascontainerAliasesSize; i++){
			containerAliases[i+1] = jaasAliases[i];
		}
		containerAlias.setItems(containerAliases);
		// Unlike the component alias, the container alias uses "" rather than null for "none".
		if(this.getConnectionFactoryInfo().getContainerManagedAuthenticationAlias() != null && this.getConnectionFactoryInfo().getContainerManagedAuthenticationAlias().length() > 0)
			containerAlias.setText(this.getConnectionFactoryInfo().getContainerManagedAuthenticationAlias());
		else{
			this.getConnectionFactoryInfo().setContainerManagedAuthenticationAlias("");
			containerAlias.setText(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone")); //$NON-NLS-1$
		}
			
		// The none label stores "", any other choice stores the alias text.
		containerAlias.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if(containerAlias.getText().equals(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone"))){ //$NON-NLS-1$
					getConnectionFactoryInfo().setContainerManagedAuthenticationAlias("");
				}
				else{
					getConnectionFactoryInfo().setContainerManagedAuthenticationAlias(containerAlias.getText());	
				}
			}
		});
		
		// MappingAlias
		label = new Label(curContainerGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryMappingConfiguationAlias")); //$NON-NLS-1$
		final Combo mappingAlias = new Combo(curContainerGroup, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		mappingAlias.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		whs.setHelp(mappingAlias, "com.ibm.ws.ast.st.enhanced.ear.aeee0248"); //$NON-NLS-1$
		
		try
        {
			// Fixed two choices: none or the literal "DefaultPrincipalMapping".
			String[] comboValues = new String[2];
			comboValues[0]= EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone");
			comboValues[1] = "DefaultPrincipalMapping";
			mappingAlias.setItems(comboValues);
        }catch (Exception ex)
        {
        }
		// Add mode starts at none and clears the info; in edit mode any non-empty stored alias
		// selects index 1, whatever its text, for example "X" shows as DefaultPrincipalMapping.
		if(!isEdit){
			mappingAlias.select(0);
			this.getConnectionFactoryInfo().setMappingconfiguraionAlias("");
		}
		else if(this.getConnectionFactoryInfo().getMappingconfiguraionAlias() != null && this.getConnectionFactoryInfo().getMappingconfiguraionAlias().length() > 0)
			mappingAlias.select(1);
		else
			mappingAlias.select(0);
			
		// The none label stores "", the other entry stores its own text.
		mappingAlias.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if(mappingAlias.getText().equals(EnhancedEarPlugin.getResourceStr("j2cConnectionFactoryValueNone"))){ //$NON-NLS-1$
					getConnectionFactoryInfo().setMappingconfiguraionAlias("");
				}
				else{
					getConnectionFactoryInfo().setMappingconfiguraionAlias(mappingAlias.getText());	
				}
			}
		});
		
		
		
		// Pool settings group: numeric text fields plus the purge policy combo in two columns.
		Group curConnectionGroup = createGroup(composite, EnhancedEarPlugin.getResourceStr("connectionPoolPropertiesGroup")); //$NON-NLS-1$
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		curConnectionGroup.setLayoutData(gd);
		
		layout = new GridLayout();
		layout.numColumns = 2;
		curConnectionGroup.setLayout(layout);

		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryMinConnections")); //$NON-NLS-1$
		final Text minconn = new Text(curConnectionGroup, SWT.BORDER);
		minconn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The numbers are shown through their decimal string form.
		setTextFieldValue(minconn,new Integer(this.getConnectionFactoryInfo().getMinConnections()).toString());
		whs.setHelp(minconn, "com.ibm.ws.ast.st.enhanced.ear.aeee0249"); //$NON-NLS-1$
		
		// Text that does not parse is ignored and the info keeps its last valid value; typing "1",
		// "12", "12a" leaves 12, and clearing the field leaves the old value too.
		minconn.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setMinConnections(Integer.parseInt(minconn.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryMaxConnections")); //$NON-NLS-1$
		final Text maxconn = new Text(curConnectionGroup, SWT.BORDER);
		maxconn.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setTextFieldValue(maxconn,new Integer(this.getConnectionFactoryInfo().getMaxConnections()).toString());
		whs.setHelp(maxconn, "com.ibm.ws.ast.st.enhanced.ear.aeee0250"); //$NON-NLS-1$
		
		maxconn.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setMaxConnections(Integer.parseInt(maxconn.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryConnectionTimeout")); //$NON-NLS-1$
		final Text conntimeout = new Text(curConnectionGroup, SWT.BORDER);
		conntimeout.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Timeouts are parsed as long with the same rule: unparseable text leaves the previous
		// value in the info.
		setTextFieldValue(conntimeout,new Long(this.getConnectionFactoryInfo().getConnectionTimeout()).toString());
		whs.setHelp(conntimeout, "com.ibm.ws.ast.st.enhanced.ear.aeee0251"); //$NON-NLS-1$
		
		conntimeout.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setConnectionTimeout(Long.parseLong(conntimeout.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryReapTime")); //$NON-NLS-1$
		final Text reaptime = new Text(curConnectionGroup, SWT.BORDER);
		reaptime.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setTextFieldValue(reaptime,new Long(this.getConnectionFactoryInfo().getReapTime()).toString());
		whs.setHelp(reaptime, "com.ibm.ws.ast.st.enhanced.ear.aeee0252"); //$NON-NLS-1$
		
		reaptime.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setReapTime(Long.parseLong(reaptime.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryUnusedTimeout")); //$NON-NLS-1$
		final Text unusedtime = new Text(curConnectionGroup, SWT.BORDER);
		unusedtime.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setTextFieldValue(unusedtime,new Long(this.getConnectionFactoryInfo().getUnusedTimeout()).toString());
		whs.setHelp(unusedtime, "com.ibm.ws.ast.st.enhanced.ear.aeee0253"); //$NON-NLS-1$
		
		unusedtime.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setUnusedTimeout(Long.parseLong(unusedtime.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryAgedTimeout")); //$NON-NLS-1$
		final Text agedtimeout = new Text(curConnectionGroup, SWT.BORDER);
		agedtimeout.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		setTextFieldValue(agedtimeout,new Long(this.getConnectionFactoryInfo().getAgedTimeout()).toString());
		whs.setHelp(agedtimeout, "com.ibm.ws.ast.st.enhanced.ear.aeee0254"); //$NON-NLS-1$
		
		agedtimeout.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					getConnectionFactoryInfo().setAgedTimeout(Long.parseLong(agedtimeout.getText()));
				} catch (Exception e2) {
					//eating
				}
			}
		});
		
		
		// purgePolicy
		label = new Label(curConnectionGroup, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("connectionFactoryPurgePolicy")); //$NON-NLS-1$
		final Combo purgePolicy = new Combo(curConnectionGroup, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		purgePolicy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		whs.setHelp(purgePolicy, "com.ibm.ws.ast.st.enhanced.ear.aeee0255"); //$NON-NLS-1$
		
		try
        {
			// Items are built in PurgePolicyKind.get(i) order, so each item's index equals the
			// kind's value, which the later select call relies on.
			int size = PurgePolicyKind.VALUES.size();
			String[] comboValues = new String[size];
			for (int i = 0; i < size; i++)
			{
				comboValues[i]= PurgePolicyKind.get(i).getName();
			}
			purgePolicy.setItems(comboValues);
			purgePolicy.select(0);
        }catch (Exception ex)
        {
        }
		// Selects by the kind's numeric value, valid because item index and value match; with no
		// stored policy the first item stays selected.
		if (this.getConnectionFactoryInfo().getPurgePolicy() != null)
		{
			purgePolicy.select(this.getConnectionFactoryInfo().getPurgePolicy().getValue());
		}
			
		// Maps the chosen name back to its PurgePolicyKind through the name lookup.
		purgePolicy.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				getConnectionFactoryInfo().setPurgePolicy(PurgePolicyKind.get(purgePolicy.getText()));
			}
		});
		
		// Single-column group holding the two advanced checkboxes.
		Group curAdvancedConnectionGroup = createGroup(composite, EnhancedEarPlugin.getResourceStr("advancedConnectionPoolPropertiesGroup")); //$NON-NLS-1$
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		curAdvancedConnectionGroup.setLayoutData(gd);
		
		layout = new GridLayout();
		layout.numColumns = 1;
		curAdvancedConnectionGroup.setLayout(layout);
			
		final Button isEnableManageCachedHandlesCheckbox = new Button(curAdvancedConnectionGroup, SWT.CHECK);
		isEnableManageCachedHandlesCheckbox.setText(EnhancedEarPlugin.getResourceStr("advancedConnetionPoolCachedHandles"));
		isEnableManageCachedHandlesCheckbox.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		isEnableManageCachedHandlesCheckbox.setSelection(this.getConnectionFactoryInfo().getIsEnableManageCachedHandles());
		whs.setHelp(isEnableManageCachedHandlesCheckbox, "com.ibm.ws.ast.st.enhanced.ear.aeee0256");
		// Checkboxes report through selection events, not modify events, so a SelectionAdapter
		// stores the new state.
		isEnableManageCachedHandlesCheckbox.addSelectionListener(new SelectionAdapter(){
        		public void widgetSelected(SelectionEvent event){
        			getConnectionFactoryInfo().setIsManageCachedHandles(isEnableManageCachedHandlesCheckbox.getSelection());
    		}
		});
		
		final Button isEnableTransactionContextCheckbox = new Button(curAdvancedConnectionGroup, SWT.CHECK);
		isEnableTransactionContextCheckbox.setText(EnhancedEarPlugin.getResourceStr("advancedConnetionPoolTransactionContext"));
		isEnableTransactionContextCheckbox.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		isEnableTransactionContextCheckbox.setSelection(this.getConnectionFactoryInfo().getIsEnableTransactionContext());
		whs.setHelp(isEnableTransactionContextCheckbox, "com.ibm.ws.ast.st.enhanced.ear.aeee0257");
		isEnableTransactionContextCheckbox.addSelectionListener(new SelectionAdapter(){
        		public void widgetSelected(SelectionEvent event){
        			getConnectionFactoryInfo().setIsEnableTransactionContext(isEnableTransactionContextCheckbox.getSelection());
    		}
		});
				
		//----------------------------------------------------------------
		// Initialize StatusLine Message
		//----------------------------------------------------------------
		initializeBottomBar(composite);
		
		// Applied once every child exists so all widgets pick up the dialog font.
		Dialog.applyDialogFont(composite);
		return composite;
	}
	
	/**
	 * Gets the connectionFactoryInfo.
	 * @return Returns a ConnectionFactoryInfo
	 */
	public ConnectionFactoryInfo getConnectionFactoryInfo() {
		return factory;
	}
	
	/**
	 * Builds a new connection factory from the dialog values, with resource
	 * properties copied from the resource adapter.
	 * @return the new connection factory
	 */
	public J2CConnectionFactory getJ2CConnectionFactory(){
		// Always builds a new model object; the factory passed to the edit constructor is not
		// modified here.
		J2cFactory j2cFactory = new J2cFactoryImpl();
		J2CConnectionFactory connectionFactory = j2cFactory.createJ2CConnectionFactory();
		
		// Copies the dialog's values first, then attaches a fresh, empty property set for the loop
		// below to fill.
		getConnectionFactoryInfo().copyInto(connectionFactory);
		ResourcesFactory resFactory = new ResourcesFactoryImpl();
		J2EEResourcePropertySet set = resFactory.createJ2EEResourcePropertySet();
		connectionFactory.setPropertySet(set);
		try{
			// For spec 1.5 the properties come from the adapter's connection definition templates
			// when there are any, otherwise from the chosen definition's config properties.
			if("1.5".equals(j2cVersion)){
				if(adapter.getConnectionDefTemplateProps() != null && !adapter.getConnectionDefTemplateProps().isEmpty()){
					ConnectionDefTemplateProps[] connectionDefTemplatePropsList = (ConnectionDefTemplateProps[])adapter.getConnectionDefTemplateProps().toArray();
					for(int i = 0; i<connectionDefTemplatePropsList.length; i++){
						// Only the template whose connection definition equals the one chosen in
						// the combo supplies properties.
						if(connectionDefTemplatePropsList[i].getConnectionDefinition().equals(getConnectionFactoryInfo().getConnectionDefinition())){
							J2EEResourceProperty[] resPropertyList = (J2EEResourceProperty[])connectionDefTemplatePropsList[i].getResourceProperties().toArray();
							for(int j=0; j<resPropertyList.length; j++){
								J2EEResourceProperty property = resPropertyList[j];
								J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
								prop.setName(property.getName());
								prop.setType(property.getType());
								// A null template value is stored as "" so every copied property
								// carries a value.
								if(property.getValue() != null)
									prop.setValue(property.getValue());
								else
									prop.setValue("");
								prop.setDescription(property.getDescription());
								prop.setRequired(property.isRequired());
								connectionFactory.getPropertySet().getResourceProperties().add(prop);
							}
							// Stops at the first matching template, so a later template for the
							// same definition is never copied.
							break;
						}
					}
				}else{
					// Without templates, the chosen definition's config properties are copied;
					// this branch does not set the required flag.
					ConnectionDefinition conDef = getConnectionFactoryInfo().getConnectionDefinition();
					Iterator iterator = conDef.getConfigProperties().iterator();
					while (iterator.hasNext()){
						ConfigProperty configProperty = (ConfigProperty)iterator.next();
						J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
						prop.setName(configProperty.getName());
						prop.setType(configProperty.getType());
						if(configProperty.getValue() != null)
							prop.setValue(configProperty.getValue());
						else
							prop.setValue("");
						prop.setDescription(configProperty.getDescription());
						connectionFactory.getPropertySet().getResourceProperties().add(prop);
					}
				}
			}else{
				// Other versions copy the adapter's own property set, values as they are,
				// including null.
				J2EEResourcePropertySet propertySet = adapter.getPropertySet();
				Iterator iterator = propertySet.getResourceProperties().iterator();
				while (iterator.hasNext()){
					J2EEResourceProperty property = (J2EEResourceProperty)iterator.next();
					J2EEResourceProperty prop = resFactory.createJ2EEResourceProperty();
					prop.setName(property.getName());
					prop.setType(property.getType());
					prop.setValue(property.getValue());
					prop.setDescription(property.getDescription());
					prop.setRequired(property.isRequired());

					connectionFactory.getPropertySet().getResourceProperties().add(prop);
				}
			}
		}catch (Exception e2) 
		{
			// Any failure is logged and the factory is still returned with whatever properties
			// were added before it.
			Logger.println(0, this, "getJDBCProvider()", "Could not add resource properties", e2);
		}	
			
		return connectionFactory;
	}
	
	/**
	 * @param textField
	 * @param value
	 */
	private void setTextFieldValue(Text textField, String value) {
		// Guard for fields not yet created; a null value is shown as empty text.
		if (textField == null) {
			return;
		}
		if (value != null) {
			textField.setText(value);
		} else {
			textField.setText("");
		}
	}
	
	protected Control createButtonBar(Composite parent) {
		// JFace builds the dialog area before the button bar, so the fields exist here and OK
		// starts disabled when the name or JNDI name is empty, as in add mode.
		Control buttonControl = super.createButtonBar(parent);
		validateFields();
		return buttonControl;
	}

	private void setOkButtonEnabled(boolean curIsEnabled) {
		// Stays null until the button bar exists; before that the call does nothing.
		if (okButton == null)
			okButton = getButton(IDialogConstants.OK_ID);
		if (okButton != null)
			okButton.setEnabled(curIsEnabled);
	}
	
	void validateFields() {
		// OK requires a non-empty name, a non-empty JNDI name and a non-blank first combo item; a
		// 1.5 adapter with no named interface has items [""], so OK stays disabled.
		boolean result = true;
		if (name != null) {
			String curName = name.getText();
			result &= 	(curName != null && curName.length() > 0);
		}
		if (jndiname != null) {
			String curJndiName = jndiname.getText();
			result &= 	(curJndiName != null && curJndiName.length() > 0);
		}
		if (connFacInterface != null) {
			result &= !(connFacInterface.getItems().length == 0 ||
				       connFacInterface.getItem(0) == null ||
				       connFacInterface.getItem(0).trim().equals(""));
		}
		
		setOkButtonEnabled(result);
	}

	
	/**
	 * Returns if the page is complete.
	 * 
	 * @return boolean
	 */
	public boolean isPageValid() {
		// Unlike validateFields this trims, so a name of "  " enables OK there but shows the
		// required-field message here.
		String curNameStr = name.getText().trim();
		String curJndiNameStr = jndiname.getText().trim();
		
		if (curNameStr.length() ==0){
			setStatusMessage(WebSphereUIPlugin.getResourceStr("L-RequiredFieldEmpty"));
			return false;
		}
		if(curJndiNameStr.length() ==0){
			setStatusMessage(WebSphereUIPlugin.getResourceStr("L-RequiredFieldEmpty"));
			return false;
		}
		// Checks the combo's current text, whereas validateFields checks its first item.
		if(connFacInterface.getText().length() == 0 || connFacInterface.getText().trim().equals("")){
			setStatusMessage(WebSphereUIPlugin.getResourceStr("L-RequiredFieldEmpty"));
			return false;
		}
		// All required fields are filled, so the status line is cleared.
		setStatusMessage("");
		return true;
	}
	
	/**
	 * Sets the status line message.
	 * 
	 * @param message
	 *            message.
	 */
	public void setStatusMessage(String message) {
		// Quietly ignored before initializeBottomBar has created the line.
		if (fStatusLine != null)
		    fStatusLine.setText(message);	    
	}
	
	protected Control initializeBottomBar(Composite composite) {
		//----------------------------------------------------------------
		// required field label
		//----------------------------------------------------------------
		
		Label reqLabel = new Label(composite, SWT.NONE);
		// Required-field note placed above the status line.
		reqLabel.setText(WebSphereUIPlugin.getResourceStr("L-RequiredField")); //$NON-NLS-1$
		reqLabel.setAlignment(SWT.LEFT);
		GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
		dataA1.horizontalSpan = 3;
		reqLabel.setLayoutData(dataA1);
		
		//----------------------------------------------------------------
		// Status line
		//----------------------------------------------------------------
		
		fStatusLine = new Text(composite, SWT.READ_ONLY);
		fStatusLine.setBackground(composite.getBackground());
		// Read-only text in dark red, so the message reads as an error.
		fStatusLine.setForeground(new Color(fStatusLine.getDisplay(),200, 0, 0));
		GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
		dataA2.horizontalSpan = 3;
		fStatusLine.setLayoutData(dataA2);	
		
		return composite;
	}
	
	protected Label createTitleLabel(Composite parent) {
	    // Empty label with no text, used only as a spacer row.
	    Label label = new Label(parent, SWT.NONE);
	    label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));
	    return label;
	}

	protected Group createGroup(Composite parent, String text) {
		Group group = new Group(parent, SWT.NONE);
		// Groups take the parent's colors so they blend with the dialog.
		group.setBackground(parent.getBackground());
		group.setForeground(parent.getForeground());

		if (text != null)
			group.setText(text);

		return group;
	}
	
	
	/**
	 * Returns the connector's resource adapter, or null when the descriptor or adapter is missing;
	 * both cases are thrown inside the try so one handler logs them.
	 */
	private ResourceAdapter validateResourceAdapter(){
		
		ResourceAdapter resAdptr = null;
		
		try{
			Connector conn = adapter.getDeploymentDescriptor();
			if(conn == null){
				throw new Exception("The Connector contains null value");
			}
			resAdptr = conn.getResourceAdapter();
			if(resAdptr == null){
				throw new Exception("The Resource Adapter contains null value");
			}
		}catch(Exception e){
			Logger.println(0, this, "getResourceAdapter()", "Could not get the connector related info ", e);
		}
		return resAdptr;
	}
	
	
	/**
	 * Collects the non-blank interface names of the outbound connection definitions in order,
	 * records each in configProperty15 and sets them as the combo items; returns null when there
	 * is no resource adapter or a step fails.
	 */
	protected String[] getV51ConnectionDefinition(){
		
		String[] interfaceComboValues = null;
		List interfaceComboValuesList = null;
			
		try{
			
			ResourceAdapter resAdptr = this.validateResourceAdapter();
			
			if(resAdptr != null){
				OutboundResourceAdapter outResourceAdptr = resAdptr.getOutboundResourceAdapter();
				if(outResourceAdptr == null){
					throw new Exception("Error: The Outbound Resource Adapterr contains null value");
				}
				
				// A missing outbound adapter is thrown above and ends up in the log, leaving the
				// result null.
				ConnectionDefinition[] connDefPropList = (ConnectionDefinition[])outResourceAdptr.getConnectionDefinitions().toArray();
				int comboValuesSize = connDefPropList.length;
				
				interfaceComboValuesList = new ArrayList();
				
				for(int i = 0; i < comboValuesSize; i++){
					ConnectionDefinition connDef = connDefPropList[i];
					String connDefFactoryInterface = connDef.getConnectionFactoryInterface();
					// Definitions with a null or blank interface are skipped and never reach the
					// map or the combo.
					if(connDefFactoryInterface != null && connDefFactoryInterface.trim().length() > 0){
						interfaceComboValuesList.add(connDefFactoryInterface);
						configProperty15.put(connDefFactoryInterface, connDef);
					}
				}
				// Copies the list in order, so combo index i matches the i-th named definition.
				if(!interfaceComboValuesList.isEmpty()){
					interfaceComboValues = new String[interfaceComboValuesList.size()];
					int indx = 0;
					Iterator itr = interfaceComboValuesList.listIterator();
					while(itr.hasNext()){
						interfaceComboValues[indx] = (String)itr.next();
						indx++;
					}
				}
				else{
					// With no named interface a single empty item is used, which validateFields
					// treats as invalid.
					interfaceComboValues = new String[1];
					interfaceComboValues[0] = "";
				}
				
				connFacInterface.setItems(interfaceComboValues);
			}
		}catch(Exception e){
			Logger.println(2, this, "getV51ConnectionDefinition()", "Could not get the connector related info ", e);
		}
		return interfaceComboValues;
	}
	
	/**
	 * Puts the resource adapter's single interface into the combo and returns it as a one-element
	 * array, or null when there is no resource adapter.
	 */
	protected String[] getV10ConnectionDefinition(){
		
		String[] interfaceComboValues = null;
		
		try{
			ResourceAdapter resAdptr =  this.validateResourceAdapter();
			if(resAdptr != null){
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
	 * Sets the connection factory info.
	 * @param factory The ConnectionFactoryInfo to set
	 */
	public void setConnectionFactoryInfo(ConnectionFactoryInfo factory) {
		// Replaces the working copy; listeners read it through getConnectionFactoryInfo, so they
		// write to the new object from then on.
		this.factory = factory;
	}
}
