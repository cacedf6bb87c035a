/*
 * A mutable holder of a version 5 data source's settings, sixteen fields each with a getter and a
 * setter, which carries values between the model and the data source pages. The copying
 * constructor reads the data source's own attributes and, when it has one, its connection pool.
 * The two authentication aliases are never read from the model and stay null until set. The
 * container-managed persistence flag comes from the caller, not from the data source.
 */
package com.ibm.ws.ast.st.enhanced.ear.util;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;

/** The settings of a (version 5) data source, as the data source pages fill them. */
public class DataSourceInfo {
	private String dsName;
	private String dsJndiName;
	private String dsDescription;
	private String dsCategory;
	private int dsStatementCacheSize;
	private String dsDatasourceHelperClassname;
	/**
	 * The pool's timing values are longs, while the connection counts and the statement cache size
	 * are ints, and the setters take the same types.
	 */
	private long dsConnectionTimeout;
	private int dsMaxConnections;
	private int dsMinConnections;
	private long dsReapTime;
	private long dsUnusedTimeout;
	private long dsAgedTimeout;
	/**
	 * Null when the data source had no pool, or before a setter runs.
	 */
	private PurgePolicyKind dsPurgePolicy;
	private String dsComponentManagedAuthenticationAlias;
	private String dsContainerManagedAuthenticationAlias;
	/**
	 * Whether container-managed persistence uses this data source, set from the constructor's
	 * argument or from setDsIsUseInCmp.
	 */
	private boolean dsIsUseInCmp;

	/**
	 * Leaves the strings and the purge policy null, the numbers 0 and the flag false, for the
	 * pages to fill.
	 */
	public DataSourceInfo() {
	}

	/** The settings of a data source, and whether container-managed persistence uses it. */
	public DataSourceInfo(DataSource dataSource, boolean isUseInCmp) {
		dsName = dataSource.getName();
		dsJndiName = dataSource.getJndiName();
		dsDescription = dataSource.getDescription();
		dsCategory = dataSource.getCategory();
		dsStatementCacheSize = dataSource.getStatementCacheSize();
		dsDatasourceHelperClassname = dataSource.getDatasourceHelperClassname();
		// A data source without a pool leaves all seven pool fields at their defaults: the six
		// numbers 0 and the purge policy null.
		ConnectionPool pool = dataSource.getConnectionPool();
		if (pool != null) {
			dsConnectionTimeout = pool.getConnectionTimeout();
			dsMaxConnections = pool.getMaxConnections();
			dsMinConnections = pool.getMinConnections();
			dsReapTime = pool.getReapTime();
			dsUnusedTimeout = pool.getUnusedTimeout();
			dsAgedTimeout = pool.getAgedTimeout();
			dsPurgePolicy = pool.getPurgePolicy();
		}
		dsIsUseInCmp = isUseInCmp;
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

	public int getDsStatementCacheSize() {
		return dsStatementCacheSize;
	}

	public void setDsStatementCacheSize(int value) {
		dsStatementCacheSize = value;
	}

	/**
	 * Reads the helper class name that setDsDatasourceHelperClassname stores; the getter and
	 * setter names are spelled differently, so search for both when renaming.
	 */
	public String getDsDatasouceHelperClassname() {
		return dsDatasourceHelperClassname;
	}

	public void setDsDatasourceHelperClassname(String value) {
		dsDatasourceHelperClassname = value;
	}

	public long getDsConnectionTimeout() {
		return dsConnectionTimeout;
	}

	public void setDsConnectionTimeout(long value) {
		dsConnectionTimeout = value;
	}

	public int getDsMaxConnections() {
		return dsMaxConnections;
	}

	public void setDsMaxConnections(int value) {
		dsMaxConnections = value;
	}

	public int getDsMinConnections() {
		return dsMinConnections;
	}

	public void setDsMinConnections(int value) {
		dsMinConnections = value;
	}

	public long getDsReapTime() {
		return dsReapTime;
	}

	public void setDsReapTime(long value) {
		dsReapTime = value;
	}

	public long getDsUnusedTimeout() {
		return dsUnusedTimeout;
	}

	public void setDsUnusedTimeout(long value) {
		dsUnusedTimeout = value;
	}

	public long getDsAgedTimeout() {
		return dsAgedTimeout;
	}

	public void setDsAgedTimeout(long value) {
		dsAgedTimeout = value;
	}

	public PurgePolicyKind getDsPurgePolicy() {
		return dsPurgePolicy;
	}

	public void setDsPurgePolicy(PurgePolicyKind value) {
		dsPurgePolicy = value;
	}

	public String getDsComponentManagedAuthenticationAlias() {
		return dsComponentManagedAuthenticationAlias;
	}

	public void setDsComponentManagedAuthenticationAlias(String value) {
		dsComponentManagedAuthenticationAlias = value;
	}

	public String getDsContainerManagedAuthenticationAlias() {
		return dsContainerManagedAuthenticationAlias;
	}

	public void setDsContainerManagedAuthenticationAlias(String value) {
		dsContainerManagedAuthenticationAlias = value;
	}

	public boolean getDsIsUseInCmp() {
		return dsIsUseInCmp;
	}

	public void setDsIsUseInCmp(boolean value) {
		dsIsUseInCmp = value;
	}

}
