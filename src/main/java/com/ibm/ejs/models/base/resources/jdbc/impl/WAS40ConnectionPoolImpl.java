/*
 * Implements the connection pool type on plain EObjectImpl, with every accessor passing the
 * matching feature from JdbcPackage to the reflective eGet or eSet. Because eStaticFeatureCount
 * returns 0, EMF treats all seven features as dynamic and keeps their values in the object's
 * dynamic settings rather than Java fields.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class WAS40ConnectionPoolImpl extends EObjectImpl implements WAS40ConnectionPool {
	protected WAS40ConnectionPoolImpl() {
		super();
	}

	/**
	 * Binds the object to the WAS40ConnectionPool EClass, whose features these accessors look up.
	 */
	@Override
	protected EClass eStaticClass() {
		return JdbcPackage.Literals.WAS40_CONNECTION_POOL;
	}

	/**
	 * EMF subtracts this count from a feature ID to find the dynamic slot, so with 0 the feature
	 * with ID 3, idleTimeout, lands in slot 3, and no feature is expected to have a Java field.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Unboxes the Integer that eGet returns for this EInt attribute; the other int accessors below
	 * work the same way.
	 */
	public int getMinimumPoolSize() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_MinimumPoolSize(), true);
	}

	public void setMinimumPoolSize(int newMinimumPoolSize) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_MinimumPoolSize(), newMinimumPoolSize);
	}

	public int getMaximumPoolSize() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_MaximumPoolSize(), true);
	}

	public void setMaximumPoolSize(int newMaximumPoolSize) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_MaximumPoolSize(), newMaximumPoolSize);
	}

	public int getConnectionTimeout() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_ConnectionTimeout(), true);
	}

	public void setConnectionTimeout(int newConnectionTimeout) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_ConnectionTimeout(), newConnectionTimeout);
	}

	public int getIdleTimeout() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_IdleTimeout(), true);
	}

	public void setIdleTimeout(int newIdleTimeout) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_IdleTimeout(), newIdleTimeout);
	}

	public int getOrphanTimeout() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_OrphanTimeout(), true);
	}

	public void setOrphanTimeout(int newOrphanTimeout) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_OrphanTimeout(), newOrphanTimeout);
	}

	public int getStatementCacheSize() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_StatementCacheSize(), true);
	}

	public void setStatementCacheSize(int newStatementCacheSize) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_StatementCacheSize(), newStatementCacheSize);
	}

	/**
	 * Unboxes the Boolean that eGet returns for this attribute, declared as an EBoolean.
	 */
	public boolean isDisableAutoConnectionCleanup() {
		return (Boolean) eGet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_DisableAutoConnectionCleanup(), true);
	}

	public void setDisableAutoConnectionCleanup(boolean newDisableAutoConnectionCleanup) {
		eSet(JdbcPackage.eINSTANCE.getWAS40ConnectionPool_DisableAutoConnectionCleanup(), newDisableAutoConnectionCleanup);
	}
}
