/*
 * Stand-in for the portal's render request (outside this project): the portlet API's render
 * request that also tells the client device, whose markup picks the view.
 */
package unnamed;

public interface RenderRequest extends javax.portlet.RenderRequest {
	Client getClient();
}
