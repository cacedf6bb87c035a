/*
 * One registry, made on first use, caches an image per key. An unknown key first gets a 16 by 16
 * one-bit blank, so repeat calls return the same registry-owned image.
 */
package com.ibm.ws.ast.st.ui.internal;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/** The server tools' object images, by key: blank placeholders of icon size. */
public class WebSpherePluginGraphicResources {
	private static ImageRegistry registry;

	public static Image getImage(String key) {
		if (registry == null)
			registry = new ImageRegistry(Display.getCurrent());
		if (registry.getDescriptor(key) == null) {
			ImageData blank = new ImageData(16, 16, 1, new PaletteData(new RGB(255, 255, 255), new RGB(0, 0, 0)));
			// Pixel index 0 is the white palette entry, and new image data is all zeros, so the
			// whole image is transparent.
			blank.transparentPixel = 0;
			registry.put(key, ImageDescriptor.createFromImageDataProvider(zoom -> blank));
		}
		return registry.get(key);
	}
}
