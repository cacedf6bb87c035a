package com.ibm.rational.test.lt.models.wscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.emf.common.util.URI;
import org.junit.Test;
import org.osgi.framework.Bundle;

import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.ttt.common.models.core.Activator;
import com.sun.net.httpserver.HttpServer;

import host.EquinoxHost;
import wsmodels.WsModelsExample;

/** The models core plug-in, started by Equinox, loads a schema served on 127.0.0.1, then from its cache. */
public class CachedXSDLoaderTest {
	@Test
	public void secondLoadComesFromTheCache() throws Exception {
		WsModelsExample.registerXsdResources();
		System.setProperty(Activator.PLUGIN_ID + ".state", Files.createTempDirectory("state").toString());
		byte[] xsd = Files.readAllBytes(new java.io.File("examples/wsmodels/common.xsd").toPath());
		AtomicInteger hits = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			hits.incrementAndGet();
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
			assertEquals(1, hits.get());
			CachedXSDLoader.setNetworkDisabled(true);
			assertNull(CachedXSDLoader.INSTANCE.load(URI.createURI("http://127.0.0.1:" + server.getAddress().getPort() + "/other.xsd")));
			plugin.stop();
		} finally {
			CachedXSDLoader.setNetworkDisabled(false);
			server.stop(0);
			System.clearProperty(Activator.PLUGIN_ID + ".state");
		}
	}
}
