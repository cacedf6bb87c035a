/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package com.ibm.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Message;
import javax.wsdl.Part;

public class MessageImpl extends Message {
	/** The part names in the order they were added. */
	protected List<String> additionOrderOfParts = new ArrayList<String>();

	public void addPart(Part part) {
		parts.put(part.getName(), part);
		additionOrderOfParts.add(part.getName());
	}
}
