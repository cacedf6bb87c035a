/*
 * Saves a J2C resource adapter and a JDBC provider into a plain .xml file and reads them back
 * through the resource factory that ResourcesInit registers. The factory registry is global. The
 * test therefore records whether an xml factory was already mapped and removes the mapping
 * afterwards only if it was not, so other tests in the same JVM see the registry as before.
 */
package com.ibm.ejs.models.base.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.ejs.models.base.resources.init.ResourcesInit;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.J2cFactory;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

public class ResourcesModelTest {
	@Test
	public void resourcesDocumentLoadsProvidersByType() throws Exception {
		boolean xmlFactorySet = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey("xml");
		ResourcesInit.init();
		try {
			saveAndLoad();
		} finally {
			if (!xmlFactorySet)
				Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().remove("xml");
		}
	}

	private void saveAndLoad() throws Exception {
		JDBCProvider provider = JdbcFactory.eINSTANCE.createJDBCProvider();
		provider.setName("Derby");
		// The ${DERBY} variable is stored as literal text; the check after loading expects it
		// unexpanded.
		provider.getClasspath().add("${DERBY}/derby.jar");
		DataSource ds = JdbcFactory.eINSTANCE.createDataSource();
		ds.setJndiName("jdbc/shop");
		ds.setConnectionPool(ResourcesFactory.eINSTANCE.createConnectionPool());
		// get by literal name returns the shared enum instance, which is compared by identity
		// after loading.
		ds.getConnectionPool().setPurgePolicy(PurgePolicyKind.get("FailingConnectionOnly"));
		provider.getFactories().add(ds);
		J2CResourceAdapter adapter = J2cFactory.eINSTANCE.createJ2CResourceAdapter();
		J2CAdminObject adminObject = J2cFactory.eINSTANCE.createJ2CAdminObject();
		J2EEResourceProperty property = ResourcesFactory.eINSTANCE.createJ2EEResourceProperty();
		property.setName("queue");
		property.setRequired(true);
		adminObject.getProperties().add(property);
		adapter.getJ2cAdminObjects().add(adminObject);

		File file = File.createTempFile("resources", ".xml");
		// The .xml extension of the temporary file selects the factory registered by
		// ResourcesInit.
		Resource out = new ResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		// The adapter goes first and the provider second. The loaded contents keep this order, and
		// the index-based casts below depend on it.
		out.getContents().add(adapter);
		out.getContents().add(provider);
		out.save(null);

		Resource in = new ResourceSetImpl().getResource(URI.createFileURI(file.getAbsolutePath()), true);
		// getObjectsByType keeps the root objects that are J2EEResourceProviders, which both roots
		// are. The copy gives an indexable list.
		List providers = new ArrayList(EcoreUtil.getObjectsByType(in.getContents(), ResourcesPackage.eINSTANCE.getJ2EEResourceProvider()));
		assertEquals(2, providers.size());
		JDBCProvider provider2 = (JDBCProvider) providers.get(1);
		assertEquals(List.of("${DERBY}/derby.jar"), provider2.getClasspath());
		DataSource ds2 = (DataSource) provider2.getFactories().get(0);
		assertEquals("jdbc/shop", ds2.getJndiName());
		assertSame(PurgePolicyKind.FAILING_CONNECTION_ONLY_LITERAL, ds2.getConnectionPool().getPurgePolicy());
		// Lookup by integer value: 0 gives ENTIRE_POOL_LITERAL.
		assertSame(PurgePolicyKind.ENTIRE_POOL_LITERAL, PurgePolicyKind.get(0));
		J2EEResourceProperty property2 = (J2EEResourceProperty) ((J2CAdminObject) ((J2CResourceAdapter) providers.get(0)).getJ2cAdminObjects().get(0)).getProperties().get(0);
		assertEquals("queue", property2.getName());
		assertEquals(true, property2.isRequired());
	}
}
