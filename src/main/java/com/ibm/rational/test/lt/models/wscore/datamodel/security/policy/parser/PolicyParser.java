/*
 * Walks a parsed WS-SecurityPolicy tree depth first and reports each component to an
 * IPolicyListener through visit. parse clears the listener's scope, pushes the root scope and
 * hands each top-level component to recurseOnType. recurseOnType dispatches on the runtime type to
 * a handler that visits the component and then recurses into its children. Bindings, the algorithm
 * suite and several token wrappers are bracketed by pushScope and flushScope, so the listener sees
 * a path of scope codes while their children are walked. The listener sits in a field for the
 * whole walk, so calls to parse on one instance must not overlap.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

import java.util.Iterator;
import java.util.List;

import org.apache.neethi.AbstractPolicyOperator;
import org.apache.neethi.Policy;
import org.apache.neethi.PolicyComponent;
import org.apache.ws.secpolicy.model.AlgorithmSuite;
import org.apache.ws.secpolicy.model.AsymmetricBinding;
import org.apache.ws.secpolicy.model.EncryptionToken;
import org.apache.ws.secpolicy.model.InitiatorToken;
import org.apache.ws.secpolicy.model.IssuedToken;
import org.apache.ws.secpolicy.model.Layout;
import org.apache.ws.secpolicy.model.ProtectionToken;
import org.apache.ws.secpolicy.model.RecipientToken;
import org.apache.ws.secpolicy.model.SecureConversationToken;
import org.apache.ws.secpolicy.model.SignatureToken;
import org.apache.ws.secpolicy.model.SupportingToken;
import org.apache.ws.secpolicy.model.SymmetricBinding;
import org.apache.ws.secpolicy.model.Token;
import org.apache.ws.secpolicy.model.TransportBinding;
import org.apache.ws.secpolicy.model.TransportToken;
import org.apache.ws.secpolicy.model.X509Token;

/**
 * This class handles the policy parsing operations.
 *
 */
public class PolicyParser {

	/**
	 * Scope codes handed to the listener; PolicyParserPatterns combines them into the paths a
	 * listener can match against.
	 */
	static public int SCOPE_STS = 0;
	static public int SCOPE_TRANSPORT_BINDING = 1;
	static public int SCOPE_SYM_BINDING = 2;
	static public int SCOPE_ASYM_BINDING = 3;
	static public int SCOPE_NO_SCOPE = 4;
	static public int SCOPE_INITIATOR_TOKEN = 5;
	static public int SCOPE_RECIPIENT_TOKEN = 8;
	static public int SCOPE_ALGORITHMSUITE = 6;
	static public int SCOPE_PROTECTION_TOKEN = 7;

	/**
	 * Wrappers so every scoped branch in recurseOnType brackets its handler the same way; what a
	 * push or flush does is left to the listener.
	 */
	private void pushScope(int scope) {
		listener.pushScope(scope);
	}
	
	private void flushScope() {
		listener.flushScope();
	}
	
	/**
	 * Set by parse and read by every handler during the walk.
	 */
	private IPolicyListener listener = null;
	/**
	 * The root scope is pushed before the null check, so even a null policy leaves the listener
	 * with a cleared stack holding only SCOPE_NO_SCOPE. The root policy is visited here rather
	 * than through recurseOnPolicy, and the parser never flushes the root scope.
	 */
	public void parse(Policy policy, IPolicyListener list) {
		listener = list;
		listener.clearScope();
		listener.pushScope(SCOPE_NO_SCOPE);
		if (policy==null)
			return;
		listener.visit(policy);
		List<PolicyComponent> all = policy.getPolicyComponents();
		Iterator<PolicyComponent> iter = all.iterator();
		while (iter.hasNext()) {
			PolicyComponent compo = iter.next();
			recurseOnType(compo);
		}
	}

