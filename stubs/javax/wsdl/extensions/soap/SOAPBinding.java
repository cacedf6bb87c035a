/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions.soap;

import javax.wsdl.extensions.UnknownExtensibilityElement;

/**
 * Reads the kept DOM element; wsdl4j keeps these values in fields instead.
 */
public class SOAPBinding extends UnknownExtensibilityElement {
	public String getStyle() { return attr("style"); }
	public String getTransportURI() { return attr("transport"); }
	private String attr(String n) { return element.hasAttribute(n) ? element.getAttribute(n) : null; }
}
