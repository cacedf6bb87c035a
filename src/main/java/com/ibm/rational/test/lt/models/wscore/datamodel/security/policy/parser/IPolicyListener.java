package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import org.apache.neethi.PolicyComponent;

/** Told of each component PolicyParser walks, with the scope codes of the bindings and tokens around it. */
public interface IPolicyListener {
	void clearScope();

	/**
	 * Scopes nest: each push is matched by one flushScope when the walk leaves that binding or
	 * token.
	 */
	void pushScope(int scope);

	/** Leaves the scope pushed last. */
	void flushScope();

	void visit(PolicyComponent component);

	/** False ends the walk. */
	boolean continueVisit();
}
