/*
 * Specializes the suite builder so that new AlgorithmSuite objects are built with argument 2 and
 * only the SP12Constants algorithm suite element is reported as known.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.rampartfixes.util;

import javax.xml.namespace.QName;

import org.apache.ws.secpolicy.SP12Constants;
import org.apache.ws.secpolicy.model.AlgorithmSuite;

public class SOAAlgorithmSuiteBuilder_v2 extends SOAAlgorithmSuiteBuilder {
	@Override
	protected AlgorithmSuite createAlgoSuite() {
		return new AlgorithmSuite(2);
	}
	@Override
	public QName[] getKnownElements() {
		return new QName[]{ SP12Constants.ALGORITHM_SUITE };
	}
}
