/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import com.ibm.wsdl.AbstractWSDLElement;

public class BindingOperation extends AbstractWSDLElement {
	private String name;
	private Operation operation;
	private BindingInput bindingInput;
	private BindingOutput bindingOutput;
	public String getName() { return name; }
	public void setName(String n) { name = n; }
	public Operation getOperation() { return operation; }
	public void setOperation(Operation o) { operation = o; }
	public BindingInput getBindingInput() { return bindingInput; }
	public void setBindingInput(BindingInput b) { bindingInput = b; }
	public BindingOutput getBindingOutput() { return bindingOutput; }
	public void setBindingOutput(BindingOutput b) { bindingOutput = b; }
}
