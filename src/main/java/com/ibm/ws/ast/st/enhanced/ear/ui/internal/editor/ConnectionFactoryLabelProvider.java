package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels connection factories: name, JNDI name, description. */
public class ConnectionFactoryLabelProvider extends FeatureLabelProvider {
	public ConnectionFactoryLabelProvider() {
		// Column order is 0 name, 1 JNDI name, 2 description; any later column shows blank.
		super("name", "jndiName", "description");
	}
}
