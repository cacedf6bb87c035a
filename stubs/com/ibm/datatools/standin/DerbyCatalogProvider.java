// Stand-in for the catalog that a database vendor's plug-in contributes for Derby: the served
// generic JDBC catalog of a connection, for the product and version it is contributed for, whose
// schemas (kept by its one unnamed catalog, as Derby has no catalogs) are also the database's own,
// where the data tools look for them.
package com.ibm.datatools.standin;

import java.sql.Connection;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.datatools.connectivity.sqm.core.rte.ICatalogProvider;
import org.eclipse.datatools.connectivity.sqm.core.rte.jdbc.JDBCDatabase;
import org.eclipse.datatools.modelbase.sql.schema.Catalog;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.emf.common.util.EList;

public class DerbyCatalogProvider implements ICatalogProvider, IExecutableExtension {
	private String product, version;

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		product = config.getAttribute("product");
		version = config.getAttribute("version");
	}

	public Database getCatalogDatabase(Connection connection) {
		Database database = new JDBCDatabase(connection) {
			private boolean schemasLoaded;

			@Override
			public synchronized EList getSchemas() {
				if (!schemasLoaded) {
					schemasLoaded = true;
					for (Object catalog : getCatalogs())
						super.getSchemas().addAll(((Catalog) catalog).getSchemas());
				}
				return super.getSchemas();
			}
		};
		database.setVendor(product);
		database.setVersion(version);
		return database;
	}
}
