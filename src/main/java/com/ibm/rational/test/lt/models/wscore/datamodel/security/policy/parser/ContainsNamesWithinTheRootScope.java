package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import java.util.ArrayList;
import java.util.List;

import org.apache.neethi.PolicyComponent;

/** Collects the components whose class name contains one of the names, seen in the given scope only. */
public class ContainsNamesWithinTheRootScope extends ScopedPolicyListener {
	private final String[] names;
	private final int[] pattern;
	private final List<PolicyComponent> results = new ArrayList<PolicyComponent>();

	public ContainsNamesWithinTheRootScope(String[] names, int[] pattern) {
		this.names = names;
		this.pattern = pattern;
	}

	public void visit(PolicyComponent component) {
		// Only the exact scope path counts, so a match nested deeper or higher is skipped. The
		// walk is never cut short, so every match is kept in walk order.
		if (isInScope(pattern) && nameContains(component, names)) results.add(component);
	}

	public boolean doContain() {
		return !results.isEmpty();
	}

	public Object[] getResults() {
		return results.toArray();
	}
}
