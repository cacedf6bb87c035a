/*
 * Attaches itself as an EMF adapter to every object reachable from a start point whose class is
 * the target EClass or is registered in the containment map. It follows each mapped class's
 * registered reference to reach deeper objects. As notifications arrive from watched objects, it
 * attaches to newly added objects and detaches from removed ones and their contents. Changes on
 * target-class objects become notifications built by the subclass's createNotification, which are
 * delivered to each MofCrawlerListener. Calls to setTarget and addMap must come before
 * setStartPoint, because the initial crawl consults both; when the last listener is removed, the
 * crawler detaches from everything it watched.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.wst.common.internal.emf.utilities.Revisit;

public abstract class MofCrawler extends AdapterImpl {
	/**
	 * Maps an EClass to the EReference that addRefObject follows to reach further objects; being a
	 * key also makes instances of that class watched.
	 */
	private HashMap containmentMap;
	/**
	 * Objects this crawler is currently attached to; it prevents a second adapter entry and limits
	 * detaching to watched objects.
	 */
	private HashSet listeningHashSet;
	private Vector listeners;
	private EClass target;
	private EObject startPoint;
	/**
	 * False only while setStartPoint does its initial crawl, so objects already present are not
	 * reported to listeners as additions.
	 */
	private boolean fireEvents;
	private Notification currentNotification;

public MofCrawler() {
	super();
	containmentMap = new HashMap();
	listeningHashSet = new HashSet();
	listeners = new Vector();
}
public MofCrawler(EClass aTarget) {
	this();
	setTarget(aTarget);
}
/**
 * By calling this method you are adding the Super
 * class of the containing EClass.  The second parameter is the feature
 * for the Super.
 */
protected void addMap(EClass mapClass, EReference containingFeature) {
	containmentMap.put(mapClass, containingFeature);
}
private EObject findRoot(EObject sub) {
	EObject up = sub.eContainer();
	while (up != null) {
		sub = up;
		up = sub.eContainer();
	}
	return sub;
}
/**
 * Internal method
 */
protected Notification getCurrentNotification() {
	return currentNotification;
}
@Override
public void notifyChanged(org.eclipse.emf.common.notify.Notification not) {	
	// Stored before dispatch so a subclass's createNotification can read it through
	// getCurrentNotification during the same call.
	currentNotification = not;
	Revisit.toDo();
	notifyChangedRevist(
		(Notifier) not.getNotifier(),
		not.getEventType(),
		(EObject) not.getFeature(),
		not.getOldValue(),
		not.getNewValue(),
		not.getPosition()
	);
}

