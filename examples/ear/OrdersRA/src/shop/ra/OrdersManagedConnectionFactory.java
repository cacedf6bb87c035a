package shop.ra;

/** The bean of the sample resource adapter that the deployment editor introspects: its port property. */
public class OrdersManagedConnectionFactory {
	/**
	 * An Integer rather than an int, so an unset port stays null.
	 */
	private Integer port;

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}
}
