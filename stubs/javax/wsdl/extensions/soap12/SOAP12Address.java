/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions.soap12;

import javax.wsdl.extensions.UnknownExtensibilityElement;

public class SOAP12Address extends UnknownExtensibilityElement {
	/**
	 * Reads the kept DOM element; wsdl4j keeps the location in a field instead.
	 */
	public String getLocationURI() { return element.hasAttribute("location") ? element.getAttribute("location") : null; }
}
