/*
 * Stand-in for the J2EE plug-in's model provider (not served here).
 */
package org.eclipse.jst.j2ee.model;

import org.eclipse.core.runtime.IPath;

public interface IModelProvider {
	/** The module's deployment descriptor model. */
	Object getModelObject();

	/** The model read from the given path of the module. */
	Object getModelObject(IPath modelPath);
}
