package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.rampartfixes.util;

import org.apache.neethi.PolicyEngine;

/** Puts the fixed assertion builders in the place of Rampart's in the policy engine. */
public final class RegisterRampartPolicyFixes {
	private RegisterRampartPolicyFixes() {
	}

	public static void register() {
		SOAAlgorithmSuiteBuilder v11 = new SOAAlgorithmSuiteBuilder(), v12 = new SOAAlgorithmSuiteBuilder_v2();
		// Each builder is keyed by its first known element, so it takes the place of the builder
		// registered under that name.
		PolicyEngine.registerBuilder(v11.getKnownElements()[0], v11);
		PolicyEngine.registerBuilder(v12.getKnownElements()[0], v12);
	}
}
