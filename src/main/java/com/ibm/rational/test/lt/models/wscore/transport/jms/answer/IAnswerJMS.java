package com.ibm.rational.test.lt.models.wscore.transport.jms.answer;

import java.util.HashMap;

/** A reply received over JMS. */
public interface IAnswerJMS {
	int BYTES = 1, TEXT = 2;

	/** The JMS message id of the reply. */
	String getId();

	/** Its message properties, as text. */
	HashMap<String, String> getProperties();

	/** BYTES or TEXT. */
	int getType();

	/**
	 * The body of a BYTES answer; null for a TEXT one.
	 */
	byte[] getBytesOfMessage();

	/**
	 * The body of a TEXT answer; null for a BYTES one.
	 */
	String getStringofMessage();

	/** The time from the send to the reception, in nanoseconds. */
	long getReceptionTimeNano();
}
