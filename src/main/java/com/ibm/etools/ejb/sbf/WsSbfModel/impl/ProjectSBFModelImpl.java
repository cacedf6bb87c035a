package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jdt.core.IType;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.Session;

/**
 * The root of the jar. This is an aggregate root
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Project SBF Model</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.ProjectSBFModelImpl#getSbfModels <em>Sbf Models</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.ProjectSBFModelImpl#getQueries <em>Queries</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.ProjectSBFModelImpl#getDanglingSbfModelMatches <em>Dangling Sbf Model Matches</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class ProjectSBFModelImpl extends EObjectImpl implements ProjectSBFModel {
	/**
	 * The cached value of the '{@link #getSbfModels() <em>Sbf Models</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSbfModels()
	 * @generated
	 * @ordered
	 */
	protected EList sbfModels = null;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getQueries()
	 * @generated
	 * @ordered
	 */
	protected EList queries = null;

	/**
	 * The cached value of the '{@link #getDanglingSbfModelMatches() <em>Dangling Sbf Model Matches</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDanglingSbfModelMatches()
	 * @generated
	 * @ordered
	 */
	protected EList danglingSbfModelMatches = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ProjectSBFModelImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return WsSbfModelPackage.eINSTANCE.getProjectSBFModel();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList getSbfModels() {
		if (sbfModels == null) {
			sbfModels = new EObjectContainmentEList(SBFModel.class, this, 0);
		}
		return sbfModels;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentEList(QueryModel.class, this, 1);
		}
		return queries;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList getDanglingSbfModelMatches() {
		if (danglingSbfModelMatches == null) {
			danglingSbfModelMatches = new EObjectContainmentEList(SBFModel.class, this, 2);
		}
		return danglingSbfModelMatches;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 :
					return ((InternalEList) getSbfModels()).basicRemove(otherEnd, msgs);
				case 1 :
					return ((InternalEList) getQueries()).basicRemove(otherEnd, msgs);
				case 2 :
					return ((InternalEList) getDanglingSbfModelMatches()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSbfModels();
			case 1 :
				return getQueries();
			case 2 :
				return getDanglingSbfModelMatches();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				getSbfModels().clear();
				getSbfModels().addAll((Collection) newValue);
				return;
			case 1 :
				getQueries().clear();
				getQueries().addAll((Collection) newValue);
				return;
			case 2 :
				getDanglingSbfModelMatches().clear();
				getDanglingSbfModelMatches().addAll((Collection) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				getSbfModels().clear();
				return;
			case 1 :
				getQueries().clear();
				return;
			case 2 :
				getDanglingSbfModelMatches().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return sbfModels != null && !sbfModels.isEmpty();
			case 1 :
				return queries != null && !queries.isEmpty();
			case 2 :
				return danglingSbfModelMatches != null && !danglingSbfModelMatches.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/*
	 * Note: tolerates a null value
	 */
	@Override
	public SBFModel getModelByName(String aName) {
		// security
		if (aName == null)
			return null;

		// get the id we may want
		String id = getSBFModelID(aName);	
		// search the list
		List models = getSbfModels();
		if (aName == null || models.isEmpty())
			return null;
		// optimize for the case when we have > 3 models
		if ( models.size() > 3 ){
			// ugly internals
			XMLResource res = (XMLResource) eResource();
			if (res != null)
				return (SBFModel) res.getEObject(id);
		}
		for (int i=0; i < models.size(); i++){
			SBFModel model = (SBFModel)models.get(i);
			if (aName.equals(model.getName()))
				return model;
		}
		return null;
	}
	/*
	 * Note: tolerates a null value
	 */
	@Override
	public QueryModel getQueryByName(String aName) {
		// security
		if (aName == null)
			return null;
		// get the id we may want
		String id = getQueryModelID(aName);	
		// search the list
		List models = getQueries();
		if (aName == null || models.isEmpty())
			return null;
		// optimize for the case when we have > 3 models
		if ( models.size() > 3 ){
			// ugly internals
			XMLResource res = (XMLResource) eResource();
			if (res != null)
				return (QueryModel) res.getEObject(id);
		}
		for (int i=0; i < models.size(); i++){
			QueryModel model = (QueryModel)models.get(i);
			if (aName.equals(model.getName()))
				return model;
		}
		return null;	
	}
	@Override
	public SBFModel getDanglingSbfModelMatch(SessionFacadeClass sbfDoclet) {
		if (sbfDoclet != null) {
			List danglers = getDanglingSbfModelMatches();
			for (int i = 0; i < danglers.size(); i++) {
				SBFModel model = (SBFModel) danglers.get(i);
				if (sbfDoclet.equals(model.getSessionFacadeDoclet()))
					return model;
			}
		}
		return null;
	}
	@Override
	public String getQueryModelID(String name) {
		if (name == null)
			return null;
		String id = WsSbfModelPackage.eINSTANCE.getQueryModel().getName() + '_' + name;
		return id;
	}
	@Override
	public String getSBFModelID(String name) {
		if (name == null)
			return null;
		String id = WsSbfModelPackage.eINSTANCE.getSBFModel().getName() + '_' + name;
		return id;
	}
	/*
	 * many sbf's can reference the same query
	 * return value lists the sbf's that reference this query
	 * If the argument is null, then return empty
	 * 
	 * iterate across all sbfs and see if they reference 
	 * the incoming query.  
	 */
	@Override
	public List getModelsThatReference(QueryModel qm) {
		
		if ( sbfModels == null || qm == null )
			return Collections.EMPTY_LIST;
		//get the name we need to lookup
		String name = getQueryName(qm);
		if (name == null || name.length() == 0) {
			return Collections.EMPTY_LIST;
		}
		List result = null;

		//iterate over the sbf models and see if they 
		// reference this query
		for (int i = 0; i < sbfModels.size(); i++) {
			SBFModel sbfModel = (SBFModel) sbfModels.get(i);
			List refQueries = sbfModel.getQueries();
			for (int j = 0; j < refQueries.size(); j++) {
				//there should be only one match, but lets be real and search the
				// whole list
				QueryModel aQm = (QueryModel) refQueries.get(j);
				//could be a proxy, so compare by name without resolving it
				if (name.equals(getQueryName(aQm))) {
					if (result == null){
						result = new ArrayList();
					}
					result.add(sbfModel);
				}
			}
		}
		return (result == null) ? Collections.EMPTY_LIST : result;
	}


	/**
	 * if the query is a proxy, get the name from the uri fragment
	 * If that is null, then return null too
	 * @param qm
	 * @return
	 */
	@Override
	public String getQueryName(QueryModel qm) {
		if (qm == null)
			return null;
		if (qm.eIsProxy()) {
			URI proxyURI = ((InternalEObject) qm).eProxyURI();
			String name = proxyURI.fragment();
			if (name == null)
				return null;
			int index = name.indexOf('_');
			if (index > 0 )
			  name = name.substring(index +1);
			return name;
		} else
			return qm.getName();
	}
	/*
	 * only one model can map to a session
	 */
	@Override
	public List getSessionFacades(ContainerManagedEntity cmp) {
		if ( cmp != null && sbfModels != null ){
			List result = new ArrayList();
			for ( int index=0; index < sbfModels.size(); index++ ){
				SBFModel sbfModel = (SBFModel)sbfModels.get(index);
				List sdoModels = sbfModel.getValueObjects();
				for ( int index1=0; index1 < sdoModels.size(); index1++ ){
					SDOModel sdoModel = (SDOModel)sdoModels.get(index1);
					if ( cmp == sdoModel.getContainerManagedEntity()){
				      Session sessionFacade = sbfModel.getSessionEJB();
				      if (sessionFacade != null) 
				        result.add(sessionFacade);				
					}
				}
			}
			return result;
		}	
		return Collections.EMPTY_LIST;
	}
	@Override
	public List getContainerManagedBeans(Session sessionFacade) {
		List result = new ArrayList();
		// sbfModels name is the same as the ejb's name
		SBFModel sbfModel = getModelByName(sessionFacade.getName());
		if ( sbfModel == null )
			return Collections.EMPTY_LIST;
		List sdoModels = sbfModel.getValueObjects();
		for ( int index1=0; index1 < sdoModels.size(); index1++ ){
			SDOModel sdoModel = (SDOModel)sdoModels.get(index1);
			result.add(sdoModel.getContainerManagedEntity());
		}
		return result;
	}
	@Override
	public boolean hasSessionFacade(ContainerManagedEntity cmp) {
		if ( cmp != null && sbfModels != null ){
			for ( int index=0; index < sbfModels.size(); index++ ){
				SBFModel sbfModel = (SBFModel)sbfModels.get(index);
				List sdoModels = sbfModel.getValueObjects();
				for ( int index1=0; index1 < sdoModels.size(); index1++ ){
					SDOModel sdoModel = (SDOModel)sdoModels.get(index1);
					if ( cmp == sdoModel.getContainerManagedEntity())
						return true;
				}
			}
		}
		return false;
	}
	@Override
	public boolean isSessionFacade(Session sessionFacade) {
		SBFModel sbfModel = getModelByName(sessionFacade.getName());
		return sbfModel != null;
	}
	
	/*
	 * Answer the list of models that are not in the touchedType
	 */
	@Override
	public List getSbfModelsNotInType(IType type) {
		// security
		if (type == null)
			return Collections.EMPTY_LIST;
		List models = getSbfModels();
		if (models.isEmpty())
				return Collections.EMPTY_LIST;
		List result = null;
		for (int i=0; i < models.size(); i++){
			SBFModel sbfModel = (SBFModel)models.get(i);
			if (!type.equals(sbfModel.getSourceType())){
				if (result == null)
					result = new ArrayList();
				result.add(sbfModel);
			}
		}
		return (result != null) ? Collections.unmodifiableList(result) : Collections.EMPTY_LIST;
	}
	/*
	 * Answer the list of models that are in the touchedType
	 * Note: the touchedType was just touched so its ok to compare its identity
	 * to our internally cached types
	 * 
	 */
	@Override
	public List getSbfModelsInType(IType type) {
		// security
		if (type == null)
			return Collections.EMPTY_LIST;
		List models = getSbfModels();
		if (models.isEmpty())
				return Collections.EMPTY_LIST;
		List result = null;
		for (int i=0; i < models.size(); i++){
			SBFModel sbfModel = (SBFModel)models.get(i);
			if (type.equals(sbfModel.getSourceType())){
				if (result == null)
					result = new ArrayList();
				result.add(sbfModel);
			}
		}
		return (result != null) ? Collections.unmodifiableList(result) : Collections.EMPTY_LIST;
	}
	/*
	 * Answer the list of queries that are in the touchedType
	 * Note: the touchedType was just touched so its ok to compare its identity
	 * to our internally cached types
	 */
	@Override
	public List getQueriesInType(IType type) {
		// security
		if (type == null)
			return Collections.EMPTY_LIST;
		List models = getQueries();
		if (models.isEmpty())
			return Collections.EMPTY_LIST;

		List result = null;
		for (int i = 0; i < models.size(); i++) {
			QueryModel queryModel = (QueryModel) models.get(i);
			if (type.equals(queryModel.getSourceType())) {
				if (result == null)
					result = new ArrayList();

				result.add(queryModel);
			}
		}
		return (result != null) ? Collections.unmodifiableList(result) : Collections.EMPTY_LIST;
	}
	/*
	 * Return the sbf models that match this sdo
	 * Note: it is assumed that there is only one such sbf model
	 */
	@Override
	public List getModelsThatReference(SDOModel sdoModel) {
	    	    
		if ( sbfModels == null || sdoModel == null )
			return Collections.EMPTY_LIST;
		
		List result = null;

		for (int i = 0; i < sbfModels.size(); i++) {
			SBFModel sbfModel = (SBFModel) sbfModels.get(i);
			List refVOs = sbfModel.getValueObjects();
			for (int j = 0; j < refVOs.size(); j++) {
				SDOModel aVO = (SDOModel) refVOs.get(j);
				if (aVO.getName().equals(sdoModel.getName())) {
					if (result == null){
						result = new ArrayList();
					}
					result.add(sbfModel);
				}
			}
		}
		return (result == null) ? Collections.EMPTY_LIST: result;
	}
} // ProjectSBFModelImpl
