// Stand-in for the SQL query model's edit plug-in (not served): item providers for the query
// model, handed on to EMF Edit's reflective item providers.
package org.eclipse.datatools.modelbase.sql.query.provider;

import org.eclipse.datatools.modelbase.sql.query.SQLQueryModelPackage;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

public class SQLQueryModelItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	public boolean isFactoryForType(Object type) {
		return type == SQLQueryModelPackage.eINSTANCE || super.isFactoryForType(type);
	}
}
