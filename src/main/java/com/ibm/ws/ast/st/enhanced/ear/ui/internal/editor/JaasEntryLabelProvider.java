package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels JAAS authentication aliases: alias, user ID, description. */
public class JaasEntryLabelProvider extends FeatureLabelProvider {
	public JaasEntryLabelProvider() {
		// Feature names, one per column; the password gets no column.
		super("alias", "userId", "description");
	}
}
