/*
 * Snapshot of one received JMS message, taken once in the constructor. It copies the message id,
 * every property as text and the body: the text of a TextMessage, or bytes for any other kind. It
 * also keeps the elapsed time the caller passes in.
 */
package com.ibm.rational.test.lt.models.wscore.transport.jms.answer;

import java.util.Enumeration;
import java.util.HashMap;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

/** A reply read from a JMS text or bytes message when it arrives. */
public class AnswerJMS implements IAnswerJMS {
	private final String id;
	private final HashMap<String, String> properties = new HashMap<String, String>();
	private final int type;
	private final byte[] bytes;
	private final String text;
	private final long time;

	public AnswerJMS(Message message, long receptionTimeNano) throws JMSException {
		id = message.getJMSMessageID();
		time = receptionTimeNano;
		for (Enumeration<?> e = message.getPropertyNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			// String.valueOf turns each property object into text, so an Integer 5 becomes "5" and
			// a null value becomes "null".
			properties.put(name, String.valueOf(message.getObjectProperty(name)));
		}
		if (message instanceof TextMessage) {
			type = TEXT;
			text = ((TextMessage) message).getText();
			bytes = null;
		} else {
			type = BYTES;
			text = null;
			// A message that is neither text nor bytes yields an empty array, not null; for a
			// BytesMessage the array is sized to getBodyLength, so a 12-byte body fills a 12-byte
			// array.
			bytes = new byte[message instanceof BytesMessage ? (int) ((BytesMessage) message).getBodyLength() : 0];
			if (message instanceof BytesMessage) ((BytesMessage) message).readBytes(bytes);
		}
	}

	public String getId() {
		return id;
	}

	public HashMap<String, String> getProperties() {
		return properties;
	}

	public int getType() {
		return type;
	}

	public byte[] getBytesOfMessage() {
		return bytes;
	}

	public String getStringofMessage() {
		return text;
	}

	public long getReceptionTimeNano() {
		return time;
	}
}
