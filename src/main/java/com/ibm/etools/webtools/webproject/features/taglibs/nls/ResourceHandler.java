package com.ibm.etools.webtools.webproject.features.taglibs.nls;

import org.eclipse.osgi.util.NLS;

/**
 * The class which manages NLS'ed Strings.
 */
public final class ResourceHandler extends NLS {

	/**
	 * String constant used as the name of the resource bundle.
	 */
	private static final String BUNDLE_NAME = "com.ibm.etools.webtools.webproject.features.taglibs.nls.TaglibFeatures";//$NON-NLS-1$

	/**
	 * Each field is filled at class load from the key with the same name in the bundle, so
	 * renaming a field needs a matching key.
	 */
	public static String DELETE_ERROR_MESSAGE_KEY;
	public static String DELETE_ERROR_DIALOG_TITLE;

	public static String DELETE_FILES_ERROR_MESSAGE;
	
	public static String ERROR_LIST;
	 
	static {
		// Must run before any field is read; the static initializer ensures this.
		NLS.initializeMessages(BUNDLE_NAME, ResourceHandler.class);
	}

	private ResourceHandler() {
		// do not instantiate
	}

}
