/*
 * Static predicates that inspect Apache WS-SecurityPolicy model objects produced by policy
 * parsing. They answer whether those objects carry a username token, only X.509 tokens, signing or
 * encryption. Each method reads only flags or sub-elements of the object passed in and keeps no
 * state, so the calls may come in any order.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.ws.secpolicy.model.AsymmetricBinding;
import org.apache.ws.secpolicy.model.SignedEncryptedParts;
import org.apache.ws.secpolicy.model.SupportingToken;
import org.apache.ws.secpolicy.model.SymmetricBinding;
import org.apache.ws.secpolicy.model.Token;
import org.apache.ws.secpolicy.model.UsernameToken;
import org.apache.ws.secpolicy.model.X509Token;

/**
 * Helper class to query the result of policy parsing operations.
 *
 */
public class ApacheSecModelUtil {

	public final static String SYMMETRICBINDING = "SymmetricBinding";
	public final static String ASYMMETRICBINDING = "AsymmetricBinding";
	public final static String SIGNEDENCRYPTEDPARTS = "SignedEncryptedParts";
	public final static String SUPPORTINGTOKEN = "SupportingToken";
	public final static String PROTECTIONTOKEN = "ProtectionToken";
	public final static String X509TOKEN = "X509Token";
	public final static String ALGORITHMSUITE = "AlgorithmSuite";
	public final static String TRUST10 = "Trust10";
	public final static String ISSUEDTOKEN = "IssuedToken";
	public static final String USERNAMETOKEN = "UsernameToken";

	/**
	 * Scans the token list and returns true at the first UsernameToken, so an empty list yields
	 * false. The part is dereferenced without a null check, so it must not be null.
	 */
	public static boolean isUserNameToken(SupportingToken part){
		ArrayList<Token> tokens = part.getTokens();
		Iterator<Token> iter = tokens.iterator();
		while (iter.hasNext()) {
			Token token = iter.next();
			if (token instanceof UsernameToken)
				return true;
		}
		return false;
	}
	
	/**
	 * Returns false at the first token that is not an X509Token, so an empty token list yields
	 * true. For tokens X509, X509, Username the loop stops on the third and returns false.
	 */
	public static boolean onlyX509Token(SupportingToken part){
		ArrayList<Token> tokens = part.getTokens();
		Iterator<Token> iter = tokens.iterator();
		while (iter.hasNext()) {
			Token token = iter.next();
			if (!(token instanceof X509Token))
				return false;
		}
		return true;
	}

	/**
	 * Unlike the token scans above, a null part is accepted and reported as false. Otherwise the
	 * presence of either encrypted elements or encrypted parts is enough, whatever they contain.
	 */
	public static boolean isEncryption(SupportingToken part) {
		if (part==null)
			return false;
		if ((part.getEncryptedElements() != null) || (part.getEncryptedParts() != null))
			return true;
		return false;
	}

	/**
	 * Same rule as the SupportingToken encryption check, applied to signed elements and signed
	 * parts instead.
	 */
	public static boolean isSignature(SupportingToken part) {
		if (part==null)
			return false;
		if ((part.getSignedElements() != null) || (part.getSignedParts() != null))
			return true;
		return false;
	}
	
	/**
	 * True when signed parts are declared or all headers are signed; a null part yields false.
	 */
	public static boolean isSignature(SignedEncryptedParts part) {
		if (part==null)
			return false;
		if (part.isSignedParts() || part.isSignAllHeaders())
			return true;
		return false;
	}

	/**
	 * The binding must be non-null, and only the entire-headers-and-body signature flag is
	 * consulted.
	 */
	public static boolean isSignature(SymmetricBinding symmetricBinding) {
		return symmetricBinding.isEntireHeadersAndBodySignatures(); 
	}
	
	/**
	 * Either whole-header-and-body signatures or token protection counts as signing here; the
	 * binding must be non-null.
	 */
	public static boolean isSignature(AsymmetricBinding asymmetricBinding) {
		if (asymmetricBinding.isEntireHeadersAndBodySignatures()||asymmetricBinding.isTokenProtection())
			return true;
		return false;
	}
	
	public static boolean isEncryption(AsymmetricBinding asymmetricBinding) {
		return asymmetricBinding.isSignatureProtection(); 
	}
}
