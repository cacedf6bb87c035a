/*
 * Hosts one data source page, version 5 or version 4 depending on the constructor, and sends Next
 * from it to whatever page the caller set through setNextPage. Finish does nothing itself. The
 * caller reads the filled settings back through the version-specific getters after the wizard
 * closes.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * Adds or edits a data source: the version 5 page or the version 4 page, followed by the page set
 * with setNextPage (where the data source template wizard puts its resource properties).
 */
public class DataSourceWizard extends Wizard {
	/**
	 * Fixed at construction. Its runtime class decides isV5DataSource, and it makes exactly one of
	 * the two info getters return non-null.
	 */
	private final IWizardPage page;
	private IWizardPage nextPage;

	public DataSourceWizard(List names, List jndiNames, DataSourceInfo info, String[] jaasAuthenticationAliases, boolean isExpressServer,
			boolean create, JDBCProviderHelper helper) {
		page = new DataSourceV5WizardPage(names, jndiNames, info, jaasAuthenticationAliases, isExpressServer, create, helper);
		setWindowTitle(EnhancedEarPlugin.getResourceStr(create ? "L-AddDataSourceWizardTitle" : "L-DataSourceWizardTitle"));
	}

	public DataSourceWizard(List names, List jndiNames, WAS40DataSourceInfo info, boolean create, JDBCProviderHelper helper) {
		page = new DataSourceV4WizardPage(names, jndiNames, info, create);
		setWindowTitle(EnhancedEarPlugin.getResourceStr(create ? "L-AddDataSourceWizardTitle" : "L-DataSourceWizardTitle"));
	}

	@Override
	public void addPages() {
		addPage(page);
	}

	public void setNextPage(IWizardPage next) {
		nextPage = next;
	}

	@Override
	public IWizardPage getNextPage(IWizardPage current) {
		// Only the data source page is redirected, and other pages fall back to the default order.
		// Until setNextPage is called, nextPage is null, so the page offers no next page.
		return current == page ? nextPage : super.getNextPage(current);
	}

	@Override
	public boolean performFinish() {
		return true;
	}

	public boolean isV5DataSource() {
		return page instanceof DataSourceV5WizardPage;
	}

	public DataSourceInfo getDataSourceInfo() {
		return page instanceof DataSourceV5WizardPage ? ((DataSourceV5WizardPage) page).getDataSourceInfo() : null;
	}

	public WAS40DataSourceInfo getWAS40DataSourceInfo() {
		return page instanceof DataSourceV4WizardPage ? ((DataSourceV4WizardPage) page).getWAS40DataSourceInfo() : null;
	}
}
