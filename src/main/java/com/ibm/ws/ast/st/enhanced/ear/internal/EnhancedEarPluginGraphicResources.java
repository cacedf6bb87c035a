/*
 * Registers one image descriptor per known key in the plug-in's image registry and reads images
 * back from it. The lookups go through the shared plug-in instance, so it must already be
 * constructed.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/**
 * The plug-in's images, by key, in its image registry: icons/KEY.gif where the plug-in ships one,
 * else a blank placeholder of the icon's size.
 */
public class EnhancedEarPluginGraphicResources {
	/**
	 * Object icons are 16 pixels square, wizard images 75.
	 */
	private static final String[] OBJECTS = { "dataSource", "jdbcDriver", "resourceProperty" };
	private static final String[] WIZARDS = { "db_template_wiz", "jdbc_driver_wiz" };

	static void initialize(ImageRegistry registry) {
		for (String key : OBJECTS)
			registry.put(key, descriptor(key, 16));
		for (String key : WIZARDS)
			registry.put(key, descriptor(key, 75));
	}

	private static ImageDescriptor descriptor(String key, int size) {
		// The path is relative to this class's package.
		URL url = EnhancedEarPluginGraphicResources.class.getResource("icons/" + key + ".gif");
		if (url != null)
			return ImageDescriptor.createFromURL(url);
		// A one-bit image whose pixels are all index 0, which is white; marking that index
		// transparent makes the whole placeholder invisible. The same data serves every zoom.
		ImageData blank = new ImageData(size, size, 1, new PaletteData(new RGB(255, 255, 255), new RGB(0, 0, 0)));
		blank.transparentPixel = 0;
		return ImageDescriptor.createFromImageDataProvider(zoom -> blank);
	}

	public static Image getImage(String key) {
		return EnhancedEarPlugin.getInstance().getImageRegistry().get(key);
	}

	public static ImageDescriptor getImageDescriptor(String key) {
		return EnhancedEarPlugin.getInstance().getImageRegistry().getDescriptor(key);
	}
}
