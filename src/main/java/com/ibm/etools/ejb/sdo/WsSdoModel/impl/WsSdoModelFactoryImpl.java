/*
 * Creates the four value object model instances from their names, each bound to its EClass from
 * the package singleton. It also loads or seeds the one ProjectSDOModel root that a project keeps
 * in its meta resource. create dispatches on the class name to the typed create methods.
 * getProjectSDOModel reuses createProjectSDOModel when the resource is empty.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelPackage;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.io.IOException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jem.util.logger.proxy.Logger;

public class WsSdoModelFactoryImpl extends EFactoryImpl implements WsSdoModelFactory {
	public EObject create(EClass eClass) {
		// Dispatch is by name, not by EClass identity: any EClass named, say, "SDOModel" gets an
		// SDOModelImpl, and any other name throws IllegalArgumentException.
		switch (eClass.getName()) {
			case "ProjectSDOModel" : return createProjectSDOModel();
			case "BeanClassSDOModel" : return createBeanClassSDOModel();
			case "SDOModel" : return createSDOModel();
			case "FieldDescriptor" : return createFieldDescriptor();
			default : throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ProjectSDOModel createProjectSDOModel() {
		// Each instance is given its EClass from WsSdoModelPackage.eINSTANCE, so the package must
		// be initialized before anything is created.
		return new ProjectSDOModelImpl(WsSdoModelPackage.eINSTANCE.getProjectSDOModel());
	}

	public BeanClassSDOModel createBeanClassSDOModel() {
		return new BeanClassSDOModelImpl(WsSdoModelPackage.eINSTANCE.getBeanClassSDOModel());
	}

	public SDOModel createSDOModel() {
		return new SDOModelImpl(WsSdoModelPackage.eINSTANCE.getSDOModel());
	}

	public FieldDescriptor createFieldDescriptor() {
		return new FieldDescriptorImpl(WsSdoModelPackage.eINSTANCE.getFieldDescriptor());
	}

	/** The project's value object model, kept beside its facade model; made empty when new. */
	public ProjectSDOModel getProjectSDOModel(IProject project) {
		// A null project returns null without touching any resource.
		if (project == null)
			return null;
		try {
			// The resource is looked up or created by AnnotationUtil for RESOURCE_URI in the
			// project. An IOException from it is logged, and the method returns null.
			Resource resource = AnnotationUtil.INSTANCE.getOrCreateMetaResource(RESOURCE_URI, project,
					Platform.getBundle("com.ibm.etools.ejb.sbf"));
			// Only an empty resource is seeded, so an existing root is never replaced and get(0)
			// always has an element to cast.
			if (resource.getContents().isEmpty())
				resource.getContents().add(createProjectSDOModel());
			return (ProjectSDOModel) resource.getContents().get(0);
		} catch (IOException e) {
			// Callers get null both for a null project and for a failed load, and cannot tell the
			// two apart.
			Logger.getLogger().logError(e);
			return null;
		}
	}
}
