/*
 * Sends text or bytes messages through one producer on its own session, using the connector's
 * delivery mode, priority and time to live, and gathers replies asynchronously. A request sets
 * JMSReplyTo, records the send time and attaches a listener to the reply destination. The
 * listener's callback wraps each reply in an AnswerJMS and adds it to a list that callers poll and
 * drain. That list is the state shared with the provider's delivery thread, so every access to it
 * holds its lock.
 */
package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

import com.ibm.rational.test.lt.models.wscore.transport.jms.answer.AnswerJMS;
import com.ibm.rational.test.lt.models.wscore.transport.jms.answer.IAnswerJMS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;

/**
 * Sends to one destination of a connector. A request that awaits replies names the reply
 * destination (JMSReplyTo); on a shared (not temporary) one only the replies whose correlation id
 * is the request's message id are taken.
 */
class JMSSender implements IJMSSender {
	private final Session session;
	private final MessageProducer producer;
	private final Destination reply;
	private final boolean temporaryReply;
	/**
	 * Filled by the listener callback and emptied by getReceivedMessagesandCleanList, always under
	 * its own monitor.
	 */
	private final List<IAnswerJMS> received = new ArrayList<IAnswerJMS>();
	private MessageConsumer consumer;
	/**
	 * Set just before each request is sent; each reply measures its elapsed time against it, so it
	 * belongs to the most recent request.
	 */
	private long sentAt;

	JMSSender(JMSConnector connector, Session session, Destination target, Destination reply, boolean temporaryReply) throws JMSException {
		this.session = session;
		this.reply = reply;
		this.temporaryReply = temporaryReply;
		producer = session.createProducer(target);
		producer.setDeliveryMode(connector.deliveryMode);
		producer.setPriority(connector.priority);
		producer.setTimeToLive(connector.timeToLive);
	}

	private static void setProperties(Message message, Map<?, ?> properties) throws JMSException {
		if (properties == null) return;
		for (Map.Entry<?, ?> e : properties.entrySet()) {
			Object v = e.getValue();
			if (v == null) continue;
			// Types JMS accepts as property objects keep their type; any other value, such as a
			// Float or a Date, is sent as its toString text, and entries with a null value are
			// skipped.
			if (v instanceof String || v instanceof Integer || v instanceof Long || v instanceof Boolean || v instanceof Double) message.setObjectProperty(e.getKey().toString(), v);
			else message.setStringProperty(e.getKey().toString(), v.toString());
		}
	}

	private Message text(String text, HashMap properties) throws JMSException {
		Message m = session.createTextMessage(text);
		setProperties(m, properties);
		return m;
	}

	private Message bytes(byte[] bytes, HashMap properties) throws JMSException {
		BytesMessage m = session.createBytesMessage();
		m.writeBytes(bytes);
		setProperties(m, properties);
		return m;
	}

	public void sendText(String text, HashMap properties) throws Exception {
		producer.send(text(text, properties));
	}

	public void sendBytes(byte[] bytes, HashMap properties) throws Exception {
		producer.send(bytes(bytes, properties));
	}

	public void sendAndReceiveText(String text, HashMap properties) throws Exception {
		request(text(text, properties));
	}

	public void sendAndReceiveBytes(byte[] bytes, HashMap properties) throws Exception {
		request(bytes(bytes, properties));
	}

	private void request(Message message) throws JMSException {
		message.setJMSReplyTo(reply);
		sentAt = System.nanoTime();
		// On a temporary destination the consumer is created before sending, so even a fast reply
		// finds a listener; on a shared one the selector needs the message id, which the provider
		// assigns only during send, so the consumer is created afterwards.
		if (temporaryReply) listen(null);
		producer.send(message);
		// An id "ID:abc" gives the selector JMSCorrelationID = 'ID:abc', which takes only the
		// replies that correlate to this request.
		if (!temporaryReply) listen("JMSCorrelationID = '" + message.getJMSMessageID() + "'");
	}

	private void listen(String selector) throws JMSException {
		consumer = session.createConsumer(reply, selector);
		consumer.setMessageListener(m -> {
			try {
				// Elapsed time is the callback time minus sentAt: sent at 1,000,000 ns and handled
				// at 4,500,000 ns gives 3,500,000; a reply that cannot be read is logged and
				// dropped.
				IAnswerJMS answer = new AnswerJMS(m, System.nanoTime() - sentAt);
				synchronized (received) {
					received.add(answer);
				}
			} catch (JMSException e) {
				com.ibm.rational.test.lt.models.ws.LoggingUtil.INSTANCE.error(JMSSender.class, e);
			}
		});
	}

	public boolean hasReceivedMessages() {
		synchronized (received) {
			return !received.isEmpty();
		}
	}

	public IAnswerJMS[] getReceivedMessagesandCleanList() {
		synchronized (received) {
			// Copying and clearing under one lock means a reply arriving meanwhile goes into the
			// next batch, so none is lost or returned twice.
			IAnswerJMS[] all = received.toArray(new IAnswerJMS[0]);
			received.clear();
			return all;
		}
	}

	public void close() throws Exception {
		// consumer stays null until the first request, so a sender that only sent one-way messages
		// has none to close.
		if (consumer != null) consumer.close();
		producer.close();
		session.close();
	}
}
