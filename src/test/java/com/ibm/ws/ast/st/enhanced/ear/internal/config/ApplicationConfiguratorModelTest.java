/*
 * Exercises the deployment configuration model of an EAR project against temporary copies of a
 * server tree and a sample EAR, opened once in an EarHost shared by every test. Most tests build
 * an ApplicationConfiguratorModel on the shared component, change it, save and clean it up, then
 * read the result back through a new model or through the project's files. Other tests read the
 * MIME and JDBC provider templates of the copied profile. The rest wrap a web archive into an EAR,
 * including the case where the archive cannot be written. All tests share the ShopEAR project on
 * disk, so a test that writes META-INF/ibm-jcajndi.props leaves it removed again.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchiveFactoryImpl;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.etools.wrd.websphere.v7.ExternalAppInstallerHelper;
import com.ibm.etools.wrd.websphere.v7.internal.util.AppInstallHelper;
import com.ibm.etools.wrd.websphere.v7.internal.util.ArchiveDeploymentInfo;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.websphere.models.config.host.MimeEntry;
import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInterfaceInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.MimeEntryHelper;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

import ear.DeploymentConfigExample;
import ear.EarHost;

/** The deployment configuration of an EAR project in the IDE host, the profile's templates and EAR wrapping. */
public class ApplicationConfiguratorModelTest {
	/**
	 * Temporary root holding the copied server tree, the EAR projects and the archives built by
	 * the wrapping tests.
	 */
	private static Path dir;
	/**
	 * One host for the whole class, closed only once, in stop.
	 */
	private static EarHost host;
	private static IProject ear;
	/**
	 * ShopEAR's virtual component, on which every model here is built except the one for OtherEAR.
	 */
	private static IVirtualComponent component;

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("ear-test");
		EarHost.copy(Paths.get("examples/ear/was"), dir.resolve("was"));
		// createDirectories does nothing if the copied example already has this folder.
		Files.createDirectories(dir.resolve("was/profiles/AppSrv01/properties"));
		EarHost.copy(Paths.get("examples/ear/ShopEAR"), dir.resolve("ShopEAR"));
		// The host is rooted at the copied server tree, so the profile templates read later come
		// from dir/was.
		host = new EarHost(dir.resolve("was").toFile());
		ear = host.project("ShopEAR", dir.resolve("ShopEAR").toFile());
		component = EarHost.component(ear);
	}

	@AfterClass
	public static void stop() throws Exception {
		host.close();
	}

	@Test
	public void savedChangesAreThereWhenReopened() throws Exception {
		ApplicationConfiguratorModel model = new ApplicationConfiguratorModel(component);
		// The model must load before anything is added to it.
		assertTrue(model.isInitSuccess());
		// The returned index locates the new provider in getJDBCProviders, as used on the next
		// line; the first array carries one jar path and the second is empty.
		int index = model.addDatabase("Shop DB2", "orders", "com.ibm.db2.jcc.DB2ConnectionPoolDataSource", new String[] { "/opt/db2jcc.jar" }, new String[0]);
		JDBCProvider provider = (JDBCProvider) model.getJDBCProviders().get(index);
		DataSourceInfo ds = new DataSourceInfo();
		ds.setDsName("ShopDS");
		ds.setDsJndiName("jdbc/shop");
		// Only ShopDS is marked for CMP, so after reopening the check must give true for it and
		// false for ReportsDS.
		ds.setDsIsUseInCmp(true);
		model.addDataSource(provider, ds);
		DataSourceInfo reports = new DataSourceInfo();
		reports.setDsName("ReportsDS");
		reports.setDsJndiName("jdbc/reports");
		model.addDataSource(provider, reports);
		// Index 0 of the provider's data sources is ShopDS, the first one added.
		model.addResourceProperty((DataSource) model.getDataSourceList(provider).get(0), "databaseName", "java.lang.String", "SHOP", null, true);
		model.addJAASAuthData("shopAlias", "shopuser", "secret", null);
		model.setVariableMapEntry("SHOP_HOME", "/opt/shop", null);
		model.setApplicationClassLoaderMode("ShopEAR", ClassLoadingMode.PARENT_LAST_LITERAL);
		J2CEmbeddedInfo ra = new J2CEmbeddedInfo();
		ra.setResourceAdapterName("ShopRA");
		ra.getJ2CEmbeddedInterfaceInfo().setInterfacename("javax.resource.cci.ConnectionFactory");
		ra.getJ2CEmbeddedInterfaceInfo().setObjectName("shopCF");
		ra.getJ2CEmbeddedInterfaceInfo().setJndiName("eis/shop");
		ra.getJ2CEmbeddedInterfaceInfo().setDestinationJndiName("jms/orders");
		// The adapter is added straight to the embedded list rather than through a model method,
		// and it still has to come back after save and reopen.
		model.getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders().add(ra);
		model.save();
		model.cleanup();
		// The save result is checked after cleanup, so it stays readable once the model is
		// released.
		assertTrue(model.isSaveSuccess());

		// A second model on the same component reads back what save wrote to disk.
		ApplicationConfiguratorModel reopened = new ApplicationConfiguratorModel(component);
		JDBCProvider saved = (JDBCProvider) reopened.getJDBCProviders().get(0);
		assertEquals("Shop DB2", saved.getName());
		DataSource savedDs = (DataSource) reopened.getDataSourceList(saved).get(0);
		assertEquals("jdbc/shop", savedDs.getJndiName());
		// read back from the CMP connector factories: set where it was, unset where it was not
		assertTrue(reopened.getDataSourceConfigModel().getDataSourceIsUseInCmp(savedDs));
		assertFalse(reopened.getDataSourceConfigModel().getDataSourceIsUseInCmp((DataSource) reopened.getDataSourceList(saved).get(1)));
		assertEquals("SHOP", ((com.ibm.ejs.models.base.resources.J2EEResourceProperty) savedDs.getPropertySet().getResourceProperties().get(0)).getValue());
		assertTrue(reopened.isJAASAuthUserIdExists("shopAlias", "shopuser"));
		assertEquals("/opt/shop", ((VariableSubstitutionEntry) reopened.getVariableMapConfigModel().getVariableMaps().get(0)).getValue());
		assertEquals(ClassLoadingMode.PARENT_LAST_LITERAL, reopened.getApplicationDeployment().getClassloaderMode());
		List embedded = reopened.getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders();
		assertEquals(1, embedded.size());
		J2CEmbeddedInterfaceInfo i = ((J2CEmbeddedInfo) embedded.get(0)).getJ2CEmbeddedInterfaceInfo();
		assertArrayEquals(new String[] { "ShopRA", "shopCF", "eis/shop", "jms/orders" },
				new String[] { ((J2CEmbeddedInfo) embedded.get(0)).getResourceAdapterName(), i.getObjectName(), i.getJndiName(), i.getDestinationJndiName() });
		// Removing the only embedded adapter and saving again must leave no
		// META-INF/ibm-jcajndi.props in the project.
		reopened.getJ2CEmbeddedConfigModel().removeJ2CResourceAdapter((J2CEmbeddedInfo) embedded.get(0));
		reopened.save();
		reopened.cleanup();
		assertFalse(ear.getFile("META-INF/ibm-jcajndi.props").exists());
	}

	@Test
	public void embeddedJ2CSettingsAreSavedIntoTheirOwnEar() throws Exception {
		// A second EAR copied from the same sample, so the two projects differ only in which
		// component a model is built on.
		EarHost.copy(Paths.get("examples/ear/ShopEAR"), dir.resolve("OtherEAR"));
		IProject other = host.project("OtherEAR", dir.resolve("OtherEAR").toFile());
		ApplicationConfiguratorModel model = new ApplicationConfiguratorModel(component);
		// A model of OtherEAR is built and cleaned up after the ShopEAR model exists, and the
		// props file must still be written only into ShopEAR.
		new ApplicationConfiguratorModel(EarHost.component(other)).cleanup();
		J2CEmbeddedInfo ra = new J2CEmbeddedInfo();
		ra.setResourceAdapterName("ShopRA");
		ra.getJ2CEmbeddedInterfaceInfo().setInterfacename("javax.resource.cci.ConnectionFactory");
		ra.getJ2CEmbeddedInterfaceInfo().setObjectName("shopCF");
		ra.getJ2CEmbeddedInterfaceInfo().setJndiName("eis/shop");
		model.getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders().add(ra);
		model.save();
		model.cleanup();
		assertFalse(other.getFile("META-INF/ibm-jcajndi.props").exists());
		assertTrue(ear.getFile("META-INF/ibm-jcajndi.props").exists());
		// Deleted so that later tests find ShopEAR without the props file.
		ear.getFile("META-INF/ibm-jcajndi.props").delete(true, null);
	}

	@Test
	public void templatesOfTheProfile() {
		// One model is built and released on this host before the template helpers are read.
		new ApplicationConfiguratorModel(component).cleanup();
		List<String> types = new ArrayList<String>();
		for (MimeEntry m : new MimeEntryHelper().getMimeEntries())
			types.add(m.getType() + m.getExtensions());
		assertEquals("text/html[html, htm]", types.get(0));
		assertEquals(6, types.size());

		// Reads the JDBC templates of the copied profile: four providers in all, one for the
		// embedded connection pool class, none for an unknown class, and three helper class names.
		JDBCProviderHelper helper = new JDBCProviderHelper(new org.eclipse.core.runtime.Path(dir.resolve("was/profiles/AppSrv01").toString()));
		assertEquals(4, helper.getJDBCProviders().length);
		assertEquals(1, helper.getJDBCProviders("org.apache.derby.jdbc.EmbeddedConnectionPoolDataSource").length);
		assertEquals(0, helper.getJDBCProviders("com.example.NoSuchDataSource").length);
		assertEquals(3, helper.getHelperClassNames().length);
		// A profile path that does not exist yields an empty array, not an exception.
		assertEquals(0, new JDBCProviderHelper(new org.eclipse.core.runtime.Path(dir.resolve("nowhere").toString())).getJDBCProviders().length);
	}

	@Test
	public void wrapsAModuleInAnEar() throws Exception {
		File war = dir.resolve("shop.war").toFile();
		// The web module is zipped from the example folder into dir/shop.war.
		DeploymentConfigExample.zip(Paths.get("examples/ear/shopweb"), war);
		IFile earFile = ear.getFile("shop_wrapped.ear");
		// With a workspace file as target, the helper returns that file's name, and the EAR holds
		// the WAR under its own file name with the context root given.
		assertEquals("shop_wrapped.ear", ExternalAppInstallerHelper.createEarWrapper(war.getPath(), earFile, "/shop"));
		try (ZipFile z = new ZipFile(earFile.getLocation().toFile())) {
			assertTrue(z.getEntry("shop.war") != null);
			String xml = new String(z.getInputStream(z.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8");
			assertTrue(xml, xml.contains("<web-uri>shop.war</web-uri><context-root>/shop</context-root>"));
			// the server's policy file, and the marker of a web module wrapped
			assertTrue(new String(z.getInputStream(z.getEntry("META-INF/was.policy")).readAllBytes(), "UTF-8").contains("grant {"));
			// A size of 0 shows the marker is an empty entry.
			assertEquals(0, z.getEntry("META-INF/was.webmodule").getSize());
		}
		// without a workspace file, the EAR is saved under the name given
		String other = dir.resolve("other.ear").toString();
		// With a null context root, the application.xml gets "/" as its context root.
		AppInstallHelper.createEarWrapper(war.getPath(), other, null);
		try (ZipFile z = new ZipFile(other)) {
			assertTrue(new String(z.getInputStream(z.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8").contains("<context-root>/</context-root>"));
		}
	}

	@Test
	public void anEarThatCannotBeSavedIsNotReportedAsCreated() throws Exception {
		File war = dir.resolve("unsaved.war").toFile();
		DeploymentConfigExample.zip(Paths.get("examples/ear/shopweb"), war);
		try {
			// The target path lies inside the WAR, which is a regular file, so the EAR cannot be
			// written; the helper must throw an AppDeploymentException whose cause is the
			// SaveFailureException instead of returning a name.
			AppInstallHelper.createEarWrapper(war.getPath(), new File(war, "unsaved.ear").getPath(), null);
			fail("a name was returned for an EAR that was not written");
		} catch (AppDeploymentException e) {
			assertTrue(e.getCause() instanceof SaveFailureException);
		}
	}

	@Test
	public void aFileSavedWithoutANameLeavesTheTemporaryFolderAlone() throws Exception {
		String tmp = System.getProperty("java.io.tmpdir");
		Path other = Files.createFile(Files.createDirectories(dir.resolve("tmp")).resolve("other.txt"));
		// The JVM temporary directory is pointed at dir/tmp, which holds one unrelated file, and
		// restored in finally so later tests see the original value.
		System.setProperty("java.io.tmpdir", other.getParent().toString());
		try {
			ArchiveOptions options = new ArchiveOptions();
			options.setRendererType(1);
			EARFile earFile = CommonarchiveFactoryImpl.getActiveFactory().createEARFileInitialized(options, "empty.ear");
			// an empty name names no file to add
			assertThrows(AppDeploymentException.class, () -> ArchiveDeploymentInfo.saveAsFile(earFile, null, "", new ByteArrayInputStream(new byte[1])));
		} finally {
			System.setProperty("java.io.tmpdir", tmp);
		}
		// The failed save must leave the unrelated file in the temporary folder in place.
		assertTrue(Files.exists(other));
	}
}
