package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/** A configuration model of the editor: tells its listeners each change as a property change. */
public abstract class ConfigurationModel {
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	/**
	 * Tells the listeners of a change, also where both values are equal (the commands tell them of
	 * theirs through the model they change).
	 */
	public void firePropertyChangeEvent(String name, Object oldValue, Object newValue) {
		java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, name, oldValue, newValue);
		// Goes to each listener directly, not through firePropertyChange, which drops events whose
		// old and new values are equal and non-null.
		for (PropertyChangeListener listener : listeners.getPropertyChangeListeners())
			listener.propertyChange(event);
	}

	/** Gives the object the values of each feature of another of its class (the contents of the other copied). */
	public static void setValues(EObject target, EObject values) {
		// Reads from a copy, so EMF containment does not pull contained objects out of values when
		// they are set on the target.
		EObject copy = org.eclipse.emf.ecore.util.EcoreUtil.copy(values);
		// Derived and unchangeable features are left alone.
		for (org.eclipse.emf.ecore.EStructuralFeature f : target.eClass().getEAllStructuralFeatures())
			if (f.isChangeable() && !f.isDerived())
				if (!copy.eIsSet(f))
					target.eUnset(f);
				else
					target.eSet(f, f.isMany() ? new ArrayList((List) copy.eGet(f)) : copy.eGet(f));
	}

	/** The objects of the list that are of the given type, in order. */
	protected static List select(List list, Class<?> type) {
		List result = new ArrayList();
		if (list != null)
			for (Object o : list)
				if (type.isInstance(o))
					result.add(o);
		return result;
	}

	/** The element at the index, or null where there is none. */
	protected static Object at(List list, int index) {
		// Gives null for a null list or an out-of-range index, instead of throwing.
		return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
	}

	protected static <T extends EObject> T create(org.eclipse.emf.ecore.EClass eClass) {
		// The cast is unchecked: a result type that does not match eClass fails only where the
		// result is used.
		return (T) org.eclipse.emf.ecore.util.EcoreUtil.create(eClass);
	}
}
