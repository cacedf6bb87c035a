/*
 * Declares the factory for the jdbc model's four types; eINSTANCE is set by JdbcFactoryImpl.init
 * when the interface is first loaded.
 */
package com.ibm.ejs.models.base.resources.jdbc;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the jdbc model.
 */
public interface JdbcFactory extends EFactory {
	JdbcFactory eINSTANCE = com.ibm.ejs.models.base.resources.jdbc.impl.JdbcFactoryImpl.init();

	JDBCProvider createJDBCProvider();

	DataSource createDataSource();

	WAS40DataSource createWAS40DataSource();

	WAS40ConnectionPool createWAS40ConnectionPool();

	JdbcPackage getJdbcPackage();
}
