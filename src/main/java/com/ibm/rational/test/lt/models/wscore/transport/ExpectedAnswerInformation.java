package com.ibm.rational.test.lt.models.wscore.transport;

/** The kind of answer a test expects: XML, or TEXT (the answer is then kept as text even when it is XML). */
public class ExpectedAnswerInformation {
	public static final int XML = 0, TEXT = 1;
	private final int typeExpected;

	/**
	 * Any int is accepted; only XML (0) and TEXT (1) are named.
	 */
	public ExpectedAnswerInformation(int typeExpected) {
		this.typeExpected = typeExpected;
	}

	public int getTypeExpected() {
		return typeExpected;
	}
}
