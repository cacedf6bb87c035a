/*
 * A mutable holder of fourteen settings of a version 4 data source (seven text values, six numbers
 * and one flag), each with a getter and a setter. It is filled either through the setters,
 * starting empty, or from a model object by copying the info that the version 4 wizard page
 * builds. Nothing in the holder checks ranges or ties between values, such as the minimum pool
 * size against the maximum.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;

/** The settings of a version 4 data source, as the version 4 data source page fills them. */
public class WAS40DataSourceInfo {
	private String dsName;
	private String dsJndiName;
	private String dsDescription;
	private String dsCategory;
	private String dsDatabaseName;
	private String dsDefaultUserId;
	/**
	 * Stored and returned exactly as set, with no encoding.
	 */
	private String dsDefaultUserPasswd;
	private int dsMinimumPoolSize;
	private int dsMaximumPoolSize;
	/**
	 * The three timeouts are plain ints whose unit this holder does not set, and they pass through
	 * as given.
	 */
	private int dsConnectionTimeout;
	private int dsIdleTimeout;
	private int dsOrphanTimeout;
	private int dsStatementCacheSize;
	private boolean dsDisableAutoConnectionCleanup;

	/**
	 * Starts with every string null, every number 0 and the flag false until the setters fill
	 * them.
	 */
	public WAS40DataSourceInfo() {
	}

	/**
	 * Builds nothing itself: the page's getDataSourceInfo reads the model, and each of its fields
	 * is copied here, so the new object does not share that instance; were it null, the first
	 * field read would throw NullPointerException.
	 */
	public WAS40DataSourceInfo(WAS40DataSource dataSource) {
		WAS40DataSourceInfo info = DataSourceV4WizardPage.getDataSourceInfo(dataSource);
		dsName = info.dsName;
		dsJndiName = info.dsJndiName;
		dsDescription = info.dsDescription;
		dsCategory = info.dsCategory;
		dsDatabaseName = info.dsDatabaseName;
		dsDefaultUserId = info.dsDefaultUserId;
		dsDefaultUserPasswd = info.dsDefaultUserPasswd;
		dsMinimumPoolSize = info.dsMinimumPoolSize;
		dsMaximumPoolSize = info.dsMaximumPoolSize;
		dsConnectionTimeout = info.dsConnectionTimeout;
		dsIdleTimeout = info.dsIdleTimeout;
		dsOrphanTimeout = info.dsOrphanTimeout;
		dsStatementCacheSize = info.dsStatementCacheSize;
		dsDisableAutoConnectionCleanup = info.dsDisableAutoConnectionCleanup;
	}

	public String getDsName() {
		return dsName;
	}

	public void setDsName(String value) {
		dsName = value;
	}

	public String getDsJndiName() {
		return dsJndiName;
	}

	public void setDsJndiName(String value) {
		dsJndiName = value;
	}

	public String getDsDescription() {
		return dsDescription;
	}

	public void setDsDescription(String value) {
		dsDescription = value;
	}

	public String getDsCategory() {
		return dsCategory;
	}

	public void setDsCategory(String value) {
		dsCategory = value;
	}

	public String getDsDatabaseName() {
		return dsDatabaseName;
	}

	public void setDsDatabaseName(String value) {
		dsDatabaseName = value;
	}

	public String getDsDefaultUserId() {
		return dsDefaultUserId;
	}

	public void setDsDefaultUserId(String value) {
		dsDefaultUserId = value;
	}

	public String getDsDefaultUserPasswd() {
		return dsDefaultUserPasswd;
	}

	public void setDsDefaultUserPasswd(String value) {
		dsDefaultUserPasswd = value;
	}

	public int getDsMinimumPoolSize() {
		return dsMinimumPoolSize;
	}

	public void setDsMinimumPoolSize(int value) {
		dsMinimumPoolSize = value;
	}

	public int getDsMaximumPoolSize() {
		return dsMaximumPoolSize;
	}

	public void setDsMaximumPoolSize(int value) {
		dsMaximumPoolSize = value;
	}

	public int getDsConnectionTimeout() {
		return dsConnectionTimeout;
	}

	public void setDsConnectionTimeout(int value) {
		dsConnectionTimeout = value;
	}

	public int getDsIdleTimeout() {
		return dsIdleTimeout;
	}

	public void setDsIdleTimeout(int value) {
		dsIdleTimeout = value;
	}

	public int getDsOrphanTimeout() {
		return dsOrphanTimeout;
	}

	public void setDsOrphanTimeout(int value) {
		dsOrphanTimeout = value;
	}

	public int getDsStatementCacheSize() {
		return dsStatementCacheSize;
	}

	public void setDsStatementCacheSize(int value) {
		dsStatementCacheSize = value;
	}

	public boolean isDsDisableAutoConnectionCleanup() {
		return dsDisableAutoConnectionCleanup;
	}

	public void setDsDisableAutoConnectionCleanup(boolean value) {
		dsDisableAutoConnectionCleanup = value;
	}

}
