package com.ibm.datatools.core.internal.ui.wizards;

import java.util.ArrayList;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/** Reads the replacement of the object selection page from com.ibm.datatools.core.ui.overrideSelectWizardPage. */
public class OverrideWizardPageExtensionManager {
	/** The page id and the service of the first contribution, or null when there is none. */
	public static ArrayList<Object> checkOverrideWizardPageExist() {
		// Only the first contribution that can be created is used.
		for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor("com.ibm.datatools.core.ui",
				"overrideSelectWizardPage"))
			try {
				// Always two entries: the pageId attribute, possibly null, then the created
				// service.
				ArrayList<Object> info = new ArrayList<Object>();
				info.add(e.getAttribute("pageId"));
				// If the class cannot be created, the trace is printed and the next contribution
				// is tried.
				info.add(e.createExecutableExtension("class"));
				return info;
			} catch (CoreException ex) {
				ex.printStackTrace();
			}
		// Null when there is no usable contribution.
		return null;
	}
}
