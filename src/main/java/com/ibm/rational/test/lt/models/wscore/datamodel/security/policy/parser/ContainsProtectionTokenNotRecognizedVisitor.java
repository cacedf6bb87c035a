package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import org.apache.neethi.PolicyComponent;
import org.apache.ws.secpolicy.model.IssuedToken;
import org.apache.ws.secpolicy.model.ProtectionToken;
import org.apache.ws.secpolicy.model.SecureConversationToken;
import org.apache.ws.secpolicy.model.X509Token;

/**
 * Finds a protection token of the root symmetric binding that the policy analysis does not handle:
 * anything but an X509, issued or secure conversation token.
 */
public class ContainsProtectionTokenNotRecognizedVisitor extends ScopedPolicyListener {
	private boolean found;

	public void visit(PolicyComponent component) {
		// Only the protection token of the root symmetric binding is checked. Protection tokens
		// under other scopes are ignored.
		if (component instanceof ProtectionToken && isInScope(PolicyParserPatterns.ROOT_SYMMETRICBINDING_PROTECTIONTOKEN)) {
			Object token = ((ProtectionToken) component).getProtectionToken();
			// A null token also counts as not recognized, because instanceof is false for null.
			found |= !(token instanceof X509Token || token instanceof IssuedToken || token instanceof SecureConversationToken);
		}
	}

	public boolean continueVisit() {
		return !found;
	}

	public boolean doContain() {
		return found;
	}
}
