package com.ibm.ejs.models.base.extensions.ejbext.adapter.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.MofCrawler;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Creates the "ExtensionAttributeMaintenance" adapters: an EJBJarExtensionAdapter for a jar
 * extension, which hands the adds and removes of its generalizations and relationships on to the
 * adapter of that element, and for a relationship or a generalization a MofCrawler that reports
 * the changes of its relationship roles (or of the generalization itself) to its listeners.
 */
public class EjbextAttributeMaintenanceFactoryImpl extends AdapterFactoryImpl {
	public static final String ADAPTER_TYPE = "ExtensionAttributeMaintenance";

	@Override
	public boolean isFactoryForType(Object type) {
		// Reference comparison: only this ADAPTER_TYPE constant selects the factory, not an equal
		// string built elsewhere.
		return type == ADAPTER_TYPE;
	}

	@Override
	protected Adapter createAdapter(Notifier target, Object type) {
		// Other targets become crawlers and must be EObjects, or the cast throws
		// ClassCastException.
		if (target instanceof EJBJarExtension)
			return new EJBJarExtensionAdapter();
		return new MaintenanceCrawler((EObject) target);
	}

	/**
	 * A crawler has already adopted the object it starts from.
	 */
	@Override
	protected void associate(Adapter adapter, Notifier target) {
		// Prevents attaching the same adapter to one target twice.
		if (!target.eAdapters().contains(adapter))
			super.associate(adapter, target);
	}

	static class MaintenanceCrawler extends MofCrawler {
		MaintenanceCrawler(EObject start) {
			EjbextPackage pkg = EjbextPackage.eINSTANCE;
			// A relationship start makes the crawler follow its relationship roles; any other
			// start targets objects of its own class.
			if (start instanceof EjbRelationship) {
				setTarget(pkg.getEjbRelationshipRole());
				addMap(pkg.getEjbRelationship(), pkg.getEjbRelationship_RelationshipRoles());
			} else {
				setTarget(start.eClass());
			}
			setStartPoint(start);
		}

		@Override
		public boolean isAdapterForType(Object type) {
			return type == ADAPTER_TYPE;
		}

		@Override
		protected Notification[] createNotification(EObject changedEObject, int eventType) {
			// Feature is taken from the notification being handled, null if none; old value null,
			// new value the changed object itself.
			Notification cause = getCurrentNotification();
			return new Notification[] { new ENotificationImpl((InternalEObject) changedEObject, eventType,
					cause == null ? null : (EStructuralFeature) cause.getFeature(), null, changedEObject) };
		}
	}
}
