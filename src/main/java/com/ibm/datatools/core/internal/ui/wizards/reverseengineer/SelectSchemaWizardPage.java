/*
 * Shows the schemas of the database behind connectionInfo as the selection list of
 * ObjectSelectionWizardPage, with its own prompt texts; the page counts as enabled only while
 * connectionInfo is set.
 */
package com.ibm.datatools.core.internal.ui.wizards.reverseengineer;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.internal.ui.wizards.ObjectSelectionWizardPage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.wizard.IWizardPage;

public class SelectSchemaWizardPage extends ObjectSelectionWizardPage
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.datatools.core.internal.ui.wizards.ObjectSelectionWizardPage#getSelectionRequiredMessage()
	 */
	@Override
	protected String getSelectionRequiredMessage()
	{
		return ResourceLoader.ReverseEngineerWizard_SelectSchemaPage_specifySchemaMessage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.datatools.core.internal.ui.wizards.ObjectSelectionWizardPage#getNoObjectMessage()
	 */
	@Override
	protected String getNoObjectMessage()
	{
		return ResourceLoader.ReverseEngineerWizard_SelectSchemaPage_noSchemaMessage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.datatools.core.internal.ui.wizards.ObjectSelectionWizardPage#listObjects()
	 */
	@Override
	protected EList listObjects()
	{
		try
		{
			EList schemaNames = null;
			// A null connectionInfo gives a null list, and any exception is printed and also gives
			// null.
			if (connectionInfo != null)
			{
				schemaNames = connectionInfo.getSharedDatabase().getSchemas();
			}
			return schemaNames;
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.IDialogPage#isEnabled()
	 */
	@Override
	public boolean isEnabled()
	{
		// connectionInfo is not assigned in this class, so enablement depends on what the base
		// class stores.
		if (connectionInfo != null)
		{
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#getPreviousPage()
	 */
	public IWizardPage getPreviousPage()
	{
		// Returning null turns off Back on this page.
		return null;
	}

	/**
	 * Creates the schema selection page.
	 *
	 * @param pageName the name of the page
	 */
	public SelectSchemaWizardPage(String pageName)
	{
		super(pageName);
		setTitle(ResourceLoader.ReverseEngineerWizard_SelectSchemaPage_title);
		setDescription(ResourceLoader.ReverseEngineerWizard_SelectSchemaPage_description);
	}
}
