package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** The settings a J2C object's dialog fills that all of them have: name, JNDI name, description. */
public class J2CObjectInfo {
	/**
	 * These stay null until set; being protected, subclasses may set them without the setters.
	 */
	protected String name, jndiName, description;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String value) {
		jndiName = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}
}
