/*
 * A wizard page for editing one data-source record: it builds a two-column grid of labels and
 * input controls, fills them from a DataSourceInfo, and writes each edit straight back into that
 * same object through modify and selection listeners. Edits to the name and JNDI name run
 * validateName or validateJNDIName. These store error texts in the four-slot valid array, and
 * validatePage shows one of those errors and refreshes the wizard buttons. isPageComplete reads
 * the array together with the stored names. The updating flag makes the name and JNDI listeners
 * ignore the setText calls made by initialize. The static getDataSourceInfo turns a resource-model
 * DataSource into a DataSourceInfo with whitespace-collapsed strings.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Data source wizard page
 */
public class DataSourceV5WizardPage extends WizardPage {
	/**
	 * The record being edited in place; the caller reads it back through getDataSourceInfo(). If
	 * it is null when the controls are built, initialize replaces it with a new empty
	 * DataSourceInfo.
	 */
	protected DataSourceInfo dataSourceInfo;
	/**
	 * Names of existing data sources used for the duplicate-name check; when null, validateName
	 * does nothing, so slots 0 and 1 of valid stay null.
	 */
	protected List names;
	/**
	 * Existing JNDI names scanned by validateJNDIName for duplicates.
	 */
	protected List jndiNames;

	/**
	 * When true, the use-in-CMP checkbox is created but hidden.
	 */
	protected boolean isExpressServer = false;
	private JDBCProviderHelper jdbcProviderHelper; // provides helper class names
	
	// controls on the wizard page
	protected Text dsNameText;
	protected Text dsJndiNameText;
	protected Text dsDescriptionText;
	protected Text dsCategoryText;
	protected Text dsStatementCacheSizeText;
	protected Combo dsDatasourceHelperClassnameCombo;
	protected Text dsConnectionTimeoutText;
	protected Text dsMaxConnectionsText;
	protected Text dsMinConnectionsText;
	protected Text dsReapTimeText;
	protected Text dsUnusedTimeoutText;
	protected Text dsAgedTimeoutText;
	protected CCombo dsPurgePolicyCombo;
	protected Combo dsComponentManagedAuthenticationAliasCombo;
	protected Combo dsContainerManagedAuthenticationAliasCombo;
	protected Button dsIsUseInCmpCheckbox;

	protected boolean isEdit;

	/**
	 * True while initialize pushes values into the controls, so the name and JNDI listeners skip
	 * storing and validating text that did not come from the user.
	 */
	protected boolean updating = false;
	/**
	 * Name and JNDI name captured at construction, so that an edited entry's unchanged name is not
	 * reported as a duplicate of itself.
	 */
	protected String initialName = null;
	protected String initialJndiName = null;
	/**
	 * Error text per check, null meaning passed: 0 blank name, 1 duplicate name, 2 blank JNDI
	 * name, 3 duplicate JNDI name. validatePage and isPageComplete read these slots in that order.
	 */
	protected String[] valid = new String[] { null, null, null, null };
	/**
	 * Alias list offered in both authentication-alias combos; null leaves those combos empty but
	 * still editable.
	 */
	private String[] jaasAuthenticationAliases;

	// status line
	private Label fStatusLine;

	/**
	 * Copies a model DataSource into a new DataSourceInfo. A null input yields a default
	 * DataSourceInfo. String fields pass through cleanString, so null becomes "" and runs of
	 * spaces collapse. Pool settings are copied only when a connection pool exists; otherwise they
	 * keep DataSourceInfo's defaults.
	 */
	public static DataSourceInfo getDataSourceInfo(DataSource dataSrc) {
		DataSourceInfo ds = new DataSourceInfo();

		if (dataSrc == null) {
			return ds;
		}

		ds.setDsName(cleanString(dataSrc.getName()));
		ds.setDsJndiName(cleanString(dataSrc.getJndiName()));
		ds.setDsDescription(cleanString(dataSrc.getDescription()));
		ds.setDsCategory(cleanString(dataSrc.getCategory()));
		ds.setDsStatementCacheSize(dataSrc.getStatementCacheSize());
		ds.setDsDatasourceHelperClassname(cleanString(dataSrc
				.getDatasourceHelperClassname()));

		if (dataSrc.getConnectionPool() != null) {
			ConnectionPool pool = dataSrc.getConnectionPool();
			ds.setDsConnectionTimeout(pool.getConnectionTimeout());
			ds.setDsMaxConnections(pool.getMaxConnections());
			ds.setDsMinConnections(pool.getMinConnections());
			ds.setDsReapTime(pool.getReapTime());
			ds.setDsUnusedTimeout(pool.getUnusedTimeout());
			ds.setDsAgedTimeout(pool.getAgedTimeout());
			ds.setDsPurgePolicy(pool.getPurgePolicy());
		}
		return ds;
	}

