package com.ibm.xmi.xmi10;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The base of the transform beans: it tells its listeners of changed options and of its progress,
 * which goes from 0 when a start begins to 100 when it ends, and follows the toolkit's load and
 * save progress when it listens to them.
 */
public abstract class DefaultTransform implements Transform, PropertyChangeListener
{
	private static final String copyright = com.ibm.xmi.mod.Msg.COPYRIGHT;

	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private int progress;

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.addPropertyChangeListener(listener);
	}

	/**
	 * PropertyChangeSupport fires nothing when the old and new values are equal and non-null. So
	 * repeating the same progress tells no one.
	 */
	protected void fire(String name, Object oldValue, Object newValue)
	{
		listeners.firePropertyChange(name, oldValue, newValue);
	}

	/**
	 * Reports 100 when start ends, including when it ended in an error.
	 */
	protected void postStart()
	{
		setProgress(100);
	}

	/**
	 * Reports 0 as start begins, so a listener sees a fresh run.
	 */
	protected void preStart()
	{
		setProgress(0);
	}

	/** Follows the progress (new value, a percentage) of the toolkit's loads and saves. */
	public void propertyChange(PropertyChangeEvent e)
	{
		// Events from this object are its own progress. Passing them back into setProgress would
		// recurse if it listened to itself.
		if (e.getPropertyName().equals("progress") && e.getSource() != this)
			setProgress(((Integer)e.getNewValue()).intValue());
	}

	protected void setProgress(int progress)
	{
		// The old value is kept so that listeners receive both values.
		int old = this.progress;
		this.progress = progress;
		fire("progress", Integer.valueOf(old), Integer.valueOf(progress));
	}
}
