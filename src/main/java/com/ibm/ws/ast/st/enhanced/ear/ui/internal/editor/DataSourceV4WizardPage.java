/*
 * Builds and runs a wizard page that edits the settings of a WAS40 data source: names,
 * description, category, database, default user, connection pool numbers and an auto-cleanup flag.
 * The page holds a WAS40DataSourceInfo that each widget's listener writes into as the user types,
 * so the caller reads the edited values back through getWAS40DataSourceInfo after the wizard ends.
 * The static getDataSourceInfo turns an existing model data source into such an info object for
 * pre-filling. Edits to the name and JNDI name go through validateName and validateJNDIName, which
 * fill a four-slot error array. validatePage and isPageComplete read that array to set the wizard
 * error message and enable the buttons.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * The caller supplies the current names and JNDI names for duplicate checks, and optionally an
 * info to edit; createControl must run before any listener or validation logic.
 */
public class DataSourceV4WizardPage extends WizardPage {
	/**
	 * Edited in place by the widget listeners; replaced by a fresh instance in initialize when
	 * null.
	 */
	protected WAS40DataSourceInfo dataSourceInfo;
	protected List names; // List of existing data source names
	protected List jndiNames; // List of existing data source jndi names

	protected Text dsNameText;
	protected Text dsJndiNameText;
	protected Text dsDescriptionText;
	protected Text dsCategoryText;
	protected Text dsDatabaseNameText;
	protected Text dsDefaultUserIdText;
	protected Text dsDefaultUserPasswdText;
	protected Text dsMinPoolSizeText;
	protected Text dsMaxPoolSizeText;
	protected Text dsConnectTimeoutText;
	protected Text dsIdleTimeoutText;
	protected Text dsOrphanTimeoutText;
	protected Text dsStatementCacheSizeText;
	protected Button dsDisableAutoConnectionCleanupCheckbox;

	/**
	 * Set only while initialize fills the widgets, so the name and JNDI listeners skip validation
	 * for text the page sets itself.
	 */
	protected boolean updating = false;

	/**
	 * Captured once in the constructor so that keeping an existing data source's own name or JNDI
	 * name is not reported as a duplicate.
	 */
	protected String initialName = null;
	protected String initialJndiName = null;

	/**
	 * Error slots, null when clear: 0 empty name, 1 duplicate name, 2 empty JNDI name, 3 duplicate
	 * JNDI name; validatePage shows the first non-null one.
	 */
	protected String[] valid = new String[4];

	/**
	 * Construct this wizard page.
	 * 
	 * @param names a List of existing data source names - used to validate the data source name field
	 * @param jndiNames a List of existing data source jndi names - used to validate the jndi name field
	 * @param dataSourceInfo an existing datasource - to fill into the fields
	 * @param create whether the page adds a new data source
	 */
	public DataSourceV4WizardPage(List names, List jndiNames, WAS40DataSourceInfo dataSourceInfo, boolean create) {
		super("dataSourceWiz");
		// The create flag only chooses the title and description strings; field handling is the
		// same in both modes.
		if (create) {
			setTitle(EnhancedEarPlugin.getResourceStr("L-AddDataSourceWizardTitle"));
			setDescription(EnhancedEarPlugin.getResourceStr("L-AddDataSourceWizardDescription"));
		} else {
			setTitle(EnhancedEarPlugin.getResourceStr("L-DataSourceWizardTitle"));
			setDescription(EnhancedEarPlugin.getResourceStr("L-DataSourceWizardDescription"));
		}
		setImageDescriptor(EnhancedEarPluginGraphicResources.getImageDescriptor("jdbc_driver_wiz"));

		// Set the user input fields
		this.dataSourceInfo = dataSourceInfo;
		this.names = names;
		this.jndiNames = jndiNames;

		// With no info yet, both initial names stay null, so every name typed later is checked
		// against the full lists.
		if (dataSourceInfo != null) {
			this.initialName = dataSourceInfo.getDsName();
			this.initialJndiName = dataSourceInfo.getDsJndiName();
		}
	}

