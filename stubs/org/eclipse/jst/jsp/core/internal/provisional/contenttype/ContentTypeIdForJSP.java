/*
 * Stand-in for the JSP content type ids of the JSP tools plug-in (not served here).
 */
package org.eclipse.jst.jsp.core.internal.provisional.contenttype;

public class ContentTypeIdForJSP {
	public static final String ContentTypeID_JSP = "org.eclipse.jst.jsp.core.jspsource";
	public static final String ContentTypeID_JSPFRAGMENT = "org.eclipse.jst.jsp.core.jspfragmentsource";
}
