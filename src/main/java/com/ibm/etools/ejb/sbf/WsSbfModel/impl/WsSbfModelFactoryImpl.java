package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.io.IOException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.osgi.framework.Bundle;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WsSbfModelFactoryImpl extends EFactoryImpl implements WsSbfModelFactory
{

	/**
	 * Creates an instance of the given model class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case 0:
				return (EObject)createProjectSBFModel();
			case 1:
				return (EObject)createQueryFragment();
			case 2:
				return (EObject)createQueryModel();
			case 3:
				return (EObject)createSBFModel();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ProjectSBFModel createProjectSBFModel()
	{
		ProjectSBFModelImpl projectSBFModel = new ProjectSBFModelImpl();
		return projectSBFModel;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public QueryFragment createQueryFragment()
	{
		QueryFragmentImpl queryFragment = new QueryFragmentImpl();
		return queryFragment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public QueryModel createQueryModel()
	{
		QueryModelImpl queryModel = new QueryModelImpl();
		return queryModel;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public SBFModel createSBFModel()
	{
		SBFModelImpl sbfModel = new SBFModelImpl();
		return sbfModel;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public WsSbfModelPackage getWsSbfModelPackage()
	{
		return (WsSbfModelPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static WsSbfModelPackage getPackage()
	{
		return WsSbfModelPackage.eINSTANCE;
	}

	/*
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory#getModel(org.eclipse.core.resources.IProject)
	 */
	@SuppressWarnings("deprecation")
	public ProjectSBFModel getModel(IProject project)
	{
		if (project == null)
		{
			return null;
		}
		Resource modelResource = null;
		try
		{
			Bundle pluginContainingAndLocatingModel = Platform.getBundle("com.ibm.etools.ejb.sbf"); //$NON-NLS-1$
			modelResource = AnnotationUtil.INSTANCE.getOrCreateMetaResource(RESOURCE_URI, project, pluginContainingAndLocatingModel);
		}
		catch (IOException io)
		{
			Logger.getLogger().logError(io);
		}
		return getModel(modelResource);
	}

	/*
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory#getModel(org.eclipse.emf.ecore.resource.Resource)
	 */
	public ProjectSBFModel getModel(Resource resource)
	{
		if (resource == null)
		{
			return null;
		}
		// Ensure that there is a root object.
		if (resource.getContents().isEmpty())
		{
			resource.getContents().add(eINSTANCE.createProjectSBFModel());
		}
		return (ProjectSBFModel) resource.getContents().get(0);
	}

} //WsSbfModelFactoryImpl
