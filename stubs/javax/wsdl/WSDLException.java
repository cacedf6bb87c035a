/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

public class WSDLException extends Exception {
	private static final long serialVersionUID = 1L;
	public static final String PARSER_ERROR = "PARSER_ERROR";
	public static final String INVALID_WSDL = "INVALID_WSDL";
	public WSDLException(String faultCode, String msg, Throwable cause) { super(faultCode + ": " + msg, cause); }
}
