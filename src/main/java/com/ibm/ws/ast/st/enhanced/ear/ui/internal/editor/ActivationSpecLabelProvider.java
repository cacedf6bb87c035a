package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels activation specs: name, JNDI name, description. */
public class ActivationSpecLabelProvider extends FeatureLabelProvider {
	public ActivationSpecLabelProvider() {
		// These are the same three columns as the administered objects label provider.
		super("name", "jndiName", "description");
	}
}
