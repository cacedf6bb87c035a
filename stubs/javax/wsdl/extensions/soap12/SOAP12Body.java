/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions.soap12;

import java.util.Arrays;
import java.util.List;

import javax.wsdl.extensions.UnknownExtensibilityElement;

/**
 * Reads the kept DOM element, which must be set first; wsdl4j keeps these values in fields.
 */
public class SOAP12Body extends UnknownExtensibilityElement {
	/** The names of the parts the body holds, or null for all the parts of the message. */
	public List getParts() { return element.hasAttribute("parts") ? Arrays.asList(element.getAttribute("parts").trim().split("\\s+")) : null; }
	public String getUse() { return attr("use"); }
	public String getNamespaceURI() { return attr("namespace"); }
	public List getEncodingStyles() { return element.hasAttribute("encodingStyle") ? Arrays.asList(element.getAttribute("encodingStyle").trim().split("\\s+")) : null; }
	private String attr(String n) { return element.hasAttribute(n) ? element.getAttribute(n) : null; }
}
