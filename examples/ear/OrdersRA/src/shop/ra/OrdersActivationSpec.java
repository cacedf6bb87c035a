package shop.ra;

/** The bean of the sample resource adapter that the deployment editor introspects: its destination property. */
public class OrdersActivationSpec {
	/**
	 * Null until the deployment editor sets it; no default applies.
	 */
	private String destination;

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
}
