package shop.ra;

/** The bean of the sample resource adapter that the deployment editor introspects: its queueName property. */
public class OrdersQueue {
	/**
	 * Null until the deployment editor sets it; no default applies.
	 */
	private String queueName;

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
}
