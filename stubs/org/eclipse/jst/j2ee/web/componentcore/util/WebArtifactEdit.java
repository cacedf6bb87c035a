/*
 * Stand-in for the J2EE web plug-in's artifact edit (not served here): the web module's lib folder.
 */
package org.eclipse.jst.j2ee.web.componentcore.util;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class WebArtifactEdit {
	public static final IPath WEBLIB = new Path("WEB-INF/lib");
}
