package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation;

import java.io.File;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface defining an object able to return a file based on a resource proxy
 * out of its scope. Very useful when we are dealing with resources stored on
 * local file system.
 */
public interface ResourceResolver extends EObject {

	/**
	 * @param proxy
	 *            the proxy of the resource to retrieve
	 * @return a File object to read the content of the resource. The file can be
	 *         null.
	 */
	public File getFile(IResourceProxy proxy);

}
