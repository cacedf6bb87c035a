/*
 * Shows a wizard page where the user picks a database type, then a JDBC provider of that type, and
 * passes the chosen provider to the companion page. The provider array is fetched from the helper
 * once, in the constructor. Picking a database row rebuilds the provider table by matching each
 * provider's lowercased implementation class name against fragments, each tied to a database row
 * through a parallel index array. Picking a provider row initializes the companion page's
 * template, shows the provider's description and sets the flag that both the next-page check and
 * the completion check return.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class JDBCProviderSelectWizardPage extends WizardPage {
	/**
	 * Labels in display order; the row index in the database table equals the index here, and the
	 * values in mapIndex point at these positions.
	 */
	private final static String[] groups = new String[] {
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseUser"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseDB2"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseCloudscape"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseInformix"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseSybase"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseOracle"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseMSSQL"),
		EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseDerby"),
	};
	/**
	 * Lowercase fragments looked for inside a provider's lowercased implementation class name;
	 * entry j belongs to group mapIndex[j], so this array and mapIndex must keep the same length
	 * and order.
	 */
	private final static String[] mapClassName = new String[] {
		"com.{???}",
		"com.ibm.db2.",
		"com.ibm.as400",
		"com.ibm.db2j",
		"informix",
		"sybase",
		"oracle",
		"com.merant.sequelink.jdbcx",
		"com.ibm.websphere.jdbcx",
		"com.microsoft.jdbcx",
		"com.ddtek.jdbcx",
		"org.apache.derby.jdbc",
	};

	// index into groups for each entry of mapClassName
	private final static int[] mapIndex = new int[] {
		0,
		1,
		1,
		2,
		3,
		4,
		5,
		6,
		6,
		6,
		6,
		7,
	};
	protected Table databaseTable ;
	protected Table providerTable ;
	protected Text description ;
	public JDBCProviderWizardPage page;
	public JDBCProvider[] providers;
	/**
	 * True only after a provider row has been picked since the last database change; drives both
	 * Next and page completion.
	 */
	protected boolean selected = false;

	public JDBCProviderSelectWizardPage(JDBCProviderWizardPage p, JDBCProviderHelper jdbcProviderHelper) {
		super("select");
		// The array may be null, so every later use checks it first.
		providers = jdbcProviderHelper.getJDBCProviders();
		page = p;
		setTitle(EnhancedEarPlugin.getResourceStr("L-AddJDBCProviderWizardTitle"));
		setDescription(EnhancedEarPlugin.getResourceStr("L-AddJDBCProviderWizardDescription"));
		setImageDescriptor(EnhancedEarPluginGraphicResources.getImageDescriptor("db_template_wiz"));
	}

	public boolean canFlipToNextPage() {
		return selected;
	}

	protected IWizardContainer getContainer() {
		return super.getContainer();
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		Composite composite= new Composite(parent, SWT.NONE);
		GridLayout layout= new GridLayout();
		layout.horizontalSpacing= convertHorizontalDLUsToPixels(4);
		layout.verticalSpacing= convertVerticalDLUsToPixels(4);
		layout.marginWidth = convertHorizontalDLUsToPixels(5);
		layout.marginHeight = convertVerticalDLUsToPixels(5);
		layout.numColumns = 2;
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint= convertHorizontalDLUsToPixels(400);
		data.heightHint= convertVerticalDLUsToPixels(400);
		composite.setLayoutData(data);

		Label databaseLabel = new Label(composite, SWT.WRAP);
		databaseLabel.setText(EnhancedEarPlugin.getResourceStr("L-JDBCProviderDatabaseType")); //$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		databaseLabel.setLayoutData(data);

		databaseTable = new Table(composite, SWT.BORDER);
		// Database rows are added only when providers exist, so a null array leaves both tables
		// empty.
		if (providers != null) {
			int s = groups.length;
			for (int i = 0; i < s; i++) {
				TableItem item = new TableItem(databaseTable, SWT.NONE);
				item.setText(groups[i]);
				item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver"));
			}
		}
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = 80;
		databaseTable.setLayoutData(data);
		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(databaseTable, "ContextIds.DATABASE_TEMPLATE_DATABASE");

		Label providerLabel = new Label(composite, SWT.WRAP);
		providerLabel.setText(EnhancedEarPlugin.getResourceStr("L-JDBCProvider")); //$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		providerLabel.setLayoutData(data);

		providerTable = new Table(composite, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = 80;
		providerTable.setLayoutData(data);
		whs.setHelp(providerTable, "ContextIds.DATABASE_TEMPLATE_PROVIDER");

		Label descriptionLabel = new Label(composite, SWT.NONE);
		descriptionLabel.setText(EnhancedEarPlugin.getResourceStr("L-JDBCProviderDescription")); //$NON-NLS-1$
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		descriptionLabel.setLayoutData(data);

		description = new Text(composite, SWT.WRAP | SWT.READ_ONLY);
		description.setText("");
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
		data.heightHint = 100;
		description.setLayoutData(data);

		databaseTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int sel = databaseTable.getSelectionIndex();
				initializeJDBCProviders(sel);
			}
		});
		providerTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int mapSel = providerTable.getSelectionIndex();
				// Item data holds the index into providers, not the row number, because the table
				// lists only a subset; for example, row 0 may carry Integer 3.
				int sel = ((Integer)providerTable.getItem(mapSel).getData()).intValue();
				if (providers != null) {
					page.initializeTemplate(providers[sel]);
					description.setText(cleanString(providers[sel].getDescription()));
					selected = true;
					// Asks the wizard to query canFlipToNextPage and isPageComplete again, so the
					// now-true flag enables the buttons.
					getContainer().updateButtons();
				}
			}
		});
		providerTable.select(0);
		// The template is prefilled from the first provider, but selected stays false, so the user
		// must still pick a row before going on.
		if (providers != null && providers.length > 0)
			page.initializeTemplate(providers[0]);
		Dialog.applyDialogFont(composite);
		setControl(composite);
	}

	/**
	 * Lists every provider with a fragment in the given group that occurs in its class name. For
	 * example, a name containing "oracle" matches fragment 6, whose mapIndex is 5, so it appears
	 * only when database row 5 is chosen. Each shown row stores the provider's array index for the
	 * provider listener.
	 */
	protected void initializeJDBCProviders(int group) {
		providerTable.removeAll();
		if (providers != null) {
			int size = providers.length;
			for (int i = 0; i < size; i++) {
				String name = providers[i].getImplementationClassName();
				for (int j = 0; j < mapClassName.length; j++)
					if (mapIndex[j] == group && name.toLowerCase().indexOf(mapClassName[j]) >= 0) {
						// stop after the first match so a provider is listed only once
						j += 100;
						TableItem item = new TableItem(providerTable, SWT.NONE);
						item.setText(cleanString(providers[i].getName()));
						item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver"));
						item.setData(new Integer(i));
					}
			}
		}
		// Any earlier choice no longer appears in the rebuilt table, so the flag, description and
		// buttons are reset together.
		selected = false;
		description.setText("");
		getContainer().updateButtons();
	}

	/**
	 * Returns "" for null and otherwise shrinks each run of spaces to one space, removing one
	 * space per pass; "a   b" becomes "a  b" and then "a b".
	 */
	protected static String cleanString(String s) {
		int i;
		if (s == null)
			return "";
		i = s.indexOf("  ");
		while (i >= 0) {
			s = s.substring(0, i) + s.substring(i+1);
			i = s.indexOf("  ");
		}
		return s;
	}

	/**
	 * Completion uses the same flag as Next, so the wizard cannot finish from this page before a
	 * provider is chosen.
	 */
	public boolean isPageComplete() {
		return selected;
	}
}
