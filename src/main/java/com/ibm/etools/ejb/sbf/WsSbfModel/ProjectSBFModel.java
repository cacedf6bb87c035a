/*
 * Declares the facade model of one project. It holds lists of facade models, query models and
 * dangling matches, and offers lookups by name or doclet and mappings between names and IDs. It
 * also answers queries relating session beans, container-managed entities and Java types to facade
 * models.
 */
package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.Session;

/** The facades and queries of one project: the root of its facade model. */
public interface ProjectSBFModel extends EObject {
	/**
	 * The lists are raw EList and List types, so these signatures fix no element types.
	 */
	EList getSbfModels();

	EList getQueries();

	EList getDanglingSbfModelMatches();

	SBFModel getModelByName(String aName);

	QueryModel getQueryByName(String aName);

	SBFModel getDanglingSbfModelMatch(SessionFacadeClass sbfDoclet);

	String getQueryModelID(String name);

	String getSBFModelID(String name);

	List getModelsThatReference(QueryModel qm);

	String getQueryName(QueryModel qm);

	List getSessionFacades(ContainerManagedEntity cmp);

	List getContainerManagedBeans(Session sessionFacade);

	boolean hasSessionFacade(ContainerManagedEntity cmp);

	boolean isSessionFacade(Session sessionFacade);

	List getSbfModelsNotInType(IType type);

	List getSbfModelsInType(IType type);

	List getQueriesInType(IType type);

	/**
	 * Overloads getModelsThatReference(QueryModel) for an SDOModel argument.
	 */
	List getModelsThatReference(SDOModel sdoModel);
}
