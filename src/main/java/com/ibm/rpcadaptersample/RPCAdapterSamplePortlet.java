package com.ibm.rpcadaptersample;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderResponse;

import unnamed.GenericPortlet;
import unnamed.RenderRequest;

public class RPCAdapterSamplePortlet extends GenericPortlet
{
	public static final String JSP_FOLDER = "/_RPCAdapterSample/jsp/";
	public static final String VIEW_JSP = "RPCAdapterSamplePortletView";

	public void init() throws PortletException
	{
		super.init();
	}

	/**
	 * Serves up the view mode.
	 * 
	 * @param request
	 * @param response
	 * @throws PortletException
	 * @throws IOException
	 */
	public void doView(RenderRequest request, RenderResponse response)
		throws PortletException, IOException
	{
		// The content type is set before the JSP writes any output.
		response.setContentType(request.getResponseContentType());
		
		//Returns the path to the markup specific jsp based on the response
		//content type
		String filePath = getJspFilePath(request, JSP_FOLDER + VIEW_JSP);
		
		// Include the view JSP.
		PortletRequestDispatcher prd = getPortletContext().getRequestDispatcher(filePath);
		prd.include(request, response);
	}

	public void processAction(ActionRequest request, ActionResponse response)
		throws PortletException, IOException
	{
		// No actions are handled.
	}
	
	// this method will check render request to see what markup type is used: .wml for wml, 
	//.html for html, and .xhtml otherwise
	static String getJspFilePath(RenderRequest request, String jspFile) {
		String markup = request.getResponseContentType();
		if (markup == null) {
			// With no response content type, the extension comes from getMarkup, which returns
			// "text/html" for any client markup, so this path then always ends in ".html".
			markup = getMarkup(request.getClient().getMarkup());
		}
		
		return jspFile + getJspExtension(markup);
	}
	
	private static String getMarkup(String clientMarkup) {
		return "text/html";
	}
	
	/**
	 * Only exact matches get their own extension; any other type gives ".xhtml". For "text/html"
	 * the view resolves to JSP_FOLDER + VIEW_JSP + ".html".
	 */
	private static String getJspExtension(String markup) {
		String extension = ".xhtml";

		if ("text/vnd.wap.wml".equals(markup)) {
			extension = ".wml";
		} else if ("text/html".equals(markup)) {
			extension = ".html";
		}

		return extension;
	}	
}
