package com.ibm.ws.ast.st.standin;

import java.lang.reflect.Field;

import org.eclipse.ui.internal.Workbench;

/**
 * Stand-in for the IDE's workbench, which needs the whole IDE to run: makes PlatformUI's
 * workbench an instance of the workbench class that was never started. Only what needs no running
 * workbench answers; the screens ask it for its help system, whose context help ids are set on
 * their controls for real.
 */
public class WorkbenchStandIn {
	public static void install() throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		// allocateInstance runs no constructor, so every field of this workbench stays null, zero
		// or false.
		Object workbench = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Workbench.class);
		set(workbench);
	}

	public static void uninstall() throws ReflectiveOperationException {
		set(null);
	}

	private static void set(Object workbench) throws ReflectiveOperationException {
		Field instance = Workbench.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, workbench);
	}
}
