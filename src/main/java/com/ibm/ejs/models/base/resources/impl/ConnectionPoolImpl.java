/*
 * Implements the connection pool settings reflectively: each getter and setter passes the matching
 * ConnectionPool feature from ResourcesPackage to eGet or eSet. Because the static feature count
 * is zero, EMF keeps every value in the object's dynamic settings rather than in Java fields.
 */
package com.ibm.ejs.models.base.resources.impl;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ConnectionPoolImpl extends EObjectImpl implements ConnectionPool {
	/**
	 * Protected, so only code in this package and subclasses can construct it directly.
	 */
	protected ConnectionPoolImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcesPackage.Literals.CONNECTION_POOL;
	}

	/**
	 * Zero makes every feature ID of CONNECTION_POOL count as dynamic, so eGet and eSet route
	 * through dynamic storage.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public long getConnectionTimeout() {
		// The result is cast to Long and unboxed into the primitive return value.
		return (Long) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_ConnectionTimeout(), true);
	}

	public void setConnectionTimeout(long newConnectionTimeout) {
		// The long is autoboxed for eSet, which records it in the dynamic settings and can notify
		// attached adapters.
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_ConnectionTimeout(), newConnectionTimeout);
	}

	public int getMaxConnections() {
		return (Integer) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_MaxConnections(), true);
	}

	public void setMaxConnections(int newMaxConnections) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_MaxConnections(), newMaxConnections);
	}

	public int getMinConnections() {
		return (Integer) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_MinConnections(), true);
	}

	public void setMinConnections(int newMinConnections) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_MinConnections(), newMinConnections);
	}

	/**
	 * The enumerator is returned as stored, with no unboxing involved.
	 */
	public PurgePolicyKind getPurgePolicy() {
		return (PurgePolicyKind) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_PurgePolicy(), true);
	}

	public void setPurgePolicy(PurgePolicyKind newPurgePolicy) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_PurgePolicy(), newPurgePolicy);
	}

	public long getReapTime() {
		return (Long) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_ReapTime(), true);
	}

	public void setReapTime(long newReapTime) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_ReapTime(), newReapTime);
	}

	public long getUnusedTimeout() {
		return (Long) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_UnusedTimeout(), true);
	}

	public void setUnusedTimeout(long newUnusedTimeout) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_UnusedTimeout(), newUnusedTimeout);
	}

	public long getAgedTimeout() {
		return (Long) eGet(ResourcesPackage.eINSTANCE.getConnectionPool_AgedTimeout(), true);
	}

	public void setAgedTimeout(long newAgedTimeout) {
		eSet(ResourcesPackage.eINSTANCE.getConnectionPool_AgedTimeout(), newAgedTimeout);
	}
}
