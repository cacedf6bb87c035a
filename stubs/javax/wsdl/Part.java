/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public class Part extends AbstractWSDLElement {
	private String name;
	private QName elementName, typeName;
	public String getName() { return name; }
	public void setName(String n) { name = n; }
	public QName getElementName() { return elementName; }
	public void setElementName(QName q) { elementName = q; }
	public QName getTypeName() { return typeName; }
	public void setTypeName(QName q) { typeName = q; }
}
