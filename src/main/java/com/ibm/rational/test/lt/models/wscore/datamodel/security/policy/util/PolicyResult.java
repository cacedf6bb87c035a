package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

/** Whether a policy needs a key store, and the message that gives the reason. */
public class PolicyResult {
	private final boolean required;
	private final String message;

	/**
	 * Keeps both values as given; nothing checks that a message comes with either answer.
	 */
	public PolicyResult(boolean required, String message) {
		this.required = required;
		this.message = message;
	}

	public boolean isRequired() {
		return required;
	}

	public String getMessage() {
		return message;
	}
}
