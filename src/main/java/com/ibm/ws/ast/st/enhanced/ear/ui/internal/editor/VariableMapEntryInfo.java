package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** A variable of the deployment configuration: its name, value and description. */
public class VariableMapEntryInfo {
	/**
	 * The fields are final and set only by the constructor, so an entry never changes after it is
	 * made.
	 */
	private final String name;
	private final String value;
	private final String description;

	public VariableMapEntryInfo(String name, String value, String description) {
		this.name = name;
		this.value = value;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}
}
