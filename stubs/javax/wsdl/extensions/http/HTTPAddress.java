/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): a type Axis2's service description (Rampart's message context) names; no member is called. */
package javax.wsdl.extensions.http;

import javax.wsdl.extensions.ExtensibilityElement;

public interface HTTPAddress extends ExtensibilityElement {
}
