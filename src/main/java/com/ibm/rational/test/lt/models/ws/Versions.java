package com.ibm.rational.test.lt.models.ws;

/**
 * @generated NOT
 * <b>Model Version / Model Minor</b>
 */
public class Versions {

	/**
	 * The current version of the model.
	 */
	public static final String CURRENT = "8.7"; //$NON-NLS-1$
	/** The current revision of the model. */
	public static final String MINOR = "0"; //$NON-NLS-1$

}
