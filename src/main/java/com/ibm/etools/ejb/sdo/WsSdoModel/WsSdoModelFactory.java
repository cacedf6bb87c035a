package com.ibm.etools.ejb.sdo.WsSdoModel;

import com.ibm.etools.ejb.sdo.WsSdoModel.impl.WsSdoModelFactoryImpl;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;

/** Creates the value object model objects and finds a project's value object model. */
public interface WsSdoModelFactory extends EFactory {
	WsSdoModelFactory eINSTANCE = new WsSdoModelFactoryImpl();
	/**
	 * Where a project keeps its value object model. It is a relative URI, like the facade model's.
	 */
	URI RESOURCE_URI = URI.createURI("sdo.wsmodel");

	ProjectSDOModel createProjectSDOModel();

	BeanClassSDOModel createBeanClassSDOModel();

	SDOModel createSDOModel();

	FieldDescriptor createFieldDescriptor();

	ProjectSDOModel getProjectSDOModel(IProject project);
}