	/**
	 * Null children are ignored, so handlers can pass optional getters straight through. The
	 * listener can stop descent by answering false to continueVisit, which is checked again for
	 * each later component.
	 */
	private void recurseOnType(PolicyComponent compo) {
		if (compo == null)
			return;
		if (listener.continueVisit()==false)
			return;
		// Branch order matters where types overlap: a subtype must be tested before its supertype,
		// as X509Token is before Token, or it would fall to the generic handler. Components
		// matching no branch are still visited but not descended into.
		if (compo instanceof Policy) {
			recurseOnPolicy((Policy) compo);
		} else if (compo instanceof AbstractPolicyOperator) {
			recurseOnAbstractPolicyOperator((AbstractPolicyOperator) compo);
		} else if (compo instanceof AsymmetricBinding) {
			// Push, recurse, flush keeps the scope in place only while this component and its
			// children are walked. For example, an InitiatorToken inside an AsymmetricBinding and
			// everything below it are seen under the path 4, 3, 5.
			pushScope(SCOPE_ASYM_BINDING);
			recurseOnAsymmetricBinding((AsymmetricBinding) compo);
			flushScope();
		} else if (compo instanceof SymmetricBinding) {
			pushScope(SCOPE_SYM_BINDING);
			recurseOnSymmetricBinding((SymmetricBinding) compo);
			flushScope();
		} else if (compo instanceof AlgorithmSuite) {
			pushScope(SCOPE_ALGORITHMSUITE);
			recurseOnAlgorithmsuite((AlgorithmSuite) compo);
			flushScope();
		} else if (compo instanceof Layout) {
			// Layout, secure-conversation, encryption, signature, supporting, X.509 and transport
			// tokens push no scope of their own, so they and their children inherit the enclosing
			// scope.
			recurseOnLayout((Layout) compo);
		} else if (compo instanceof SecureConversationToken) {
			recurseOnSecureConversationToken((SecureConversationToken) compo);
		} else if (compo instanceof EncryptionToken) {
			recurseOnEncryptionToken((EncryptionToken) compo);
		} else if (compo instanceof SignatureToken) {
			recurseOnSignatureToken((SignatureToken) compo);
		} else if (compo instanceof InitiatorToken) {
			pushScope(SCOPE_INITIATOR_TOKEN);
			recurseOnInitiatorToken((InitiatorToken) compo);
			flushScope();
		} else if (compo instanceof RecipientToken) {
			pushScope(SCOPE_RECIPIENT_TOKEN);
			recurseOnRecipientToken((RecipientToken) compo);
			flushScope();
		} else if (compo instanceof IssuedToken) {
			pushScope(SCOPE_STS);
			recurseOnIssuedToken((IssuedToken) compo);
			flushScope();
		} else if (compo instanceof ProtectionToken) {
			pushScope(SCOPE_PROTECTION_TOKEN);
			recurseOnProtectionToken((ProtectionToken) compo);
			flushScope();
		} else if (compo instanceof SupportingToken) {
			recurseOnSuportingTokenToken((SupportingToken) compo);
		} else if (compo instanceof X509Token) {
			recurseOnX509Token((X509Token) compo);
		} else	if (compo instanceof Token) {
			recurseOnToken((Token) compo);
		} else if (compo instanceof TransportBinding) {
			pushScope(SCOPE_TRANSPORT_BINDING);
			recurseOnTransportBinding((TransportBinding) compo);
			flushScope();
		} else if (compo instanceof TransportToken) {
			recurseOnTransportToken((TransportToken) compo);
		} else		
			listener.visit(compo);
	}

	private void recurseOnX509Token(X509Token compo) {
		listener.visit(compo);
	}

