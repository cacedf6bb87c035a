/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package com.ibm.wsdl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/** What every WSDL element holds: its documentation and its extension elements and attributes. */
public abstract class AbstractWSDLElement {
	protected Element documentationElement;
	protected final List extensibilityElements = new ArrayList();
	protected final Map extensionAttributes = new LinkedHashMap();

	public Element getDocumentationElement() { return documentationElement; }
	public void setDocumentationElement(Element e) { documentationElement = e; }
	public List getExtensibilityElements() { return extensibilityElements; }
	public Map getExtensionAttributes() { return extensionAttributes; }
}
