package com.ibm.datatools.core.ui.icons;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/** The images of the data tools wizards; the wizard banner is a blank placeholder. */
public class ImageDescription {
	public static ImageDescriptor getNewPhysicalModelDescriptor() {
		// The image scales with the zoom: at 200 the 75 by 66 one-bit image becomes 150 by 132,
		// all white.
		return ImageDescriptor.createFromImageDataProvider(zoom -> new ImageData(75 * zoom / 100, 66 * zoom / 100, 1,
				new PaletteData(new RGB(255, 255, 255), new RGB(0, 0, 0))));
	}
}
