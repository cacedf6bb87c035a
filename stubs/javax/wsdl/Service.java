/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public class Service extends AbstractWSDLElement {
	private QName qName;
	private final Map<String, Port> ports = new LinkedHashMap<String, Port>();
	public QName getQName() { return qName; }
	public void setQName(QName q) { qName = q; }
	public Map getPorts() { return ports; }
	public Port getPort(String name) { return ports.get(name); }
	public void addPort(Port p) { ports.put(p.getName(), p); }
}
