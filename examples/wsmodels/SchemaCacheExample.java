package wsmodels;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.xsd.XSDSchema;
import org.osgi.framework.Bundle;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.ttt.common.models.core.Activator;
import com.sun.net.httpserver.HttpServer;

import host.EquinoxHost;

/**
 * Plays the IDE's part for the cache of remote schemas: starts the models core plug-in in Equinox
 * (its state folder holds the cache), serves a schema over HTTP on 127.0.0.1 (a free port), writes
 * a WSDL importing it from there, and loads the WSDL with remote schemas on; then stops the server
 * and loads the WSDL again, the schema now from the plug-in's cache. Prints what the server was
 * asked, the schemas each load got and the files of the cache.
 * Arguments: the schema to serve (default examples/wsmodels/common.xsd) and a work folder for the
 * WSDL and the plug-in's state (default target/schema-cache; its cache is emptied first).
 */
public class SchemaCacheExample {
	public static void main(String[] args) throws Exception {
		File xsd = new File(args.length > 0 ? args[0] : "examples/wsmodels/common.xsd");
		File work = new File(args.length > 1 ? args[1] : "target/schema-cache").getAbsoluteFile();
		File state = new File(work, "state");
		File cache = new File(state, "cachedSchemas");
		// Only files are deleted, so the first load cannot find the schema in the cache.
		if (cache.isDirectory()) for (File f : cache.listFiles()) f.delete();
		state.mkdirs();
		// Points the plug-in's state at the work folder, so the cache it fills is the folder
		// emptied above. Set before the plug-in starts.
		System.setProperty(Activator.PLUGIN_ID + ".state", state.getPath());
		WsModelsExample.registerXsdResources();

		byte[] schema = Files.readAllBytes(xsd.toPath());
		String namespace = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xsd).getDocumentElement().getAttribute("targetNamespace");
		AtomicInteger asked = new AtomicInteger();
		// Port 0 lets the system pick a free port. Backlog 0 uses the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/" + xsd.getName(), x -> {
			System.out.println("server: " + x.getRequestMethod() + " " + x.getRequestURI());
			// Counts requests, so load can tell whether the server was asked during it.
			asked.incrementAndGet();
			x.sendResponseHeaders(200, schema.length);
			x.getResponseBody().write(schema);
			x.close();
		});
		server.start();
		// Uses the port actually bound. The WSDL below imports the schema from this URL.
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + xsd.getName();
		File wsdl = new File(work, "remote-schema.wsdl");
		Files.writeString(wsdl.toPath(), "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' targetNamespace='urn:remote'><types>\n"
				+ "  <xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:remote'>\n"
				+ "    <xs:import namespace='" + namespace + "' schemaLocation='" + url + "'/>\n  </xs:schema>\n</types></definitions>\n");

		try (EquinoxHost host = new EquinoxHost()) {
			Bundle plugin = host.install(Activator.PLUGIN_ID, Activator.class.getName());
			plugin.start();
			System.out.println("== plug-in " + plugin.getSymbolicName() + " started, state " + Activator.getDefault().getStateLocation());
			try {
				System.out.println("== load of " + wsdl + ", schema served at " + url);
				load(wsdl, namespace, asked, cache);
			} finally {
				// The server stops even if the first load fails. The second load can then get the
				// schema only from the cache.
				server.stop(0);
			}
			System.out.println("== server stopped; load again");
			load(wsdl, namespace, asked, cache);
			plugin.stop();
		}
	}

	/** Loads the WSDL and prints its schemas and where the imported one came from: the server or the plug-in's cache. */
	private static void load(File wsdl, String namespace, AtomicInteger asked, File cache) throws Exception {
		int before = asked.get();
		boolean found = false;
		for (XSDSchema s : WsdlLoaderUtil.createWsdl(wsdl.getPath(), null).wsdl.getWsdlInformationContainer().getXSDSchema(null)) {
			System.out.println("  schema " + s.getTargetNamespace() + ": " + s.getTypeDefinitions().size() + " types, "
					+ s.getElementDeclarations().size() + " elements");
			found |= namespace.equals(s.getTargetNamespace());
		}
		// The schema counts as coming from the server when the request count rose during this
		// load, and from the cache otherwise.
		System.out.println("  schema " + namespace + (!found ? " not loaded" : asked.get() > before ? " came from the server" : " came from the plug-in's cache"));
		for (String f : cache.list()) System.out.println("  cache file " + new File(cache, f) + " (" + new File(cache, f).length() + " bytes)");
	}
}
