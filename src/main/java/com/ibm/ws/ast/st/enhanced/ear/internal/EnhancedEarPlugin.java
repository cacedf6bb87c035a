/*
 * Holds the plug-in's shared instance and looks up its translated messages, falling back to the
 * key itself. It fills its image registry from the graphic resources class.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The application-deployment editor plug-in: its shared instance, message bundle
 * (enhancedear.properties) and image registry.
 */
public class EnhancedEarPlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "com.ibm.ws.ast.st.enhanced.ear";
	private static EnhancedEarPlugin instance;
	/**
	 * Loaded when the class initializes; a missing bundle makes class initialization fail.
	 */
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ibm.ws.ast.st.enhanced.ear.internal.enhancedear");

	public EnhancedEarPlugin() {
		instance = this;
	}

	public static EnhancedEarPlugin getInstance() {
		return instance;
	}

	public static String getResourceStr(String key) {
		try {
			return BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * The argument replaces {0}; a key without a bundle entry is formatted as the pattern itself.
	 */
	public static String getResourceStr(String key, String arg) {
		return MessageFormat.format(getResourceStr(key), arg);
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry registry) {
		EnhancedEarPluginGraphicResources.initialize(registry);
	}
}
