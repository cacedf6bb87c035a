package com.ibm.xmi.xmi10;

import java.beans.PropertyChangeListener;

/**
 * A transform bean of the toolkit: its bean properties are its options; start runs it, and its
 * listeners are told of changed options and of its progress ("progress", 0 to 100).
 */
public interface Transform
{
	/** The key of a property descriptor's value: the legal values, separated by blanks ("": any). */
	String range = "range";

	/**
	 * Listeners hear changed options and progress events.
	 */
	void addPropertyChangeListener(PropertyChangeListener listener);

	/**
	 * Runs the transform with the options set so far.
	 */
	void start();
}
