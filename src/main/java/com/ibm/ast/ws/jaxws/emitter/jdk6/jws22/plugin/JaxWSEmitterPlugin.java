/*
 * Eclipse plug-in activator that keeps its running instance in a static field, and on start
 * registers itself as an OSGi event handler for memory-pressure topics. The constructor sets that
 * field and stop clears it, so getInstance returns null before construction and after stop.
 */
package com.ibm.ast.ws.jaxws.emitter.jdk6.jws22.plugin;

import java.util.Hashtable;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

public class JaxWSEmitterPlugin extends Plugin implements EventHandler {

    public static final String PLUGIN_ID = "com.ibm.ast.ws.jaxws.emitter.jdk6.jws22"; //$NON-NLS-1$

    // The shared instance.
    private static JaxWSEmitterPlugin plugin;

    /**
     * The constructor.
     */
    public JaxWSEmitterPlugin() {
        super();
        plugin = this;
    }

    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // A separate property table per registration gives this instance two service
        // registrations, one for each topic.
        Hashtable<String, String> prop = new Hashtable<String, String>();
        prop.put(EventConstants.EVENT_TOPIC, "org/eclipse/equinox/events/MemoryEvent/SERIOUS");
        context.registerService(EventHandler.class.getName(), this, prop);
        prop = new Hashtable<String, String>();
        prop.put(EventConstants.EVENT_TOPIC, "org/eclipse/equinox/events/MemoryEvent/CRITICAL");
        context.registerService(EventHandler.class.getName(), this, prop);
    }

    /**
     * This method is called when the plug-in is stopped
     */
    @Override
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

    public void handleEvent(Event event) {

    }

    public static boolean isDebugMode() {
        // Debug mode needs both the platform in debug mode and the option set to exactly "true";
        // an unset option gives null, which equals treats as false.
        return Platform.inDebugMode() && "true".equals(Platform.getDebugOption("com.ibm.ast.ws.jaxws.emitter/debug"));
    }

}
