/*
 * Stand-in for the portal's generic portlet (outside this project): the portlet API's generic
 * portlet whose view mode is handed the portal's render request (which tells the client).
 */
package unnamed;

import java.io.IOException;

import javax.portlet.PortletException;
import javax.portlet.RenderResponse;

public abstract class GenericPortlet extends javax.portlet.GenericPortlet {

	@Override
	protected void doView(javax.portlet.RenderRequest request, RenderResponse response)
			throws PortletException, IOException {
		// the portal renders with its own requests
		doView((RenderRequest) request, response);
	}

	public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
		super.doView(request, response);
	}
}
