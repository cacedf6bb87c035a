package com.ibm.etools.webtools.webproject.features.taglibs.internal;

import com.ibm.etools.webtools.webproject.features.taglibs.nls.ResourceHandler;

/** Constants of the JSTL facet. */
public interface TaglibFeatureConstants {
	/** The JSTL jars a web project's lib folder takes, by name. */
	String[] STANDARD_JAR_NAMES = { "jstl.jar", "standard.jar" };

	/**
	 * Takes the message loaded when ResourceHandler initializes.
	 */
	String DELETE_ERROR_TITLE = ResourceHandler.DELETE_ERROR_DIALOG_TITLE;
}
