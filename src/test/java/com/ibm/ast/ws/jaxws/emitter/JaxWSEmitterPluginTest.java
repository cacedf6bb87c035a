/*
 * Checks two plugin bundles the same way. Each is installed and started in an OSGi host and must
 * register its singleton as the event handler for exactly the serious and critical memory-event
 * topics. After stopping, it must have cleared the singleton and left no handler registered.
 */
package com.ibm.ast.ws.jaxws.emitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

import host.EquinoxHost;

public class JaxWSEmitterPluginTest {

	private void startAndStop(String name, Class<?> activator, Supplier<Object> instance) throws Exception {
		try (EquinoxHost host = new EquinoxHost()) {
			Bundle bundle = host.install(name, activator.getName());
			bundle.start();
			ServiceReference<?>[] refs = host.getContext().getServiceReferences(EventHandler.class.getName(), null);
			Set<Object> topics = new HashSet<Object>();
			// Every handler service found must be the very object the plugin's getInstance
			// returns, and the topics of all of them are gathered into one set.
			for (ServiceReference<?> ref : refs) {
				assertSame(instance.get(), host.getContext().getService(ref));
				topics.add(ref.getProperty(EventConstants.EVENT_TOPIC));
			}
			assertEquals(new HashSet<Object>(Arrays.asList("org/eclipse/equinox/events/MemoryEvent/SERIOUS",
					"org/eclipse/equinox/events/MemoryEvent/CRITICAL")), topics);
			bundle.stop();
			assertNull(instance.get());
			// The OSGi registry returns null rather than an empty array when no service matches.
			assertNull(host.getContext().getServiceReferences(EventHandler.class.getName(), null));
		}
	}

	@Test
	public void registersForMemoryEventsAndClearsOnStop() throws Exception {
		startAndStop("com.ibm.ast.ws.jaxws.emitter.jdk6", com.ibm.ast.ws.jaxws.emitter.jdk6.plugin.JaxWSEmitterPlugin.class,
				com.ibm.ast.ws.jaxws.emitter.jdk6.plugin.JaxWSEmitterPlugin::getInstance);
		startAndStop("com.ibm.ast.ws.jaxws.emitter.jdk6.jws22",
				com.ibm.ast.ws.jaxws.emitter.jdk6.jws22.plugin.JaxWSEmitterPlugin.class,
				com.ibm.ast.ws.jaxws.emitter.jdk6.jws22.plugin.JaxWSEmitterPlugin::getInstance);
	}
}
