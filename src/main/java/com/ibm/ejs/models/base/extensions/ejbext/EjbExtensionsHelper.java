package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.List;

/**
 * Shared lookups over the EJB extension model.
 */
public class EjbExtensionsHelper {
	private static EjbExtensionsHelper singleton;

	/**
	 * Created lazily on the first call and returned unchanged on every later call.
	 */
	public static EjbExtensionsHelper singleton() {
		if (singleton == null)
			singleton = new EjbExtensionsHelper();
		return singleton;
	}

	/**
	 * The relationship roles that the extension itself owns, those of its supertypes not included.
	 */
	public List getLocalRelationshipRoles(ContainerManagedEntityExtension extension) {
		return extension.getLocalRelationshipRoles();
	}
}
