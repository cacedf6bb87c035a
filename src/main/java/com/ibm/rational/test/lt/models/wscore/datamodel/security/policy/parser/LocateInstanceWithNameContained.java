package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import org.apache.neethi.PolicyComponent;

/** Finds the first component, in walk order, whose class name contains the name. */
public class LocateInstanceWithNameContained extends ScopedPolicyListener {
	private final String[] name;
	private Object object;

	public LocateInstanceWithNameContained(String name) {
		// The name is wrapped in a one-element array so the shared nameContains can be used.
		this.name = new String[] { name };
	}

	public void visit(PolicyComponent component) {
		// Keeps the first match only. Later matches are ignored even if the walk continues.
		if (object == null && nameContains(component, name)) object = component;
	}

	public boolean continueVisit() {
		return object == null;
	}

	public Object getObject() {
		return object;
	}
}
