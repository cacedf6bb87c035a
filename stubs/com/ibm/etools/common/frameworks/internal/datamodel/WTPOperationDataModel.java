package com.ibm.etools.common.frameworks.internal.datamodel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/** Stand-in for the old operation data model: named properties with defaults and validation. */
public abstract class WTPOperationDataModel {
	public static final IStatus OK_STATUS = Status.OK_STATUS;
	private final Set<String> validProperties = new HashSet<String>();
	private final Map<String, Object> properties = new HashMap<String, Object>();

	protected WTPOperationDataModel() {
		initValidBaseProperties();
	}

	protected void initValidBaseProperties() {
	}

	protected void addValidBaseProperty(String name) {
		validProperties.add(name);
	}

	private void check(String name) {
		if (!validProperties.contains(name))
			throw new IllegalArgumentException("Invalid property: " + name);
	}

	public void setProperty(String name, Object value) {
		check(name);
		properties.put(name, value);
	}

	public void setBooleanProperty(String name, boolean value) {
		setProperty(name, Boolean.valueOf(value));
	}

	public Object getProperty(String name) {
		check(name);
		return properties.containsKey(name) ? properties.get(name) : getDefaultProperty(name);
	}

	public boolean getBooleanProperty(String name) {
		return Boolean.TRUE.equals(getProperty(name));
	}

	protected Object getDefaultProperty(String name) {
		return null;
	}

	public IStatus validateProperty(String name) {
		check(name);
		return doValidateProperty(name);
	}

	protected IStatus doValidateProperty(String name) {
		return OK_STATUS;
	}

	/** The first property that does not validate, or OK. */
	public IStatus validateDataModel() {
		for (String name : validProperties) {
			IStatus status = validateProperty(name);
			if (!status.isOK())
				return status;
		}
		return OK_STATUS;
	}

	public abstract WTPOperation getDefaultOperation();
}
