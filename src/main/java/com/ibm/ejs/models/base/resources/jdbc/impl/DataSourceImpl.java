/*
 * Implements the data source type reflectively: each accessor passes the matching feature from
 * JdbcPackage to the inherited eGet or eSet instead of keeping its own fields.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import org.eclipse.emf.ecore.EClass;

public class DataSourceImpl extends J2EEResourceFactoryImpl implements DataSource {
	/**
	 * Protected; JdbcFactoryImpl.createDataSource is what calls it.
	 */
	protected DataSourceImpl() {
		super();
	}

	/**
	 * Binds instances to the DATA_SOURCE EClass, through which eGet and eSet resolve the features
	 * used below.
	 */
	@Override
	protected EClass eStaticClass() {
		return JdbcPackage.Literals.DATA_SOURCE;
	}

	public String getDatasourceHelperClassname() {
		return (String) eGet(JdbcPackage.eINSTANCE.getDataSource_DatasourceHelperClassname(), true);
	}

	public void setDatasourceHelperClassname(String newDatasourceHelperClassname) {
		eSet(JdbcPackage.eINSTANCE.getDataSource_DatasourceHelperClassname(), newDatasourceHelperClassname);
	}

	/**
	 * statementCacheSize is declared as an EInt, so eGet yields an Integer that this cast unboxes.
	 */
	public int getStatementCacheSize() {
		return (Integer) eGet(JdbcPackage.eINSTANCE.getDataSource_StatementCacheSize(), true);
	}

	public void setStatementCacheSize(int newStatementCacheSize) {
		eSet(JdbcPackage.eINSTANCE.getDataSource_StatementCacheSize(), newStatementCacheSize);
	}

	public ConnectionPool getConnectionPool() {
		return (ConnectionPool) eGet(JdbcPackage.eINSTANCE.getDataSource_ConnectionPool(), true);
	}

	/**
	 * connectionPool is declared as containment, so the pool set here becomes owned by this data
	 * source.
	 */
	public void setConnectionPool(ConnectionPool newConnectionPool) {
		eSet(JdbcPackage.eINSTANCE.getDataSource_ConnectionPool(), newConnectionPool);
	}
}
