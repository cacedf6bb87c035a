/*
 * Stand-in for the Java EE model provider keys of the IDE's Java EE model plug-in (outside this
 * project): the path of the web deployment descriptor, relative to the web content root.
 */
package com.ibm.etools.javaee.model.internal;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public interface IJEE5ModelProvider {
	IPath WEB_DD_MODEL_XML = new Path("WEB-INF/web.xml");
}
