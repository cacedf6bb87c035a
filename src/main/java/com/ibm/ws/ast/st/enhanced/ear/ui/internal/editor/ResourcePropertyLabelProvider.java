package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels resource properties: name, type, value. */
public class ResourcePropertyLabelProvider extends FeatureLabelProvider {
	public ResourcePropertyLabelProvider() {
		super("name", "type", "value");
	}
}
