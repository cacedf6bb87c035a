/*
 * Saves the chosen business-process template name on the target project and, when business
 * processes are enabled and a WSDL path was given, generates a client proxy for that WSDL. The
 * settings come from the wizard data model. If both conditions hold, it imports a proxy generator
 * project and turns the WSDL path into a file URL. It then picks a portal server type from the
 * target runtime's name, copies the client Ant scenario files into place and runs the returned
 * wsgen XML with Ant. Event generation for task processing runs last, and only when BP_TASK is
 * set.
 */
package com.ibm.etools.portlet.wizard.ibm.internal;

import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ibm.IBMPortletWizardPlugin;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

/**
 * Business processes
 *
 */
public class BPGenerateProxyOperation extends AbstractDataModelOperation {

	/**
	 * Key under which execute stores the template name on the target project. It is qualified by
	 * this class's name so that it cannot collide with other persistent properties on that
	 * project.
	 */
	public static final QualifiedName BP_TEMPLATENAME_SETTING = 
		new QualifiedName(BPGenerateProxyOperation.class	.getName(), "BP_TEMPLATENAME_SETTING"); //$NON-NLS-1$
    
	public BPGenerateProxyOperation() {
		super();
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {

		IProject targetProject = PortletDataModelUtil.getTargetProject(model);
		boolean bpEnabled = PortletDataModelUtil.getBooleanProperty(model, "IPortletAPIExtensionDataModelProperties.BP_ENABLE"); //$NON-NLS-1$
		String wsdlPath = model.getStringProperty("IPortletAPIExtensionDataModelProperties.BP_WSDL_PATH"); //$NON-NLS-1$
		String templateName = model.getStringProperty("IPortletAPIExtensionDataModelProperties.BP_TEMPLATE"); //$NON-NLS-1$
		try {
			// Stored before bpEnabled is checked, so the template name is saved even when business
			// processes are turned off. A CoreException here is only logged, and the operation
			// carries on.
			targetProject.setPersistentProperty(BP_TEMPLATENAME_SETTING, templateName);
		} catch (CoreException e1) {
			IBMPortletWizardPlugin.getLogger().log(Level.SEVERE, "Error while saving the BP template name", e1); 
		}  
		boolean taskProc = PortletDataModelUtil.getBooleanProperty(model, "IPortletAPIExtensionDataModelProperties.BP_TASK"); //$NON-NLS-1$
		BPCommonUtil bpUtil = new BPCommonUtil();
		if (bpEnabled) {
			//handle case where user didnt select a wsdl path
			if(wsdlPath!=null && wsdlPath.length()>0){
				// The proxy generator project is imported only after the WSDL path check passes,
				// and its handle is passed on to the scenario copy below.
				IProject proxygeneratorProject = bpUtil.importBPProxyProject();
				File file = new File(wsdlPath);
				URL url = null;
				try {
					// File.toURI resolves a relative path against the process's working directory,
					// so a bare "a.wsdl" becomes a file: URL under that directory.
					url = file.toURI().toURL();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				//get the java client scenario
				String scenarioId = "com.ibm.ast.ws.jaxws.creation.ui.jaxwsWebServiceClientJava";
				String targetEARProject = PortletDataModelUtil.getTargetEARProject(model);
				IRuntime runtime = PortletDataModelUtil.getTargetRuntime(model);
				String serverTypeId ;
				// The runtime name picks the server type id. For example, "wps.base.v70" maps to
				// the v7 portal type, and any name not listed here falls through to the v85 portal
				// type.
				if (runtime.getName().equals("wps.base.v80")) { //$NON-NLS-1$
					serverTypeId = "com.ibm.ws.ast.st.v8.server.base.portal"; //$NON-NLS-1$
				} else if (runtime.getName().equals("wps.base.v70") ) { //$NON-NLS-1$
					serverTypeId = "com.ibm.ws.ast.st.v7.server.base.portal"; //$NON-NLS-1$
				} else if (runtime.getName().equals("wps.base.v80.was85") ) { //$NON-NLS-1$
					serverTypeId = "com.ibm.ws.ast.st.v85.server.base.portal.v8"; //$NON-NLS-1$
				} else {
					serverTypeId = "com.ibm.ws.ast.st.v85.server.base.portal"; //$NON-NLS-1$
				}
				IFile wsgenXmlFile = null;
				try {
					// Any failure ends the operation with an error before the Ant run below.
					wsgenXmlFile = 
						bpUtil.copyClientAntScenarioFiles(scenarioId, url, null, proxygeneratorProject, 
							 serverTypeId, targetProject.getName(), targetEARProject, null);
				} catch (Exception e) {
					e.printStackTrace();
					throw new ExecutionException("Error while copying the client scenario files", e); //$NON-NLS-1$
				}
				// Runs the wsgen XML file that copyClientAntScenarioFiles returned. This line is
				// reached only when the copy did not throw.
				BPCommonUtil.runAntWsgenXmlFile(wsgenXmlFile);
				if (taskProc) {
					// Runs only for task processing (BP_TASK true), and only after the Ant run has
					// finished.
					BPCommonUtil.generateEventforTaskSelection(model);
				}
			}
		}

		// This returns OK even when saving or URL conversion failed.
		return OK_STATUS;
	}

}