	/**
	 * Every handler visits its component before recursing, giving a pre-order walk in which a
	 * parent is always reported before its children.
	 */
	private void recurseOnTransportToken(TransportToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getTransportToken());
	}

	private void recurseOnTransportBinding(TransportBinding compo) {
		listener.visit(compo);
		// Children are walked in this fixed order, so the listener sees the algorithm suite first
		// and the transport token last.
		recurseOnType(compo.getAlgorithmSuite());
		recurseOnType(compo.getDefaultConfiguration());
		recurseOnType(compo.getLayout());
		recurseOnType(compo.getSignedEndorsingSupportingTokens());
		recurseOnType(compo.getSignedSupportingToken());
		recurseOnType(compo.getTransportToken());		
	}

	private void recurseOnSecureConversationToken(SecureConversationToken compo) {
		listener.visit(compo);
		// The bootstrap policy is walked as a nested policy, still inside whatever scope encloses
		// this token.
		recurseOnType(compo.getBootstrapPolicy());
	}

	/**
	 * Issued tokens are visited under SCOPE_STS without descending, so nothing below them is
	 * reported.
	 */
	private void recurseOnIssuedToken(IssuedToken compo) {
		listener.visit(compo);
	}

	private void recurseOnRecipientToken(RecipientToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getReceipientToken());
	}

	private void recurseOnInitiatorToken(InitiatorToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getInitiatorToken());
	}

	private void recurseOnToken(Token compo) {
		listener.visit(compo);
	}

	private void recurseOnSignatureToken(SignatureToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getSignatureToken());
	}

	private void recurseOnProtectionToken(ProtectionToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getProtectionToken());
	}

	private void recurseOnLayout(Layout compo) {
		listener.visit(compo);
	}

	private void recurseOnEncryptionToken(EncryptionToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getEncryptionToken());
	}

	/**
	 * Optional sub-elements come first, then each token in list order; getTokens must return a
	 * non-null list.
	 */
	private void recurseOnSuportingTokenToken(SupportingToken compo) {
		listener.visit(compo);
		recurseOnType(compo.getAlgorithmSuite());
		recurseOnType(compo.getEncryptedElements());
		recurseOnType(compo.getEncryptedParts());
		recurseOnType(compo.getSignedElements());
		recurseOnType(compo.getSignedParts());
		Iterator<Token> iter = compo.getTokens().iterator();
		while (iter.hasNext()) {
			recurseOnType(iter.next());
		}
	}

	private void recurseOnPolicy(Policy compo) {
		listener.visit(compo);
		Iterator<PolicyComponent> iter = compo.getPolicyComponents().iterator();
		while (iter.hasNext())
			recurseOnType(iter.next());
	}

	/**
	 * A null configurations list ends the walk of this suite right after the visit.
	 */
	private void recurseOnAlgorithmsuite(AlgorithmSuite compo) {
		listener.visit(compo);
		List<PolicyComponent> list = compo.getConfigurations();
		if (list == null)
			return;
		Iterator<PolicyComponent> iter = list.iterator();
		while (iter.hasNext())
			recurseOnType(iter.next());
	}

	/**
	 * Unlike the asymmetric binding, this walks encryption, protection and signature tokens. A
	 * ProtectionToken found here opens SCOPE_PROTECTION_TOKEN under SCOPE_SYM_BINDING.
	 */
	private void recurseOnSymmetricBinding(SymmetricBinding compo) {
		listener.visit(compo);
		recurseOnType(compo.getAlgorithmSuite());
		recurseOnType(compo.getEncryptionToken());
		recurseOnType(compo.getLayout());
		recurseOnType(compo.getProtectionToken());
		recurseOnType(compo.getSignatureToken());
		recurseOnType(compo.getSignedEndorsingSupportingTokens());
		recurseOnType(compo.getSignedSupportingToken());
	}

	private void recurseOnAsymmetricBinding(AsymmetricBinding compo) {
		listener.visit(compo);
		recurseOnType(compo.getAlgorithmSuite());
		recurseOnType(compo.getInitiatorToken());
		recurseOnType(compo.getLayout());
		recurseOnType(compo.getRecipientToken());
		recurseOnType(compo.getSignedEndorsingSupportingTokens());
		recurseOnType(compo.getSignedSupportingToken());
	}

	/**
	 * Operators such as All and ExactlyOne have no scope of their own, so their alternatives are
	 * walked in list order under the current scope. A null component list stops the walk after the
	 * visit.
	 */
	private void recurseOnAbstractPolicyOperator(AbstractPolicyOperator policyOperator) {
		listener.visit(policyOperator);
		List<PolicyComponent> all = policyOperator.getPolicyComponents();
		if (all == null)
			return;
		Iterator<PolicyComponent> iter = all.iterator();
		while (iter.hasNext()) {
			PolicyComponent compo = iter.next();
			recurseOnType(compo);
		}
	}
}
