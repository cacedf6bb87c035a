/*
 * Describes the R2X transform to JavaBeans introspection: a bean descriptor with a one-line
 * summary, plus an ordered list of property descriptors for its options. beanClass loads the R2X
 * class on first use and caches it, and both getBeanDescriptor and propertyDescriptors go through
 * it. propertyDescriptors appends to a Vector supplied by the caller. It marks every option bound,
 * so tools can follow the change events that R2X fires from its setters, and it attaches a
 * Transform.range value listing the accepted values. The descriptors inherited from
 * DefaultTransformBeanInfo are placed among R2X's own entries rather than first.
 */
package com.ibm.xmi.xmi10;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * BeanInfo for R2X transform.
 * @see R2X
 */
public class R2XBeanInfo extends DefaultTransformBeanInfo {
    private static final String copyright =
			"Licensed Materials-Property of Example Corp\n" +
			"(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
			"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Cached R2X class.
     */
    static Class r2xClass; 

    /**
     * Return the bean class.
     */
    public Class beanClass() {
	// The first call resolves the class by name and stores it in the static field, and later calls
	// reuse that stored Class.
	return r2xClass != null ? r2xClass : (r2xClass = classForName("com.ibm.xmi.xmi10.R2X"));
    }

    /**
     * Return class for given name.
     * @return Class for given name
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException c) {
	    // A missing class is rethrown as the unchecked NoClassDefFoundError with the same message,
	    // so beanClass and its callers need no throws clause.
	    NoClassDefFoundError e = new NoClassDefFoundError(c.getMessage());
	    throw e;
	}
    }

    /**
     * Return bean's descriptor.
     * @return BeanDescriptor
     */
    public BeanDescriptor getBeanDescriptor() {
	// A new descriptor is built on each call, around the cached class.
	BeanDescriptor b = new BeanDescriptor(beanClass());
	b.setShortDescription("Load Rose file(s) and save to XMI file(s).");
	return b;
    }

    /**
     * Fill in property descriptors for R2X transform.
     */
    public void propertyDescriptors(Vector properties) {
	// The PropertyDescriptor constructor throws IntrospectionException when R2X has no matching
	// getter and setter for the name, so renaming an accessor in R2X without changing the string
	// here fails on first introspection.
	try {
	    PropertyDescriptor p;

	    // core is hidden from property editors, but R2X's setCore also sets ui, extensions and
	    // logicalView: true gives false, false and true, and false gives the reverse.
	    p = new PropertyDescriptor("core", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Core information only.");
	    // For boolean options the range holds the two accepted words separated by a space, and
	    // string options such as file get an empty range.
	    p.setValue(Transform.range, "true false");
	    p.setHidden(true);
	    properties.addElement(p);
	    
	    p = new PropertyDescriptor("extensions", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Create extensions.");
	    p.setValue(Transform.range, "true false");
	    // Expert options are flagged so that tools can keep them to an advanced view.
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("file", beanClass());
	    p.setBound(true);
	    p.setShortDescription(".mdl file to load.");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("generatedpackage", beanClass());  
	    p.setBound(true);
            p.setShortDescription("generated package name");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("nameuuid", beanClass());     
	    p.setBound(true);
            p.setShortDescription("use name space for uuid");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("logicalView", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Only load the Logical View.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    p.setHidden(true);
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
	    p.setHidden(true);
	    properties.addElement(p);
	    
	    p = new PropertyDescriptor("xmiDir", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Directory to save XMI files.");
	    p.setValue(Transform.range, "");
	    properties.addElement(p);

	    p = new PropertyDescriptor("xmiZip", beanClass());
	    p.setBound(true);
	    p.setShortDescription("Zip file to save XMI files.");
	    p.setValue(Transform.range, "");
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("setDTD", beanClass());
	    p.setBound(true);
	    p.setShortDescription("save xml file with dtd.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    p = new PropertyDescriptor("doMerge", beanClass());     
	    p.setBound(true);
            p.setShortDescription("run diffMerge against old XMI files or zipfile.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    // The inherited descriptors are added at this point, between doMerge and updateRose, so
	    // the final order of the list depends on where this call sits.
	    super.propertyDescriptors(properties);

	    p = new PropertyDescriptor("updateRose", beanClass());     
	    p.setBound(true);
            p.setShortDescription("update rose file with uuid info.");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    super.propertyDescriptors(properties);

            p = new PropertyDescriptor("defaultXML", beanClass());     
	    p.setBound(true);
            p.setShortDescription("use ROSEMODEl.xml as xml filename for rose mdl file");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    super.propertyDescriptors(properties);

            p = new PropertyDescriptor("catAsXML", beanClass());     
	    p.setBound(true);
            p.setShortDescription("use Rose cat filename as its xml filename");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    super.propertyDescriptors(properties);

            p = new PropertyDescriptor("inXmiDir", beanClass());     
	    p.setBound(true);
	    p.setShortDescription("all xml files are generated in directory specified by xmiDir option");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    super.propertyDescriptors(properties);

            p = new PropertyDescriptor("modelXML", beanClass());     
	    p.setBound(true);
	    p.setShortDescription("append Model to rose mdl filename as its xml filename");
	    p.setValue(Transform.range, "true false");
	    p.setExpert(true);
	    properties.addElement(p);

	    super.propertyDescriptors(properties);

	    p = new PropertyDescriptor("notice", beanClass());     
	    p.setBound(true);
            p.setShortDescription("file name contains your notice");
	    p.setValue(Transform.range, "");
	    p.setExpert(true);
	    properties.addElement(p);
        } catch (IntrospectionException ex) {
            // Any introspection failure becomes an unchecked Error that carries only the
            // exception's text.
            throw new Error(ex.toString());
        }
    }
}
