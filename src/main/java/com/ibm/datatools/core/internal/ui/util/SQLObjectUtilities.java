package com.ibm.datatools.core.internal.ui.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

/** Finds the model elements of a resource. */
public class SQLObjectUtilities {
	public static List<Object> getRoots(Resource resource) {
		// A copy, so callers may change the list without changing the resource.
		return new ArrayList<Object>(resource.getContents());
	}
}
