package com.ibm.rational.test.lt.models.ws;

/**
 * Where the models put the SOAP headers an operation needs (WS-Addressing, header parts): into the
 * envelope created for the call, or into the security algorithm stack that is applied when it is sent.
 */
public final class ModelConfiguration {
	private static final ModelConfiguration INSTANCE = new ModelConfiguration();

	public static ModelConfiguration getInstance() {
		return INSTANCE;
	}

	public boolean createHeadersIntoEnveloppe() {
		return true;
	}

	public boolean createHeadersIntoAlgorithmStack() {
		// Always the opposite of createHeadersIntoEnveloppe, so headers go to exactly one place.
		return !createHeadersIntoEnveloppe();
	}
}
