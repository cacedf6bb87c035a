/*
 * Collects the WS-Policy text attached to a WSDL port, its operation, the request or response
 * message, the binding and the WSDL itself. It turns that text into one merged Neethi policy or
 * into a UTF-8 stream. The text is read from simple properties under token names from
 * WSPolicyAttachments, concatenated, and wrapped in an all element so sibling policies parse as
 * one document. Policies attached to the target are merged in order; its references are then
 * resolved, first against those policies and then against the definitions-level policies. The
 * binding-assertion checks work on the merged request and response policies.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.rampartfixes.util.RegisterRampartPolicyFixes;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.PolicyAnalyzisUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.FactoryConfigurationError;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.util.XMLUtils;
import org.apache.neethi.Policy;
import org.apache.neethi.PolicyEngine;
import org.apache.neethi.PolicyReference;
import org.w3c.dom.Element;

public final class PolicyExtractorUtil {

	public final static String ALL = "all";
	/**
	 * These tags wrap concatenated policy text so it parses as a single root with the policies as
	 * its children.
	 */
	private final static String ALLTOKEN = "<all>";
	private final static String ALLENDTOKEN = "</all>";

	/**
	 * Returns true as soon as any port's request or response policy holds a non-transport binding
	 * assertion. A port whose lookup throws is logged, and the loop moves on to the next port.
	 */
	public static boolean doesPolicyContainsBindingAssertionForSomePorts(final Wsdl wsdl) {
		final WsdlPort all[] = EmfUtils.getWsdlPort(wsdl);
		for (int index = 0; index < all.length; index++) {
			try {
				Policy pol = PolicyExtractorUtil.getPolicyForOperationCall(all[index]);

				if (pol != null && PolicyAnalyzisUtil.containsNonTransportBindingAssertions(pol)) {
					return true;
				}

				pol = PolicyExtractorUtil.getPolicyForOperationReturn(all[index]);
				if (pol != null && PolicyAnalyzisUtil.containsNonTransportBindingAssertions(pol)) {
					return true;
				}

			} catch (final Exception e) {
				LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
			}
		}
		return false;
	}

	public static boolean doesPolicyContainsBindingAssertionForPort(final WsdlPort port, final int messageSense) {
		Policy pol = null;
		try {
			// 1 selects the request (call) side, anything else the response side
			pol = (messageSense == 1 ? PolicyExtractorUtil.getPolicyForOperationCall(port) : PolicyExtractorUtil.getPolicyForOperationReturn(port));
		} catch (final Exception e) {
			LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
		}

		if (PolicyAnalyzisUtil.containsNonTransportBindingAssertions(pol)) {
			return true;
		}

		return false;
	}

	/**
	 * Unlike getPolicyForOperationCall, the stream holds only the definitions-level policies
	 * referenced by the request-side elements, appended after them inside one all element. Null is
	 * returned only if the UTF-8 encoding throws.
	 */
	public static InputStream getAllThePoliciesInputStreamForOperationCall(final WsdlPort target) {
		final String value = getElementsForOperationCall(target, WSPolicyAttachments.policyTokensForWSDLWithoutDefinitionPolicies);
		final String definitionPolicies = getDefinitionPoliciesReferencedBy(value, target.getWsdlOperation().getWsdlBinding().getWsdl());
		String total = value + definitionPolicies;
		total = ALLTOKEN + total + ALLENDTOKEN;

		try {
			return new ByteArrayInputStream(total.getBytes("UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
		}
		return null;
	}

	/**
	 * Response-side counterpart of the call stream; it reads the output message's attachments
	 * instead of the input's.
	 */
	public static InputStream getAllThePoliciesInputStreamForOperationReturn(final WsdlPort target) {
		final String value = getElementsForOperationReturn(target, WSPolicyAttachments.policyTokensForWSDLWithoutDefinitionPolicies);
		final String definitionPolicies = getDefinitionPoliciesReferencedBy(value, target.getWsdlOperation().getWsdlBinding().getWsdl());
		String total = value + definitionPolicies;
		total = ALLTOKEN + total + ALLENDTOKEN;
		try {
			return new ByteArrayInputStream(total.getBytes("UTF-8"));
		} catch (final UnsupportedEncodingException e) {
			LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
		}
		return null;
	}

	/**
	 * Passes every definitions-level policy along. The result is null when no request-side element
	 * yields a policy or a readable reference.
	 */
	public static Policy getPolicyForOperationCall(final WsdlPort target) throws Exception {
		final String value = getElementsForOperationCall(target, WSPolicyAttachments.policyTokensForWSDLWithoutDefinitionPolicies);
		final String definitionPolicies = getDefinitionPolicies(target.getWsdlOperation().getWsdlBinding().getWsdl());
		final Policy finalP = extractPolicyFromAllElement(value, definitionPolicies);
		return finalP;
	}

	public static Policy getPolicyForOperationReturn(final WsdlPort target) throws Exception {
		final String value = getElementsForOperationReturn(target, WSPolicyAttachments.policyTokensForWSDLWithoutDefinitionPolicies);
		final String definitionPolicies = getDefinitionPolicies(target.getWsdlOperation().getWsdlBinding().getWsdl());
		final Policy finalP = extractPolicyFromAllElement(value, definitionPolicies);
		return finalP;
	}

	/**
	 * Reads only the definitions-level tokens, and only from the WSDL's own properties.
	 */
	private static String getDefinitionPolicies(final Wsdl wsdl) {
		final String collector = extract(wsdl.getSimpleProperty(), WSPolicyAttachments.policyTokensForWSDLDefinitionPolicies);

		return collector;
	}

	/**
	 * The policies of the definitions element that the target's own elements reference: only those
	 * apply to it, as in getPolicyForOperationCall (the WSDL may hold the policies of other bindings).
	 */
	private static String getDefinitionPoliciesReferencedBy(final String targetElements, final Wsdl wsdl) {
		final String definitionPolicies = getDefinitionPolicies(wsdl);
		try {
			final List<String> uris = new ArrayList<String>();
			// Gathers the URI attribute of every PolicyReference child. A reference without that
			// attribute adds null, which matches nothing later.
			for (final Iterator<?> it = getOMRootElements(targetElements).getChildElements(); it.hasNext();) {
				final OMElement elt = (OMElement) it.next();
				if ("PolicyReference".equals(elt.getLocalName())) {
					uris.add(elt.getAttributeValue(new QName("URI")));
				}
			}
			String referenced = "";
			for (final Iterator<?> it = getOMRootElements(definitionPolicies).getChildElements(); it.hasNext();) {
				final OMElement elt = (OMElement) it.next();
				// Each definitions policy is wrapped in a one-element list so that
				// getPolicyFromReference decides a match, including the leading-hash variants. The
				// element's text is appended once even when several URIs match it.
				final List<Policy> policy = Collections.singletonList(PolicyEngine.getPolicy(elt));
				for (final String uri : uris) {
					if (getPolicyFromReference(policy, uri) != null) {
						referenced += elt.toString();
						break;
					}
				}
			}
			return referenced;
		} catch (final Exception e) {
			LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
			return definitionPolicies;
		}
	}

	/**
	 * An empty string yields an all element with no children.
	 */
	private static OMElement getOMRootElements(final String string) throws FactoryConfigurationError, Exception {
		final String documentWithAllPolicies = ALLTOKEN + string + ALLENDTOKEN;
		final OMElement elt = OMAndPolicyParserUtil.getItFromString(documentWithAllPolicies);
		return elt;
	}

	/**
	 * Runs in three passes: parse the target's own elements, parse the definitions-level policies,
	 * then merge the target's Policy elements in document order and add every reference that
	 * resolves. A reference that matches neither list is dropped without a log entry.
	 */
	private static Policy extractPolicyFromAllElement(String string, String definitionPolicies) throws Exception {
		Iterator iteratorPolicyforTarget;
		Iterator iteratorPolicyGlobal;
		Policy finalP;
		int index;
		OMElement root;
		// The policy namespace is rewritten in both texts before parsing; replaceAll treats
		// specificationForPolicy as a regular expression.
		string = string.replaceAll(WSPolicyAttachments.specificationForPolicy, WSPolicyAttachments.nameSpacePolicy);
		definitionPolicies = definitionPolicies.replaceAll(WSPolicyAttachments.specificationForPolicy, WSPolicyAttachments.nameSpacePolicy);
		root = PolicyExtractorUtil.getOMRootElements(string);
		iteratorPolicyforTarget = root.getChildElements();

		final List<Policy> listPolicyforTarget = new ArrayList<Policy>();
		final List<PolicyReference> listReferenceforTarget = new ArrayList<PolicyReference>();
		while (iteratorPolicyforTarget.hasNext()) {
			Object o = iteratorPolicyforTarget.next();
			// Nodes that are DOM elements but not Axiom elements are converted so the checks below
			// see an OMElement.
			if (o instanceof Element && !(o instanceof OMElement)) {
				o = XMLUtils.toOM((Element) o);
			}

			if (o instanceof OMElement) {
				final OMElement elt = (OMElement) o;

				if (elt.getLocalName() != null && elt.getLocalName().equals("Policy")) {
					final Policy pol = OMAndPolicyParserUtil.parsePolicy(elt);
					listPolicyforTarget.add(pol);
				} else {
					try {
						final PolicyReference pol = PolicyEngine.getPolicyReference(elt);
						listReferenceforTarget.add(pol);
					} catch (final Exception e) {
						LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, e);
					}
				}
			}
		}

		// If nothing is attached to the target there is no policy, even when definitions-level
		// policies exist.
		if (listPolicyforTarget.size() == 0 && listReferenceforTarget.size() == 0) {
			return null;
		}

		root = PolicyExtractorUtil.getOMRootElements(definitionPolicies);
		iteratorPolicyGlobal = root.getChildren();

		final List<Policy> listPolicyforGlobalScope = new ArrayList<Policy>();

		while (iteratorPolicyGlobal.hasNext()) {
			Object o = iteratorPolicyGlobal.next();

			if (o instanceof Element && !(o instanceof OMElement)) {
				o = XMLUtils.toOM((Element) o);
			}

			if (o instanceof OMElement) {
				final OMElement elt = (OMElement) o;
				if (elt.getLocalName() != null && elt.getLocalName().equals("Policy")) {
					// Fixes are registered before each definitions-level parse, as parsePolicy
					// does for the target's own policies.
					RegisterRampartPolicyFixes.register();
					final Policy pol = PolicyEngine.getPolicy(elt);
					listPolicyforGlobalScope.add(pol);
				} else if (elt.getLocalName() != null && elt.getLocalName().equals("PolicyReference")) {
					// References at definitions level are logged as errors and not followed.
					LoggingUtil.INSTANCE.error(PolicyExtractorUtil.class, new Exception("Unsupported global PolicyRefence"));
				}
			}
		}

		finalP = null;
		if (listPolicyforTarget.size() != 0) {
			finalP = listPolicyforTarget.get(0);
			for (index = 1; index < listPolicyforTarget.size(); index++) {
				final Policy pol = listPolicyforTarget.get(index);
				finalP = finalP.merge(pol);
			}
		}

		for (index = 0; index < listReferenceforTarget.size(); index++) {
			final PolicyReference reference = listReferenceforTarget.get(index);
			final String uri = reference.getURI();

			// A target-level match wins. If a target policy and a definitions policy both answer
			// the same URI, only the target's is merged.
			Policy referencedPol = PolicyExtractorUtil.getPolicyFromReference(listPolicyforTarget, uri);
			if (referencedPol != null) {
				if (finalP == null) {
					finalP = referencedPol;
				} else {
					finalP = finalP.merge(referencedPol);
				}
				continue;
			}

			referencedPol = PolicyExtractorUtil.getPolicyFromReference(listPolicyforGlobalScope, uri);
			if (referencedPol != null) {
				if (finalP == null) {
					finalP = referencedPol;
				} else {
					finalP = finalP.merge(referencedPol);
				}
			}

		}

		return finalP;
	}

	/**
	 * Tries an exact Id match first, then tolerates a leading hash on one side only. For example,
	 * a reference to #p1 matches Id #p1, else Id p1, and a reference to p1 matches Id p1, else
	 * #p1. The first match in list order wins.
	 */
	private static Policy getPolicyFromReference(final List<Policy> policies, final String id) {
		if (id == null) {
			return null;
		}
		int index;
		for (index = 0; index < policies.size(); index++) {
			final Policy pol = policies.get(index);
			if (pol.getId() != null && pol.getId().equals(id)) {
				return pol;
			}
		}

		if (id.startsWith("#")) {
			final String sub = id.substring(1);
			for (index = 0; index < policies.size(); index++) {
				final Policy pol = policies.get(index);
				if (pol.getId() != null && pol.getId().equals(sub)) {
					return pol;
				}
			}
			return null;
		}
		final String longer = "#" + id;
		for (index = 0; index < policies.size(); index++) {
			final Policy pol = policies.get(index);
			if (pol.getId() != null && pol.getId().equals(longer)) {
				return pol;
			}
		}

		return null;
	}

	/**
	 * Concatenates attachment text from the port, the operation, its input message, the binding
	 * and the WSDL, in that order. A null port or operation ends the walk early with what has been
	 * collected so far.
	 */
	private static String getElementsForOperationCall(final WsdlPort target, final String[] tokens) {

		String collector = "";

		if (target == null) {
			return collector;
		}

		collector += extract(target.getSimpleProperty(), tokens);

		final WsdlOperation operation = target.getWsdlOperation();
		if (operation == null) {
			return collector;
		}

		collector += extract(operation.getSimpleProperty(), tokens);

		if (operation.getIn() != null) {
			collector += extract(operation.getIn().getSimpleProperty(), tokens);
		}
		if (operation.getWsdlBinding() != null) {
			collector += extract(operation.getWsdlBinding().getSimpleProperty(), tokens);
		}

		if (operation.getWsdlBinding().getWsdl() != null) {
			collector += extract(operation.getWsdlBinding().getWsdl().getSimpleProperty(), tokens);
		}

		return collector;

	}

	/**
	 * Same walk as the call side, with the output message in place of the input.
	 */
	private static String getElementsForOperationReturn(final WsdlPort target, final String[] tokens) {

		String collector = "";

		if (target == null) {
			return collector;
		}

		collector += extract(target.getSimpleProperty(), tokens);

		final WsdlOperation operation = target.getWsdlOperation();

		if (operation == null) {
			return collector;
		}
		collector += extract(operation.getSimpleProperty(), tokens);

		if (operation.getOut() != null) {
			collector += extract(operation.getOut().getSimpleProperty(), tokens);
		}
		if (operation.getWsdlBinding() != null) {
			collector += extract(operation.getWsdlBinding().getSimpleProperty(), tokens);
		}
		if (operation.getWsdlBinding().getWsdl() != null) {
			collector += extract(operation.getWsdlBinding().getWsdl().getSimpleProperty(), tokens);
		}

		return collector;

	}

	/**
	 * Appends each token's property value in token order and skips tokens that have no value, so
	 * when no property matches the result is an empty string.
	 */
	private static String extract(final List<SimpleProperty> properties, final String[] tokens) {
		int index = 0;
		String str = "";
		for (index = 0; index < tokens.length; index++) {
			final String value = UtilsSimpleProperty.getSimpleProperty(properties, tokens[index]);
			if (value != null) {
				str += value;
			}
		}
		return str;
	}

}
