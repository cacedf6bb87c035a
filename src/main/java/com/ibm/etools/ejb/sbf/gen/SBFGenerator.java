/*
 * Regenerates session facade sources from changed SBF models, removes the generated classes of
 * deleted ones, then passes the affected SDO root descriptors to an SDORootGenerator. initialize
 * reads the EJB jar and the project-wide SBF model. doGenerate renders each model through
 * SBFTemplate, writes the result and records its SDO and query models as modified, then adds the
 * abstract SBF JAR once. doDelete removes the bean class and any local or remote interfaces, and
 * records the deleted model's roots as removed, except roots that a model in the project still
 * references. postGenerate hands both sets, plus every root in the project, to SDORootGenerator
 * when either set is non-empty.
 */
package com.ibm.etools.ejb.sbf.gen;

import com.ibm.etools.ejb.sbf.WsSbfModel.AddAbstractSBFJAROperation;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.gen.SDORootGenerator;
import com.ibm.etools.ejb.sdo.handler.EJBAnnotationGenerator;
import com.ibm.ws.rd.annotations.core.IAnnotationProcessor;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class SBFGenerator extends EJBAnnotationGenerator
{
	/**
	 * Set by initialize; when it stays null, initialize returns early and projectSBFModel is never
	 * loaded.
	 */
	private EJBJar ejbJar;
	private ProjectSBFModel projectSBFModel;
	/**
	 * Created on first delete, or replaced by setRemovedRootDescriptors; in that case later
	 * deletes add into the caller's collection.
	 */
	private Collection removedSdoRootDescriptors;
	private Collection modifiedSdoRootDescriptors;
	/**
	 * Cache for getRootSDODescriptors, filled once per generator.
	 */
	private Collection allRoots;

	public SBFGenerator(IProject ejbProject, Collection sbfModels, IAnnotationProcessor processor)
	{
		super(ejbProject, sbfModels, processor);
	}

	/**
	 * The artifact edit is opened read-only only long enough to fetch the jar. Methods that read
	 * projectSBFModel (getRootSDODescriptors and the filters) rely on a jar having been found
	 * here.
	 */
	protected void initialize()
	{
		super.initialize();
		EJBArtifactEdit ejbArtifactEdit = null;
		try
		{
			ejbArtifactEdit = EJBArtifactEdit.getEJBArtifactEditForRead(project);
			if (ejbArtifactEdit != null)
				ejbJar = ejbArtifactEdit.getEJBJar();
			// Returning here still runs the finally block, so the edit is disposed on this path
			// too.
			if (ejbJar == null)
				return;

			projectSBFModel = WsSbfModelFactory.eINSTANCE.getModel(project);

		} finally
		{
			if (ejbArtifactEdit != null)
				ejbArtifactEdit.dispose();
		}
	}

	/**
	 * @throws CoreException
	 */
	protected void doGenerate() throws CoreException
	{
		// Every changed model is written first; the JAR operation then runs once for the whole
		// batch.
		for (Iterator it = models.iterator(); it.hasNext();)
			doGenerate((SBFModel) it.next());

		addAbstractSBFJAR();

	}

	private void addAbstractSBFJAR()
	{
		// The client project is preferred when set; otherwise the EJB project itself gets the JAR.
		IProject myProj = (clientProject == null ? project :  clientProject);
		AddAbstractSBFJAROperation op = new AddAbstractSBFJAROperation(myProj);

		try
		{
			// A failed operation is only logged and an interrupt is ignored, so neither stops
			// generation.
			op.run(new NullProgressMonitor());
		} catch (InvocationTargetException e)
		{
			Logger.getLogger().logError(e);
		} catch (InterruptedException ignore)
		{
		}
	}

	private void doGenerate(SBFModel model) throws CoreException
	{
		SBFGenModel genModel = new SBFGenModel(model);
		String sbfText = new SBFTemplate().generate(genModel);
		generateResource(genModel.getQualifiedBeanName(), sbfText, genModel.getSourceFile(), true, true, false);
		// This only records the model's SDO and query models; the roots are generated later, in
		// postGenerate.
		doGenerateSDORoots(genModel);
		JavaCore.create(project);
	}

	private void doGenerateSDORoots(SBFGenModel model) throws CoreException
	{
		if (modifiedSdoRootDescriptors == null)
		{
			// A set, so a root shared by two regenerated facades is recorded once.
			modifiedSdoRootDescriptors = new HashSet();
		}
		modifiedSdoRootDescriptors.addAll(model.getSDOModels());
		modifiedSdoRootDescriptors.addAll(model.getQueryModels());
	}

	/**
	 * Collects every value object and query from all SBF models in the project and caches the
	 * result. With no models it returns the shared empty list without caching, so the next call
	 * looks again. Example: two models with two value objects and one query each give at most six
	 * entries.
	 */
	protected Collection getRootSDODescriptors() {
		// This method is called after all the changed
		// SBFModel objects are regenerated.
		if (allRoots == null)
		{
			List sbfModels = projectSBFModel.getSbfModels();
			if (sbfModels.isEmpty())
				return Collections.EMPTY_LIST;
			allRoots = new HashSet(sbfModels.size() * 2);
			for (int i = 0; i < sbfModels.size(); i++)
			{
				SBFModel sbfModel = (SBFModel) sbfModels.get(i);
				allRoots.addAll(sbfModel.getValueObjects());
				allRoots.addAll(sbfModel.getQueries());
			}
		}
		return allRoots;
	}

	/**
	 * @throws CoreException
	 * @see EJBAnnotationGenerator#doDelete()
	 */
	protected void doDelete() throws CoreException
	{
		for (Iterator it = deletedModels.iterator(); it.hasNext();)
		{
			SBFModel sbfModel = (SBFModel) it.next();
			doDelete(sbfModel);
		}
	}

	private void doDelete(SBFModel sbfModel) throws CoreException
	{
		SBFGenModel genModel = new SBFGenModel(sbfModel);

		// 1 delete all sbf classes generated by this sb
		doDeleteSBFClasses(sbfModel, genModel);

		// 2 delete sdo roots
		doDeleteSDORoots(sbfModel);
	}

	private void doDeleteSBFClasses(SBFModel sbfModel, SBFGenModel genModel)
	{
		String qName = genModel.getQualifiedBeanName();
		// The bean class is always deleted; each interface pair is deleted only for a view type
		// the model declares.
		deleteResource(sbfModel, qName, true, false);

		if (sbfModel.hasLocalViewType())
			doDeleteLocalClientInterfaces(genModel);

		if (sbfModel.hasRemoteViewType())
			doDeleteRemoteClientInterfaces(genModel);
	}

	private void doDeleteRemoteClientInterfaces(SBFGenModel genModel)
	{
		// The remote interface and its home are always removed together.
		deleteResource(null, genModel.getQualifiedRemoteName(), false, true);
		deleteResource(null, genModel.getQualifiedRemoteHomeName(), false, true);
	}

	private void doDeleteLocalClientInterfaces(SBFGenModel genModel)
	{
		deleteResource(null, genModel.getQualifiedLocalName(), false, true);
		deleteResource(null, genModel.getQualifiedLocalHomeName(), false, true);
	}

	private void doDeleteSDORoots(SBFModel sbfModel) throws CoreException
	{
		if (removedSdoRootDescriptors == null)
		{
			removedSdoRootDescriptors = new HashSet();
		}

		// Roots still referenced elsewhere are removed from the list in place, the remainder is
		// recorded as removed, and the list is then cleared.
		List valueObjects = sbfModel.getValueObjects();
		filterNonSharedValueObjects(valueObjects);
		removedSdoRootDescriptors.addAll(valueObjects);
		valueObjects.clear();

		List queries = sbfModel.getQueries();
		filterNonSharedValueObjectsFromQueries(queries);
		removedSdoRootDescriptors.addAll(queries);
		queries.clear();
	}

	/**
	 * Filters each query's root SDO list in place; every query object itself is still recorded as
	 * removed by the caller.
	 */
	private void filterNonSharedValueObjectsFromQueries(List queries)
	{
		if (queries.isEmpty())
			return;

		projectSBFModel.getSbfModels();
		for (Iterator it = queries.iterator(); it.hasNext();)
		{
			QueryModel query = (QueryModel) it.next();
			filterNonSharedValueObjects(query.getRootSDOList());
		}
	}

	/**
	 * Removes from the given collection each root that any project SBF model references, using the
	 * iterator's remove so the loop can keep going. Example: with three models and root A
	 * referenced only by the second, A is dropped after the second check and the third is never
	 * examined.
	 */
	private void filterNonSharedValueObjects(Collection sdoModels)
	{
		if (sdoModels.isEmpty())
			return;

		List sbfModels = projectSBFModel.getSbfModels();
		for (Iterator it = sdoModels.iterator(); it.hasNext();)
		{
			SDOModel root = (SDOModel) it.next();
			for (int j = 0; j < sbfModels.size(); j++)
			{
				SBFModel sbfModel = (SBFModel) sbfModels.get(j);
				if (hasSdoRootReference(sbfModel, root))
				{
					it.remove();
					break;
				}
			}
		}
	}

	/**
	 * True when the root is one of the model's value objects or appears in any of its queries'
	 * root SDO lists.
	 */
	private boolean hasSdoRootReference(SBFModel sbfModel, SDOModel root)
	{
		if (sbfModel.getValueObjects().contains(root))
			return true;

		List queries = sbfModel.getQueries();
		for (int i = 0; i < queries.size(); i++)
		{
			QueryModel query = (QueryModel) queries.get(i);
			if (query.getRootSDOList().contains(root))
				return true;
		}
		return false;
	}

	public void setRemovedRootDescriptors(Collection descriptors)
	{
		removedSdoRootDescriptors = descriptors;
	}

	protected void postGenerate() throws CoreException
	{
		executeSDORootGeneration();
	}

	private void executeSDORootGeneration() throws CoreException
	{
		// The SDO generator is built, and getRootSDODescriptors called, only when something was
		// modified or removed.
		if ((modifiedSdoRootDescriptors != null && !modifiedSdoRootDescriptors.isEmpty()) ||
		(removedSdoRootDescriptors != null && !removedSdoRootDescriptors.isEmpty()))
		{
			SDORootGenerator gen =
				new SDORootGenerator(
				project,
				modifiedSdoRootDescriptors,
				removedSdoRootDescriptors,
				getRootSDODescriptors(),
				processor);
			gen.generate();
		}
	}
}
