/*
 * Holds the entity and session facade that an entity-usage removal works on, under the ENTITY and
 * SESSION_FACADE keys, and creates a removal operation bound to itself. The project, and with it
 * the SBF and SDO models, is derived from the entity property.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.annotations.gen.internal.SBFAnnotationRemovalOperationDataModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.j2ee.ejb.Entity;
import org.eclipse.jst.j2ee.ejb.Session;

public class SBFEntityUsageAnnotationRemovalOperationDataModel extends SBFAnnotationRemovalOperationDataModel {

	public static final String ENTITY = "SBFCreationDataModel.ENTITY"; //$NON-NLS-1$	
	
	public static final String SESSION_FACADE = "SBFCreationDataModel.SESSION_FACADE"; //$NON-NLS-1$	

	public WTPOperation getDefaultOperation() {
		return new SBFEntityUsageAnnotationRemovalOperation(this);
	}

	protected void initValidBaseProperties() {

		super.initValidBaseProperties();

		// The two keys are registered after the inherited properties, as valid base properties of
		// this model.
		addValidBaseProperty(ENTITY);
		addValidBaseProperty(SESSION_FACADE);
	}

	protected IStatus doValidateProperty(String propertyName) 
	{

		// No extra checks are made: every property, including the two added keys, is validated
		// only by the inherited logic.
		IStatus stat = super.doValidateProperty(propertyName);
		
		return stat;
	}
	
	public IProject getProject()
	{
		// The project comes from the entity rather than the facade, and getProjectSBFModel and
		// getProjectSDOModel both depend on it.
		return ProjectUtilities.getProject(getProperty(ENTITY));
	}
	
	public ProjectSBFModel getProjectSBFModel()
	{
		return WsSbfModelFactory.eINSTANCE.getModel(getProject());
	}
	public ProjectSDOModel getProjectSDOModel()
	{
		return WsSdoModelFactory.eINSTANCE.getProjectSDOModel(getProject());
	}
	public Entity getEntity(){
		return (Entity)getProperty(ENTITY);
	}
	
	public Session getSBF(){
		return (Session)getProperty(SESSION_FACADE);
	}
	
	
	
}
