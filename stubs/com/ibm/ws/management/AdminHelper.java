package com.ibm.ws.management;

/** Stand-in: the application server's admin helper; this platform is not z/OS. */
public class AdminHelper {
	private static final PlatformHelper PLATFORM = new PlatformHelper();

	public static PlatformHelper getPlatformHelper() {
		return PLATFORM;
	}

	/** What the server tells of the platform it runs on. */
	public static class PlatformHelper {
		public boolean isZOS() {
			return System.getProperty("os.name").toLowerCase().contains("z/os");
		}

		public String getUniqueId() {
			return Long.toString(ProcessHandle.current().pid());
		}
	}
}
