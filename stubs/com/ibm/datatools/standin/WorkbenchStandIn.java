// Plain stand-in for the IDE's workbench, which is not run here: makes PlatformUI answer with a
// workbench that has no windows, so screens reach its help system and find no active part.
package com.ibm.datatools.standin;

import java.lang.reflect.Field;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

public class WorkbenchStandIn {
	public static synchronized void install() throws Exception {
		if (PlatformUI.isWorkbenchRunning())
			return;
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Object workbench = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Workbench.class);
		Field instance = Workbench.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, workbench);
	}

	/** Takes the stand-in away again. */
	public static synchronized void uninstall() throws Exception {
		Field instance = Workbench.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
