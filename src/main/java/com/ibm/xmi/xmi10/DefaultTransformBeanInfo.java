package com.ibm.xmi.xmi10;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/**
 * The base of the transforms' bean infos: a subclass names its bean class and adds the
 * descriptors of its options, each with its legal values under Transform.range.
 */
public abstract class DefaultTransformBeanInfo extends SimpleBeanInfo
{
	/**
	 * The bean class whose options these descriptors describe.
	 */
	public abstract Class beanClass();

	/** Adds the descriptors that all transforms share: they have none. */
	public void propertyDescriptors(Vector properties)
	{
	}

	/**
	 * A non-null array tells the Introspector to use only these descriptors instead of reflection.
	 * With no options it is empty, never null.
	 */
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		Vector v = new Vector();
		propertyDescriptors(v);
		PropertyDescriptor[] d = new PropertyDescriptor[v.size()];
		v.copyInto(d);
		return d;
	}
}
