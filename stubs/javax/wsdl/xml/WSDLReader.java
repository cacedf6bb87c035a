/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.xml;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;

import org.w3c.dom.Document;

public interface WSDLReader {
	Definition readWSDL(String documentBaseURI, Document wsdlDocument) throws WSDLException;
	Definition readWSDL(String wsdlURI) throws WSDLException;
}
