/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import com.ibm.wsdl.AbstractWSDLElement;

public class Port extends AbstractWSDLElement {
	private String name;
	private Binding binding;
	public String getName() { return name; }
	public void setName(String n) { name = n; }
	public Binding getBinding() { return binding; }
	public void setBinding(Binding b) { binding = b; }
}
