package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Query Fragment</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getSdo <em>Sdo</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getAlias <em>Alias</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getCmr <em>Cmr</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#isIsDerived <em>Is Derived</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getOrderByClause <em>Order By Clause</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getParentAlias <em>Parent Alias</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.impl.QueryFragmentImpl#getWhereClause <em>Where Clause</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class QueryFragmentImpl extends EObjectImpl implements QueryFragment {
	/**
	 * The cached value of the '{@link #getSdo() <em>Sdo</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSdo()
	 */
	protected SDOModel sdo = null;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParent()
	 */
	protected QueryFragment parent = null;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildren()
	 */
	protected EList children = null;

	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlias()
	 */
	protected static final String ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlias()
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * The default value of the '{@link #getCmr() <em>Cmr</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCmr()
	 */
	protected static final String CMR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCmr() <em>Cmr</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCmr()
	 */
	protected String cmr = CMR_EDEFAULT;

	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndex()
	 */
	protected static final int INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIndex()
	 */
	protected int index = INDEX_EDEFAULT;

	/**
	 * This is true if the Index attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean indexESet = false;

	/**
	 * The default value of the '{@link #isIsDerived() <em>Is Derived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDerived()
	 */
	protected static final boolean IS_DERIVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDerived() <em>Is Derived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDerived()
	 */
	protected boolean isDerived = IS_DERIVED_EDEFAULT;

	/**
	 * This is true if the Is Derived attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean isDerivedESet = false;

	/**
	 * The default value of the '{@link #getOrderByClause() <em>Order By Clause</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByClause()
	 */
	protected static final String ORDER_BY_CLAUSE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderByClause() <em>Order By Clause</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderByClause()
	 */
	protected String orderByClause = ORDER_BY_CLAUSE_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentAlias() <em>Parent Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentAlias()
	 */
	protected static final String PARENT_ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentAlias() <em>Parent Alias</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentAlias()
	 */
	protected String parentAlias = PARENT_ALIAS_EDEFAULT;

	/**
	 * The default value of the '{@link #getWhereClause() <em>Where Clause</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWhereClause()
	 */
	protected static final String WHERE_CLAUSE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWhereClause() <em>Where Clause</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWhereClause()
	 */
	protected String whereClause = WHERE_CLAUSE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected QueryFragmentImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return WsSbfModelPackage.eINSTANCE.getQueryFragment();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SDOModel getSdo() {
		if (sdo != null && sdo.eIsProxy()) {
			SDOModel oldSdo = sdo;
			sdo = (SDOModel)eResolveProxy((InternalEObject)sdo);
			if (sdo != oldSdo && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldSdo, sdo));
		}
		return sdo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SDOModel basicGetSdo() {
		return sdo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSdo(SDOModel newSdo) {
		SDOModel oldSdo = sdo;
		sdo = newSdo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSdo, sdo));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryFragment getParent() {
		if (parent != null && parent.eIsProxy()) {
			QueryFragment oldParent = parent;
			parent = (QueryFragment)eResolveProxy((InternalEObject)parent);
			if (parent != oldParent && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldParent, parent));
		}
		return parent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public QueryFragment basicGetParent() {
		return parent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParent(QueryFragment newParent, NotificationChain msgs) {
		Object o = msgs;
		QueryFragment oldParent = parent;
		parent = newParent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParent, newParent);
			if (o == null) {
				o = notification;
			} else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain)o;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParent(QueryFragment newParent) {
		if (newParent != parent) {
			NotificationChain msgs = null;
			if (parent != null)
				msgs = ((InternalEObject)parent).eInverseRemove(this, 2, QueryFragment.class, msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, 2, QueryFragment.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newParent, newParent));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getChildren() {
		if (children == null) {
			children = new EObjectWithInverseResolvingEList(QueryFragment.class, this, 2, 1);
		}
		return children;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAlias(String newAlias) {
		String oldAlias = alias;
		alias = newAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAlias, alias));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getCmr() {
		return cmr;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCmr(String newCmr) {
		String oldCmr = cmr;
		cmr = newCmr;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCmr, cmr));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIndex(int newIndex) {
		int oldIndex = index;
		index = newIndex;
		boolean oldIndexESet = indexESet;
		indexESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIndex, index, !oldIndexESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIndex() {
		int oldIndex = index;
		boolean oldIndexESet = indexESet;
		index = INDEX_EDEFAULT;
		indexESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldIndex, INDEX_EDEFAULT, oldIndexESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIndex() {
		return indexESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDerived() {
		return isDerived;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDerived(boolean newIsDerived) {
		boolean oldIsDerived = isDerived;
		isDerived = newIsDerived;
		boolean oldIsDerivedESet = isDerivedESet;
		isDerivedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsDerived, isDerived, !oldIsDerivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetIsDerived() {
		boolean oldIsDerived = isDerived;
		boolean oldIsDerivedESet = isDerivedESet;
		isDerived = IS_DERIVED_EDEFAULT;
		isDerivedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldIsDerived, IS_DERIVED_EDEFAULT, oldIsDerivedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetIsDerived() {
		return isDerivedESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderByClause() {
		return orderByClause;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderByClause(String newOrderByClause) {
		String oldOrderByClause = orderByClause;
		orderByClause = newOrderByClause;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOrderByClause, orderByClause));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getParentAlias() {
		return parentAlias;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setParentAlias(String newParentAlias) {
		String oldParentAlias = parentAlias;
		parentAlias = newParentAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldParentAlias, parentAlias));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getWhereClause() {
		return whereClause;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWhereClause(String newWhereClause) {
		String oldWhereClause = whereClause;
		whereClause = newWhereClause;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldWhereClause, whereClause));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					if (parent != null)
						msgs = ((InternalEObject)parent).eInverseRemove(this, 2, QueryFragment.class, msgs);
					return basicSetParent((QueryFragment)otherEnd, msgs);
				case 2:
					return ((InternalEList)getChildren()).basicAdd(otherEnd, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					return basicSetParent(null, msgs);
				case 2:
					return ((InternalEList)getChildren()).basicRemove(otherEnd, msgs);
				default:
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
			case 0:
				if (resolve) return getSdo();
				return basicGetSdo();
			case 1:
				if (resolve) return getParent();
				return basicGetParent();
			case 2:
				return getChildren();
			case 3:
				return getAlias();
			case 4:
				return getCmr();
			case 5:
				return new Integer(getIndex());
			case 6:
				return isIsDerived() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return getOrderByClause();
			case 8:
				return getParentAlias();
			case 9:
				return getWhereClause();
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
			case 0:
				setSdo((SDOModel)newValue);
				return;
			case 1:
				setParent((QueryFragment)newValue);
				return;
			case 2:
				getChildren().clear();
				getChildren().addAll((Collection)newValue);
				return;
			case 3:
				setAlias((String)newValue);
				return;
			case 4:
				setCmr((String)newValue);
				return;
			case 5:
				setIndex(((Integer)newValue).intValue());
				return;
			case 6:
				setIsDerived(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setOrderByClause((String)newValue);
				return;
			case 8:
				setParentAlias((String)newValue);
				return;
			case 9:
				setWhereClause((String)newValue);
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
			case 0:
				setSdo((SDOModel)null);
				return;
			case 1:
				setParent((QueryFragment)null);
				return;
			case 2:
				getChildren().clear();
				return;
			case 3:
				setAlias(ALIAS_EDEFAULT);
				return;
			case 4:
				setCmr(CMR_EDEFAULT);
				return;
			case 5:
				unsetIndex();
				return;
			case 6:
				unsetIsDerived();
				return;
			case 7:
				setOrderByClause(ORDER_BY_CLAUSE_EDEFAULT);
				return;
			case 8:
				setParentAlias(PARENT_ALIAS_EDEFAULT);
				return;
			case 9:
				setWhereClause(WHERE_CLAUSE_EDEFAULT);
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
			case 0:
				return sdo != null;
			case 1:
				return parent != null;
			case 2:
				return children != null && !children.isEmpty();
			case 3:
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
			case 4:
				return CMR_EDEFAULT == null ? cmr != null : !CMR_EDEFAULT.equals(cmr);
			case 5:
				return isSetIndex();
			case 6:
				return isSetIsDerived();
			case 7:
				return ORDER_BY_CLAUSE_EDEFAULT == null ? orderByClause != null : !ORDER_BY_CLAUSE_EDEFAULT.equals(orderByClause);
			case 8:
				return PARENT_ALIAS_EDEFAULT == null ? parentAlias != null : !PARENT_ALIAS_EDEFAULT.equals(parentAlias);
			case 9:
				return WHERE_CLAUSE_EDEFAULT == null ? whereClause != null : !WHERE_CLAUSE_EDEFAULT.equals(whereClause);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (alias: ");
		result.append(alias);
		result.append(", cmr: ");
		result.append(cmr);
		result.append(", index: ");
		if (indexESet) result.append(index); else result.append("<unset>");
		result.append(", isDerived: ");
		if (isDerivedESet) result.append(isDerived); else result.append("<unset>");
		result.append(", orderByClause: ");
		result.append(orderByClause);
		result.append(", parentAlias: ");
		result.append(parentAlias);
		result.append(", whereClause: ");
		result.append(whereClause);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * The cmr is not set on the tree root node, therefore if cmr is null, 
	 * then this is the root node.
	 * </pre>
	 * @generated NOT
	 */
	public boolean isRoot() {
		if (cmr == null)
			return true;
		else
			return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Returns the query associated with the query fragment.
	 * Relies on the sdo to generate the final query string.
	 * This methos is returns the whole query for root fragment and a part of query for 
	 * non-root fragment.  
	 * </pre>
	 * @generated NOT
	 */
	public String getQuery() {
		StringBuffer queryBuf = new StringBuffer();
		if (isRoot())
			getRootFragmentQuery(queryBuf);
		else
			getNonRootFragmentQuery(queryBuf);
		return queryBuf.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Writes the query for the root fragment.
	 * </pre>
	 * @generated NOT
	 */
	private void getRootFragmentQuery(StringBuffer queryBuf) {
		SDOModel sdoModel = getSdo();
		if (sdoModel != null) {
			sdoModel.writeSelectClause(queryBuf, getAlias());
			sdoModel.writeFromClause(queryBuf, getAlias());
			writeWhereClause(queryBuf);
			writeOrderByClause(queryBuf);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Writes the query for the non-root fragment, using the cmr and
	 * the parent alias in the from clause.
	 * </pre>
	 * @generated NOT
	 */
	private void getNonRootFragmentQuery(StringBuffer queryBuf) {
		SDOModel sdoModel = getSdo();
		if (sdoModel != null) {
			sdoModel.writeSelectClause(queryBuf, getAlias());
			sdoModel.writeInFromClause(queryBuf, getCmr(), getParentAlias(), getAlias());
			writeWhereClause(queryBuf);
			writeOrderByClause(queryBuf);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Writes where clause.
	 * </pre>
	 * @generated NOT
	 */
	private void writeWhereClause(StringBuffer queryBuf) {
		if (getWhereClause() != null) {
			queryBuf.append("where");
			queryBuf.append(getWhereClause());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Writes order by clause.
	 * </pre>
	 * @generated NOT
	 */
	private void writeOrderByClause(StringBuffer queryBuf) {
		if (getOrderByClause() != null) {
			if (getWhereClause() != null) {
				queryBuf.append(' ');
			}
			queryBuf.append("order by");
			queryBuf.append(getOrderByClause());
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Determines if the QueryFragment or any of its children have a whereClause
	 * </pre>
	 * @generated NOT
	 */
	public boolean hasWhereClause() {
		// Check self
		if ((whereClause != null && whereClause.length() > 0) || childHasWhereClause())
			return true;
		else
			return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Determines if any of its children have a whereClause
	 * </pre>
	 * @generated NOT
	 */
	private boolean childHasWhereClause() {
		// Check children
		if (children != null && !children.isEmpty()) {
			for (int i = 0; i < children.size(); i++) {
				QueryFragment child = (QueryFragment) children.get(i);
				if (child.hasWhereClause())
					return true;
			}
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <pre>
	 * Determines if code can be generated for the sdo of this fragment.
	 * </pre>
	 * @generated NOT
	 */
	public boolean canGenerate() {
		if (sdo != null && AnnotationUtil.INSTANCE.canGenerate(sdo))
			return true;
		else
			return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getChildrenCMRNames()
	 * @generated NOT
	 */
	public Collection getChildrenCMRNames() {
		if (this.children != null && !this.children.isEmpty()) {
			final int size = this.children.size();
			Collection result = null;

			if (size > 3)
				result = new HashSet(size);
			else
				result = new ArrayList(size);

			for (int i = 0; i < size; i++) {
				QueryFragment child = (QueryFragment) this.children.get(i);
				result.add(child.getCmr());
			}
			return result;
		} else {
			return Collections.EMPTY_LIST;
		}
	}

} //QueryFragmentImpl
