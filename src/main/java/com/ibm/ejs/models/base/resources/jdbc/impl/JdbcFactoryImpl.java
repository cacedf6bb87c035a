/*
 * Creates the jdbc model's objects, either through the typed create methods or from an EClass
 * through create, which maps classifier IDs 0 to 3 onto them. init prefers a factory already
 * registered under the package's namespace URI.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcFactory;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40ConnectionPool;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The factory of the jdbc model, registered with its package.
 */
public class JdbcFactoryImpl extends EFactoryImpl implements JdbcFactory {
	/**
	 * Returns the registered factory when one exists, otherwise a new instance.
	 */
	public static JdbcFactory init() {
		try {
			JdbcFactory theFactory = (JdbcFactory) EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/ejs/models/base/resources/jdbc.ecore");
			if (theFactory != null)
				return theFactory;
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JdbcFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs follow the createEClass calls in JdbcPackageImpl.createPackageContents; for example
		// the WAS40DataSource class has ID 2 and yields a WAS40DataSourceImpl.
		switch (eClass.getClassifierID()) {
		case 0:
			return createJDBCProvider();
		case 1:
			return createDataSource();
		case 2:
			return createWAS40DataSource();
		case 3:
			return createWAS40ConnectionPool();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public JDBCProvider createJDBCProvider() {
		return new JDBCProviderImpl();
	}

	public DataSource createDataSource() {
		return new DataSourceImpl();
	}

	public WAS40DataSource createWAS40DataSource() {
		return new WAS40DataSourceImpl();
	}

	public WAS40ConnectionPool createWAS40ConnectionPool() {
		return new WAS40ConnectionPoolImpl();
	}

	/**
	 * getEPackage returns the package this factory belongs to, the one whose constructor was given
	 * JdbcFactory.eINSTANCE.
	 */
	public JdbcPackage getJdbcPackage() {
		return (JdbcPackage) getEPackage();
	}
}
