/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package javax.wsdl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import com.ibm.wsdl.AbstractWSDLElement;

public abstract class Message extends AbstractWSDLElement {
	protected QName qName;
	protected final Map<String, Part> parts = new LinkedHashMap<String, Part>();
	public QName getQName() { return qName; }
	public void setQName(QName q) { qName = q; }
	public Part getPart(String name) { return parts.get(name); }
	public abstract void addPart(Part part);

	/** The parts named in the list, in the list's order; all the parts in document order when it is null. */
	public List getOrderedParts(List partNames) {
		if (partNames == null) return new ArrayList<Part>(parts.values());
		List<Part> res = new ArrayList<Part>();
		for (Object n : partNames) if (parts.get(n) != null) res.add(parts.get(n));
		return res;
	}
}