	public DataSourceV5WizardPage(List curNames, List curJndiNames,
			DataSourceInfo curDataSourceInfo, String[] curJaasAuthenticationAliases,
			boolean curIsExpressServer, boolean curCreate,
			JDBCProviderHelper curJdbcProviderHelper) {
		super("dataSourceWiz");
		// curCreate picks only the title and description pair; the rest of the page behaves the
		// same for add and edit.
		if (curCreate) {
			setTitle(EnhancedEarPlugin
					.getResourceStr("L-AddDataSourceWizardTitle"));
			setDescription(EnhancedEarPlugin
					.getResourceStr("L-AddDataSourceWizardDescription"));
		} else {
			setTitle(EnhancedEarPlugin.getResourceStr("L-DataSourceWizardTitle"));
			setDescription(EnhancedEarPlugin
					.getResourceStr("L-DataSourceWizardDescription"));
		}

		setImageDescriptor(EnhancedEarPluginGraphicResources.getImageDescriptor("jdbc_driver_wiz"));
		dataSourceInfo = curDataSourceInfo;
		names = curNames;
		jndiNames = curJndiNames;

		// This reads the field assigned just above, so the initial names come from the passed-in
		// info, or stay null when none was given.
		if ((getDataSourceInfo() != null)) {
			initialName = getDataSourceInfo().getDsName();
			initialJndiName = getDataSourceInfo().getDsJndiName();
		}

		isExpressServer = curIsExpressServer;
		jaasAuthenticationAliases= curJaasAuthenticationAliases;
		isEdit = true;
		jdbcProviderHelper = curJdbcProviderHelper;
	}

