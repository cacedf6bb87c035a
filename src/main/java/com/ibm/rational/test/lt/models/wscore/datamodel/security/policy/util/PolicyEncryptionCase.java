/*
 * Decides whether a parsed WS-SecurityPolicy needs an encryption key store and returns a
 * PolicyResult holding the answer and a message key. Each search builds a new
 * ContainsNamesWithinTheRootScope rule and runs it through PolicyParser. An asymmetric binding
 * leads straight to the root-side checks. A symmetric binding leads there only when it uses
 * nothing but X509 tokens; otherwise the kind of protection token decides. A secure conversation
 * token restarts the whole analysis on its bootstrap policy.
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
import org.apache.ws.secpolicy.model.X509Token;

/**
 * Analyzer to check if an encryption store is required by a policy.
 */
class PolicyEncryptionCase {

    /**
     * The asymmetric binding is tested first, so a policy holding both bindings is judged as
     * asymmetric.
     */
    public static PolicyResult requireAnEncryptionKeyStore(Policy pol) {

        PolicyParser parser = new PolicyParser();
        ContainsNamesWithinTheRootScope rule = new ContainsNamesWithinTheRootScope(new String[] { "AsymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_ASYMMETRICBINDING);
        parser.parse(pol, rule);

        if (rule.doContain()) {
            return checkEncryptionAtRootSide(pol);
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "SymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_SYMMETRICBINDING);
        parser.parse(pol, rule);
        if (rule.doContain()) {
            return requireAnEncryptionKeyStoreSymmetricBinding(pol);
        }
        // A policy with neither binding never needs an encryption store.
        return new PolicyResult(false, WSMSG.POLICY_NO_SYMMETRIC_OR_ASSYMETRIC_BINDING);
    }

    private static PolicyResult requireAnEncryptionKeyStoreSymmetricBinding(Policy pol) {
        if (CaseUtil.checkOnlyX509TokensSymmetricBinding(pol)) {
            return checkEncryptionAtRootSide(pol);
        } else {

            // Any token that is not purely X509 is classified by the concrete type of its inner
            // protection token.
            ProtectionToken token = CaseUtil.getProtectionToken(pol);
            if (token.getProtectionToken() instanceof SecureConversationToken) {
                // The bootstrap policy goes through the same top-level checks, including any
                // further secure conversation nesting.
                return requireAnEncryptionKeyStore(((SecureConversationToken) token.getProtectionToken()).getBootstrapPolicy());
            } else if (token.getProtectionToken() instanceof IssuedToken) {
                // Both issued and X509 protection tokens report that a store is needed, each with
                // its own message key.
                return new PolicyResult(true, WSMSG.POLICY_ENCRYPTION_ISSUED_TOKEN_TO_BE_ENCRYPTED);
            } else if (token.getProtectionToken() instanceof X509Token) {
                return new PolicyResult(true, WSMSG.POLICY_ENCRYPTION_PROTECTION_TOKEN_X509);
            } else {
                return new PolicyResult(false, WSMSG.POLICY_WITH_AN_UNKNOWN_PROTECTION_TOKEN);
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins: signed or encrypted parts, then
     * supporting tokens, then the asymmetric binding itself.
     */
    private static PolicyResult checkEncryptionAtRootSide(Policy pol) {
        PolicyParser parser = new PolicyParser();
        ContainsNamesWithinTheRootScope rule = new ContainsNamesWithinTheRootScope(new String[] { "SignedEncryptedParts" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT);
        parser.parse(pol, rule);
        if (rule.doContain()) {
            // Any part element that is not a signature counts as encryption; for results
            // [signature, encryption], the second entry returns true.
            for (int index = 0; index < rule.getResults().length; index++) {
                if (!ApacheSecModelUtil.isSignature((SignedEncryptedParts) rule.getResults()[index])) {
                    return new PolicyResult(true, WSMSG.POLICY_ENCRYPTION_WITH_SIGNEDENCRYPTEDPART);
                }
            }
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "SupportingToken" }, PolicyParserPatterns.ROOT); //$NON-NLS-1$
        parser.parse(pol, rule);

        // Unlike the check above, this loop has no doContain() guard around it.
        for (int index = 0; index < rule.getResults().length; index++) {
            if (ApacheSecModelUtil.isEncryption((SupportingToken) rule.getResults()[index])) {
                return new PolicyResult(true, WSMSG.POLICY_ENCRYPTION_WITH_SUPPORTING_TOKEN_ENCRYPTED_PART);
            }
        }
        rule = new ContainsNamesWithinTheRootScope(new String[] { "AsymmetricBinding" }, //$NON-NLS-1$
            PolicyParserPatterns.ROOT_ASYMMETRICBINDING);
        parser.parse(pol, rule);
        if (rule.doContain()) {
            // Only the first asymmetric binding found is examined.
            if (ApacheSecModelUtil.isEncryption((AsymmetricBinding) rule.getResults()[0])) {
                return new PolicyResult(true, WSMSG.POLICY_ENCRYPTION_SIGNATURE_PROTECTION);
            }
        }

        // Reached only when none of the three root-side checks found encryption.
        return new PolicyResult(false, WSMSG.POLICY_ENCRYPTION_STORE_NOT_REQUIRED);
    }
}
