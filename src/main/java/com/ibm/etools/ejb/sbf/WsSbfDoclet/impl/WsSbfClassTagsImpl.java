/*
 * Holds two lazily created containment lists, one of SessionFacadeClass objects and one of
 * QueryDoclet objects, and exposes them through typed getters and through the reflective eGet,
 * eSet, eUnset and eIsSet. Every switch maps feature ID 0 to the session facade list and 1 to the
 * query list, so these numbers must stay in step with the package's feature numbering. Reflective
 * reads and writes go through the getters, so those features never yield a null list.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * This class is meant to hold references to the additional doclets that will be parsed
 * out of the class-level doclet inforation for the Session Facade annotation
 * 
 */
public class WsSbfClassTagsImpl extends EObjectImpl implements WsSbfClassTags {
	/**
	 * The cached value of the '{@link #getSessionFacade() <em>Session Facade</em>}'
	 * containment reference list.
	 */
	protected EList sessionFacade = null;

	/**
	 * The cached value of the '{@link #getQuery() <em>Query</em>}' containment
	 * reference list.
	 */
	protected EList query = null;

	/**
	 * Protected; the factory in this package builds instances through createWsSbfClassTags.
	 */
	protected WsSbfClassTagsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WsSbfDocletPackage.eINSTANCE.getWsSbfClassTags();
	}

	// Feature ID 0 is the session facade list
	public EList getSessionFacade() {
		if (sessionFacade == null) {
			// The list is owned by this object under feature ID 0, so objects added to it take
			// this object as their container.
			sessionFacade = new EObjectContainmentEList(SessionFacadeClass.class, this, 0);
		}
		return sessionFacade;
	}

	// Feature ID 1 is the query list
	public EList getQuery() {
		if (query == null) {
			query = new EObjectContainmentEList(QueryDoclet.class, this, 1);
		}
		return query;
	}


	/**
	 * A non-negative featureID is mapped to a local feature and the object is removed from the
	 * matching list without further inverse notification. A negative one means this object's own
	 * container link is being cut, so the container is reset to null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 :
					return ((InternalEList) getSessionFacade()).basicRemove(otherEnd, msgs);
				case 1 :
					return ((InternalEList) getQuery()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSessionFacade();
			case 1 :
				return getQuery();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 : {
				// Replaces rather than merges: setting a two-element collection on a list holding
				// three leaves exactly those two. newValue must be a Collection or the cast
				// throws.
				getSessionFacade().clear();
				getSessionFacade().addAll((Collection) newValue);
				return;
			}
			case 1 : {
				getQuery().clear();
				getQuery().addAll((Collection) newValue);
				return;
			}
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				getSessionFacade().clear();
				return;
			case 1 :
				getQuery().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				// A list never created counts as unset, as does an empty one, and checking the
				// field directly avoids creating the list.
				return sessionFacade != null && !sessionFacade.isEmpty();
			case 1 :
				return query != null && !query.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

}
