/*
 * Watches an EJB jar extension object and forwards the adding or removal of a generalization or
 * relationship to that element's own adapter registered as "ExtensionAttributeMaintenance". The
 * forwarded notification names the element as both notifier and new or old value, with position
 * -1, so the receiving adapter sees the element itself as added or removed. Other features and
 * event types are ignored.
 */
package com.ibm.ejs.models.base.extensions.ejbext.adapter.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbGeneralization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EJBJarExtensionAdapter extends AdapterImpl {
	protected void addedGeneralization(EjbGeneralization generalization, Object sf) {
		// A null result means the element has no such adapter, and nothing is forwarded.
		Adapter adapter = getAdapter(generalization);
		if (adapter != null) {
			// Old value null, new value the element itself, position -1.
			adapter.notifyChanged(new ENotificationImpl((InternalEObject) generalization, Notification.ADD, (EStructuralFeature) sf, null, generalization, -1));
		}
	}

	protected void addedRelationship(EjbRelationship relationship, Object sf) {
		Adapter adapter = getAdapter(relationship);
		if (adapter != null) {
			adapter.notifyChanged(new ENotificationImpl((InternalEObject) relationship, Notification.ADD, (EStructuralFeature) sf, null, relationship, -1));
		}
	}

	protected Adapter getAdapter(EObject anAdaptedElement) {
		return EcoreUtil.getAdapter(anAdaptedElement.eAdapters(), "ExtensionAttributeMaintenance");
	}

	private EjbextPackage getEjbextPackage() {
		// Looked up by namespace URI in the global EPackage registry on every call.
		return (EjbextPackage) EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi");
	}

	protected EJBJarExtension getEJBJarExtension() {
		return (EJBJarExtension) getTarget();
	}

	private EObject getEJBRelationshipsSF() {
		return getEjbextPackage().getEJBJarExtension_EjbRelationships();
	}

	private EObject getGeneralizationSF() {
		return getEjbextPackage().getEJBJarExtension_Generalizations();
	}

	public boolean isAdapterForType(Object type) {
		// Compares by reference, so it matches only the same String instance, such as the interned
		// literal used in the lookups here.
		if (type == "ExtensionAttributeMaintenance") {
			return true;
		}
		return false;
	}

	@Override
	public void notifyChanged(Notification aNotification) {
		Object sf = aNotification.getFeature();
		switch (aNotification.getEventType()) {
			case Notification.ADD :
				// Features are matched by identity against the registered package's feature
				// objects.
				if (sf == getGeneralizationSF()) {
					addedGeneralization((EjbGeneralization) aNotification.getNewValue(), sf);
				} else if (sf == getEJBRelationshipsSF()) {
					addedRelationship((EjbRelationship) aNotification.getNewValue(), sf);
				}
				break;
			case Notification.REMOVE :
				if (sf == getGeneralizationSF()) {
					removedGeneralization((EjbGeneralization) aNotification.getOldValue(), sf);
				} else if (sf == getEJBRelationshipsSF()) {
					removedRelationship((EjbRelationship) aNotification.getOldValue(), sf);
				}
			// After a REMOVE is handled, control falls into this case, which only breaks.
			case Notification.REMOVING_ADAPTER :
				break;
		}

	}

	protected void removedGeneralization(EjbGeneralization generalization, Object sf) {
		Adapter adapter = EcoreUtil.getAdapter(generalization.eAdapters(), "ExtensionAttributeMaintenance");
		if (adapter != null) {
			// Old value the element itself, new value null, position -1.
			adapter.notifyChanged(new ENotificationImpl((InternalEObject) generalization, Notification.REMOVE, (EStructuralFeature) sf, generalization, null, -1));
		}
	}

	protected void removedRelationship(EjbRelationship relationship, Object sf) {
		Adapter adapter = EcoreUtil.getAdapter(relationship.eAdapters(), "ExtensionAttributeMaintenance");
		if (adapter != null) {
			adapter.notifyChanged(new ENotificationImpl((InternalEObject) relationship, Notification.REMOVE, (EStructuralFeature) sf, relationship, null, -1));
		}
	}
}
