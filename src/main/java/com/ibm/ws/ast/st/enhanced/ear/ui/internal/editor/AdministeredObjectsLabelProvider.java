package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels administered objects: name, JNDI name, description. */
public class AdministeredObjectsLabelProvider extends FeatureLabelProvider {
	public AdministeredObjectsLabelProvider() {
		// These are the same three columns as the activation spec label provider.
		super("name", "jndiName", "description");
	}
}
