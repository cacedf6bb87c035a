/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public class PortType extends AbstractWSDLElement {
	private QName qName;
	private final List<Operation> operations = new ArrayList<Operation>();
	public QName getQName() { return qName; }
	public void setQName(QName q) { qName = q; }
	public List getOperations() { return operations; }

	/** The operation of that name (input and output names, when given, must match too). */
	public Operation getOperation(String name, String inputName, String outputName) {
		for (Operation op : operations) {
			if (!op.getName().equals(name)) continue;
			if (inputName != null && (op.getInput() == null || !inputName.equals(op.getInput().getName()))) continue;
			if (outputName != null && (op.getOutput() == null || !outputName.equals(op.getOutput().getName()))) continue;
			return op;
		}
		return null;
	}
}
