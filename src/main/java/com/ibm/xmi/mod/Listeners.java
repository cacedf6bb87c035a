package com.ibm.xmi.mod;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

/**
 * The listeners registered with the APIs, each for an entity (or null for all). Progress of loads
 * (kind 1) and saves (kind 2) goes to every PropertyChangeListener as a "progress" event whose old
 * value is the kind and whose new value is the percentage done.
 */
public class Listeners
{
	private static final String copyright = Msg.COPYRIGHT;

	private static Vector listeners = new Vector(); // pairs of entity (or null) and listener

	public static synchronized void addListener(Id construct, EventListener listener)
	{
		listeners.addElement(construct);
		listeners.addElement(listener);
	}

	public static synchronized void removeListener(Id construct, EventListener listener)
	{
		// Scanning pairs from the end keeps the indexes still to visit valid. The second removal
		// takes the listener, which has shifted down to i.
		for (int i = listeners.size() - 2; i >= 0; i -= 2)
			if (listeners.elementAt(i) == construct && listeners.elementAt(i + 1) == listener)
			{
				listeners.removeElementAt(i);
				listeners.removeElementAt(i);
			}
	}

	public static void fireProgress(int kind, int percent)
	{
		Vector v;
		synchronized (Listeners.class) {
			// Listeners are called on a copy, outside the lock, so they may add or remove
			// listeners while being notified.
			v = (Vector)listeners.clone();
		}
		PropertyChangeEvent e = new PropertyChangeEvent(Listeners.class, "progress", Integer.valueOf(kind), Integer.valueOf(percent));
		for (Enumeration en = v.elements(); en.hasMoreElements();)
		{
			Object o = en.nextElement();
			// Only property change listeners get progress; entity entries and other listeners are
			// skipped.
			if (o instanceof PropertyChangeListener)
				((PropertyChangeListener)o).propertyChange(e);
		}
	}
}
