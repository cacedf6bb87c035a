/*
 * Holds a data-cache lifetime as a long together with a lifetime-usage kind, both read and written
 * by reflective eGet and eSet calls against features from the package singleton.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.DataCache;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.LifetimeInCacheUsageKind;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DataCacheImpl extends EObjectImpl implements DataCache {
	protected DataCacheImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.DATA_CACHE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The cast unboxes a Long, so the feature must hold a value; in the setter the long argument
	 * is autoboxed to Long before eSet stores it.
	 */
	public long getLifetimeInCache() {
		return (Long) eGet(EjbextPackage.eINSTANCE.getDataCache_LifetimeInCache(), true);
	}

	public void setLifetimeInCache(long newLifetimeInCache) {
		eSet(EjbextPackage.eINSTANCE.getDataCache_LifetimeInCache(), newLifetimeInCache);
	}

	public LifetimeInCacheUsageKind getLifetimeInCacheUsage() {
		return (LifetimeInCacheUsageKind) eGet(EjbextPackage.eINSTANCE.getDataCache_LifetimeInCacheUsage(), true);
	}

	public void setLifetimeInCacheUsage(LifetimeInCacheUsageKind newLifetimeInCacheUsage) {
		eSet(EjbextPackage.eINSTANCE.getDataCache_LifetimeInCacheUsage(), newLifetimeInCacheUsage);
	}
}
