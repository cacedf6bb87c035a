package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sbf.util.SBFUtil;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.impl.WsSdoModelFactoryImpl;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.jdt.core.IType;

/**
 * @generated
 */

public class QueryModelImpl extends EObjectImpl implements QueryModel {
	protected QueryDoclet queryDoclet = null;

	protected EList fragments = null;

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	protected QueryModelImpl() {
		super();
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	protected EClass eStaticClass() {
		return WsSbfModelPackage.eINSTANCE.getQueryModel();
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public QueryDoclet getQueryDoclet() {
		if (queryDoclet != null && queryDoclet.eIsProxy()) {
			QueryDoclet oldQueryDoclet = queryDoclet;
			queryDoclet = (QueryDoclet) eResolveProxy((InternalEObject) queryDoclet);
			if (queryDoclet != oldQueryDoclet) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldQueryDoclet, queryDoclet));
			}
		}
		return queryDoclet;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public QueryDoclet basicGetQueryDoclet() {
		return queryDoclet;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void setQueryDoclet(QueryDoclet newQueryDoclet) {
		QueryDoclet oldQueryDoclet = queryDoclet;
		queryDoclet = newQueryDoclet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQueryDoclet, queryDoclet));
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public EList getFragments() {
		if (fragments == null) {
			fragments = new EObjectEList(QueryFragment.class, this, 1);
		}
		return fragments;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				if (resolve)
					return getQueryDoclet();
				return basicGetQueryDoclet();
			case 1 :
				return getFragments();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setQueryDoclet((QueryDoclet) newValue);
				return;
			case 1 :
				getFragments().clear();
				getFragments().addAll((Collection) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setQueryDoclet((QueryDoclet) null);
				return;
			case 1 :
				getFragments().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return queryDoclet != null;
			case 1 :
				return fragments != null && !fragments.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * From QueryModel
	 * Return the name of this query as mapped in the WSAD source.
	 */
	public String getName() {
		return (getQueryDoclet() == null ? null : getQueryDoclet().getName());
	}

	/** 
	 * From QueryModel
	 * Indicates whether this query is read only.  When a query is
	 * read only, the generator can optimize RDBMS wrapper logic by 
	 * reducing or eliminating RDBMS locking and optimistic lock
	 * checking code for this operation.
	 */
	public boolean isReadOnly() {
		return (getQueryDoclet() == null ? false : getQueryDoclet().isReadOnly());
	}

	/**
	 * Get the query input root object name in format UPPER_CASE
	 */
	public String getSdoPackageRootFieldName() {
		return AnnotationUtil.INSTANCE.toUpperCaseWordSplit(getName());
	}

	/**
	 * Get the 'dot' qualified name of the root object of the query SDO model
	 */
	public String getQualifiedQueryModelRootName() {
		return getPackageName() + "." + getName();
	}

	public String getPackageName() {
		IProject p = AnnotationUtil.INSTANCE.getProject(this);
		ProjectSDOModel sdoModel = WsSdoModelFactoryImpl.eINSTANCE.getProjectSDOModel(p);
		return sdoModel.getSDOPackageJavaPackage();
	}

	public String getAnnotatedClassName() {
		return AnnotationUtil.INSTANCE.getAnnotationJavaClassQualifiedName(queryDoclet);
	}

	/**
	 * Return a list of the SDOs.  If the fragment has children fragments,
	 * add their SDOs as well.  The list will contain:
	 *   - Root SDO
	 *   - Reference to children SDO if no cycle
	 * 
	 */
	public List getAllDeepSDOModelListFlattened() {
		List deepSDOModelFlattenedList = new ArrayList();

		//Get all of the SDOs for this query's fragments.
		Iterator queryFragmentItr = getFragments().iterator();
		while (queryFragmentItr.hasNext()) {
			QueryFragment queryFragment = (QueryFragment) queryFragmentItr.next();

			// Only root fragments are processed; each root SDO's getDeepSDOModelListFlattened
			//  method adds its SDOs to the list.
			if (!queryFragment.isRoot()) {
				continue;
			}
			SDOModel sdoModel = queryFragment.getSdo();
			if (sdoModel != null) {
				sdoModel.getDeepSDOModelListFlattened(deepSDOModelFlattenedList);
			}
		}
		return deepSDOModelFlattenedList;
	}

	/**
	 * Return a list of the SDOs.  If the fragment has children fragments,
	 * add their SDOs as well.  The list will contain:
	 *   - Root SDO
	 *   - Reference to children SDO if no cycle
	 * 
	 */
	public List getNotContainedSDOModelListFlattened() {
		List result = new ArrayList();

		//Get all of the SDOs for this query's fragments.
		Iterator queryFragmentItr = getFragments().iterator();
		while (queryFragmentItr.hasNext()) {
			QueryFragment queryFragment = (QueryFragment) queryFragmentItr.next();

			// Only add the root of each fragment to the list.  It's getFlattened
			//  method will add any shared references as well.
			if (!queryFragment.isRoot()) {
				continue;
			}
			SDOModel sdoModel = queryFragment.getSdo();
			if (sdoModel != null && !result.contains(sdoModel)) {
				result.add(sdoModel);
				sdoModel.getNotContainedSDOModelListFlattened(result);
			}
		}
		return result;
	}

	/**
	 * Return the non-contained SDOs of the root fragments, flattened.
	 */
	public List getSDOListForRoot() {
		return getNotContainedSDOModelListFlattened();
	}

	/**
	 * Convert the list of query shapes (SQL query text) to an array.
	 * 
	 * @param queryShapeList
	 * @return String[]
	 */
	private String[] getQueryShapeArray(List queryShapeList) {
		return (String[]) queryShapeList.toArray(new String[queryShapeList.size()]);
	}

	public String[] getQueryShape() {
		return getQueryShapeArray(getQueryShapeList());
	}

	/**
	 * Return the SQL text (query shape) for every QueryFragment
	 * 
	 * @return List
	 */
	private List getQueryShapeList() {
		List flattened = getFragmentsFlattened();
		List result = new ArrayList(flattened.size());
		for (int i = 0; i < flattened.size(); i++) {
			result.add(((QueryFragment) flattened.get(i)).getQuery());
		}
		return result;
	}

	public String getRootName() {
		return getName();
	}

	/**
	 * Return the SDOs of the root fragments.
	 */
	public List getReferencedSDOs() {
		if (fragments == null)
			return Collections.EMPTY_LIST;

		List result = new ArrayList(fragments.size());
		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment frag = (QueryFragment) fragments.get(i);
			if (frag.isRoot() && frag.getSdo() != null) {
				result.add(frag.getSdo());
			}
		}
		return result;
	}

	public String getQualifiedSDORootName() {
		String packName = getPackageName();
		return packName == null ? getRootName() : packName + "." + getRootName();
	}

	public IFile getSourceFile() {
		if (queryDoclet == null)
			return null;
		return AnnotationUtil.INSTANCE.getFileFromDoclet(queryDoclet);
	}

	public boolean hasValueObjectReference(SDOModel sdoModel) {
		return getReferencedSDOs().contains(sdoModel);
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#hasWhereClause()
	 */
	public boolean hasWhereClause() {
		if (fragments == null || fragments.isEmpty())
			return false;

		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment fragment = (QueryFragment) fragments.get(i);
			if (fragment.hasWhereClause()) {
				return true;
			}
		}
		return false;
	}

	public boolean canGenerate() {
		if (eIsProxy())
			return false;

		if (fragments == null || fragments.isEmpty())
			return false;

		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment frag = (QueryFragment) fragments.get(i);
			if (frag.getSdo() == null || !frag.canGenerate())
				return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#getDeepValueObjectsFlattened()
	 */
	public Collection getDeepValueObjectsFlattened() {
		return SBFUtil.INSTANCE.getDeepValueObjectsFlattened(getSDOs());
	}

	private List getSDOs() {
		if (fragments == null || fragments.isEmpty())
			return Collections.EMPTY_LIST;
		List sdos = new ArrayList(fragments.size());
		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment frag = (QueryFragment) fragments.get(i);
			if (frag.getSdo() != null)
				sdos.add(frag.getSdo());
		}
		return sdos;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#getRootSDOs()
	 */
	public List getRootSDOs() {
		if (fragments == null || fragments.isEmpty())
			return Collections.EMPTY_LIST;
		List sdos = new ArrayList(fragments.size());
		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment frag = (QueryFragment) fragments.get(i);
			if (frag.isRoot() && frag.getSdo() != null)
				sdos.add(frag.getSdo());
		}
		return sdos;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#canDelete()
	 */
	public boolean canDelete() {
		return AnnotationUtil.INSTANCE.canGenerate(this);
	}

	public String toString() {
		return "QueryModelImpl(" + getName() + ")";
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#hasAnyContainedModel()
	 */
	public boolean hasAnyContainedModel() {
		List sdoModelList = getAllDeepSDOModelListFlattened();
		for (int index = 0; index < sdoModelList.size(); index++) {
			SDOModel model = (SDOModel) sdoModelList.get(index);
			if (model.getFieldDescriptors() != null) {
				for (int i = 0; i < model.getFieldDescriptors().size(); i++) {
					FieldDescriptor desc = (FieldDescriptor) model.getFieldDescriptors().get(i);
					if (desc.isContained())
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * Return all fragments depth first, each followed by its children.
	 */
	public List getFragmentsFlattened() {
		if (fragments == null || fragments.isEmpty())
			return Collections.EMPTY_LIST;

		List result = new ArrayList();
		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment frag = (QueryFragment) fragments.get(i);
			if (frag.isRoot())
				addChildFragments(frag, result);
		}
		return result;
	}

	private void addChildFragments(List frags, List result) {
		for (int i = 0; i < frags.size(); i++) {
			addChildFragments((QueryFragment) frags.get(i), result);
		}
	}

	private void addChildFragments(QueryFragment fragment, List result) {
		result.add(fragment);
		addChildFragments(fragment.getChildren(), result);
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel#getRootSDOList()
	 */
	public List getRootSDOList() {
		return getAllDeepSDOModelListFlattened();
	}

	public IType getSourceType() {
		if (queryDoclet == null)
			return null;
		return (IType) AnnotationUtil.INSTANCE.getJavaElementFromDoclet(queryDoclet);
	}

}
