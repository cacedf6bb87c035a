package com.ibm.xmi.xmi10;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/** BeanInfo class for XLoad class. */
public class XLoadBeanInfo extends DefaultTransformBeanInfo {
	
	private static final String copyright = 
"Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
"US Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";

	/** Bean class represented by this BeanInfo */
	public Class beanClass() { return XLoad.class; } ;
	
	/** Get BeanDescriptor for this class; override if needed */
	public BeanDescriptor getBeanDescriptor() {
		BeanDescriptor bd = new BeanDescriptor(beanClass());
		bd.setShortDescription("Load XMI files into toolkit.");
		return bd;
	}
	    
    /** Get property descriptors. Call
     *  super.propertyDescriptors(v) after yours,
     *  if to include parent properties. */
    public void propertyDescriptors(Vector v) {
    	try {
	        // Property for "file"
    		PropertyDescriptor d;
    		// The name "file" needs a matching getter and setter on XLoad, or
    		// IntrospectionException is thrown.
    		d = new PropertyDescriptor("file", beanClass());
    		d.setBound(true);
    		d.setShortDescription(".xml file to read.");
    		// The range must not be null, because printAll calls toString on it.
    		d.setValue(Transform.range,"");
    		v.addElement(d);
	        // Property for "validate"
    		d = new PropertyDescriptor("validate", beanClass());
    		d.setBound(true);
    		d.setShortDescription("Validate using DTD.");
    		d.setValue(Transform.range,"true false");
    		// Hidden, so printAll omits it unless hidden output is requested.
    		d.setHidden(true);
    		v.addElement(d);
            super.propertyDescriptors(v);
        } catch (IntrospectionException e) {
            // Any introspection failure becomes an unchecked Error.
            throw new Error(e.toString());
        }
    }
    
}
