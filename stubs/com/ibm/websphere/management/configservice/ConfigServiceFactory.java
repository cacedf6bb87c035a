package com.ibm.websphere.management.configservice;

import java.util.Properties;

/** Stand-in: the application server's configuration service factory, which keeps one local service per process. */
public class ConfigServiceFactory {
	private static ConfigService service;

	public static synchronized ConfigService getConfigService() {
		return service;
	}

	public static synchronized ConfigService createConfigService(boolean local, Properties props) {
		service = new ConfigService(local, props);
		return service;
	}

	/** The configuration service: where it runs and how it was set up. */
	public static class ConfigService {
		public final boolean local;
		public final Properties properties;

		ConfigService(boolean local, Properties properties) {
			this.local = local;
			this.properties = properties;
		}
	}
}
