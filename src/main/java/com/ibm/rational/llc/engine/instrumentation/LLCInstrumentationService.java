package com.ibm.rational.llc.engine.instrumentation;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

public class LLCInstrumentationService {

	/** The jar or folder that holds the collection engine, which instrumented code calls. */
	public static String getLLCProbeRuntimeJar() throws IOException {
		try {
			// The code source of DefaultDataCollector's class gives its jar or class folder; toURI
			// decodes escaped characters such as spaces.
			return new File(DefaultDataCollector.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		} catch (URISyntaxException e) {
			// A malformed location reaches callers as an IOException.
			throw new IOException(e);
		}
	}
}
