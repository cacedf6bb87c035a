package datatools;

import java.io.File;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import org.apache.derby.iapi.jdbc.AutoloadedDriver;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.connectivity.ProfileManager;
import org.eclipse.datatools.connectivity.drivers.DriverInstance;
import org.eclipse.datatools.connectivity.drivers.DriverManager;
import org.eclipse.datatools.modelbase.dbdefinition.DatabaseDefinitionPackage;
import org.eclipse.datatools.modelbase.sql.query.SQLQueryModelPackage;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;

import host.PlatformHost;
import host.RegistryHost;

/**
 * Plays the IDE's part for the data-model tools: the EMF packages that the platform would
 * register and the extension registry, without OSGi (RegistryHost) with the platform's resource
 * plug-ins, the Data Tools core points, the Derby stand-ins and the data tools UI points, or with
 * the workspace of the shared IDE host (PlatformHost), which holds all of them.
 */
public class DataToolsHost {
	/** Installs the registry unless it is the platform's already (another host may have replaced it). */
	public static synchronized void start() throws Exception {
		// Touching eINSTANCE registers each EMF package, as the platform would. This is done
		// before the early return, so it happens on every call.
		SQLSchemaPackage.eINSTANCE.getName();
		DatabaseDefinitionPackage.eINSTANCE.getName();
		SQLQueryModelPackage.eINSTANCE.getName();
		// The point from com.ibm.datatools.core.ui means a registry holding these plug-ins is
		// already installed, here or by another host. Installing again is skipped.
		if (Platform.getExtensionRegistry() != null
				&& Platform.getExtensionRegistry().getExtensionPoint("com.ibm.datatools.core.ui", "synchronization") != null)
			return;
		// Arguments come in pairs: plug-in id, then its manifest path.
		RegistryHost.install("org.eclipse.core.runtime", "org.eclipse.core.runtime-!/plugin.xml", "org.eclipse.core.jobs",
				"org.eclipse.core.jobs-!/plugin.xml", "org.eclipse.equinox.preferences", "org.eclipse.equinox.preferences-!/plugin.xml",
				"org.eclipse.core.contenttype", "org.eclipse.core.contenttype-!/plugin.xml", "org.eclipse.core.expressions",
				"org.eclipse.core.expressions-!/plugin.xml", "org.eclipse.core.filesystem", "org.eclipse.core.filesystem-!/plugin.xml",
				"org.eclipse.core.resources", "org.eclipse.core.resources-!/plugin.xml",
				"org.eclipse.datatools.connectivity", "org.eclipse.datatools.connectivity-!/plugin.xml",
				"org.eclipse.datatools.connectivity.sqm.core", "org.eclipse.datatools.connectivity.sqm.core-!/plugin.xml",
				"com.ibm.datatools.standin", "com/ibm/datatools/standin/plugin.xml",
				"com.ibm.datatools.core.ui", "com/ibm/datatools/core/ui/plugin.xml");
	}

	/** An open data design project of the IDE host's workspace (made when missing). */
	public static IProject designProject(String name) throws Exception {
		// the Data Tools connection profiles keep their state in the host's folder
		System.setProperty("org.eclipse.datatools_workspacepath", PlatformHost.get().area.getAbsolutePath());
		start();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		// The project is created only when missing, with the data design nature.
		if (!project.exists()) {
			IProjectDescription description = project.getWorkspace().newProjectDescription(name);
			description.setNatureIds(new String[] { "com.ibm.datatools.core.ui.DatabaseDesignNature" });
			project.create(description, null);
		}
		// Opening runs on every call, because a project that exists may be closed.
		project.open(null);
		return project;
	}

	/** The tables of the database that connectionProfile makes: a key, a foreign key and an index. */
	public static final String[] DATABASE = { "CREATE TABLE DEPT (ID INTEGER NOT NULL CONSTRAINT DEPT_PK PRIMARY KEY, NAME VARCHAR(40))",
			"CREATE TABLE EMP (ID INTEGER NOT NULL CONSTRAINT EMP_PK PRIMARY KEY, DEPT_ID INTEGER CONSTRAINT EMP_DEPT_FK REFERENCES DEPT (ID),"
					+ " NAME VARCHAR(40) NOT NULL)",
			"CREATE INDEX EMP_NAME ON EMP (NAME)" };

	/**
	 * Plays the user of the IDE's data source explorer: makes an embedded Derby database (schema APP)
	 * with the DATABASE tables in the host's folder, a generic JDBC connection profile to it (a Derby
	 * 10.1 database to the data tools), and connects it. The profile is made once, after designProject.
	 */
	public static IConnectionProfile connectionProfile(String name) throws Exception {
		// An existing profile is reused as it is; the database, the tables and the driver instance
		// are made only along with a new profile.
		IConnectionProfile profile = ProfileManager.getInstance().getProfileByName(name);
		if (profile == null) {
			// Derby's log goes to the host's folder, not the working directory
			System.setProperty("derby.stream.error.file", new File(PlatformHost.get().area, "derby.log").getPath());
			// name is both the database folder under the host's area and the profile's database
			// name.
			String url = "jdbc:derby:" + new File(PlatformHost.get().area, name).getAbsolutePath();
			// create=true makes the database. try-with-resources closes the statement and the
			// connection before the profile connects.
			try (Connection c = new AutoloadedDriver().connect(url + ";create=true", new Properties()); Statement s = c.createStatement()) {
				for (String ddl : DATABASE)
					s.execute(ddl);
			}
			// The driver instance points at the jar, or folder, that AutoloadedDriver was loaded
			// from.
			String jar = new File(AutoloadedDriver.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
			DriverInstance driver = DriverManager.getInstance().createNewDriverInstance(
					"org.eclipse.datatools.connectivity.db.generic.genericDriverTemplate", "Derby Embedded Driver", jar,
					AutoloadedDriver.class.getName());
			Properties p = new Properties();
			p.setProperty("org.eclipse.datatools.connectivity.driverDefinitionID", driver.getId());
			p.setProperty("org.eclipse.datatools.connectivity.db.driverClass", AutoloadedDriver.class.getName());
			p.setProperty("org.eclipse.datatools.connectivity.db.URL", url);
			p.setProperty("org.eclipse.datatools.connectivity.db.databaseName", name);
			// Derby's default schema is the user's name, so the tables are in APP. The password is
			// empty.
			p.setProperty("org.eclipse.datatools.connectivity.db.username", "APP");
			p.setProperty("org.eclipse.datatools.connectivity.db.password", "");
			p.setProperty("org.eclipse.datatools.connectivity.db.vendor", "Derby");
			// Vendor and version pick the Derby 10.1 definition.
			p.setProperty("org.eclipse.datatools.connectivity.db.version", "10.1");
			profile = ProfileManager.getInstance().createProfile(name, "Derby database " + name,
					"org.eclipse.datatools.connectivity.db.generic.connectionProfile", p);
		}
		// Connects on every call, new profile or not. A status that is not OK becomes an exception
		// carrying its cause.
		IStatus status = profile.connect();
		if (!status.isOK())
			throw new IllegalStateException(status.getMessage(), status.getException());
		return profile;
	}
}
