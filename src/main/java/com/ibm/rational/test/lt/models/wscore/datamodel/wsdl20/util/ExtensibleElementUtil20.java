package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl20.util;

import org.apache.woden.wsdl20.extensions.ExtensionProperty;

/** Reads the extension properties of WSDL 2.0 components. */
public final class ExtensibleElementUtil20 {
	private ExtensibleElementUtil20() {
	}

	/** True when the binding's soapVersion property is 1.2. */
	public static boolean isaSOAP12Binding(ExtensionProperty[] properties) {
		// A null array, a missing property or any other version gives false. The content is
		// compared through its string form.
		if (properties != null)
			for (ExtensionProperty p : properties)
				if ("soapVersion".equals(p.getName()) && p.getContent() != null && "1.2".equals(p.getContent().toString())) return true;
		return false;
	}
}
