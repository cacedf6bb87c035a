/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): the type Axis2's deployment engine names (Rampart's configuration); no member is called. */
package javax.wsdl.xml;

public interface WSDLLocator {
}
