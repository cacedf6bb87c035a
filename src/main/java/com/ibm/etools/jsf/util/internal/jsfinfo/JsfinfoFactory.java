/*
 * A single shared factory whose createJsfinfoType returns a new, empty model on each call.
 */
package com.ibm.etools.jsf.util.internal.jsfinfo;

/** Creates JSF information models. */
public class JsfinfoFactory {
	public static final JsfinfoFactory eINSTANCE = new JsfinfoFactory();

	public JsfinfoType createJsfinfoType() {
		return new JsfinfoType();
	}
}
