/*
 * Checks that a schema served over HTTP by a local server is downloaded once and then taken from
 * the loader's cache, both on a direct second load and when a WSDL file on disk imports the same
 * URL. A counting handler on the server records each request, so the hit count shows which loads
 * reached the network. The plug-in runs inside an embedded OSGi host, and its state property
 * points at a fresh temporary directory. The finally block resets the network switch, stops the
 * server and clears that property.
 */
package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDSchema;
import org.junit.Test;
import org.osgi.framework.Bundle;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.ttt.common.models.core.Activator;
import com.sun.net.httpserver.HttpServer;

import host.EquinoxHost;
import wsmodels.WsModelsExample;

/** The models core plug-in, started by Equinox, loads a schema served on 127.0.0.1, then from its cache (also when a WSDL at a file path imports it). */
public class CachedXSDLoaderTest {
	@Test
	public void secondLoadComesFromTheCache() throws Exception {
		WsModelsExample.registerXsdResources();
		// A new temporary directory on each run keeps state left by earlier runs out of this one,
		// so the first load has to reach the server.
		System.setProperty(Activator.PLUGIN_ID + ".state", Files.createTempDirectory("state").toString());
		byte[] xsd = Files.readAllBytes(new java.io.File("examples/wsmodels/common.xsd").toPath());
		AtomicInteger hits = new AtomicInteger();
		// Port 0 lets the system choose a free port, and the URI below reads it back through
		// getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			hits.incrementAndGet();
			// Passing the exact byte count makes the server send a fixed Content-Length instead of
			// a chunked body.
			x.sendResponseHeaders(200, xsd.length);
			x.getResponseBody().write(xsd);
			x.close();
		});
		server.start();
		try (EquinoxHost host = new EquinoxHost()) {
			Bundle plugin = host.install(Activator.PLUGIN_ID, Activator.class.getName());
			plugin.start();
			URI uri = URI.createURI("http://127.0.0.1:" + server.getAddress().getPort() + "/common.xsd");
			assertEquals("http://example.com/common", CachedXSDLoader.INSTANCE.load(uri).getTargetNamespace());
			assertEquals("http://example.com/common", CachedXSDLoader.INSTANCE.load(uri).getTargetNamespace());
			// Two loads but only one request, so the second load was answered without the network.
			assertEquals(1, hits.get());
			java.io.File wsdl = new java.io.File(Files.createTempDirectory("wsdl").toFile(), "remote.wsdl");
			Files.write(wsdl.toPath(), ("<definitions xmlns='http://schemas.xmlsoap.org/wsdl/' targetNamespace='urn:r'><types>"
					+ "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:r'><xs:import namespace='http://example.com/common' schemaLocation='"
					+ uri + "'/></xs:schema></types></definitions>").getBytes());
			List<String> namespaces = new ArrayList<String>();
			for (XSDSchema s : WsdlLoaderUtil.createWsdl(wsdl.getPath(), null).wsdl.getWsdlInformationContainer().getXSDSchema(null)) namespaces.add(s.getTargetNamespace());
			assertTrue(namespaces.toString(), namespaces.contains("http://example.com/common"));
			// Still one hit: the WSDL's import of the same URI was also resolved from the cache.
			assertEquals(1, hits.get());
			CachedXSDLoader.setNetworkDisabled(true);
			// With the network switched off, a URI that was never loaded gives null rather than a
			// request to the server.
			assertNull(CachedXSDLoader.INSTANCE.load(URI.createURI("http://127.0.0.1:" + server.getAddress().getPort() + "/other.xsd")));
			plugin.stop();
		} finally {
			// The switch is static and shared with other test classes, so it is reset even when an
			// assertion fails.
			CachedXSDLoader.setNetworkDisabled(false);
			server.stop(0);
			System.clearProperty(Activator.PLUGIN_ID + ".state");
		}
	}
}
