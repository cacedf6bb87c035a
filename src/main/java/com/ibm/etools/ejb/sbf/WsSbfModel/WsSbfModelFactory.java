package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sbf.WsSbfModel.impl.WsSbfModelFactoryImpl;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.resource.Resource;

/** Creates the facade model objects and finds a project's facade model. */
public interface WsSbfModelFactory extends EFactory {
	/**
	 * The one shared factory, created when this interface is first initialised.
	 */
	WsSbfModelFactory eINSTANCE = new WsSbfModelFactoryImpl();
	/** Where a project keeps its facade model. */
	URI RESOURCE_URI = URI.createURI("sbf.wsmodel");

	ProjectSBFModel createProjectSBFModel();

	QueryFragment createQueryFragment();

	QueryModel createQueryModel();

	SBFModel createSBFModel();

	ProjectSBFModel getModel(IProject project);

	ProjectSBFModel getModel(Resource resource);
}
