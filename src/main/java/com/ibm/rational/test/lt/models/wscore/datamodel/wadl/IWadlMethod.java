package com.ibm.rational.test.lt.models.wscore.datamodel.wadl;

import java.util.List;

/** A method of a resource of a WADL description. */
public interface IWadlMethod {
	/** The HTTP verb (the method's name). */
	String getName();

	/** The full URL of the method's resource. */
	String getURL();

	/**
	 * Checked by substring to tell XML from JSON request content.
	 */
	List<String> getRequestMediaTypes();

	/**
	 * Joined into a single Accept header value.
	 */
	List<String> getResponseMediaTypes();

	/** The parameters of the request: style (header, query, template...), name and default value. */
	List<String[]> getParameters();
}
