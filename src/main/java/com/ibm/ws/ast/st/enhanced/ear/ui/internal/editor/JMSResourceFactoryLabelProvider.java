package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels JMS factories and destinations: name, JNDI name, description. */
public class JMSResourceFactoryLabelProvider extends FeatureLabelProvider {
	public JMSResourceFactoryLabelProvider() {
		// Feature names of the factory, one per table column in this order.
		super("name", "jndiName", "description");
	}
}
