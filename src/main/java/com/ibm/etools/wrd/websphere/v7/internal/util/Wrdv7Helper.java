package com.ibm.etools.wrd.websphere.v7.internal.util;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

/** Where the rapid-deployment support keeps its state. */
public class Wrdv7Helper {
	/** The folder of the loose configurations, one folder per resource URL. */
	public static final IPath CONFIGS_STATE_LOC = Platform.getLocation().append(".metadata/.plugins/com.ibm.etools.wrd.websphere.v7/configs");
}
