package com.ibm.xmi.xmi10;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Enumeration;

/**
 * Contains some utility functions for transform beans.
 */
public class TransformUtility {
	
	private static final String copyright = 
"Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +
"US Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";

	/** Singleton instance */
	private static TransformUtility tf = null;
	
	/** Make sure a class is loaded, or cause a fatal error */
	static Class classForName(String n) {
		try {
			return Class.forName(n);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, so callers need no catch and
			// a missing core class stops the program.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/** Access the singleton */
	public static TransformUtility instance() {
		// Built on the first call and reused afterwards.
		if (tf == null) tf = new TransformUtility();
		return tf;
	}
	
	/** Create instances of all available transform beans
	 *  that have not been made yet. */
    public void instantiateAll() {
    	TransformFactory tfa = TransformFactory.instance();
    	for (Enumeration e = tfa.transformsAvailable(); e.hasMoreElements();) {
    		Class c = (Class) e.nextElement();
    		// Only classes with no existing transform are made, so calling this again keeps the
    		// instances already built.
    		if (tfa.getTransform(c) == null) tfa.makeTransform(c);
    	}
    }

    /** Print all the property and bean descriptors
     *  for a transform bean. */
    public void printAll(Transform tf, boolean expert, boolean hidden) {
		try {
			BeanInfo bi = Introspector.getBeanInfo(tf.getClass());
			FeatureDescriptor b = bi.getBeanDescriptor();
			// A hidden or expert bean is skipped whole, including its properties, unless that kind
			// was asked for.
			if (!hidden && b.isHidden()) return;
			if (!expert && b.isExpert()) return;
			StringBuffer bstr = new StringBuffer(b.getName());
			// "*" marks expert and "~" marks hidden. The name is padded to 12 columns, e.g.
			// "XLoad" plus 7 spaces. Longer names are not cut.
			if (b.isExpert()) bstr.append("*");
			if (b.isHidden()) bstr.append("~");
			while (bstr.length() < 12) bstr.append(" ");
			Output.out("\n" + bstr + " " + b.getShortDescription());
			PropertyDescriptor d[] = bi.getPropertyDescriptors();
			// Walks the descriptor array from last to first.
			for (int i = d.length - 1; i >= 0; i--) {
				if ((!hidden) && d[i].isHidden()) continue;
				if ((!expert) && d[i].isExpert()) continue;
	    		StringBuffer str = new StringBuffer(d[i].getName());
    			if (d[i].isExpert()) str.append("*");
    			if (d[i].isHidden()) str.append("~");
	    		while (str.length() < 14) str.append(" ");
                StringBuffer desc = new StringBuffer(d[i].getShortDescription());
	    		while (desc.length() < 34) desc.append(" ");
	    		str = str.append(" ").append(desc);
	    		str = str.append(" (").append(shortName(d[i].getReadMethod().getReturnType().getName()));
	    		// Every property descriptor needs a range value. If it is missing, toString throws
	    		// here, and the outer catch ends printing for the rest of this bean.
	    		String range = d[i].getValue(Transform.range).toString();
	    		// Calls the getter to read the current value. A null result throws here and ends
	    		// printing the same way.
	    		String value = d[i].getReadMethod().invoke(tf,null).toString();
	    		// String properties show their value only when it is not empty. Booleans show the
	    		// value without the range. Other types show both, e.g. "(int, 5, 1 10)".
	    		if (shortName(d[i].getReadMethod().getReturnType().getName()).equals("String")) {
	    			if (value.length() > 0) str = str.append(", ").append(value).append(")");
	    			else str = str.append(")");
	    		} else if (shortName(d[i].getReadMethod().getReturnType().getName()).equals("boolean")) {
	    			str = str.append(", ").append(value).append(")");
	    		} else {
	    			str = str.append(", ").append(value).append(", ").append(range).append(")");
	    		}
	    		Output.out(" -" + str);
	    	}
		} catch (Exception e) { Output.exc(e); }
    }

    /** Print all the property and bean descriptors
     *  for all transform beans that have been loaded into the toolkit. */
    public void printAllTransforms(boolean expert, boolean hidden) {
    	TransformFactory tfa = TransformFactory.instance();
    	for (Enumeration e = tfa.transformsLoaded(); e.hasMoreElements();) {
    		this.printAll((Transform)e.nextElement(), expert, hidden);
    	}
    }
    
    /** Return a short name of the class by removing
     *  the package qualifications. So "com.ibm.blah.Class"
     *  would just be "Class". If it didn't have periods, or is
     *  null or shorter than two characters, the whole thing is returned. */
    public String shortName(String n) {
    	if (n == null || n.length() < 2) return n;
        int i = n.lastIndexOf('.');
        if (i < 0) return n;
        // "java.lang.String" gives "String". A trailing period gives an empty string.
        return n.substring(i + 1);
    }
    
    /** Convert a string to an object.
     *  If it fails, null is returned and a warning message is output. */
    public Object stringToObject(String v, Class c) {
        try {
            // Uses the wrapper's String constructor, so int with "42" gives Integer 42. Character
            // and Void have no such constructor, so char or void input returns null.
            return wrapType(c).getConstructor(stringClass != null ? stringClass : 
            	(stringClass = classForName("java.lang.String"))).
                newInstance(v);
        } catch (Exception e) {
            Output.out(e.toString());
            return null;
        }
    }

    /** Class for string */
    static Class stringClass;

    /** Wrap class type if necessary */
    public Class wrapType(Class c) {
    	// Non-primitive classes come back unchanged. The only primitive left after the checks
    	// below is void, which maps to Void.
    	if (!c.isPrimitive()) return c;
    	if (c == Integer.TYPE)   return integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"));
    	if (c == Boolean.TYPE)   return booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"));
    	if (c == Byte.TYPE)      return byteClass != null ? byteClass : (byteClass = classForName("java.lang.Byte"));
    	if (c == Character.TYPE) return characterClass != null ? characterClass : (characterClass = classForName("java.lang.Character"));
    	if (c == Double.TYPE)    return doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double"));
    	if (c == Float.TYPE)     return floatClass != null ? floatClass : (floatClass = classForName("java.lang.Float"));
    	if (c == Long.TYPE)      return longClass != null ? longClass : (longClass = classForName("java.lang.Long"));
    	if (c == Short.TYPE)     return shortClass != null ? shortClass : (shortClass = classForName("java.lang.Short"));
    	return voidClass != null ? voidClass : (voidClass = classForName("java.lang.Void"));
    }
    
    /**
     * Each wrapper class is looked up on first use and cached.
     */
    static Class integerClass;
    static Class booleanClass;
    static Class byteClass;
    static Class characterClass;
    static Class doubleClass;
    static Class floatClass;
    static Class longClass;
    static Class shortClass;
    static Class voidClass;
}
