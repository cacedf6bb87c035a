/*
 * Carries a J2C connection factory's settings for its dialog. A new instance starts with the pool
 * defaults from DataSourceSection. The copying constructor reads the factory's settings, and the
 * pool's settings when it has a connection pool; copyInto writes them all back, creating the pool
 * if the factory has none. The dialog's alias names map onto differently named model attributes,
 * so the pairings in the constructor and in copyInto must be kept in step.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;

/** The settings of a J2C connection factory, as its dialog fills them (a new one starts from the pool defaults). */
public class ConnectionFactoryInfo extends J2CObjectInfo {
	/**
	 * componentAlias is the model's auth data alias, containerAlias its mapping auth data alias
	 * and mappingAlias its mapping config alias.
	 */
	private String category, componentAlias, xaRecoveryAlias, containerAlias, mappingAlias;
	private ConnectionDefinition connectionDefinition;
	/**
	 * These defaults serve a new factory, and the copying constructor keeps them when the factory
	 * has no pool.
	 */
	private int minConnections = DataSourceSection.MIN_CONNECTIONS, maxConnections = DataSourceSection.MAX_CONNECTIONS;
	private long connectionTimeout = DataSourceSection.CONNECTION_TIMEOUT, reapTime = DataSourceSection.REAP_TIME,
			unusedTimeout = DataSourceSection.UNUSED_TIMEOUT, agedTimeout = DataSourceSection.AGED_TIMEOUT;
	private PurgePolicyKind purgePolicy = DataSourceSection.PURGE_POLICY_KIND;
	/**
	 * transactionContext holds the model's log-missing-transaction-context flag.
	 */
	private boolean manageCachedHandles, transactionContext;

	public ConnectionFactoryInfo() {
	}

	public ConnectionFactoryInfo(J2CConnectionFactory factory) {
		name = factory.getName();
		jndiName = factory.getJndiName();
		description = factory.getDescription();
		category = factory.getCategory();
		connectionDefinition = factory.getConnectionDefinition();
		componentAlias = factory.getAuthDataAlias();
		xaRecoveryAlias = factory.getXaRecoveryAuthAlias();
		containerAlias = factory.getMappingAuthDataAlias();
		mappingAlias = factory.getMappingConfigAlias();
		manageCachedHandles = factory.isManageCachedHandles();
		transactionContext = factory.isLogMissingTransactionContext();
		ConnectionPool pool = factory.getConnectionPool();
		// Without a pool the defaults stay, so the dialog still shows pool values.
		if (pool != null) {
			minConnections = pool.getMinConnections();
			maxConnections = pool.getMaxConnections();
			connectionTimeout = pool.getConnectionTimeout();
			reapTime = pool.getReapTime();
			unusedTimeout = pool.getUnusedTimeout();
			agedTimeout = pool.getAgedTimeout();
			purgePolicy = pool.getPurgePolicy();
		}
	}

	/** Gives the connection factory these settings. */
	public void copyInto(J2CConnectionFactory factory) {
		factory.setName(name);
		factory.setJndiName(jndiName);
		factory.setDescription(description);
		factory.setCategory(category);
		factory.setConnectionDefinition(connectionDefinition);
		factory.setAuthDataAlias(componentAlias);
		factory.setXaRecoveryAuthAlias(xaRecoveryAlias);
		factory.setMappingAuthDataAlias(containerAlias);
		factory.setMappingConfigAlias(mappingAlias);
		factory.setManageCachedHandles(manageCachedHandles);
		factory.setLogMissingTransactionContext(transactionContext);
		// A pool is created when missing, so the pool settings below always have a place to go.
		if (factory.getConnectionPool() == null)
			factory.setConnectionPool((ConnectionPool) EcoreUtil.create(ResourcesPackage.eINSTANCE.getConnectionPool()));
		ConnectionPool pool = factory.getConnectionPool();
		pool.setMinConnections(minConnections);
		pool.setMaxConnections(maxConnections);
		pool.setConnectionTimeout(connectionTimeout);
		pool.setReapTime(reapTime);
		pool.setUnusedTimeout(unusedTimeout);
		pool.setAgedTimeout(agedTimeout);
		// A null purge policy leaves the pool's own value in place.
		if (purgePolicy != null)
			pool.setPurgePolicy(purgePolicy);
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		category = value;
	}

	public ConnectionDefinition getConnectionDefinition() {
		return connectionDefinition;
	}

	public void setConnectionDefinition(ConnectionDefinition value) {
		connectionDefinition = value;
	}

	/**
	 * Written to the model as the auth data alias.
	 */
	public String getComponentManagedAuthenticationAlias() {
		return componentAlias;
	}

	public void setComponentManagedAuthenticationAlias(String value) {
		componentAlias = value;
	}

	public String getXARecoveryAuthAlias() {
		return xaRecoveryAlias;
	}

	public void setXARecoveryAuthAlias(String value) {
		xaRecoveryAlias = value;
	}

	/**
	 * Written to the model as the mapping auth data alias.
	 */
	public String getContainerManagedAuthenticationAlias() {
		return containerAlias;
	}

	public void setContainerManagedAuthenticationAlias(String value) {
		containerAlias = value;
	}

	/**
	 * Holds the model's mapping config alias.
	 */
	public String getMappingconfiguraionAlias() {
		return mappingAlias;
	}

	public void setMappingconfiguraionAlias(String value) {
		mappingAlias = value;
	}

	public int getMinConnections() {
		return minConnections;
	}

	public void setMinConnections(int value) {
		minConnections = value;
	}

	public int getMaxConnections() {
		return maxConnections;
	}

	public void setMaxConnections(int value) {
		maxConnections = value;
	}

	public long getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(long value) {
		connectionTimeout = value;
	}

	public long getReapTime() {
		return reapTime;
	}

	public void setReapTime(long value) {
		reapTime = value;
	}

	public long getUnusedTimeout() {
		return unusedTimeout;
	}

	public void setUnusedTimeout(long value) {
		unusedTimeout = value;
	}

	public long getAgedTimeout() {
		return agedTimeout;
	}

	public void setAgedTimeout(long value) {
		agedTimeout = value;
	}

	public PurgePolicyKind getPurgePolicy() {
		return purgePolicy;
	}

	public void setPurgePolicy(PurgePolicyKind value) {
		purgePolicy = value;
	}

	/**
	 * This getter and the setter below have different names, but both work on manageCachedHandles.
	 */
	public boolean getIsEnableManageCachedHandles() {
		return manageCachedHandles;
	}

	public void setIsManageCachedHandles(boolean value) {
		manageCachedHandles = value;
	}

	/**
	 * Both this getter and the setter below work on transactionContext, which copyInto writes as
	 * the log-missing-transaction-context flag.
	 */
	public boolean getIsEnableTransactionContext() {
		return transactionContext;
	}

	public void setIsEnableTransactionContext(boolean value) {
		transactionContext = value;
	}
}
