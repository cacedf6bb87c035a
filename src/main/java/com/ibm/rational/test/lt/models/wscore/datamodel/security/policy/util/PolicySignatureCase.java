/*
 * Decides whether a parsed WS-SecurityPolicy needs a signature key store, following the same
 * binding dispatch as the encryption analysis. The secureConv flag is false on the first call and
 * becomes true once the analysis moves into a secure conversation bootstrap policy. Only with that
 * flag set does the root-side check also look at a symmetric binding's own signature setting.
 * Issued and X509 protection tokens under a symmetric binding never require a signature store
 * here. Each search uses a new ContainsNamesWithinTheRootScope rule run by a PolicyParser.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ApacheSecModelUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsNamesWithinTheRootScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParserPatterns;

import org.apache.neethi.Policy;
import org.apache.ws.secpolicy.model.AsymmetricBinding;
import org.apache.ws.secpolicy.model.IssuedToken;
import org.apache.ws.secpolicy.model.ProtectionToken;
import org.apache.ws.secpolicy.model.SecureConversationToken;
import org.apache.ws.secpolicy.model.SignedEncryptedParts;
import org.apache.ws.secpolicy.model.SupportingToken;
import org.apache.ws.secpolicy.model.SymmetricBinding;
import org.apache.ws.secpolicy.model.X509Token;

class PolicySignatureCase {

    /**
     * Callers normally pass false; the recursion below passes true when it reaches a bootstrap
     * policy.
     */
    public static PolicyResult requireASignatureKeyStore(Policy pl, boolean secureConv) {

        PolicyParser parser = new PolicyParser();
        ContainsNamesWithinTheRootScope rule = new ContainsNamesWithinTheRootScope(new String[] { "AsymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_ASYMMETRICBINDING);
        parser.parse(pl, rule);

        // A policy with an asymmetric binding is checked at the root side even if it also has a
        // symmetric binding.
        if (rule.doContain()) {
            return checkSignatureAtRootSide(pl, secureConv);
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "SymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_SYMMETRICBINDING);
        parser.parse(pl, rule);
        if (rule.doContain()) {
            return requireAnSignatureKeyStoreSymmetricBinding(pl, secureConv);
        }
        // A policy with neither binding never needs a signature store.
        return new PolicyResult(false, WSMSG.POLICY_NO_SYMMETRIC_OR_ASSYMETRIC_BINDING);
    }

    private static PolicyResult requireAnSignatureKeyStoreSymmetricBinding(Policy pol, boolean secureConv) {

        if (CaseUtil.checkOnlyX509TokensSymmetricBinding(pol)) {
            return checkSignatureAtRootSide(pol, secureConv);
        } else {

            ProtectionToken token = CaseUtil.getProtectionToken(pol);
            if (token.getProtectionToken() instanceof SecureConversationToken) {
                // Recursing with true lets the bootstrap policy's symmetric binding count as a
                // reason to sign.
                return requireASignatureKeyStore(((SecureConversationToken) token.getProtectionToken()).getBootstrapPolicy(), true);
            } else if (token.getProtectionToken() instanceof IssuedToken) {
                // Unlike the encryption analysis, an issued or X509 protection token does not make
                // a store necessary.
                return new PolicyResult(false, WSMSG.POLICY_SIGNATURE_STORE_NOT_REQUIRED);
            } else if (token.getProtectionToken() instanceof X509Token) {
                return new PolicyResult(false, WSMSG.POLICY_SIGNATURE_STORE_NOT_REQUIRED);
            } else {
                return new PolicyResult(false, WSMSG.POLICY_WITH_AN_UNKNOWN_PROTECTION_TOKEN);
            }
        }
    }

    /**
     * The first match wins, in this order: signed parts, supporting tokens, the asymmetric
     * binding, then the symmetric binding when secureConv is true.
     */
    private static PolicyResult checkSignatureAtRootSide(Policy pol, boolean secureConv) {
        PolicyParser parser = new PolicyParser();
        ContainsNamesWithinTheRootScope rule = new ContainsNamesWithinTheRootScope(new String[] { "SignedEncryptedParts" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT);
        parser.parse(pol, rule);
        if (rule.doContain()) {
            for (int index = 0; index < rule.getResults().length; index++) {
                // This is the reverse of the encryption test: any part element that is a signature
                // is enough.
                if (ApacheSecModelUtil.isSignature((SignedEncryptedParts) rule.getResults()[index])) {
                    return new PolicyResult(true, WSMSG.POLICY_SIGNATURE_WITH_SIGNEDENCRYPTEDPART);
                }
            }
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "SupportingToken" }, PolicyParserPatterns.ROOT); //$NON-NLS-1$
        parser.parse(pol, rule);

        // No doContain() guard here; each supporting token found is tested for a signature
        // requirement.
        for (int index = 0; index < rule.getResults().length; index++) {
            if (ApacheSecModelUtil.isSignature((SupportingToken) rule.getResults()[index])) {
                return new PolicyResult(true, WSMSG.POLICY_SIGNATURE_WITH_SUPPORTING_TOKEN_PART);
            }
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "AsymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_ASYMMETRICBINDING);
        parser.parse(pol, rule);
        if (rule.doContain()) {
            // Only the first asymmetric binding found is examined.
            if (ApacheSecModelUtil.isSignature((AsymmetricBinding) rule.getResults()[0])) {
                return new PolicyResult(true, WSMSG.POLICY_SIGNATURE_WITH_SIGNE_HEADERS_OR_TOKEN_PROTECTION);
            }
        }
        // For example, when an outer symmetric binding uses a secure conversation token, the
        // bootstrap policy is analysed with true, and a signing symmetric binding there returns
        // true.
        if (secureConv) {
            rule = new ContainsNamesWithinTheRootScope(new String[] { "SymmetricBinding" }, //$NON-NLS-1$
                PolicyParserPatterns.ROOT_SYMMETRICBINDING);
            parser.parse(pol, rule);
            if (rule.doContain()) {
                if (ApacheSecModelUtil.isSignature((SymmetricBinding) rule.getResults()[0])) {
                    return new PolicyResult(true, WSMSG.POLICY_SIGNATURE_WITH_SIGNE_HEADERS_OR_TOKEN_PROTECTION);
                }
            }

        }
        // Reached only when no check above found a signature requirement.
        return new PolicyResult(false, WSMSG.POLICY_SIGNATURE_STORE_NOT_REQUIRED);
    }
}