	/**
	 * Gets the data source info object based on the given data source.
	 * 
	 * @param dataSource the data source object to create the data source info object
	 * @return a data source info object
	 */
	public static WAS40DataSourceInfo getDataSourceInfo(WAS40DataSource dataSource) {
		// A null data source yields this default info; a null pool leaves the pool fields at
		// whatever defaults the info object has.
		WAS40DataSourceInfo dataSourceInfo = new WAS40DataSourceInfo();

		if (dataSource == null)
			return dataSourceInfo;

		// Each string goes through cleanString, so null model values become empty strings and runs
		// of spaces collapse.
		dataSourceInfo.setDsName(cleanString(dataSource.getName()));
		dataSourceInfo.setDsJndiName(cleanString(dataSource.getJndiName()));
		dataSourceInfo.setDsDescription(cleanString(dataSource.getDescription()));
		dataSourceInfo.setDsCategory(cleanString(dataSource.getCategory()));
		dataSourceInfo.setDsDatabaseName(cleanString(dataSource.getDatabaseName()));
		dataSourceInfo.setDsDefaultUserId(cleanString(dataSource.getDefaultUser()));
		dataSourceInfo.setDsDefaultUserPasswd(cleanString(dataSource.getDefaultPassword()));

		if (dataSource.getConnectionPool() != null) {
			WAS40ConnectionPool pool = dataSource.getConnectionPool();
			dataSourceInfo.setDsMaximumPoolSize(pool.getMaximumPoolSize());
			dataSourceInfo.setDsMinimumPoolSize(pool.getMinimumPoolSize());
			dataSourceInfo.setDsConnectionTimeout(pool.getConnectionTimeout());
			dataSourceInfo.setDsIdleTimeout(pool.getIdleTimeout());
			dataSourceInfo.setDsOrphanTimeout(pool.getOrphanTimeout());
			dataSourceInfo.setDsStatementCacheSize(pool.getStatementCacheSize());
			dataSourceInfo.setDsDisableAutoConnectionCleanup(pool.isDisableAutoConnectionCleanup());
		}

		return dataSourceInfo;
	}

	/**
	 * Delegates to the superclass; the anonymous listeners below call it to ask the wizard
	 * container to refresh its buttons.
	 */
	@Override
	protected IWizardContainer getContainer() {
		return super.getContainer();
	}

	public void createControl(Composite parent) {
		// main content composite for this control
		Composite dataSourceInfoComposite = new Composite(parent, SWT.NONE);
		// Two columns: each row is a label followed by its field, except the checkbox and footer
		// labels that span the row.
		GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).margins(LayoutConstants.getMargins()).applyTo(dataSourceInfoComposite);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(SWT.DEFAULT, SWT.DEFAULT).applyTo(dataSourceInfoComposite);

		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(dataSourceInfoComposite, "ContextIds.DATASOURCE_DLG");

		Label label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsNameLabel"));

