/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions.soap12;

import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;

public class SOAP12Header extends UnknownExtensibilityElement {
	private QName message;
	public QName getMessage() { return message; }
	public void setMessage(QName m) { message = m; }
	/**
	 * Reads the kept DOM element; wsdl4j keeps the part name in a field instead.
	 */
	public String getPart() { return element.hasAttribute("part") ? element.getAttribute("part") : null; }
}
