/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl.extensions;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/** An extension element no registered type stands for: it keeps its DOM element. */
public class UnknownExtensibilityElement implements ExtensibilityElement {
	protected QName elementType;
	protected Element element;
	public QName getElementType() { return elementType; }
	public void setElementType(QName q) { elementType = q; }
	public Element getElement() { return element; }
	public void setElement(Element e) { element = e; }
}
