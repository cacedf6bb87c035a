package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.neethi.PolicyComponent;

/** Keeps the scope stack of a walk; the visitors match components by a part of their class name. */
public abstract class ScopedPolicyListener implements IPolicyListener {
	private final List<Integer> scope = new ArrayList<Integer>();

	public void clearScope() {
		scope.clear();
	}

	public void pushScope(int code) {
		scope.add(code);
	}

	public void flushScope() {
		// A flush on an empty stack is ignored rather than throwing.
		if (!scope.isEmpty()) scope.remove(scope.size() - 1);
	}

	public boolean continueVisit() {
		return true;
	}

	/** True when the scopes from the root to here are the pattern (see PolicyParserPatterns). */
	protected boolean isInScope(int[] pattern) {
		// The match must be exact: a component nested below the pattern's scope has a longer stack
		// and fails.
		if (pattern.length != scope.size()) return false;
		for (int i = 0; i < pattern.length; i++)
			if (pattern[i] != scope.get(i)) return false;
		return true;
	}

	protected static boolean nameContains(PolicyComponent component, String[] names) {
		String name = component.getClass().getSimpleName();
		// Matches a substring of the simple class name, so "Token" matches both X509Token and
		// ProtectionToken. An empty names array matches nothing.
		return Arrays.stream(names).anyMatch(name::contains);
	}
}
