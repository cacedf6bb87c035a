/*
 * Declares the jdbc model's metadata, with one getter per EClass and one per attribute or
 * reference, all backed by JdbcPackageImpl. Loading the interface runs JdbcPackageImpl.init
 * through eINSTANCE, and Literals then reads its classes.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the jdbc model; its classes and features as EMF metadata.
 */
public interface JdbcPackage extends EPackage {
	/**
	 * Key under which the package and its factory are looked up in the global EMF package
	 * registry.
	 */
	String eNS_URI = "http:///com/ibm/ejs/models/base/resources/jdbc.ecore";

	JdbcPackage eINSTANCE = com.ibm.ejs.models.base.resources.jdbc.impl.JdbcPackageImpl.init();

	EClass getJDBCProvider();
	EAttribute getJDBCProvider_ImplementationClassName();
	EAttribute getJDBCProvider_Xa();
	EClass getDataSource();
	EAttribute getDataSource_DatasourceHelperClassname();
	EAttribute getDataSource_StatementCacheSize();
	EReference getDataSource_ConnectionPool();
	EClass getWAS40DataSource();
	EAttribute getWAS40DataSource_DatabaseName();
	EAttribute getWAS40DataSource_DefaultUser();
	EAttribute getWAS40DataSource_DefaultPassword();
	EReference getWAS40DataSource_ConnectionPool();
	EClass getWAS40ConnectionPool();
	EAttribute getWAS40ConnectionPool_MinimumPoolSize();
	EAttribute getWAS40ConnectionPool_MaximumPoolSize();
	EAttribute getWAS40ConnectionPool_ConnectionTimeout();
	EAttribute getWAS40ConnectionPool_IdleTimeout();
	EAttribute getWAS40ConnectionPool_OrphanTimeout();
	EAttribute getWAS40ConnectionPool_StatementCacheSize();
	EAttribute getWAS40ConnectionPool_DisableAutoConnectionCleanup();
	JdbcFactory getJdbcFactory();

	/**
	 * Evaluated on first use of Literals, so eINSTANCE must already exist; the implementation
	 * classes' eStaticClass methods return these.
	 */
	interface Literals {
		EClass JDBC_PROVIDER = eINSTANCE.getJDBCProvider();
		EClass DATA_SOURCE = eINSTANCE.getDataSource();
		EClass WAS40_DATA_SOURCE = eINSTANCE.getWAS40DataSource();
		EClass WAS40_CONNECTION_POOL = eINSTANCE.getWAS40ConnectionPool();
	}
}
