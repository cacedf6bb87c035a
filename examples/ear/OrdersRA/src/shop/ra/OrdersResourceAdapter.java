package shop.ra;

/** The bean of the sample resource adapter that the deployment editor introspects: its serverName property. */
public class OrdersResourceAdapter {
	/**
	 * Null until the deployment editor sets it; no default applies.
	 */
	private String serverName;

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
