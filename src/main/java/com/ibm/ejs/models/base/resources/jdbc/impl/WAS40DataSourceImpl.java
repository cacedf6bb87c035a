/*
 * Implements the WAS40 data source type by passing each feature from JdbcPackage to the reflective
 * eGet and eSet inherited through J2EEResourceFactoryImpl, without fields of its own.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import org.eclipse.emf.ecore.EClass;

public class WAS40DataSourceImpl extends J2EEResourceFactoryImpl implements WAS40DataSource {
	protected WAS40DataSourceImpl() {
		super();
	}

	/**
	 * Supplies the EClass through which the inherited reflective accessors find this class's four
	 * features.
	 */
	@Override
	protected EClass eStaticClass() {
		return JdbcPackage.Literals.WAS40_DATA_SOURCE;
	}

	public String getDatabaseName() {
		return (String) eGet(JdbcPackage.eINSTANCE.getWAS40DataSource_DatabaseName(), true);
	}

	public void setDatabaseName(String newDatabaseName) {
		eSet(JdbcPackage.eINSTANCE.getWAS40DataSource_DatabaseName(), newDatabaseName);
	}

	public String getDefaultUser() {
		return (String) eGet(JdbcPackage.eINSTANCE.getWAS40DataSource_DefaultUser(), true);
	}

	public void setDefaultUser(String newDefaultUser) {
		eSet(JdbcPackage.eINSTANCE.getWAS40DataSource_DefaultUser(), newDefaultUser);
	}

	public String getDefaultPassword() {
		return (String) eGet(JdbcPackage.eINSTANCE.getWAS40DataSource_DefaultPassword(), true);
	}

	public void setDefaultPassword(String newDefaultPassword) {
		eSet(JdbcPackage.eINSTANCE.getWAS40DataSource_DefaultPassword(), newDefaultPassword);
	}

	/**
	 * connectionPool is declared as containment, so the pool returned is the one owned by this
	 * data source.
	 */
	public WAS40ConnectionPool getConnectionPool() {
		return (WAS40ConnectionPool) eGet(JdbcPackage.eINSTANCE.getWAS40DataSource_ConnectionPool(), true);
	}

	/**
	 * Because the reference is containment, setting a pool held by another container moves it
	 * here, and passing null removes the current pool.
	 */
	public void setConnectionPool(WAS40ConnectionPool newConnectionPool) {
		eSet(JdbcPackage.eINSTANCE.getWAS40DataSource_ConnectionPool(), newConnectionPool);
	}
}
