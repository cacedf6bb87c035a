package com.ibm.datatools.core.internal.ui.wizards;

import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

/** Lists the tables and views of the connected database for reverse engineering. */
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
		if (connectionInfo == null || connectionInfo.getSharedDatabase() == null)
			return null;
		EList<Object> objects = new BasicEList<Object>();
		for (Object s : connectionInfo.getSharedDatabase().getSchemas())
			objects.addAll(((Schema) s).getTables());
		return objects;
	}
}
