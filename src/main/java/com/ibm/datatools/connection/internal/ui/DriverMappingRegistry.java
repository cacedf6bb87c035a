package com.ibm.datatools.connection.internal.ui;

import java.io.InputStream;
import java.util.Properties;

/**
 * Maps a database product and version to the connection profile type that connects to it, from
 * driverMapping.properties beside this class (keys PRODUCT_VERSION).
 */
public class DriverMappingRegistry {
	private static final DriverMappingRegistry instance = new DriverMappingRegistry();
	private final Properties mapping = new Properties();

	private DriverMappingRegistry() {
		// A missing file gives a null stream, which load rejects; the failure surfaces while the
		// class initializes, since the instance is made then.
		try (InputStream in = DriverMappingRegistry.class.getResourceAsStream("driverMapping.properties")) {
			mapping.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("driverMapping.properties", e);
		}
	}

	public static DriverMappingRegistry getInstance() {
		return instance;
	}

	/** The profile type id, or "" when none is known. */
	public String getConnectionProfileID(String product, String version) {
		// Product "P" and version "2" look up key "P_2".
		return mapping.getProperty(product + "_" + version, "");
	}
}
