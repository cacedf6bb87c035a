/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public class Definition extends AbstractWSDLElement {
	private String documentBaseURI, targetNamespace;
	private QName qName;
	private Types types;
	private final Map<String, String> namespaces = new LinkedHashMap<String, String>();
	private final Map<String, List<Import>> imports = new LinkedHashMap<String, List<Import>>();
	private final Map<QName, Message> messages = new LinkedHashMap<QName, Message>();
	private final Map<QName, PortType> portTypes = new LinkedHashMap<QName, PortType>();
	private final Map<QName, Binding> bindings = new LinkedHashMap<QName, Binding>();
	private final Map<QName, Service> services = new LinkedHashMap<QName, Service>();

	public String getDocumentBaseURI() { return documentBaseURI; }
	public void setDocumentBaseURI(String s) { documentBaseURI = s; }
	public String getTargetNamespace() { return targetNamespace; }
	public void setTargetNamespace(String s) { targetNamespace = s; }
	public QName getQName() { return qName; }
	public void setQName(QName q) { qName = q; }
	public Types getTypes() { return types; }
	public void setTypes(Types t) { types = t; }
	/** The namespace URI the prefix stands for on the definitions element. */
	public String getNamespace(String prefix) { return namespaces.get(prefix); }
	public Map getNamespaces() { return namespaces; }
	/** Namespace to the list of imports of that namespace. */
	public Map getImports() { return imports; }
	public void addImport(Import i) { imports.computeIfAbsent(i.getNamespaceURI(), k -> new ArrayList<Import>()).add(i); }
	public Map getMessages() { return messages; }
	public Map getPortTypes() { return portTypes; }
	public Map getBindings() { return bindings; }
	public Map getServices() { return services; }
	public Message getMessage(QName name) { return find(name, messages, d -> d.messages); }
	public PortType getPortType(QName name) { return find(name, portTypes, d -> d.portTypes); }
	public Binding getBinding(QName name) { return find(name, bindings, d -> d.bindings); }
	/**
	 * A service defined only in an imported definition gives null here, unlike wsdl4j, whose
	 * getService also searches the imports, as getMessage, getPortType and getBinding do.
	 */
	public Service getService(QName name) { return services.get(name); }

	/** Looks in this definition, then in the definitions it imports. */
	private <T> T find(QName name, Map<QName, T> own, java.util.function.Function<Definition, Map<QName, T>> of) {
		if (name == null) return null;
		T t = own.get(name);
		for (List<Import> l : imports.values())
			for (Import i : l)
				if (t == null && i.getDefinition() != null && i.getDefinition() != this) t = i.getDefinition().find(name, of.apply(i.getDefinition()), of);
		return t;
	}
}