@SuppressWarnings("incomplete-switch")
private void notifyChangedRevist(Notifier not, int eventType, EObject feature, Object oldValue, Object newValue, int featurePosition) {
	try {
		if (!(not instanceof EObject)) {
			return;
		}

		EObject eObj = (EObject) not;
		switch (eventType) {
			case Notification.REMOVING_ADAPTER : {
						 // Only when this crawler itself is being removed from eObj; false is
						 // passed because the adapter list is already dropping it, so only the
						 // bookkeeping and the event remain.
						 if (oldValue == this) {
							 removeAdapter(eObj, eventType, false);
						 }
					 }
					 break;
			case Notification.SET :
			case Notification.ADD : {
						 // addRefObject ignores values whose class is neither the target nor
						 // mapped, so any EObject can be passed here.
						 if (newValue instanceof EObject) {
							 addRefObject((EObject) newValue, Notification.ADD);
						 }

						 // A target notifier is passed through addRefObject again; it is already
						 // watched, so the effect is an ADD event telling listeners it changed.
						 if (eObj.eClass() == target) {
							 addRefObject(eObj, Notification.ADD);
						 }
					 }
					 break;
			case Notification.UNSET:
				{
					// The old value and its contents are detached only when the unset feature is
					// one of the mapped references.
					if (containmentMap.containsValue(feature)) {
						if (oldValue instanceof EObject) {
							EObject removeRefObject = (EObject) oldValue;
							removeRefObject(removeRefObject, Notification.REMOVE);
						}
					}

					if (eObj.eClass() == target) {
						notifyTarget(eObj, Notification.ADD);
					}
				}
				break;
			case Notification.REMOVE : {
						 // Notifications built by EJBJarExtensionAdapter carry position -1, so
						 // their old value is not detached here.
						 if (featurePosition != -1) {
							 if (oldValue instanceof EObject) {
								 EObject removeRefObject = (EObject) oldValue;
								 removeRefObject(removeRefObject, Notification.REMOVE);
							 }
						 }

						 // A target handed on as removed itself (EJBJarExtensionAdapter) is let go;
						 // a target that only lost an element of a list is reported changed.
						 if (eObj.eClass() == target) {
							 if (oldValue == eObj) {
								 removeRefObject(eObj, Notification.REMOVE);
							 } else {
								 notifyTarget(eObj, Notification.ADD);
							 }
						 }
					 }
					 break;
			case Notification.ADD_MANY : {
						 // For ADD_MANY the new value is the collection of added elements;
						 // elements that are not EObjects are skipped.
						 Iterator iterator = ((Collection) newValue).iterator();
						 Object object;

						 while (iterator.hasNext()) {
							 object = iterator.next();

							 if (object instanceof EObject) {
								 addRefObject((EObject) object, Notification.ADD);
							 }
						 }
					 }
					 break;
			case Notification.REMOVE_MANY : {
						 Iterator iterator = ((Collection) oldValue).iterator();
						 Object object;

						 while (iterator.hasNext()) {
							 object = iterator.next();

							 if (object instanceof EObject) {
								 removeRefObject((EObject) object, Notification.REMOVE);
							 }
						 }
					 }
					 break;
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}

private void removeRefObject(EObject aDeleteRefObject, int eventType) {
	try {
		if (aDeleteRefObject != null) {
			// The removed object and all of its contents are detached.
			removeAdapter(aDeleteRefObject, eventType);
			// getAllContents over eContents yields every descendant but not the object itself,
			// which is handled just above; removing a bean holding two nested objects detaches
			// three, each only if watched.
			TreeIterator iterator = EcoreUtil.getAllContents(aDeleteRefObject.eContents());

			while (iterator.hasNext()) {
				removeAdapter((EObject) iterator.next(), eventType);
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}
private void removeAdapter(EObject aDeleteRefObject, int eventType) {
	removeAdapter(aDeleteRefObject, eventType, true);
}

private void removeAdapter(EObject eObj, int eventType, boolean removeCrawler) {
	try {
		// Objects that were never watched are left alone, so detaching unrelated contents has no
		// effect.
		if (listeningHashSet.contains(eObj)) {
			listeningHashSet.remove(eObj);

			if (removeCrawler) {
				eObj.eAdapters().remove(this);
			}

			// Only target-class objects are reported, with the caller's event type, and never
			// during the initial crawl.
			if (fireEvents && target == eObj.eClass()) {
				notifyTarget(eObj, eventType);
			}
		}
	} catch(Exception e) {
		e.printStackTrace();
	}
}
private void addRefObject(EObject newObject, int eventType) {
	try {
		if (newObject != null) {
			if (target == newObject.eClass() || containmentMap.containsKey(newObject.eClass())) {
				// An already watched object gets no second adapter entry, but the event below
				// still fires and its mapped reference is still followed.
				if (!listeningHashSet.contains(newObject)) {
					listeningHashSet.add(newObject);
					newObject.eAdapters().add(this);
				}

				if (fireEvents && target == newObject.eClass()) {
					notifyTarget(newObject, eventType);
				}

				// For a mapped class, each element of a many-valued reference, or the single
				// value, is crawled recursively; a null single value stops at the null check.
				EReference feature = (EReference) containmentMap.get(newObject.eClass());

				if (feature != null) {
					Object value = newObject.eGet(feature);

					if (feature.isMany()) { // many-valued references hold a List
						Iterator iterator = ((List) value).iterator();

						while (iterator.hasNext()) {
							addRefObject((EObject) iterator.next(), eventType);
						}
					} else {
						addRefObject((EObject) value, eventType);
					}
				}
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
}
public final void addMofCrawlerListener(MofCrawlerListener aListener) {
	// Duplicate registrations are ignored.
	if (!listeners.contains(aListener)) {
		listeners.add(aListener);
	}
}
public final void removeMofCrawlerListener(MofCrawlerListener listener) {
	listeners.remove(listener);

	if (listeners.size() == 0) {		
		// The set is cleared before detaching from a copy: removing this adapter sends it a
		// REMOVING_ADAPTER notification that reaches removeAdapter, which then finds nothing left
		// to change.
		HashSet clone = (HashSet) listeningHashSet.clone();
		listeningHashSet.clear();
		Iterator it = clone.iterator();

		while (it.hasNext()) {
			EObject refObject = (EObject) it.next();
			refObject.eAdapters().remove(this);
		}
		
		removeInstance(startPoint);
	}
}
/**
 * Empty static hook here.
 */
protected static void removeInstance(EObject object) {
}
/**
 * Turns a changed target object and event type into notifications for listeners; a null array or
 * null entries are skipped.
 */
protected abstract Notification[] createNotification(EObject changedEObject, int eventType);

/**
 * @param target The object to set as the target
 */
protected void setTarget(EClass target) {
	this.target = target;
}
protected void notifyTarget(EObject changedEObject, int eventType) {
	Notification notification[] = createNotification(changedEObject, eventType);

	if (notification != null) {
		// Listeners are the outer loop, so each listener receives every non-null notification in
		// array order before the next listener is called.
		Iterator iterator = listeners.iterator();

		while (iterator.hasNext()) {
			MofCrawlerListener listener = (MofCrawlerListener) iterator.next();

			for (int i = 0; i < notification.length; i++) {
				if (notification[i] != null) {
					listener.notifyCrawlerChangedEvent(notification[i]);
				}
			} 
		}
	}
}
/**
 * Sets the startPoint.
 * @param startingPoint The startPoint to set
 */
protected void setStartPoint(EObject startingPoint) {
	startPoint = startingPoint;
	fireEvents = false;
	addRefObject(startingPoint, Notification.ADD);
	fireEvents = true;
}
}
