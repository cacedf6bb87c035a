/*
 * Holds one ResourceResolver, created by the adaptation factory when the class is first
 * initialized, and returns that same instance to every caller.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceResolver;

/** Gives the resolver that turns resource proxies into files. */
public final class ResourceProxyResolverAccess {
	private static final ResourceResolver RESOLVER = AdaptationFactory.eINSTANCE.createResourceResolver();

	private ResourceProxyResolverAccess() {
	}

	public static ResourceResolver getResourceResolver() {
		return RESOLVER;
	}
}
