/*
 * Declares the data cache settings: a long lifetime in the cache and the kind of usage that
 * lifetime has.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface DataCache extends EObject {
	long getLifetimeInCache();
	void setLifetimeInCache(long value);
	LifetimeInCacheUsageKind getLifetimeInCacheUsage();
	void setLifetimeInCacheUsage(LifetimeInCacheUsageKind value);
}
