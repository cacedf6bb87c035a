/*
 * Describes the RLoad transform to JavaBeans introspection in the same way as R2XBeanInfo: a class
 * resolved by name and cached, a bean descriptor with a summary, and bound property descriptors
 * with Transform.range hints. Unlike in the R2X listing, core is visible here, and the descriptors
 * inherited from DefaultTransformBeanInfo are appended once, after all of RLoad's options.
 */
package com.ibm.xmi.xmi10;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * BeanInfo for RLoad transform.
 * @see RLoad
 */
public class RLoadBeanInfo extends DefaultTransformBeanInfo {
    private static final String copyright =
			"Licensed Materials-Property of Example Corp\n" +
			"(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
			"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Cached RLoad class.
     */
    static Class rLoadClass; 

    /**
     * Return the bean class.
     */
    public Class beanClass() {
	// The first call resolves the class by name into the static field, and later calls return that
	// cached value.
	return rLoadClass != null ? rLoadClass : (rLoadClass = classForName("com.ibm.xmi.xmi10.RLoad"));
    }

    /**
     * Return class for given name.
     * @return Class for given name
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException c) {
	    // A missing class is turned into the unchecked NoClassDefFoundError, keeping the original
	    // message.
	    NoClassDefFoundError e = new NoClassDefFoundError(c.getMessage());
	    throw e;
	}
    }

    /**
     * Return bean's descriptor.
     * @return BeanDescriptor
     */
    public BeanDescriptor getBeanDescriptor() {
	BeanDescriptor b = new BeanDescriptor(beanClass());
	b.setShortDescription("Load Rose file(s) into toolkit.");
	return b;
    }

    /**
     * Fill in property descriptors for RLoad transform.
     */
    public void propertyDescriptors(Vector properties) {
	try {
	    PropertyDescriptor p;

	    // RLoad's setCore also sets ui, extensions and logicalView, so setting core to true gives
	    // them false, false and true.
	    p = new PropertyDescriptor("core", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Core information only.");
	    p.setValue(Transform.range, "true false");
	    properties.addElement(p);
	    
	    p = new PropertyDescriptor("extensions", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Create extensions.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("file", beanClass());
	    p.setBound(true);
	    p.setShortDescription(".mdl file to load.");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("logicalView", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Only load the Logical View.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("pathMap", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Path map for .cat files.");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("ui", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Preserve ui information.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("noPackage", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Do not load packages.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    // The base descriptors go last, after every RLoad option.
	    super.propertyDescriptors(properties);
        } catch (IntrospectionException ex) {
            // An accessor name with no matching getter and setter in RLoad ends up here as an
            // unchecked Error.
            throw new Error(ex.toString());
        }
    }
}
