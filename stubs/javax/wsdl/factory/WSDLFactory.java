/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.factory;

import javax.wsdl.WSDLException;
import javax.wsdl.xml.WSDLReader;

import com.ibm.wsdl.xml.WSDLReaderImpl;

public class WSDLFactory {
	/**
	 * Always gives this class. wsdl4j picks the implementation from the
	 * javax.wsdl.factory.WSDLFactory property.
	 */
	public static WSDLFactory newInstance() throws WSDLException { return new WSDLFactory(); }
	public WSDLReader newWSDLReader() { return new WSDLReaderImpl(); }
}
