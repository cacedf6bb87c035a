/*
 * Stand-in for the portal's client device description (outside this project).
 */
package unnamed;

public interface Client {
	/** The markup the device takes, e.g. "html" or "wml". */
	String getMarkup();
}
