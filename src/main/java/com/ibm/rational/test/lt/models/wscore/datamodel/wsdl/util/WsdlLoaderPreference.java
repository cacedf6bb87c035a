package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import com.ibm.rational.ttt.common.models.core.prefs.CorePrefs;

/** Preferences that change what the WSDL loader keeps. */
final class WsdlLoaderPreference {
	private WsdlLoaderPreference() {
	}

	/** The SOAP action of an operation, put between quotes when the QuotedSoapAction preference is on. */
	static String updateSoapActionAsRequired(String soapAction) {
		// The preference is read on each call. A value already starting with a quote is kept, and
		// urn:a becomes "urn:a". soapAction must not be null while the preference is on.
		if (CorePrefs.GetBoolean("QuotedSoapAction", false) && !soapAction.startsWith("\"")) return '"' + soapAction + '"';
		return soapAction;
	}
}
