package com.ibm.xmi.xmi10;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/** BeanInfo class for X2R class. */
public class X2RBeanInfo extends DefaultTransformBeanInfo {
	
	private static final String copyright = 
"Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
"US Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";

	/** Bean class represented by this BeanInfo */
	public Class beanClass() { return X2R.class; } ;
	
	/** Get BeanDescriptor for this class; override if needed */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd = new BeanDescriptor(beanClass());
		bd.setShortDescription("Load XMI file(s) and save to Rose files.");
		return bd;
	}
	    
    /** Get property descriptors. Call
     *  super.propertyDescriptors(v) after yours,
     *  if to include parent properties. */
    public void propertyDescriptors(Vector v) {
    	try {
	        // Property for "umlPath"
    		PropertyDescriptor d;
    		// Each property name needs a matching getter and setter on X2R. Otherwise this
    		// constructor throws IntrospectionException.
    		d = new PropertyDescriptor("umlPath", beanClass());
    		d.setBound(true);
    		d.setShortDescription("Directory to load XMI files or zip file path name.");
    		// The range must not be null, because printAll calls toString on it. An empty range
    		// prints nothing extra for string values.
    		d.setValue(Transform.range,"");
    		v.addElement(d);
	        // Property for "file"
    		d = new PropertyDescriptor("file", beanClass());
    		d.setBound(true);
    		d.setShortDescription(".mdl file to write.");
    		d.setValue(Transform.range,"");
    		v.addElement(d);
	        // Property for "pathMap"
    		d = new PropertyDescriptor("pathMap", beanClass());
    		d.setBound(true);
    		d.setShortDescription("Path map for .cat files.");
    		d.setValue(Transform.range,"");
    		v.addElement(d);
	        // Property for "setDTD"
    		d = new PropertyDescriptor("setDTD", beanClass());
    		d.setBound(true);
    		d.setShortDescription("resave xml file with dtd.");
    		// "true false" lists the allowed values. As an expert property, printAll shows it only
    		// when expert output is requested.
    		d.setValue(Transform.range,"true false");
    		d.setExpert(true);
    		v.addElement(d);
            super.propertyDescriptors(v);
        } catch (IntrospectionException e) {
            // Any introspection failure becomes an unchecked Error.
            throw new Error(e.toString());
        }
    }
    
}
