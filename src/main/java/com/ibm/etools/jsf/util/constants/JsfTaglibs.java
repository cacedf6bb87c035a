/*
 * Collects the namespace URIs of JSF taglibs, in both the java.sun.com form and the JSF 2.2
 * xmlns.jcp.org form, along with a default prefix for each. TaglibPrefixUtil.buildMapping marks a
 * page as JSF only when it declares URI_CORE, URI_FACELETS, URI_CORE22 or URI_FACELETS22. The HTML
 * and composite URIs alone do not mark a page.
 */
package com.ibm.etools.jsf.util.constants;

public interface JsfTaglibs {
	String URI_CORE = "http://java.sun.com/jsf/core";
	String URI_HTML = "http://java.sun.com/jsf/html";
	
	String URI_EXTENDED = "http://www.ibm.com/jsf/html_extended";
    String URI_ODC = "http://www.ibm.com/jsf/BrowserFramework";			
	String URI_EXTENDEDRUNTIME = "http://www.ibm.com/jsf/rte";
	String URI_CUSTOMCOMPONENT = "http://www.ibm.com/jsf/customcomponent";
	String URI_FACELETS = "http://java.sun.com/jsf/facelets";
	String URI_COMPOSITE = "http://java.sun.com/jsf/composite";
     
	// Base of composite component library namespaces; the library name follows the trailing slash
	String URI_COMPOSITE_INSTANCE_PREFIX = "http://java.sun.com/jsf/composite/";

	String URI_JSFDOJO = "http://www.dojoserverfaces.org/library/standard";
	String URI_JSFDOJOCORE = "http://www.dojoserverfaces.org/core";    
	
	//JSF 2.2 URIs
	String URI_CORE22 = "http://xmlns.jcp.org/jsf/core";
	String URI_HTML22 = "http://xmlns.jcp.org/jsf/html";
	String URI_FACELETS22 = "http://xmlns.jcp.org/jsf/facelets";
	String URI_COMPOSITE22 = "http://xmlns.jcp.org/jsf/composite";	
    	
	/**
	 * JSF 2.2 counterpart of URI_COMPOSITE_INSTANCE_PREFIX; a library named mylib gets this string
	 * followed by mylib.
	 */
	String URI_COMPOSITE_INSTANCE_PREFIX22 = "http://xmlns.jcp.org/jsf/composite/";
    String URI_PASSTHROUGH_PREFIX22_ATTRIBUTES = "http://xmlns.jcp.org/jsf/passthrough";	   
    /**
     * This value is a leading substring of every other xmlns.jcp.org URI here, so a startsWith
     * test against it also matches the core, html and facelets URIs; only an equals test singles
     * it out.
     */
    String URI_PASSTHROUGH_ELEMENTS_PREFIX22 = "http://xmlns.jcp.org/jsf";
            
	/**
	 * These are default prefixes only. TaglibPrefixUtil reads prefixes from the page's own
	 * directives, so a page may bind URI_CORE to a prefix other than f.
	 */
	String PREFIX_CORE = "f";
	String PREFIX_HTML = "h";
	
	String PREFIX_EXTENDED = "hx";
    String PREFIX_ODC = "odc";			
	String PREFIX_EXTENDEDRUNTIME = "r";
	String PREFIX_CUSTOMCOMPONENT = "jsfc";
	String PREFIX_FACELETS = "ui";
	
	String PREFIX_COMPOSITE = "composite";
	
	String PREFIX_JSFDOJO = "dsf";
        
    String PREFIX_PASSTHROUGH_ATTRIBUTES = "p";
    String PREFIX_PASSTHROUGH_ELEMENTS = "jsf";
    
}
