package com.ibm.xmi.xmi10;

import java.util.Enumeration;
import java.util.Vector;

/** Knows the transform beans of the toolkit and makes one of each on demand. */
public class TransformFactory
{
	private static TransformFactory instance;

	private Vector available = new Vector();
	private Vector loaded = new Vector();

	/**
	 * This order is the order in which transforms are listed and matched.
	 */
	private TransformFactory()
	{
		available.addElement(R2X.class);
		available.addElement(RLoad.class);
		available.addElement(X2R.class);
		available.addElement(XLoad.class);
	}

	public static TransformFactory instance()
	{
		if (instance == null)
			instance = new TransformFactory();
		return instance;
	}

	/** The transform of the class that was made, or null. */
	public Transform getTransform(Class c)
	{
		// The class must match exactly, so a subclass's transform is not found. The first one made
		// wins.
		for (int i = 0; i < loaded.size(); i++)
			if (loaded.elementAt(i).getClass() == c)
				return (Transform)loaded.elementAt(i);
		return null;
	}

	/** Makes a transform of the class, or returns null if it cannot. */
	public Transform makeTransform(Class c)
	{
		try {
			// Needs a no-argument constructor that can be reached. Otherwise newInstance throws,
			// and null is returned.
			Transform t = (Transform)c.getDeclaredConstructor().newInstance();
			// Each call makes and keeps a new transform, so repeated calls add more than one of a
			// class.
			loaded.addElement(t);
			return t;
		} catch (Exception e) {
			// Errors are reported and not thrown, so the caller must check for null.
			Output.exc(e);
			return null;
		}
	}

	/** The classes of the transforms. */
	public Enumeration transformsAvailable()
	{
		return available.elements();
	}

	/** The transforms made so far. */
	public Enumeration transformsLoaded()
	{
		return loaded.elements();
	}
}
