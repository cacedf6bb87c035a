/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions;

import javax.xml.namespace.QName;

public interface ExtensibilityElement {
	QName getElementType();
}
