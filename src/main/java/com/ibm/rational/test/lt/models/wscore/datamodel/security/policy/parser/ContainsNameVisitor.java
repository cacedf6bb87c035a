package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import org.apache.neethi.PolicyComponent;

/** Finds whether a component anywhere in the policy has a class name containing one of the names. */
public class ContainsNameVisitor extends ScopedPolicyListener {
	private final String[] names;
	private boolean found;

	public ContainsNameVisitor(String[] names) {
		this.names = names;
	}

	public void visit(PolicyComponent component) {
		// Once set, found stays true, and continueVisit then stops the walk.
		found |= nameContains(component, names);
	}

	public boolean continueVisit() {
		return !found;
	}

	public boolean doContain() {
		return found;
	}
}
