/*
 * A wizard page that holds the database, the select statement being built and one
 * SQLWizardPagesAssist made from that database, which its tabs reach through the getters.
 * createControl builds a tab folder with one tables tab, whose content is an SQLWizardNBTables
 * given this page. The getters are what that tab uses to reach the shared model and assist.
 */
package com.ibm.datatools.sqlwizard;

import org.eclipse.datatools.modelbase.sql.query.QuerySelectStatement;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

import com.ibm.datatools.sqlwizard.plugin.Messages;

/** The SQL wizard page that builds a select statement on tabs, starting with its tables. */
public class SQLWizardEmbeddedNotebookPage extends WizardPage {
	private final Database database;
	private final QuerySelectStatement statement;
	private final SQLWizardPagesAssist assist;
	private SQLWizardNBTables tables;

	public SQLWizardEmbeddedNotebookPage(String pageName, Database database, QuerySelectStatement statement) {
		super(pageName);
		setTitle(Messages.datatools_sqlwizard_NotebookPage_title);
		this.database = database;
		this.statement = statement;
		// The assist is created once per page, so every tab that asks this page for it gets the
		// same observable object.
		this.assist = new SQLWizardPagesAssist(database);
	}

	public void createControl(Composite parent) {
		TabFolder folder = new TabFolder(parent, SWT.NONE);
		TabItem tab = new TabItem(folder, SWT.NONE);
		tab.setText(Messages.datatools_sqlwizard_NotebookPage_tables);
		// The field is assigned before initialize runs, so getTablesPage already returns this tab
		// during initialization.
		tables = new SQLWizardNBTables(folder, this);
		tab.setControl(tables);
		tables.initialize();
		setControl(folder);
		// The page starts incomplete, which keeps the wizard from treating it as finished until
		// some other code sets it complete.
		setPageComplete(false);
	}

	public SQLWizardPagesAssist getAssist() {
		return assist;
	}

	/** The database the statement queries. */
	public Database getSQLDomainModel() {
		return database;
	}

	public QuerySelectStatement getSQLModel() {
		return statement;
	}

	public SQLWizardNBTables getTablesPage() {
		// Null until createControl has run.
		return tables;
	}
}