	@Override
	protected IWizardContainer getContainer() {
		 // Only delegates to WizardPage; the listeners below call it and then updateButtons().
		 return super.getContainer();
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		// create top level composite
		Composite dataSourceInfoComposite = new Composite(parent, SWT.NONE);

		  // Two columns: each row is a label followed by its control. Widgets must be created in
		  // that order, and wider rows use horizontalSpan.
		  GridLayoutFactory.fillDefaults()
          .numColumns(2)
          .equalWidth(false)
          .margins(LayoutConstants.getMargins())
          .applyTo(dataSourceInfoComposite);

          GridDataFactory.fillDefaults()
          .align(SWT.FILL, SWT.FILL)
          .grab(true, true)
          .hint(-1, -1)
          .applyTo(dataSourceInfoComposite);

		// Each control gets its own help context from the workbench help system.
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(dataSourceInfoComposite, "ContextIds.DATASOURCE_DLG");


		// create the name field for the data source
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin.getResourceStr("L-DsNameLabel"));
		dsNameText = createTextField(dataSourceInfoComposite);
			// Order on each keystroke: store the trimmed name, refresh the status line through
			// isPageValid, update the buttons, then run the duplicate and blank checks, which
			// update the buttons again.
			dsNameText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (updating)
						return;
					// The name is stored trimmed, so validateName and isPageComplete compare
					// trimmed text. For example, typing " ds1 " stores "ds1".
					dataSourceInfo.setDsName(dsNameText.getText().trim());
					isPageValid();
					getContainer().updateButtons();
					validateName();
				}
			});
			whs.setHelp(dsNameText, "com.ibm.ws.ast.st.enhanced.ear.aeee0021");

		// create the jndi name field for the data source
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin.getResourceStr("L-DsJndiNameLabel"));
		dsJndiNameText = createTextField(dataSourceInfoComposite);
			dsJndiNameText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (updating)
						return;
					// Unlike the name, the JNDI name is stored untrimmed; validateJNDIName and
					// isPageComplete trim it themselves when they check it.
					dataSourceInfo.setDsJndiName(dsJndiNameText.getText());
					isPageValid();
					getContainer().updateButtons();
					validateJNDIName();
				}
			});
			whs.setHelp(dsJndiNameText, "com.ibm.ws.ast.st.enhanced.ear.aeee0022");

		// create the description field for the data source
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsDescriptionLabel"));
		dsDescriptionText = createWrappedTextField(dataSourceInfoComposite);
		dsDescriptionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Description and category carry no validation, and these listeners ignore the
				// updating flag, so initialize's setText writes the same value back.
				dataSourceInfo.setDsDescription(dsDescriptionText.getText());
			}
		});
		whs.setHelp(dsDescriptionText, "com.ibm.ws.ast.st.enhanced.ear.aeee0023");
		// create the category field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin.getResourceStr("L-DsCategoryLabel"));
		dsCategoryText = createTextField(dataSourceInfoComposite);
		dsCategoryText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dataSourceInfo.setDsCategory(dsCategoryText.getText());
			}
		});
		whs.setHelp(dsCategoryText, "com.ibm.ws.ast.st.enhanced.ear.aeee0024");
		// create the statement cache size field for the data source
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsStatementCacheSizeLabel"));
		dsStatementCacheSizeText = createTextField(dataSourceInfoComposite);
		dsStatementCacheSizeText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Any text that fails Integer.parseInt, including an empty field, leaves the
				// previous size in dataSourceInfo. Clearing a field that showed "10" keeps 10
				// stored.
				String cacheSizeStr = dsStatementCacheSizeText.getText();
				if (cacheSizeStr != null) {
					try {
						dataSourceInfo.setDsStatementCacheSize(Integer
								.parseInt(cacheSizeStr));
					} catch (NumberFormatException nfe) {
						// ignore non-numeric input
					}
				}
			}
		});
		whs.setHelp(dsStatementCacheSizeText, "com.ibm.ws.ast.st.enhanced.ear.aeee0025");
		// create the data source helper classname field (combo box)
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsDatasourceHelperClassnameLabel"));
		dsDatasourceHelperClassnameCombo = new Combo(dataSourceInfoComposite,
				SWT.NONE);
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		dsDatasourceHelperClassnameCombo.setLayoutData(data);
		// The combo is editable, so a class name can be typed as well as picked. The selection and
		// modify listeners both store the trimmed text, which covers both paths.
		dsDatasourceHelperClassnameCombo.setItems(jdbcProviderHelper.getHelperClassNames());
		dsDatasourceHelperClassnameCombo
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						dataSourceInfo
								.setDsDatasourceHelperClassname(dsDatasourceHelperClassnameCombo
										.getText().trim());
					}
				});
		dsDatasourceHelperClassnameCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dataSourceInfo
						.setDsDatasourceHelperClassname(dsDatasourceHelperClassnameCombo
								.getText().trim());
			}
		});
		whs.setHelp(dsDatasourceHelperClassnameCombo,"com.ibm.ws.ast.st.enhanced.ear.aeee0026");
		// create the connection timeout field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsConnectionTimeoutLabel"));
		dsConnectionTimeoutText = createTextField(dataSourceInfoComposite);
		dsConnectionTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Only accept the time out if it parses as a long value
				try {
					// Same rule as the cache size: "30" stores 30L, while "30s" or "" throws
					// NumberFormatException and the old timeout stays.
					dataSourceInfo.setDsConnectionTimeout(Long
							.parseLong(dsConnectionTimeoutText.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsConnectionTimeoutText, "com.ibm.ws.ast.st.enhanced.ear.aeee0027");
		// create the max connections field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsMaxConnectionsLabel"));
		dsMaxConnectionsText = createTextField(dataSourceInfoComposite);
		dsMaxConnectionsText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					// The max and min connection fields are parsed on their own; nothing here
					// checks that min is not greater than max.
					dataSourceInfo.setDsMaxConnections(Integer
							.parseInt(dsMaxConnectionsText.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsMaxConnectionsText, "com.ibm.ws.ast.st.enhanced.ear.aeee0028");
		// create the min connections field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsMinConnectionsLabel"));
		dsMinConnectionsText = createTextField(dataSourceInfoComposite);
		dsMinConnectionsText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					dataSourceInfo.setDsMinConnections(Integer
							.parseInt(dsMinConnectionsText.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsMinConnectionsText, "com.ibm.ws.ast.st.enhanced.ear.aeee0029");
		// create the reap time field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsReapTimeLabel"));
		dsReapTimeText = createTextField(dataSourceInfoComposite);
		dsReapTimeText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					// Reap time, unused timeout and aged timeout follow the same parse-or-keep
					// rule as the connection timeout.
					dataSourceInfo.setDsReapTime(Long.parseLong(dsReapTimeText
							.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsReapTimeText, "com.ibm.ws.ast.st.enhanced.ear.aeee0030");
		// create the unused timeout field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsUnusedTimeoutLabel"));
		dsUnusedTimeoutText = createTextField(dataSourceInfoComposite);
		dsUnusedTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					dataSourceInfo.setDsUnusedTimeout(Long
							.parseLong(dsUnusedTimeoutText.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsUnusedTimeoutText, "com.ibm.ws.ast.st.enhanced.ear.aeee0031");
		// create the aged timeout field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsAgedTimeoutLabel"));
		dsAgedTimeoutText = createTextField(dataSourceInfoComposite);
		dsAgedTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				try {
					dataSourceInfo.setDsAgedTimeout(Long
							.parseLong(dsAgedTimeoutText.getText()));
				} catch (NumberFormatException nfe) {
				}
			}
		});
		whs.setHelp(dsAgedTimeoutText, "com.ibm.ws.ast.st.enhanced.ear.aeee0032");
		// create the purge policy field
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsPurgePolicyLabel"));
		// Combo items are built by position from PurgePolicyKind, so combo index i names
		// PurgePolicyKind.get(i). The selection listener maps back by that index.
		int size = PurgePolicyKind.VALUES.size();
		
		String[] comboValues = new String[size];
		for (int i=0;  i<size; i++) {
			comboValues[i] = PurgePolicyKind.get(i).getName();
		}
		// Read-only, so the user can only choose one of the listed policy names.
		dsPurgePolicyCombo = createReadOnlyCCombo(dataSourceInfoComposite, comboValues);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		dsPurgePolicyCombo.setLayoutData(data);
		dsPurgePolicyCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				dataSourceInfo.setDsPurgePolicy(PurgePolicyKind
						.get(dsPurgePolicyCombo.getSelectionIndex()));
			}
		});
		whs.setHelp(dsPurgePolicyCombo, "com.ibm.ws.ast.st.enhanced.ear.aeee0033");
		// create the component managed authentication alias field (combo box)
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsComponentManagedAuthenticationAlias"));
		dsComponentManagedAuthenticationAliasCombo = new Combo(
				dataSourceInfoComposite, SWT.NONE);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		dsComponentManagedAuthenticationAliasCombo.setLayoutData(data);
		// The alias combos are editable, so an alias not in the list can still be typed; both
		// listeners store the trimmed text.
		if (jaasAuthenticationAliases != null) {
			dsComponentManagedAuthenticationAliasCombo.setItems(jaasAuthenticationAliases);
		}
		dsComponentManagedAuthenticationAliasCombo
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						dataSourceInfo
								.setDsComponentManagedAuthenticationAlias(dsComponentManagedAuthenticationAliasCombo
										.getText().trim());
					}
				});
		dsComponentManagedAuthenticationAliasCombo
				.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						dataSourceInfo
								.setDsComponentManagedAuthenticationAlias(dsComponentManagedAuthenticationAliasCombo
										.getText().trim());
					}
				});
		whs.setHelp(dsComponentManagedAuthenticationAliasCombo, "com.ibm.ws.ast.st.enhanced.ear.aeee0034");
		// create the container managed authentication alias field (combo box)
		new Label(dataSourceInfoComposite, SWT.NONE)
				.setText(EnhancedEarPlugin
						.getResourceStr("L-DsContainerManagedAuthenticationAlias"));

		dsContainerManagedAuthenticationAliasCombo = new Combo(
				dataSourceInfoComposite, SWT.NONE);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		dsContainerManagedAuthenticationAliasCombo.setLayoutData(data);
		if (jaasAuthenticationAliases != null) {
			dsContainerManagedAuthenticationAliasCombo.setItems(jaasAuthenticationAliases);
		}
		dsContainerManagedAuthenticationAliasCombo
				.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						dataSourceInfo
								.setDsContainerManagedAuthenticationAlias(dsContainerManagedAuthenticationAliasCombo
										.getText().trim());
					}
				});
		dsContainerManagedAuthenticationAliasCombo
				.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						dataSourceInfo
								.setDsContainerManagedAuthenticationAlias(dsContainerManagedAuthenticationAliasCombo
										.getText().trim());
					}
				});
		whs.setHelp(dsContainerManagedAuthenticationAliasCombo,"com.ibm.ws.ast.st.enhanced.ear.aeee0035");
		// create the isUseInCmp checkbox, which is hidden for express servers
		dsIsUseInCmpCheckbox = createCheckbox(dataSourceInfoComposite, 2);
		dsIsUseInCmpCheckbox.setText(EnhancedEarPlugin
				.getResourceStr("L-DsIsUseInCmp"));
		dsIsUseInCmpCheckbox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				dataSourceInfo.setDsIsUseInCmp(dsIsUseInCmpCheckbox
						.getSelection());
			}
		});
		// setVisible(false) hides the checkbox but does not exclude it from the GridLayout, and
		// its value is still set by initialize.
		if (isExpressServer)
			dsIsUseInCmpCheckbox.setVisible(false);
		whs.setHelp(dsIsUseInCmpCheckbox, "com.ibm.ws.ast.st.enhanced.ear.aeee0036");

		// The required-field label and status line must exist before isPageValid or
		// setStatusMessage can show anything; until then setStatusMessage is a no-op.
		createButtonBar(dataSourceInfoComposite);
		
		// initialize fields
		initialize();
		// The size is computed after the fields are filled and before setControl hands the
		// composite to the wizard.
		setSize(dataSourceInfoComposite);
		setControl(dataSourceInfoComposite);
		Dialog.applyDialogFont(dataSourceInfoComposite);
	}

	/**
	 * validate the new entered name
	 */
    protected void validateName() {
        // With no name list, neither the blank check nor the duplicate check runs.
        if (names == null)
            return;

        String name = dataSourceInfo.getDsName();

        // reject blank name
        if (name == null || name.length() == 0) {
            // A blank name sets slot 0 and returns early, so slot 1 keeps whatever an earlier run
            // left in it.
            valid[0] = EnhancedEarPlugin.getResourceStr("L-DataSourceError");
            validatePage(0);
            return;
        }
        else {
            valid[0] = null;
        }

        name = name.trim();
        boolean duplicate = false;
        // The duplicate scan is skipped when the name equals the original one. For example,
        // editing "ds1" while names contains "ds1" is not flagged, but renaming it to another
        // listed name is.
        if (initialName == null || !initialName.equals(name)) {
            // The loop stops at the first match; the comparison is exact and case-sensitive.
            for (Iterator iterator = names.iterator(); !duplicate
                    && iterator.hasNext();) {
                String ds = (String) iterator.next();

                if (name.equals(ds))
                    duplicate = true;
            }
        }

        if (!duplicate) {
            valid[1] = null;
        }
        else {
            // Do not allow two data sources to have the same name in the same
            // scope
            valid[1] = EnhancedEarPlugin.getResourceStr("L-DuplicateDsName",
                name);
        }
        // Shows the duplicate error if set; otherwise validatePage falls back to the first
        // remaining error.
        validatePage(1);
    }

	/**
	 * validate the new JNDI name
	 */
	protected void validateJNDIName() {
		
		String name = dataSourceInfo.getDsJndiName();
		
		// reject blank name
		if (name == null || name.trim().length() == 0) {
			valid[2] = EnhancedEarPlugin.getResourceStr("L-DataSourceError");
			validatePage(2);
			return;
		} 
		else {
			valid[2] = null;
		}
		
		name = name.trim();
		boolean duplicate = false;
		// As for the name, an unchanged original JNDI name is exempt from the duplicate scan.
		if (initialJndiName == null || !initialJndiName.equals(name)) {
			for (Iterator iterator = jndiNames.iterator(); !duplicate
					&& iterator.hasNext();) {
				String ds = (String) iterator.next();
				
				if (name.equals(ds))
					duplicate = true;
			}
		}
		
		if (!duplicate) {
			valid[3] = null;
		}
		else {
			// Do not allow two data sources to have the same JNDI name in the
			// same scope
			valid[3] = EnhancedEarPlugin.getResourceStr("L-DuplicateDsJndiName",
					name);
		}
		validatePage(3);
	}
	
	/**
	 * Show the error for the given index, or else the first remaining error,
	 * and update the wizard buttons.
	 */
	protected void validatePage(int index) {
		// if error, display it
		if (valid[index] != null) {
			setErrorMessage(valid[index]);
			getContainer().updateButtons();
			return;
		}

		for (int i = 0; i < 4; i++) {
			if (valid[i] != null) {
				setErrorMessage(valid[i]);
				getContainer().updateButtons();
				return;
			}
		}

		// The error line is cleared only when all four slots are null.
		setErrorMessage(null);
		getContainer().updateButtons();
	}
	
	/**
	 * Create a Text field
	 * 
	 * @param parent
	 * @return The Text field.
	 */
	private Text createTextField(Composite parent) {
		// A single-line bordered field that fills its grid cell and grabs extra space.
		Text text = new Text(parent, SWT.BORDER | SWT.SINGLE);
		
		GridDataFactory.fillDefaults()
        .align(SWT.FILL, SWT.FILL)
        .grab(true, true)
        .hint(-1, -1)
        .applyTo(text);
		
		return text;
	}			
						  
	/**
	 * Create a wrapped Text field
	 * 
	 * @param parent
	 * @return The wrapped Text field.
	 */
	private Text createWrappedTextField(Composite parent) {
		Text text = new Text(parent, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		
		// A GC is created only to read font metrics and is disposed at once, before sizing.
		GC gc = new GC(text);
		
		FontMetrics fm = gc.getFontMetrics();
		
		gc.dispose();
		
		int cols = 80; 
		int rows = 4;
		
		// The size hint is 80 average characters by 4 lines. With a 7-pixel average width and a
		// 15-pixel line height this gives 560 by 60 pixels.
		int width = cols * fm.getAverageCharWidth();
		int height = rows * fm.getHeight();
		
		GridDataFactory.fillDefaults()
        .align(SWT.FILL, SWT.FILL)
        .grab(true, true)
        .hint(width, height)
        .applyTo(text);
		return text;
	}
	
	/**
	 * Create a Checkbox
	 * 
	 * @param parent
	 * @param horizontalSpan 
	 * @return The Checkbox field.
	 */
	private Button createCheckbox(Composite parent, int horizontalSpan) {
		Button checkbox = new Button(parent, SWT.CHECK);
		
		GridData data = new GridData();
		data.horizontalAlignment = 4;
		data.grabExcessHorizontalSpace = true;
		data.verticalAlignment = 2;
		data.grabExcessVerticalSpace = false;
		data.horizontalSpan = horizontalSpan;
		checkbox.setLayoutData(data);
		return checkbox;
	}
	
	/**
	 * Create a ReadOnly CCombo field.
	 * 
	 * @param composite
	 * @return The CCombo field.
	 */
	private CCombo createReadOnlyCCombo(Composite composite, String[] comboValues) {
		// The style makes the CCombo read-only with a border; null values leave it empty.
		CCombo readOnlyCombo = new CCombo(composite, SWT.READ_ONLY | SWT.BORDER);
		if (comboValues != null) {
			readOnlyCombo.setItems(comboValues);
		}
	
		// Display.getCurrent() is null off the UI thread; in that case the list colours are not
		// applied.
		Display display = Display.getCurrent();
		if (display != null) {
			Color backgroundColor = display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
			Color foregroundColor = display.getSystemColor(SWT.COLOR_LIST_FOREGROUND);
			if (backgroundColor != null) {
				readOnlyCombo.setBackground(backgroundColor);
			}
			if (foregroundColor != null) {
				readOnlyCombo.setForeground(foregroundColor);
			}
		}
	

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		readOnlyCombo.setLayoutData(data);
		
		return readOnlyCombo;
	}
	
	/**
	 * Fill the controls from the data source info, or clear them and create
	 * a new data source info if there is none.
	 */
	private void initialize() {
		// Re-entry guard; the flag is also what makes the name and JNDI listeners ignore the
		// values set below.
		if (updating)
			return;
		updating = true;

			if (dataSourceInfo != null) {
				setTextFieldValue(dsNameText, dataSourceInfo.getDsName());
				setTextFieldValue(dsJndiNameText, dataSourceInfo.getDsJndiName());
				setTextFieldValue(dsDescriptionText, dataSourceInfo.getDsDescription());
				setTextFieldValue(dsCategoryText, dataSourceInfo.getDsCategory());
				// Numeric fields are shown through String.valueOf, so an unset int or long appears
				// as its current value, for example "0".
				setTextFieldValue(dsStatementCacheSizeText, dataSourceInfo.getDsStatementCacheSize());
				// The helper class name is read through getDsDatasouceHelperClassname, spelled
				// that way, while the static converter writes it with
				// setDsDatasourceHelperClassname.
				if (dataSourceInfo.getDsDatasouceHelperClassname() != null)
					dsDatasourceHelperClassnameCombo.setText(dataSourceInfo.getDsDatasouceHelperClassname());
				else
					dsDatasourceHelperClassnameCombo.setText("");
				setTextFieldValue(dsConnectionTimeoutText, dataSourceInfo.getDsConnectionTimeout());
				setTextFieldValue(dsMaxConnectionsText, dataSourceInfo.getDsMaxConnections());
				setTextFieldValue(dsMinConnectionsText, dataSourceInfo.getDsMinConnections());
				setTextFieldValue(dsReapTimeText, dataSourceInfo.getDsReapTime());
				setTextFieldValue(dsUnusedTimeoutText, dataSourceInfo.getDsUnusedTimeout());
				setTextFieldValue(dsAgedTimeoutText, dataSourceInfo.getDsAgedTimeout());
				if (dataSourceInfo.getDsPurgePolicy() != null)
					dsPurgePolicyCombo.select(dataSourceInfo.getDsPurgePolicy().getValue());
				else
					dsPurgePolicyCombo.select(0);
				if (dataSourceInfo.getDsComponentManagedAuthenticationAlias() != null)
					dsComponentManagedAuthenticationAliasCombo.setText(dataSourceInfo.getDsComponentManagedAuthenticationAlias());
				else
					dsComponentManagedAuthenticationAliasCombo.setText("");
				if (dataSourceInfo.getDsContainerManagedAuthenticationAlias() != null)
					dsContainerManagedAuthenticationAliasCombo.setText(dataSourceInfo.getDsContainerManagedAuthenticationAlias());
				else
					dsContainerManagedAuthenticationAliasCombo.setText("");
				dsIsUseInCmpCheckbox.setSelection(dataSourceInfo.getDsIsUseInCmp());
			} else {
				// A fresh DataSourceInfo is created so the listeners always have a target. After
				// this, the page cannot complete until a name and JNDI name are typed.
				dataSourceInfo = new DataSourceInfo();
				dsNameText.setText("");
				dsJndiNameText.setText("");
				dsDescriptionText.setText("");
				dsCategoryText.setText("");
				dsStatementCacheSizeText.setText("");
				dsDatasourceHelperClassnameCombo.setText("");
				dsConnectionTimeoutText.setText("");
				dsMaxConnectionsText.setText("");
				dsMinConnectionsText.setText("");
				dsReapTimeText.setText("");
				dsUnusedTimeoutText.setText("");
				dsAgedTimeoutText.setText("");
				dsPurgePolicyCombo.select(0);
				dsComponentManagedAuthenticationAliasCombo.setText("");
				dsContainerManagedAuthenticationAliasCombo.setText("");
				// setSelection does not fire SWT selection listeners, so checking the box here
				// leaves the new info's use-in-CMP value as it was.
				dsIsUseInCmpCheckbox.setSelection(true);
			}
		// Reset after all fields are set, so later edits reach the name and JNDI listeners again.
		updating = false;
	}

	/*
	 * Collapse runs of spaces into single spaces; null becomes "".
	 */
    protected static String cleanString(String s) {
        // Null is turned into "", so callers of the converter never receive null strings.
        if (s == null)
            return "";

        // Each pass removes one space from the first double space until none remain. "a    b"
        // becomes "a   b", then "a  b", then "a b". Tabs and single leading or trailing spaces are
        // kept.
        for (int i = s.indexOf("  "); i >= 0; i = s.indexOf("  "))
            s = s.substring(0, i) + s.substring(i + 1);

        return s;
    }


	/**
	 * Set the size of the composite.
	 * 
	 * @param composite
	 *            the Composite.
	 */
	private void setSize(Composite composite) {
		if (composite != null) {
			// Uses the preferred size of the filled composite as both its own size and, inside a
			// ScrolledComposite, the minimum size before scrollbars appear.
			Point minSize = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			composite.setSize(minSize);
			if (composite.getParent() instanceof ScrolledComposite) {
				ScrolledComposite sc = (ScrolledComposite) composite
						.getParent();
				sc.setMinSize(minSize);
				// Expanding in both directions lets the content grow with the scrolled area while
				// still keeping the minimum size.
				sc.setExpandHorizontal(true);
				sc.setExpandVertical(true);
			}
		}
	}

	/**
	 * set the text string value for text field
	 * 
	 * @param textField
	 * @param value
	 */
	private void setTextFieldValue(Text textField, String value) {
		// A null control is skipped, and a null value shows as an empty field.
		if (textField != null) {
			if (value != null)
				textField.setText(value);
			else
				textField.setText("");
		}
	}

	/**
	 * set the text long value for text field
	 */
	private void setTextFieldValue(Text textField, long value) {
		// The long and int overloads only format the number and reuse the String version.
		setTextFieldValue(textField, String.valueOf(value));
	}

	/**
	 * set the text integer value for text field
	 */
	private void setTextFieldValue(Text textField, int value) {
		setTextFieldValue(textField, String.valueOf(value));
	}


	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
	 */
	@Override
	public boolean isPageComplete() {
		// Completion depends on the cached validation results and the stored name and JNDI name,
		// not on the current field text, so the duplicate checks are only as current as the last
		// validateName or validateJNDIName call.
		if (valid[0] == null && valid[1] == null && valid[2] == null
				&& valid[3] == null && dataSourceInfo != null
				&& dataSourceInfo.getDsName() != null
				&& dataSourceInfo.getDsName().trim().length() > 0
				&& dataSourceInfo.getDsJndiName() != null
				&& dataSourceInfo.getDsJndiName().trim().length() > 0)
			return true;

		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		// Moves focus to the name field each time the page is shown.
		if( b ) dsNameText.setFocus();
	}
	
	/**
	 * Check for the page if it is valid. Set the status message based on the validation result.
	 */
	protected boolean isPageValid() {
		boolean isValid = true;
		
		// Reads the live widget text, not dataSourceInfo, and reports only the first empty
		// required field, name before JNDI name. It writes to the status line, not to the wizard
		// error message that validatePage sets.
		String dsName = dsNameText.getText().trim();
		String dsJNDIName = dsJndiNameText.getText().trim();
		
		if (dsName.length() == 0) {
			isValid = false;
			setStatusMessage(EnhancedEarPlugin
					.getResourceStr("L-RequiredFieldEmpty"));
		} else if (dsJNDIName.length() == 0) {
			isValid = false;
			setStatusMessage(EnhancedEarPlugin
					.getResourceStr("L-RequiredFieldEmpty"));
		}else {
			setStatusMessage("");
		}
		return isValid;
	}
	
	/**
	 * Set the status message in the status line.
	 * 
	 * @param str the message to show
	 */
	public void setStatusMessage(String str) {

		// Before createButtonBar has created the status label this does nothing.
		if (fStatusLine != null) {
			fStatusLine.setText(str);
		}
	}

	/**
	 * Create the Button bar for the Page.
	 */
	protected Control createButtonBar(Composite framework) {

		Composite composite = framework;

	   // The required-field note and the status line are added as full-width rows below the
	   // inputs.
	   Label reqLabel = new Label(composite, SWT.NONE);
        reqLabel.setText(EnhancedEarPlugin.getResourceStr("L-RequiredField"));
        reqLabel.setAlignment(SWT.LEFT);
        GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
		dataA1.horizontalSpan = 3;
		reqLabel.setLayoutData(dataA1);
        
        // Add the status line label to give info messages back
        fStatusLine = new Label(composite, SWT.NONE);
        fStatusLine.setAlignment(SWT.LEFT);
        // Status text is drawn in red, from RGB 200, 0, 0.
        fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
        GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
		dataA2.horizontalSpan = 3;
		fStatusLine.setLayoutData(dataA2);

		return composite;
	}
}
