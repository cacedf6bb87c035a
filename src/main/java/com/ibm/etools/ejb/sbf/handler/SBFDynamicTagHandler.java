/*
 * Checks SBF annotation tags during a build and, when the build ends, regenerates or deletes the
 * affected session facades. Session-facade and query tags are validated, and each problem becomes
 * an error marker. doEndBuild runs an SBFModelContentHandler over all changes when the base
 * handler or the SDO model tracker reports any. It then adds the SBF models found in files that
 * need a clean and passes the result to SBFGenerator. The tracker is created lazily and reacts
 * only to changes to the SDOModel class.
 */
package com.ibm.etools.ejb.sbf.handler;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.gen.SBFGenerator;
import com.ibm.etools.ejb.sbf.util.SBFMessage;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelPackage;
import com.ibm.etools.wrd.extensions.dynamic.model.DynamicModelAnnotationTagHandler;
import com.ibm.etools.wrd.extensions.transform.ModelDependencyTracker;
import com.ibm.ws.rd.annotations.core.TagData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class SBFDynamicTagHandler extends DynamicModelAnnotationTagHandler
{
	/**
	 * Marker type for the error markers created by the validators below.
	 */
	static final String MARKER_ID = "com.ibm.etools.ejb.sbf.SBFProblemMarker"; //$NON-NLS-1$

	private static class MyModelDependencyTracker extends ModelDependencyTracker
	{
		/**
		 * Only the SDOModel class counts as relevant; changeType is not checked.
		 */
		protected boolean isInterrested(EClass type, int changeType)
		{
			return type.equals(WsSdoModelPackage.eINSTANCE.getSDOModel());
		}
	}

	private ModelDependencyTracker sdoModelTracker;

	public SBFDynamicTagHandler()
	{
		super();
	}

	/**
	 * One tracker per handler instance, shared with each content handler it creates.
	 */
	ModelDependencyTracker getSDOModelDependencyTracker()
	{
		if (sdoModelTracker == null)
			sdoModelTracker = new MyModelDependencyTracker();
		return sdoModelTracker;
	}

	protected String getEAnnotationSource()
	{
		return "com.ibm.etools.ejb.sbf"; //$NON-NLS-1$
	}

	/**
	 * The artifact edit is disposed in finally even when the work in between throws.
	 */
	protected void doEndBuild(IProject project)
	{
		ArtifactEdit artifactEdit = null;
		SBFModelContentHandler handler = null;
		try
		{
			artifactEdit = ArtifactEdit.getArtifactEditForRead(project);
			super.doEndBuild(project);
			
			Collection dirtySBFs = null, deletedSBFs = null;
			// Without changes from either source, no content handler runs and dirtySBFs and
			// deletedSBFs stay null.
			if (hasAnyChanges() || getSDOModelDependencyTracker().hasChanges())
			{
				// dirty and deleted SBFs are collected by the content handler;
				// SBFs in files requiring a clean are added afterwards
				handler = new SBFModelContentHandler(project, getSDOModelDependencyTracker());
				transformAll(handler);
				dirtySBFs = handler.getDirtySBFModels();
				deletedSBFs = handler.getDeletedSBFModels();
			}
			// A null or empty result is replaced by the models needing a clean, so dirtySBFs is
			// never null after this line.
			dirtySBFs = getAdditionalDirtySBFModels(dirtySBFs);

			if ((!dirtySBFs.isEmpty()) || (deletedSBFs != null && !deletedSBFs.isEmpty()))
			{
				// regenerate dirty and out of synch session facades
				SBFGenerator generator =
					new SBFGenerator(getCurrentProject(), dirtySBFs, getAnnotationProcessor());
				generator.setDeletedModels(deletedSBFs);
				if (handler != null)
					generator.setRemovedRootDescriptors(handler.getRemovedRootDescriptors());
				try
				{
					// A CoreException is logged so the build itself still completes.
					generator.generate();
				} catch (CoreException ex)
				{
					Logger.getLogger().logError(ex);
				}
			}
		} finally
		{
			if (artifactEdit != null)
				artifactEdit.dispose();
		}
	
	}
	
	private Collection getAdditionalDirtySBFModels(Collection contentHandlerDirtySBFs)
	{
		Collection dirtySBFs;
		
		// Clean models are appended in place to the handler's list when it has entries; otherwise
		// the clean list is used as is. The immutable empty list can only arrive through the
		// branch that never adds to it.
		if (contentHandlerDirtySBFs == null || contentHandlerDirtySBFs.isEmpty())
		{
			dirtySBFs = getSBFModelsRequiringCleaning();
		} 
		else
		{
			dirtySBFs = contentHandlerDirtySBFs;
			dirtySBFs.addAll(getSBFModelsRequiringCleaning());
		}
		return dirtySBFs;		
	}

	private Collection getSBFModelsRequiringCleaning()
	{
		Collection files = getFilesRequiringClean();
		if (files.isEmpty())
			return Collections.EMPTY_LIST;
			
		ProjectSBFModel projModel = WsSbfModelFactory.eINSTANCE.getModel(getCurrentProject());
		List sbfModels = new ArrayList();
		for (Iterator iter = files.iterator(); iter.hasNext();)
		{
			IFile file = (IFile) iter.next();
			collectSbfModels(file, projModel, sbfModels);
		}
		return sbfModels;
	}
	
	private void collectSbfModels(IFile file, ProjectSBFModel projModel, List sbfModels)
	{
		// Files without Java types contribute nothing.
		IType[] types = getJavaTypes(file);
		if (types == null)
			return;
		for (int i = 0; i < types.length; i++)
		{
			IType type = types[i];
			sbfModels.addAll(projModel.getSbfModelsInType(type));
		}
	}
	
	protected EStructuralFeature getUniqueStructuralFeature(EClassifier docletType, TagData data)
	{
		// Classifier 0 uses the query doclet name. Classifier 1 prefers the session facade name,
		// then match, and with neither falls back to the query doclet name. Example: a
		// session-facade tag with only match set yields the Match feature. Any other classifier
		// goes to the base handler.
		switch (docletType.getClassifierID())
		{
			case 0 :
				break;
			case 1 :
				{
					if (data.get("name") != null) //$NON-NLS-1$
					{
						return WsSbfDocletPackage.eINSTANCE.getSessionFacadeClass_Name();
					} else
						if (data.get("match") != null) //$NON-NLS-1$
						{
							return WsSbfDocletPackage.eINSTANCE.getSessionFacadeClass_Match();
						}
				}
				break;
			default :
				return super.getUniqueStructuralFeature(docletType, data);
		}
		return WsSbfDocletPackage.eINSTANCE.getQueryDoclet_Name();
	}

	/**
	 * Only type tags are checked; all other tags pass.
	 */
	protected boolean doValidateTag(TagData tagData)
	{
		boolean result = true; 
		if (tagData.isTypeTag())
		{
			if ("ws.sbf.session-facade".equals(tagData.getTagName())) //$NON-NLS-1$
			{
				// Each check runs before being combined with result, so all three run and each
				// problem gets its own marker.
				result = validateNameAndMatch(tagData);
				result = validateValueObjectAndQueryEntry(tagData) && result;
				result = validateName(tagData) && result;
			}
			else if ("ws.sbf.query".equals(tagData.getTagName())) //$NON-NLS-1$
			{
				result = validateName(tagData);
			}
		}
		return result;
	}

	private boolean validateName(TagData tagData)
	{
		String nameVal = tagData.get("name"); //$NON-NLS-1$
		if (nameVal != null)
		{
			// The marker text is the status message from JavaConventions.
			IStatus status = JavaConventions.validateJavaTypeName(nameVal);
			if (!status.isOK())
			{
				createErrorMarker(tagData, status.getMessage());
				return false;
			}
		}
		return true;
	}

	private boolean validateValueObjectAndQueryEntry(TagData tagData)
	{
		String valueObjectVal = tagData.get("value-objects"); //$NON-NLS-1$
		// An error is raised only when value-objects and queries are both missing or empty.
		if (valueObjectVal == null || valueObjectVal.length() == 0)
		{
			String queriesVal = tagData.get("queries"); //$NON-NLS-1$
			if (queriesVal == null || queriesVal.length() == 0)
			{
				createErrorMarker(tagData, SBFMessage.getResourceString("7_ERROR_")); //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	private boolean validateNameAndMatch(TagData tagData)
	{
		String nameVal = tagData.get("name"); //$NON-NLS-1$
		String matchVal = tagData.get("match"); //$NON-NLS-1$
		// Exactly one of name and match must be given; none or both is an error.
		if (nameVal == null && matchVal == null)
		{
			createErrorMarker(tagData, SBFMessage.getResourceString("5_ERROR_")); //$NON-NLS-1$
			return false;
		}

		if (nameVal != null && matchVal != null)
		{
			createErrorMarker(tagData, SBFMessage.getResourceString("6_ERROR_")); //$NON-NLS-1$
			return false;
		}
		return true;
	}
	
	protected String getMarkerTypeID()
	{
		return MARKER_ID;
	}

	protected URI getMetaURI()
	{
		return WsSbfModelFactory.RESOURCE_URI;
	}

	protected boolean shouldResolveAnnotationProxies()
	{
		return true;
	}
	protected String getMetaBundleName()
	{
		return "com.ibm.etools.ejb.sbf";
	}
}
