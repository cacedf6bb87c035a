package com.ibm.rational.test.lt.models.wscore.datamodel.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Questions on the SOAP envelope of a message document. */
public final class WSAddressingHelper {
	private WSAddressingHelper() {
	}

	/** The prefix ("" for none) the envelope element has when it is in that namespace, else null. */
	public static String getPrefixInSOAPNode(Document doc, String nameSpace) {
		Element envelope = doc == null ? null : doc.getDocumentElement();
		// nameSpace must not be null; a null document or root gives null.
		if (envelope == null || !nameSpace.equals(envelope.getNamespaceURI())) return null;
		// The empty string sets an unprefixed envelope apart from one in another namespace, which
		// gives null.
		return envelope.getPrefix() == null ? "" : envelope.getPrefix();
	}
}
