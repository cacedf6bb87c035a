package com.ibm.ws.ast.st.core.internal.util;

import org.eclipse.jst.server.core.IEnterpriseApplication;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.ServerUtil;

/** Finds the J2EE modules of the workspace. */
public class J2EEProjectsUtil {
	/** The enterprise application module of the name, or null. */
	public static IModule getEnterpriseApplication(String name) {
		// Names compare case-sensitively and the first match wins; a null name matches nothing.
		for (IModule m : ServerUtil.getModules("jst.ear"))
			if (m.getName().equals(name))
				return m;
		return null;
	}

	/** The module of the enterprise application at the URI, or null. */
	public static IModule getContainedJ2EEModule(IEnterpriseApplication ear, String uri) {
		// A null ear gives null. uri must not be null when the ear has modules.
		if (ear != null)
			for (IModule m : ear.getModules())
				if (uri.equals(ear.getURI(m)))
					return m;
		return null;
	}
}
