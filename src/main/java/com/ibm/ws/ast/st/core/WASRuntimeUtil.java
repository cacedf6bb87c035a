package com.ibm.ws.ast.st.core;

import org.eclipse.wst.server.core.IRuntime;

/** What the server tools tell of an application server runtime. */
public class WASRuntimeUtil {
	/** Runtime types are named com.ibm.ws.ast.st.runtime.vNN, NN the version without its dot (70: 7.0). */
	static int getVersion(IRuntime runtime) {
		// A null runtime or runtime type gives -1, like any id without the prefix.
		String id = runtime == null || runtime.getRuntimeType() == null ? "" : runtime.getRuntimeType().getId();
		if (!id.startsWith(WASRuntimeLocator.TYPE_PREFIX))
			return -1;
		try {
			// A suffix that is not a number, such as "85x", also gives -1.
			return Integer.parseInt(id.substring(WASRuntimeLocator.TYPE_PREFIX.length()));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static boolean isWASv70OrLaterRuntime(IRuntime runtime) {
		// Unknown runtimes give -1, which stays below 70.
		return getVersion(runtime) >= 70;
	}
}
