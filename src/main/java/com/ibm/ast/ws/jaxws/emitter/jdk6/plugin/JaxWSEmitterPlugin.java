/*
 * Serves as this plug-in's activator: the constructor stores the running instance in a static
 * field for global lookup, and start registers the instance as an OSGi event handler for two
 * memory event topics, serious and critical. Stop clears the static field, so getInstance returns
 * null before construction or after the plug-in stops.
 */
package com.ibm.ast.ws.jaxws.emitter.jdk6.plugin;

import java.util.Hashtable;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

public class JaxWSEmitterPlugin extends Plugin implements EventHandler {

	
	//The shared instance.
	private static JaxWSEmitterPlugin plugin;
	public static final String PLUGIN_ID = "com.ibm.ast.ws.jaxws.emitter.jdk6";		
	
	/**
	 * The constructor.
	 */
	public JaxWSEmitterPlugin() {
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		Hashtable<String,String> prop = new Hashtable<String,String>(); 
		prop.put(EventConstants.EVENT_TOPIC, "org/eclipse/equinox/events/MemoryEvent/SERIOUS");
		context.registerService(EventHandler.class.getName(), this,prop);
		// A new table is built for the second registration, so each registration gets its own
		// property table holding a single topic.
		prop = new Hashtable<String,String>();
		prop.put(EventConstants.EVENT_TOPIC, "org/eclipse/equinox/events/MemoryEvent/CRITICAL");
		context.registerService(EventHandler.class.getName(), this,prop);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	/**
	 * Returns the shared instance.
	 */
	public static JaxWSEmitterPlugin getInstance() {
		return plugin;
	}
	
	public static boolean isDebugMode() {
		// Both the platform debug flag and this option must hold; a missing option returns null,
		// which fails the equals check and yields false.
		return Platform.inDebugMode() && "true".equals(Platform.getDebugOption("com.ibm.ast.ws.jaxws.emitter/debug"));
	}
	
	public void handleEvent(Event event) {
	}
	
}
