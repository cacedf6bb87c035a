package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

import org.eclipse.jface.wizard.Wizard;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;

/**
 * Adds a JDBC provider (a template chosen on the select page, then the provider page) or edits one
 * (the provider page alone). Finish hands back the filled provider settings.
 */
public class JDBCProviderWizard extends Wizard {
	private final JDBCProviderWizardPage providerPage;
	private final JDBCProviderSelectWizardPage selectPage;

	/** A new provider; the given list holds the providers present (for unique names). */
	public JDBCProviderWizard(List jdbcProviders, JDBCProviderHelper helper) {
		// The select page takes the provider page so that the template chosen there can fill it.
		providerPage = new JDBCProviderWizardPage(jdbcProviders, helper);
		selectPage = new JDBCProviderSelectWizardPage(providerPage, helper);
		setWindowTitle(EnhancedEarPlugin.getResourceStr("L-AddJDBCProviderWizardTitle"));
	}

	/** Edits the given provider settings. */
	public JDBCProviderWizard(List jdbcProviders, DatabaseInfo databaseInfo, JDBCProviderHelper helper) {
		providerPage = new JDBCProviderWizardPage(jdbcProviders, databaseInfo, helper);
		// Editing has no template to choose, so addPages adds the provider page alone.
		selectPage = null;
		setWindowTitle(EnhancedEarPlugin.getResourceStr("L-JDBCProviderDetailsWizard"));
	}

	@Override
	public void addPages() {
		if (selectPage != null)
			addPage(selectPage);
		addPage(providerPage);
	}

	@Override
	public boolean canFinish() {
		// The provider page has no control until it has been shown, so Finish stays disabled on
		// the select page.
		return providerPage.getControl() != null && providerPage.isPageComplete();
	}

	@Override
	public boolean performFinish() {
		// Nothing is stored here; the caller reads getDatabaseInfo once the wizard returns OK.
		return true;
	}

	public DatabaseInfo getDatabaseInfo() {
		return providerPage.getDatabaseInfo();
	}
}
