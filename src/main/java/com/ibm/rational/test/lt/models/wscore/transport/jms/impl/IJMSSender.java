package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

import com.ibm.rational.test.lt.models.wscore.transport.jms.answer.IAnswerJMS;

import java.util.HashMap;

/**
 * Sends messages to one destination, with the properties given. The send-and-receive forms return
 * at once: the replies are then polled with hasReceivedMessages.
 */
public interface IJMSSender {
	/**
	 * Sends without awaiting a reply. Null properties add none.
	 */
	void sendText(String text, HashMap properties) throws Exception;

	void sendBytes(byte[] bytes, HashMap properties) throws Exception;

	/**
	 * Sets JMSReplyTo, sends, and listens for replies.
	 */
	void sendAndReceiveText(String text, HashMap properties) throws Exception;

	void sendAndReceiveBytes(byte[] bytes, HashMap properties) throws Exception;

	/**
	 * True while a reply is waiting to be taken.
	 */
	boolean hasReceivedMessages();

	/** The replies received since the last call. */
	IAnswerJMS[] getReceivedMessagesandCleanList();

	void close() throws Exception;
}
