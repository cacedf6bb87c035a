/*
 * Copies the sample server installation and a fresh copy of an EAR project into a working folder,
 * then starts an EarHost, which creates the workspace project targeting a stub runtime. The
 * program lists the profile's JDBC provider and MIME templates and the EAR's modules from its
 * application.xml. It then opens the EAR's deployment configuration through EarHost's proxy
 * component, adds resources, saves, cleans up and reopens it, printing the configuration before
 * the change and after reopening. Finally it zips the sample web module's folder into an archive
 * named after the EAR's first web module and wraps that archive in a new EAR inside the project.
 */
package ear;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.etools.wrd.websphere.v7.ExternalAppInstallerHelper;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.websphere.models.config.host.MimeEntry;
import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.MimeEntryHelper;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

/**
 * Plays the IDE on a copy of the sample server installation (examples/ear/was) and EAR project
 * (examples/ear/ShopEAR, copied anew each run) in the folder given: reads the profile's JDBC provider and MIME type
 * templates, opens the EAR's deployment configuration, changes its resources, saves, reopens it,
 * and wraps the EAR's web module (named by its application.xml, the content of examples/ear/shopweb)
 * in an EAR of the workspace.
 */
public class DeploymentConfigExample {
	public static void main(String[] args) throws Exception {
		// The first argument picks the working folder; otherwise target/ear-example, made
		// absolute.
		java.nio.file.Path dir = Paths.get(args.length > 0 ? args[0] : "target/ear-example").toAbsolutePath();
		java.nio.file.Path was = dir.resolve("was"), project = dir.resolve("ShopEAR");
		// This copy overwrites files of the same name, but files left by earlier runs stay.
		EarHost.copy(Paths.get("examples/ear/was"), was);
		Files.createDirectories(was.resolve("profiles/AppSrv01/properties"));
		// The project is deleted first so that configuration saved by an earlier run is gone.
		if (Files.exists(project))
			com.ibm.ws.management.application.AppUtils.deleteDirTree(project.toFile());
		EarHost.copy(Paths.get("examples/ear/ShopEAR"), project);
		// Closing the host takes the project out of the workspace; its folder and the saved files
		// stay.
		try (EarHost host = new EarHost(was.toFile())) {
			IProject ear = host.project("ShopEAR", project.toFile());
			IVirtualComponent component = EarHost.component(ear);

			System.out.println("== JDBC provider templates of the profile");
			JDBCProviderHelper helper = new JDBCProviderHelper(new org.eclipse.core.runtime.Path(was.resolve("profiles/AppSrv01").toString()));
			for (JDBCProvider p : helper.getJDBCProviders())
				System.out.println(p.getName() + " (" + p.getImplementationClassName() + ")");
			System.out.println("helper classes: " + String.join(", ", helper.getHelperClassNames()));

			System.out.println("== modules of " + ear.getName() + " (archive, context root): " + EarHost.modules(ear));
			System.out.println("== deployment configuration of " + ear.getName());
			// The model is opened on a proxy that answers only the component methods EarHost
			// handles and throws UnsupportedOperationException for the rest.
			ApplicationConfiguratorModel model = new ApplicationConfiguratorModel(component);
			System.out.println("profile " + ApplicationConfiguratorModel.getDefaultProfileLocation() + ", opened: " + model.isInitSuccess());
			System.out.println("== MIME types of the default virtual host template");
			for (MimeEntry m : new MimeEntryHelper().getMimeEntries())
				System.out.println(m.getType() + " " + m.getExtensions());
			print(model);
			// The returned index p selects the new provider in getJDBCProviders.
			int p = model.addDatabase("Shop DB2", "orders", "com.ibm.db2.jcc.DB2ConnectionPoolDataSource", new String[] { "/opt/db2/db2jcc.jar" }, new String[0]);
			JDBCProvider provider = (JDBCProvider) model.getJDBCProviders().get(p);
			DataSourceInfo ds = new DataSourceInfo();
			ds.setDsName("ShopDS");
			ds.setDsJndiName("jdbc/shop");
			ds.setDsMaxConnections(20);
			model.addDataSource(provider, ds);
			// Index 0 takes the provider's first data source; ShopDS is the only one added to this
			// provider here.
			model.addResourceProperty((DataSource) model.getDataSourceList(provider).get(0), "databaseName", "java.lang.String", "SHOP", "the database", true);
			model.addJAASAuthData("shopAlias", "shopuser", "secret", "the shop's database user");
			model.setVariableMapEntry("SHOP_HOME", "/opt/shop", "where the shop lives");
			model.setApplicationClassLoaderMode(ear.getName(), ClassLoadingMode.PARENT_LAST_LITERAL);
			J2CEmbeddedInfo ra = new J2CEmbeddedInfo();
			ra.setResourceAdapterName("ShopRA");
			ra.getJ2CEmbeddedInterfaceInfo().setInterfacename("javax.resource.cci.ConnectionFactory");
			ra.getJ2CEmbeddedInterfaceInfo().setObjectName("shopCF");
			ra.getJ2CEmbeddedInterfaceInfo().setJndiName("eis/shop");
			ra.getJ2CEmbeddedInterfaceInfo().setDestinationJndiName("jms/orders");
			model.getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders().add(ra);
			// isSaveSuccess is read after cleanup, so only the outcome recorded by save is
			// printed.
			model.save();
			model.cleanup();
			System.out.println("saved: " + model.isSaveSuccess());

			System.out.println("== reopened");
			// A second model on the same component reads back what save wrote, so the two print
			// calls show whether the changes persisted.
			ApplicationConfiguratorModel reopened = new ApplicationConfiguratorModel(component);
			print(reopened);
			reopened.cleanup();

			System.out.println("== EAR wrapper of the EAR's web module (the sample web module's content)");
			// Only web modules carry a context root in EarHost.modules, so this picks the first
			// web module. get() throws if the descriptor lists none.
			Map.Entry<String, String> web = EarHost.modules(ear).entrySet().stream().filter(m -> m.getValue() != null).findFirst().get();
			File war = dir.resolve(web.getKey()).toFile();
			zip(Paths.get("examples/ear/shopweb"), war);
			// The new EAR is named after the archive without its extension, so a module shop.war
			// gives shop_wrapped.ear in the project.
			IFile earFile = ear.getFile(web.getKey().substring(0, web.getKey().lastIndexOf('.')) + "_wrapped.ear");
			System.out.println("created " + ExternalAppInstallerHelper.createEarWrapper(war.getPath(), earFile, web.getValue()) + " at " + earFile.getLocation());
			try (ZipFile z = new ZipFile(earFile.getLocation().toFile())) {
				for (Enumeration<? extends ZipEntry> e = z.entries(); e.hasMoreElements();)
					System.out.println("  " + e.nextElement().getName());
				System.out.println(new String(z.getInputStream(z.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8"));
			}
		}
		// The host's platform keeps running after close, so the JVM is ended explicitly.
		System.exit(0);
	}

	/**
	 * Prints each provider with its data sources; the property count is shown only when a data
	 * source has a property set.
	 */
	static void print(ApplicationConfiguratorModel model) {
		for (Object o : model.getJDBCProviders()) {
			JDBCProvider p = (JDBCProvider) o;
			System.out.println("JDBC provider " + p.getName() + " " + p.getImplementationClassName() + " " + p.getClasspath());
			for (Object d : model.getDataSourceList(p)) {
				DataSource ds = (DataSource) d;
				System.out.println("  data source " + ds.getName() + " " + ds.getJndiName() + " max " + ds.getConnectionPool().getMaxConnections()
						+ (ds.getPropertySet() == null ? "" : " properties " + ds.getPropertySet().getResourceProperties().size()));
			}
		}
		// Both checks use the fixed alias shopAlias, the one main adds.
		System.out.println("JAAS alias shopAlias: " + model.isJAASAuthAliasExists("shopAlias") + ", user shopuser: " + model.isJAASAuthUserIdExists("shopAlias", "shopuser"));
		for (Object o : model.getVariableMapConfigModel().getVariableMaps()) {
			VariableSubstitutionEntry v = (VariableSubstitutionEntry) o;
			System.out.println("variable " + v.getSymbolicName() + "=" + v.getValue());
		}
		System.out.println("class loader mode: " + model.getApplicationDeployment().getClassloaderMode());
		for (Object o : model.getJ2CEmbeddedConfigModel().getEmbeddedResourceProviders()) {
			J2CEmbeddedInfo i = (J2CEmbeddedInfo) o;
			System.out.println("embedded adapter " + i.getResourceAdapterName() + ": " + i.getJ2CEmbeddedInterfaceInfo().getInterfacename() + " name "
					+ i.getJ2CEmbeddedInterfaceInfo().getObjectName() + " jndi " + i.getJ2CEmbeddedInterfaceInfo().getJndiName() + " destination "
					+ i.getJ2CEmbeddedInterfaceInfo().getDestinationJndiName());
		}
	}

	/** Zips a folder (a module's content) into an archive. */
	public static void zip(java.nio.file.Path folder, File archive) throws Exception {
		// The try block closes both the file walk and the archive, and the archive writes its
		// central directory when it closes.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive)); Stream<java.nio.file.Path> files = Files.walk(folder)) {
			for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator)
				if (Files.isRegularFile(f)) {
					// Only regular files become entries, with names relative to the folder and '\'
					// turned into the '/' that ZIP names use; folders get no entries of their own.
					out.putNextEntry(new ZipEntry(folder.relativize(f).toString().replace('\\', '/')));
					out.write(Files.readAllBytes(f));
				}
		}
	}
}
