package com.ibm.ws.ast.st.core;

import org.eclipse.core.runtime.IPath;
import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.ServerCore;

/** Finds application server installations among the runtimes the IDE knows. */
public class WASRuntimeLocator {
	static final String TYPE_PREFIX = "com.ibm.ws.ast.st.runtime.v";
	public static final byte WAS_60 = 1;
	public static final byte WAS_61 = 2;

	/** The locator type of a version 6.0 or 6.1 runtime; 0 for any other. */
	public static byte convertGenericToLocatorRuntimeType(IRuntime runtime) {
		// The version comes from the runtime type id: a type ending in v61 gives 61, hence WAS_61.
		switch (WASRuntimeUtil.getVersion(runtime)) {
		case 60:
			return WAS_60;
		case 61:
			return WAS_61;
		default:
			return 0;
		}
	}

	/** The existing location of a runtime of the given locator type, or null. */
	public static IPath getCompatibleRuntimeLocation(byte type) {
		// Type 0 matches nothing, so it always gives null. Only runtimes whose location exists on
		// disk count, and the first in ServerCore's order wins.
		for (IRuntime runtime : ServerCore.getRuntimes())
			if (type != 0 && convertGenericToLocatorRuntimeType(runtime) == type && runtime.getLocation() != null
					&& runtime.getLocation().toFile().exists())
				return runtime.getLocation();
		return null;
	}
}
