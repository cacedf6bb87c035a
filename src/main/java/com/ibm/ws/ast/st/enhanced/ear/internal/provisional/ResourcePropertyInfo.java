/*
 * Carries a resource property's settings between the editor and the model: one constructor reads
 * them from a J2EEResourceProperty, and setResourceProperty in DataSourceConfigurationModel writes
 * them back.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.provisional;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;

/** The settings of a resource property (name, type, value, description, required). */
public class ResourcePropertyInfo {
	private String name;
	private String type;
	private String value;
	private String description;
	private boolean required;

	public ResourcePropertyInfo(String name, String type, String value, String description, boolean required) {
		this.name = name;
		this.type = type;
		this.value = value;
		this.description = description;
		this.required = required;
	}

	public ResourcePropertyInfo(J2EEResourceProperty property) {
		this(property.getName(), property.getType(), property.getValue(), property.getDescription(), property.isRequired());
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The value is the only setting that can change after construction.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public boolean isRequired() {
		return required;
	}
}
