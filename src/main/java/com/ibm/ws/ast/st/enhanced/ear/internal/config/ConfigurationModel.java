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

	protected void firePropertyChangeEvent(String name, Object oldValue, Object newValue) {
		listeners.firePropertyChange(name, oldValue, newValue);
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
		return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
	}

	protected static <T extends EObject> T create(org.eclipse.emf.ecore.EClass eClass) {
		return (T) org.eclipse.emf.ecore.util.EcoreUtil.create(eClass);
	}
}