		dsNameText = createTextField(dataSourceInfoComposite);
		dsNameText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				if (updating)
					return;
				// Only the name is trimmed before storing; validateName relies on the stored value
				// and compares it after trimming again.
				getWAS40DataSourceInfo().setDsName(dsNameText.getText().trim());
				// The container re-queries isPageComplete here, and validateName then sets the
				// error slots and refreshes the buttons again.
				getContainer().updateButtons();
				validateName();
				isPageValid();
			}
		});
		whs.setHelp(dsNameText, "ContextIds.DATASOURCE_DLG_NAME");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsJndiNameLabel"));

		dsJndiNameText = createTextField(dataSourceInfoComposite);
		dsJndiNameText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				if (updating)
					return;
				// The JNDI name is stored untrimmed; validateJNDIName trims only for its empty and
				// duplicate checks.
				getWAS40DataSourceInfo().setDsJndiName(dsJndiNameText.getText());
				getContainer().updateButtons();
				validateJNDIName();
				isPageValid();
			}
		});
		whs.setHelp(dsJndiNameText, "ContextIds.DATASOURCE_DLG_JNDI_NAME");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsDescriptionLabel"));

		// Multi-line and wrapped, with a size hint of about four rows of eighty characters.
		dsDescriptionText = createWrappedTextField(dataSourceInfoComposite);
		dsDescriptionText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				getWAS40DataSourceInfo().setDsDescription(dsDescriptionText.getText());
			}
		});
		whs.setHelp(dsDescriptionText, "ContextIds.DATASOURCE_DLG_DESCIRPTION");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsCategoryLabel"));

		dsCategoryText = createTextField(dataSourceInfoComposite);
		dsCategoryText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				getWAS40DataSourceInfo().setDsCategory(dsCategoryText.getText());
			}
		});
		whs.setHelp(dsCategoryText, "ContextIds.DATASOURCE_DLG_CATEGORY");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsDatabaseNameLabel"));

		dsDatabaseNameText = createTextField(dataSourceInfoComposite);
		dsDatabaseNameText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				getWAS40DataSourceInfo().setDsDatabaseName(dsDatabaseNameText.getText());
			}
		});
		whs.setHelp(dsDatabaseNameText, "ContextIds.DATASOURCE_DLG_DATABASE");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsDefaultUserIdLabel"));

		dsDefaultUserIdText = createTextField(dataSourceInfoComposite);
		dsDefaultUserIdText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				getWAS40DataSourceInfo().setDsDefaultUserId(dsDefaultUserIdText.getText());
			}
		});
		whs.setHelp(dsDefaultUserIdText, "ContextIds.DATASOURCE_DLG_DEFAULT_USER_ID");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsDefaultUserPasswdLabel"));

		dsDefaultUserPasswdText = createTextField(dataSourceInfoComposite);
		// Masks the typed password; the stored value in the info is the plain text.
		dsDefaultUserPasswdText.setEchoChar('*');
		dsDefaultUserPasswdText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				getWAS40DataSourceInfo().setDsDefaultUserPasswd(dsDefaultUserPasswdText.getText());
			}
		});
		whs.setHelp(dsDefaultUserPasswdText, "ContextIds.DATASOURCE_DLG_DEFAULT_USER_PASSWD");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsMinPoolSizeLabel"));

		dsMinPoolSizeText = createTextField(dataSourceInfoComposite);
		dsMinPoolSizeText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				// Text that does not parse, such as an empty field or "12a", throws and is
				// ignored, so the info keeps its last parsed value.
				try {
					getWAS40DataSourceInfo().setDsMinimumPoolSize(Integer.parseInt(dsMinPoolSizeText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsMinPoolSizeText, "ContextIds.DATASOURCE_DLG_MIN_POOL");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsMaxPoolSizeLabel"));

		dsMaxPoolSizeText = createTextField(dataSourceInfoComposite);
		dsMaxPoolSizeText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				try {
					getWAS40DataSourceInfo().setDsMaximumPoolSize(Integer.parseInt(dsMaxPoolSizeText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsMaxPoolSizeText, "ContextIds.DATASOURCE_DLG_MAX_POOL");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsConnectTimeoutLabel"));

		dsConnectTimeoutText = createTextField(dataSourceInfoComposite);
		dsConnectTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				try {
					getWAS40DataSourceInfo().setDsConnectionTimeout(Integer.parseInt(dsConnectTimeoutText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsConnectTimeoutText, "ContextIds.DATASOURCE_DLG_CONNECT_TIMEOUT");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsIdleTimeoutLabel"));

		dsIdleTimeoutText = createTextField(dataSourceInfoComposite);
		dsIdleTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				try {
					getWAS40DataSourceInfo().setDsIdleTimeout(Integer.parseInt(dsIdleTimeoutText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsIdleTimeoutText, "ContextIds.DATASOURCE_DLG_IDLE_TIMEOUT");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsOrphanTimeoutLabel"));

		dsOrphanTimeoutText = createTextField(dataSourceInfoComposite);
		dsOrphanTimeoutText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				try {
					getWAS40DataSourceInfo().setDsOrphanTimeout(Integer.parseInt(dsOrphanTimeoutText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsOrphanTimeoutText, "ContextIds.DATASOURCE_DLG_ORPHAN_TIMEOUT");

		label = new Label(dataSourceInfoComposite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DsStatementCacheSizeLabel"));

		dsStatementCacheSizeText = createTextField(dataSourceInfoComposite);
		dsStatementCacheSizeText.addModifyListener(new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				try {
					getWAS40DataSourceInfo().setDsStatementCacheSize(Integer.parseInt(dsStatementCacheSizeText.getText()));
				} catch (NumberFormatException e2) {
					// do nothing
				}
			}
		});
		whs.setHelp(dsStatementCacheSizeText, "ContextIds.DATASOURCE_DLG_CACHE_SIZE");

		dsDisableAutoConnectionCleanupCheckbox = createCheckbox(dataSourceInfoComposite);
		dsDisableAutoConnectionCleanupCheckbox.setText(EnhancedEarPlugin.getResourceStr("L-DsDisableAutoConnectionCleanupLabel"));
		// The checkbox has no label of its own, so it spans both columns to fill the whole row.
		GridData data = (GridData) dsDisableAutoConnectionCleanupCheckbox.getLayoutData();
		data.horizontalSpan = 2;
		dsDisableAutoConnectionCleanupCheckbox.setLayoutData(data);
		dsDisableAutoConnectionCleanupCheckbox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				getWAS40DataSourceInfo().setDsDisableAutoConnectionCleanup(dsDisableAutoConnectionCleanupCheckbox.getSelection());
			}
		});
		whs.setHelp(dsDisableAutoConnectionCleanupCheckbox, "ContextIds.DATASOURCE_DLG_AUTO_CLEANUP");

		// Must run before initialize so the status line exists when messages are set.
		createButtonBar(dataSourceInfoComposite);

		// Fills the widgets from the info; the updating flag stops the name and JNDI listeners
		// from validating these programmatic changes.
		initialize();

		dsNameText.setFocus();

		Dialog.applyDialogFont(dataSourceInfoComposite);

		// Registers the composite as this page's control, which the wizard needs in order to show
		// the page.
		setControl(dataSourceInfoComposite);
	}

	/**
	 * Validate the datasource name field.
	 */
	protected void validateName() {
		// Without a list of existing names, no validation is done and the error slots keep their
		// current values.
		if (names == null)
			return;

		String name = getWAS40DataSourceInfo().getDsName();

		// An empty name fills slot 0 and returns early, leaving slot 1 as it was.
		if (name == null || name.length() == 0) {
			valid[0] = EnhancedEarPlugin.getResourceStr("L-DataSourceError");
			validatePage(0);
			return;
		}
		valid[0] = null;
		name = name.trim();

		// check for duplicate names
		boolean duplicate = false;
		// The duplicate scan is skipped when the name still equals the one the page opened with.
		// Example: editing "ds1" and leaving it "ds1" gives no duplicate even though "ds1" is in
		// names.
		if (initialName == null || !initialName.equals(name)) {
			Iterator iterator = names.iterator(); // Get a name iterator object
			// Stops at the first match; the comparison is exact and case-sensitive.
			while (!duplicate && iterator.hasNext()) {
				String ds = (String) iterator.next();
				if (name.equals(ds))
					duplicate = true;
			}
		}
		if (!duplicate)
			valid[1] = null;
		else
			valid[1] = EnhancedEarPlugin.getResourceStr("L-DuplicateDsName", name);

		// Passing 1 shows the duplicate error first if there is one; otherwise validatePage falls
		// back to any other slot.
		validatePage(1);
	}

	/**
	 * Validate the datasource jndi name field.
	 */
	protected void validateJNDIName() {
		if (jndiNames == null)
			return;

		String name = getWAS40DataSourceInfo().getDsJndiName();

		// Unlike the name check, this one trims before testing, because the JNDI listener stores
		// raw text.
		if (name == null || name.trim().length() == 0) {
			valid[2] = EnhancedEarPlugin.getResourceStr("L-DataSourceError");
			validatePage(2);
			return;
		}
		valid[2] = null;
		name = name.trim();

		// check for duplicate names
		boolean duplicate = false;
		// Same exemption as for names: the JNDI name the page opened with is never counted as a
		// duplicate.
		if (initialJndiName == null || !initialJndiName.equals(name)) {
			Iterator iterator = jndiNames.iterator(); // Get a name iterator object
			while (!duplicate && iterator.hasNext()) {
				String ds = (String) iterator.next();
				if (name.equals(ds))
					duplicate = true;
			}
		}
		if (!duplicate)
			valid[3] = null;
		else
			valid[3] = EnhancedEarPlugin.getResourceStr("L-DuplicateDsJndiName", name);

		validatePage(3);
	}

	/**
	 * Picks the message for the given slot first, else the lowest non-null slot, else clears the
	 * message; each path refreshes the buttons so isPageComplete is asked again.
	 */
	protected void validatePage(int index) {
		if (valid[index] != null) {
			setErrorMessage(valid[index]);
			getContainer().updateButtons();
			return;
		}

		// is any other field still invalid?
		for (int i = 0; i < 4; i++) {
			if (valid[i] != null) {
				setErrorMessage(valid[i]);
				getContainer().updateButtons();
				return;
			}
		}

		// we're ok
		setErrorMessage(null);
		getContainer().updateButtons();
	}

	/**
	 * Single-line bordered field that stretches to fill its grid cell.
	 */
	private Text createTextField(Composite parent) {
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(SWT.DEFAULT, SWT.DEFAULT).applyTo(text);
		return text;
	}

	private Text createWrappedTextField(Composite parent) {
		Text text = new Text(parent, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		// compute size hint for text widget

		GC gc = new GC(text);
		FontMetrics fm = gc.getFontMetrics();
		gc.dispose();
		int cols = 80;
		int rows = 4;
		// Example: an average character width of 7 and a line height of 15 give a hint of 80 * 7 =
		// 560 by 4 * 15 = 60 pixels.
		int width = cols * fm.getAverageCharWidth();
		int height = rows * fm.getHeight();
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(width, height).applyTo(text);

		return text;
	}

	/**
	 * Check button that fills its cell horizontally and stays vertically centered without growing
	 * in height.
	 */
	private Button createCheckbox(Composite parent) {
		Button checkbox = new Button(parent, SWT.CHECK);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		data.verticalAlignment = GridData.CENTER;
		data.grabExcessVerticalSpace = false;
		checkbox.setLayoutData(data);
		return checkbox;
	}

	/**
	 * Guard against re-entry; the flag is reset at the end so later user edits are validated.
	 */
	private void initialize() {
		if (updating)
			return;
		updating = true;

		// Integer getters go through the int overload, so pool values show as decimal text,
		// including 0.
		if (dataSourceInfo != null) {
			setTextFieldValue(dsNameText, getWAS40DataSourceInfo().getDsName());
			setTextFieldValue(dsJndiNameText, getWAS40DataSourceInfo().getDsJndiName());
			setTextFieldValue(dsDescriptionText, getWAS40DataSourceInfo().getDsDescription());
			setTextFieldValue(dsCategoryText, getWAS40DataSourceInfo().getDsCategory());
			setTextFieldValue(dsDatabaseNameText, getWAS40DataSourceInfo().getDsDatabaseName());
			setTextFieldValue(dsDefaultUserIdText, getWAS40DataSourceInfo().getDsDefaultUserId());
			setTextFieldValue(dsDefaultUserPasswdText, getWAS40DataSourceInfo().getDsDefaultUserPasswd());
			setTextFieldValue(dsMinPoolSizeText, getWAS40DataSourceInfo().getDsMinimumPoolSize());
			setTextFieldValue(dsMaxPoolSizeText, getWAS40DataSourceInfo().getDsMaximumPoolSize());
			setTextFieldValue(dsConnectTimeoutText, getWAS40DataSourceInfo().getDsConnectionTimeout());
			setTextFieldValue(dsIdleTimeoutText, getWAS40DataSourceInfo().getDsIdleTimeout());
			setTextFieldValue(dsOrphanTimeoutText, getWAS40DataSourceInfo().getDsOrphanTimeout());
			setTextFieldValue(dsStatementCacheSizeText, getWAS40DataSourceInfo().getDsStatementCacheSize());
			dsDisableAutoConnectionCleanupCheckbox.setSelection(getWAS40DataSourceInfo().isDsDisableAutoConnectionCleanup());
		} else {
			// Created before the fields are cleared, because the description, category and other
			// listeners that do not check updating write into it as each setText fires.
			dataSourceInfo = new WAS40DataSourceInfo();

			dsNameText.setText("");
			dsJndiNameText.setText("");
			dsDescriptionText.setText("");
			dsCategoryText.setText("");
			dsDatabaseNameText.setText("");
			dsDefaultUserIdText.setText("");
			dsDefaultUserPasswdText.setText("");
			// Clearing a numeric field fires its listener, whose parse of "" fails, so the new
			// info keeps its default numbers.
			dsMinPoolSizeText.setText("");
			dsMaxPoolSizeText.setText("");
			dsConnectTimeoutText.setText("");
			dsIdleTimeoutText.setText("");
			dsOrphanTimeoutText.setText("");
			dsStatementCacheSizeText.setText("");
			dsDisableAutoConnectionCleanupCheckbox.setSelection(false);
		}

		updating = false;
	}

	/**
	 * Clean up a string by collapsing repeated spaces.
	 * 
	 * @param s the string to clean, may be null
	 * @return the cleaned string, or an empty string for null
	 */
	protected static String cleanString(String s) {
		// Null maps to an empty string, so callers store "" rather than null.
		if (s == null)
			return "";
		// Position of the first double space
		int i = s.indexOf("  ");

		// Each pass removes one character of the first double space until none is left. Example:
		// "a   b" becomes "a  b" and then "a b"; leading and trailing single spaces and tabs are
		// kept.
		while (i >= 0) {
			// Reduce the double space to a single space
			s = s.substring(0, i) + s.substring(i + 1);
			i = s.indexOf("  ");
		}
		return s;

	}

	/**
	 * A null widget is skipped, and a null value shows as an empty field.
	 */
	private void setTextFieldValue(final Text textField, final String value) {
		if (textField != null) {
			if (value != null) {
				textField.setText(value);
			} else {
				textField.setText("");
			}
		}
	}

	private void setTextFieldValue(final Text textField, final int value) {
		setTextFieldValue(textField, String.valueOf(value));
	}

	/**
	 * Returns the same object the listeners edit, so its values are current for as long as the
	 * page is open.
	 */
	public WAS40DataSourceInfo getWAS40DataSourceInfo() {
		return dataSourceInfo;
	}

	/**
	 * Depends on the four validation slots and on a non-empty name and JNDI name, so a new page
	 * starts out incomplete.
	 */
	@Override
	public boolean isPageComplete() {
		// Checks the stored name and JNDI name directly, because validation slots are only set
		// after an edit and are all null on a new page.
		WAS40DataSourceInfo info = getWAS40DataSourceInfo();
		if (info == null || info.getDsName() == null || info.getDsName().trim().length() == 0
				|| info.getDsJndiName() == null || info.getDsJndiName().trim().length() == 0)
			return false;

		// is the page complete or are there any validation errors
		if (valid[0] == null && valid[1] == null && valid[2] == null && valid[3] == null)
			return true;

		return false;
	}

	/* Validate the page and display the message*/
	protected boolean isPageValid() {

		// Reads the widgets rather than the info and only updates the status line; it does not
		// touch the error slots or buttons.
		String dsName = dsNameText.getText().trim();
		String jndiName = dsJndiNameText.getText().trim();

		// The name is checked before the JNDI name, and both show the same required-field message.
		if (dsName.length() == 0) {
			setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
			return false;
		} else if (jndiName.length() == 0) {
			setStatusMessage(EnhancedEarPlugin.getResourceStr("L-RequiredFieldEmpty"));
			return false;
		} else {
			// all is well!
			setStatusMessage("");
		}

		return true;
	}

	/**
	 * Created in createButtonBar; until then setStatusMessage does nothing.
	 */
	private Label fStatusLine;

	/**
	 * The status line is displayed at the bottom of this page.
	 */
	public void setStatusMessage(String str) {
		if (fStatusLine != null)
			fStatusLine.setText(str);
	}

	/**
	 * Adds the required-field note and, under it, a status line in dark red text for isPageValid's
	 * messages.
	 */
	protected Control createButtonBar(Composite composite) {
		// Required Field Label
		Label reqLabel = new Label(composite, SWT.NONE);
		reqLabel.setText(EnhancedEarPlugin.getResourceStr("L-RequiredField"));
		reqLabel.setAlignment(SWT.LEFT);
		GridData dataA1 = new GridData(GridData.FILL_HORIZONTAL);
		dataA1.horizontalSpan = 3;
		reqLabel.setLayoutData(dataA1);

		// An error message will be displayed here
		fStatusLine = new Label(composite, SWT.NONE);
		fStatusLine.setAlignment(SWT.LEFT);
		// The red foreground marks the line as the place for required-field messages, separate
		// from the wizard's own error area.
		fStatusLine.setForeground(new Color(fStatusLine.getDisplay(), 200, 0, 0));
		GridData dataA2 = new GridData(GridData.FILL_HORIZONTAL);
		dataA2.horizontalSpan = 3;
		fStatusLine.setLayoutData(dataA2);

		return composite;
	}
}
