/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public class Binding extends AbstractWSDLElement {
	private QName qName;
	private PortType portType;
	private final List<BindingOperation> bindingOperations = new ArrayList<BindingOperation>();
	public QName getQName() { return qName; }
	public void setQName(QName q) { qName = q; }
	public PortType getPortType() { return portType; }
	public void setPortType(PortType p) { portType = p; }
	public List getBindingOperations() { return bindingOperations; }

	/** The binding operation of that name (input and output names, when given, must match too). */
	public BindingOperation getBindingOperation(String name, String inputName, String outputName) {
		for (BindingOperation op : bindingOperations) {
			if (!op.getName().equals(name)) continue;
			if (inputName != null && (op.getBindingInput() == null || !inputName.equals(op.getBindingInput().getName()))) continue;
			if (outputName != null && (op.getBindingOutput() == null || !outputName.equals(op.getBindingOutput().getName()))) continue;
			return op;
		}
		return null;
	}
}
