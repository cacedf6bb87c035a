package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ApacheSecModelUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsNamesWithinTheRootScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParserPatterns;

import org.apache.neethi.Policy;
import org.apache.ws.secpolicy.model.EncryptionToken;
import org.apache.ws.secpolicy.model.ProtectionToken;
import org.apache.ws.secpolicy.model.SignatureToken;
import org.apache.ws.secpolicy.model.SupportingToken;
import org.apache.ws.secpolicy.model.SymmetricBinding;
import org.apache.ws.secpolicy.model.TokenWrapper;
import org.apache.ws.secpolicy.model.X509Token;

/** What the key store analysis asks of the root symmetric binding of a policy. */
final class CaseUtil {
	private CaseUtil() {
	}

	/**
	 * Each call runs a full walk, so asking several questions parses the policy several times.
	 */
	private static Object[] find(Policy pol, String name, int[] scope) {
		ContainsNamesWithinTheRootScope rule = new ContainsNamesWithinTheRootScope(new String[] { name }, scope);
		new PolicyParser().parse(pol, rule);
		return rule.getResults();
	}

	/** The protection token of the root symmetric binding, or null. */
	static ProtectionToken getProtectionToken(Policy pol) {
		Object[] found = find(pol, "ProtectionToken", PolicyParserPatterns.ROOT_SYMMETRICBINDING_PROTECTIONTOKEN);
		// If the scope holds more than one protection token, the first in walk order is used.
		return found.length == 0 ? null : (ProtectionToken) found[0];
	}

	/**
	 * True when the root symmetric binding has tokens and all of them (protection, encryption and
	 * signature tokens), like those of the root supporting tokens, are X509 tokens.
	 */
	static boolean checkOnlyX509TokensSymmetricBinding(Policy pol) {
		Object[] bindings = find(pol, "SymmetricBinding", PolicyParserPatterns.ROOT_SYMMETRICBINDING);
		// A policy with no root symmetric binding is not an X509-only case.
		if (bindings.length == 0) return false;
		SymmetricBinding binding = (SymmetricBinding) bindings[0];
		boolean any = false;
		for (TokenWrapper w : new TokenWrapper[] { binding.getProtectionToken(), binding.getEncryptionToken(), binding.getSignatureToken() }) {
			// An absent token is skipped. If all three are absent, the method still returns false
			// through any.
			if (w == null) continue;
			Object token = w instanceof ProtectionToken ? ((ProtectionToken) w).getProtectionToken()
					: w instanceof EncryptionToken ? ((EncryptionToken) w).getEncryptionToken()
					: ((SignatureToken) w).getSignatureToken();
			if (!(token instanceof X509Token)) return false;
			any = true;
		}
		// Supporting tokens are looked up at the root scope, not inside the binding. Every one of
		// them must hold only X509 tokens.
		for (Object supporting : find(pol, "SupportingToken", PolicyParserPatterns.ROOT))
			if (!ApacheSecModelUtil.onlyX509Token((SupportingToken) supporting)) return false;
		return any;
	}
}
