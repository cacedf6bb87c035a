/*
 * Supplies the base page with tables. listObjects reads the objects checked on the wizard's schema
 * page, treats each one as a Schema and collects its getTables() into a new list. The base page
 * calls it again each time it becomes visible.
 */
package com.ibm.datatools.core.internal.ui.wizards;

import java.util.Arrays;
import java.util.List;

import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.wizard.IWizardPage;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.internal.ui.wizards.reverseengineer.REWizard;

/**
 * Lists the tables and views of the connected database for reverse engineering: those of the
 * schemas chosen on the wizard's schema page, or of all schemas when it has none.
 */
public class SelectObjectsWizardPage extends ObjectSelectionWizardPage {
	public SelectObjectsWizardPage(String pageName) {
		super(pageName);
		setTitle(ResourceLoader.ReverseEngineerWizard_SelectObjectsPage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_SelectObjectsPage_description);
	}

	protected String getSelectionRequiredMessage() {
		return ResourceLoader.ReverseEngineerWizard_SelectObjectsPage_specifyObjectMessage;
	}

	protected String getNoObjectMessage() {
		return ResourceLoader.ReverseEngineerWizard_SelectObjectsPage_noObjectMessage;
	}

	@SuppressWarnings("unchecked")
	protected EList listObjects() {
		// Null makes the base page show its no-object message.
		if (connectionInfo == null || connectionInfo.getSharedDatabase() == null)
			return null;
		IWizardPage schemaPage = getWizard().getPage(REWizard.SELECT_SCHEMA_WIZARD_PAGE_NAME);
		// A schema page that exists is used even when nothing is checked on it, which gives an
		// empty list; only without such a page are all schemas of the shared database used.
		List<?> schemas = schemaPage instanceof AbstractSelectWizardPage ? Arrays.asList(((AbstractSelectWizardPage) schemaPage).getSelectedObjects())
				: connectionInfo.getSharedDatabase().getSchemas();
		EList<Object> objects = new BasicEList<Object>();
		for (Object s : schemas)
			objects.addAll(((Schema) s).getTables());
		return objects;
	}
}
