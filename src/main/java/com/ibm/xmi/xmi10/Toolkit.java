/*
 * Main takes an optional leading -debug and finds the transform class by its short name. It makes
 * the transform through TransformFactory and writes each -option value pair to the bean's writable
 * property, after TransformUtility converts the text. It then starts the transform while a
 * listener prints its progress. The single Toolkit holds the debug flag that Output reads and the
 * last percentage printed.
 */
package com.ibm.xmi.xmi10;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Enumeration;

/**
 * The toolkit's start for its transforms: Toolkit [-debug] TRANSFORM [-option value]... sets the
 * options (bean properties) of the transform (R2X, RLoad, X2R or XLoad), starts it and shows its
 * progress. Without a transform it lists the transforms and their options.
 */
public class Toolkit
{
	private static Toolkit instance;

	private boolean debug;
	/**
	 * Starts below zero so that the first progress event, even one of 0, is printed.
	 */
	private int shown = -1;

	public static Toolkit instance()
	{
		if (instance == null)
			instance = new Toolkit();
		return instance;
	}

	public boolean getDebug()
	{
		return debug;
	}

	public static void main(String[] args) throws Exception
	{
		int i = 0;
		if (i < args.length && args[i].equals("-debug"))
		{
			instance().debug = true;
			i++;
		}
		TransformUtility util = TransformUtility.instance();
		if (i >= args.length)
		{
			Output.out("Usage: Toolkit [-debug] TRANSFORM [-option value]...  Transforms and options:");
			util.instantiateAll();
			util.printAllTransforms(false, false);
			return;
		}
		Class c = null;
		for (Enumeration e = TransformFactory.instance().transformsAvailable(); e.hasMoreElements();)
		{
			Class k = (Class)e.nextElement();
			// Matches case-insensitively, so xload picks XLoad; a later match would replace an
			// earlier one.
			if (util.shortName(k.getName()).equalsIgnoreCase(args[i]))
				c = k;
		}
		if (c == null)
		{
			Output.out("Unknown transform: " + args[i]);
			return;
		}
		Transform t = TransformFactory.instance().makeTransform(c);
		PropertyDescriptor[] d = Introspector.getBeanInfo(c).getPropertyDescriptors();
		for (i++; i < args.length; i += 2)
		{
			PropertyDescriptor p = null;
			for (int j = 0; j < d.length; j++)
				if (args[i].equals("-" + d[j].getName()) && d[j].getWriteMethod() != null)
					p = d[j];
			if (p == null || i + 1 >= args.length)
			{
				Output.out("Unknown option or no value: " + args[i]);
				return;
			}
			Object v = util.stringToObject(args[i + 1], p.getPropertyType());
			if (v == null)
				return;
			p.getWriteMethod().invoke(t, v);
		}
		t.addPropertyChangeListener(e -> {
			// Rounds down to a multiple of ten: 47 becomes 40, and a later 49 prints nothing
			// because it is still 40.
			int p = e.getPropertyName().equals("progress") ? ((Integer)e.getNewValue()).intValue() / 10 * 10 : -1;
			if (p >= 0 && p != instance().shown)
				Output.out(util.shortName(t.getClass().getName()) + " " + (instance().shown = p) + "%");
		});
		t.start();
	}
}
