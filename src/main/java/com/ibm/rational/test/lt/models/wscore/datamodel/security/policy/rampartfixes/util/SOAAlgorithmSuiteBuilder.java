package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.rampartfixes.util;

import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMElement;
import org.apache.neethi.Assertion;
import org.apache.neethi.AssertionBuilderFactory;
import org.apache.neethi.builders.AssertionBuilder;
import org.apache.ws.secpolicy.SP11Constants;
import org.apache.ws.secpolicy.SPConstants;
import org.apache.ws.secpolicy.WSSPolicyException;
import org.apache.ws.secpolicy.model.AlgorithmSuite;

/**
 * Builds the AlgorithmSuite assertion (WS-SecurityPolicy 1.1) from every assertion of its nested
 * policy, in any order: the suite name, and the canonicalization, SOAP normalization, STR
 * transform and XPath options. Rampart's own builder takes the first assertion as the suite name
 * and fails on a policy that lists an option first.
 */
public class SOAAlgorithmSuiteBuilder implements AssertionBuilder<OMElement> {
	/**
	 * Overridable, so a subclass can build the suite for another policy version.
	 */
	protected AlgorithmSuite createAlgoSuite() {
		return new AlgorithmSuite(SPConstants.SP_V11);
	}

	public QName[] getKnownElements() {
		return new QName[] { SP11Constants.ALGORITHM_SUITE };
	}

	public Assertion build(OMElement element, AssertionBuilderFactory factory) {
		AlgorithmSuite suite = createAlgoSuite();
		// The first child element is the nested policy. Without one, the suite is returned with no
		// name set.
		OMElement policy = element.getFirstElement();
		boolean named = false;
		for (Iterator<?> it = policy == null ? null : policy.getChildElements(); it != null && it.hasNext();) {
			String name = ((OMElement) it.next()).getLocalName();
			// Options are recognized by local name only, whatever their namespace.
			if (SPConstants.INCLUSIVE_C14N.equals(name)) suite.setC14n(SPConstants.C14N);
			else if (SPConstants.SOAP_NORMALIZATION_10.equals(name)) suite.setSoapNormalization(SPConstants.SOAP_NORMALIZATION_10);
			else if (SPConstants.STR_TRANSFORM_10.equals(name)) suite.setStrTransform(SPConstants.STR_TRANSFORM_10);
			else if (SPConstants.XPATH10.equals(name) || SPConstants.XPATH_FILTER20.equals(name)) suite.setXPath(name);
			else if (!named) {
				// Only the first unrecognized element becomes the suite name. Later unrecognized
				// ones are ignored.
				try {
					suite.setAlgorithmSuite(name);
					named = true;
				} catch (WSSPolicyException e) {
					// build cannot throw the checked WSSPolicyException, so an unknown suite name
					// is rethrown unchecked and fails the build.
					throw new IllegalArgumentException(e);
				}
			}
		}
		return suite;
	}
}
