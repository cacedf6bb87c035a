/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import com.ibm.wsdl.AbstractWSDLElement;

public class Operation extends AbstractWSDLElement {
	private String name;
	private Input input;
	private Output output;
	public String getName() { return name; }
	public void setName(String n) { name = n; }
	public Input getInput() { return input; }
	public void setInput(Input i) { input = i; }
	public Output getOutput() { return output; }
	public void setOutput(Output o) { output = o; }
}
