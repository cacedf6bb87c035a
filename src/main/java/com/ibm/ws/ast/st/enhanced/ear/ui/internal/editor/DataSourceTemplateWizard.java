package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

import org.eclipse.jface.wizard.Wizard;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * Adds a data source to a JDBC provider: the select page (a template of the provider's class and
 * the data source version), then the version 5 or 4 page, then the template's resource
 * properties. Finish hands back the filled settings.
 */
public class DataSourceTemplateWizard extends Wizard {
	private final DataSourceSelectWizardPage selectPage;
	private final ResourcePropertiesWizardPage resourcesPage = new ResourcePropertiesWizardPage();

	public DataSourceTemplateWizard(JDBCProvider provider, List names, List jndiNames, String[] jaasAuthenticationAliases, boolean isExpressServer,
			JDBCProviderHelper helper) {
		// The field initializer has already built the resources page when this runs, so the select
		// page always gets a non-null page.
		selectPage = new DataSourceSelectWizardPage(provider, names, jndiNames, resourcesPage, jaasAuthenticationAliases, isExpressServer, helper);
		setWindowTitle(EnhancedEarPlugin.getResourceStr("L-AddDataSourceWizardTitle"));
		// Keeps Back and Next shown however many pages the wizard has.
		setForcePreviousAndNextButtons(true);
	}

	@Override
	public void addPages() {
		addPage(selectPage);
		addPage(resourcesPage);
	}

	@Override
	public boolean canFinish() {
		// Finish depends only on the select page, so the resource properties page need not be
		// visited first.
		return selectPage.isPageComplete();
	}

	@Override
	public boolean performFinish() {
		// Nothing is applied here; the caller reads the settings through the getters below once
		// the wizard closes.
		return true;
	}

	public boolean isV5DataSource() {
		return selectPage.isV5DataSource();
	}

	public DataSourceInfo getDataSourceInfo() {
		return selectPage.getDataSourceInfo();
	}

	public WAS40DataSourceInfo getWAS40DataSourceInfo() {
		return selectPage.getWAS40DataSourceInfo();
	}

	public ResourcePropertyInfo[] getResourcePropertyInfos() {
		return resourcesPage.getResourceProperties();
	}
}
