/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import com.ibm.wsdl.AbstractWSDLElement;

public class Import extends AbstractWSDLElement {
	private String namespaceURI, locationURI;
	private Definition definition;
	public String getNamespaceURI() { return namespaceURI; }
	public void setNamespaceURI(String n) { namespaceURI = n; }
	public String getLocationURI() { return locationURI; }
	public void setLocationURI(String l) { locationURI = l; }
	/** The imported document; a WSDL that defines nothing when the document is not a WSDL (a schema). */
	public Definition getDefinition() { return definition; }
	public void setDefinition(Definition d) { definition = d; }
}
