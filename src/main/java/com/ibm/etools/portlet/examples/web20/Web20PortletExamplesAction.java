/*
 * Supplies a gallery action whose wizard is a project interchange import wizard, built from a
 * fixed wizard class name plus the identifier stored by setInitializationString.
 */
package com.ibm.etools.portlet.examples.web20;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.gallery.common.wizards.GalleryWizardAction;

import org.eclipse.jface.wizard.IWizard;

/**
 * Gallery action container for import of the Web 2.0 portlet examples.
 */
public class Web20PortletExamplesAction extends GalleryWizardAction{

   private String wizardID;

	public Web20PortletExamplesAction() {
		super();
	}

	public void setInitializationString(String initializationString){
	  this.wizardID = initializationString;	
	}

	public IWizard getWizard(){
		// wizardID stays null until setInitializationString runs; whatever it holds at call time
		// is passed on.
		return CustomProjectInterchangeImportWizard.createInstance("com.ibm.etools.portlet.examples.web20.Web20PortletExamplesWizard", wizardID);
	}
	
}
