package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

/**
 * Completes the loader's maps after a parse. The maps are keyed by qualified names and port type
 * operations, the same from whichever document (root WSDL or import) names an element, so nothing
 * is left to complete.
 */
final class WSDL4JMapsPatch {
	private WSDL4JMapsPatch() {
	}

	/**
	 * Has no effect, so calling it after any parse changes nothing.
	 */
	static void patchMaps() {
	}
}
