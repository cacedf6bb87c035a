package com.ibm.ws.ast.st.enhanced.ear.ui.internal.util;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/** EMF helpers of the editor. */
public class EmfUtil {
	/**
	 * Loads the XMI document at the given file path into the resource set, or returns the one
	 * loaded there already; fails if there is no such file.
	 */
	public static Resource getExistingMofResource(ResourceSet set, String path) throws Exception {
		// The absolute path makes a relative path and its absolute form map to the same URI, so
		// the lookup finds an earlier load.
		URI uri = URI.createFileURI(new File(path).getAbsolutePath());
		// False only looks the resource up and never loads it, so a miss goes to the explicit load
		// below.
		Resource res = set.getResource(uri, false);
		if (res == null) {
			res = new XMIResourceImpl(uri);
			// The resource joins the set before loading. If load() throws, it stays there
			// unloaded, and the next call returns it as found.
			set.getResources().add(res);
			res.load(set.getLoadOptions());
		}
		return res;
	}
}
