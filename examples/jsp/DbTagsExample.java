package jsp;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.TomcatURLStreamHandlerFactory;
import org.apache.tomcat.util.descriptor.web.ContextResource;
import org.apache.tomcat.util.scan.StandardJarScanFilter;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Host example of the JSP database tags: embedded Tomcat with Jasper serves the pages of
 * examples/jsp/webapp on 127.0.0.1 (port: first argument, default 0 = any free port) over an
 * in-memory HSQLDB database made from WEB-INF/schema.sql (a statement ends with ';' at a line end;
 * the lines of a procedure's body are indented); the data source jdbc/dbtags is bound in Tomcat's
 * JNDI. The tag library is found on the class path (META-INF/dbtags.tld).
 */
public class DbTagsExample {
	public static final String URL = "jdbc:hsqldb:mem:dbtags";
	static final File WEBAPP = new File("examples/jsp/webapp");

	public static void main(String[] args) throws Exception {
		// Port 0 lets the system choose. The line below prints the port actually bound.
		Tomcat tomcat = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Serving http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/ (Ctrl-C stops)");
		tomcat.getServer().await();
	}

	public static Tomcat start(int port) throws Exception {
		// The in-memory database outlives this connection for the life of the JVM. It is filled
		// before Tomcat starts, so the pages find its tables.
		try (Connection c = DriverManager.getConnection(URL, "sa", "")) {
			// A statement ends at ';' followed by a line break not followed by a space. ";\n  END"
			// stays inside a procedure, while ";\nCREATE" splits. Trailing empty pieces are
			// dropped.
			for (String sql : Files.readString(new File(WEBAPP, "WEB-INF/schema.sql").toPath()).split(";\\R(?! )"))
				c.createStatement().execute(sql);
		}
		TomcatURLStreamHandlerFactory.disable(); // the JVM's URL handler factory may be taken (e.g. by OSGi)
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("dbtags").toString());
		Connector connector = new Connector();
		connector.setPort(port);
		connector.setProperty("address", "127.0.0.1");
		tomcat.setConnector(connector);
		// Without naming enabled, the jdbc/dbtags resource below would not be bound in JNDI.
		tomcat.enableNaming();
		// The empty context path serves the webapp at the root "/".
		Context context = tomcat.addWebapp("", WEBAPP.getAbsolutePath());
		StandardJarScanner scanner = (StandardJarScanner) context.getJarScanner();
		scanner.setScanAllDirectories(true); // finds META-INF/dbtags.tld in the classes folder
		StandardJarScanFilter filter = new StandardJarScanFilter();
		filter.setTldSkip("*.jar"); // the jars of the class path hold no tag library of the pages
		filter.setPluggabilitySkip("*.jar");
		scanner.setJarScanFilter(filter);
		ContextResource ds = new ContextResource();
		ds.setName("jdbc/dbtags");
		ds.setType("org.hsqldb.jdbc.JDBCDataSource");
		// BeanFactory creates the JDBCDataSource and sets URL and user through their setters. No
		// password is set.
		ds.setProperty("factory", "org.apache.naming.factory.BeanFactory");
		ds.setProperty("URL", URL);
		ds.setProperty("user", "sa");
		context.getNamingResources().addResource(ds);
		tomcat.start();
		return tomcat;
	}
}
