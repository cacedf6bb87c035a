/*
 * Messages come from one bundle loaded when the class initializes. A key missing from the bundle
 * is returned unchanged, so a label shows its key rather than failing.
 */
package com.ibm.ws.ast.st.ui.internal;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The server tools' UI plug-in: its messages (websphereui.properties). */
public class WebSphereUIPlugin {
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ibm.ws.ast.st.ui.internal.websphereui");

	public static String getResourceStr(String key) {
		try {
			return BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
