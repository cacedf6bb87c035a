package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.IBinaryResourceProxyCreator;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.transport.impl.MessageTransporterImpl;

import org.eclipse.emf.ecore.EObject;

/**
 * Sends a request over a transport. send starts the exchange; finish_NIO_Send is then called
 * until it answers true, and tells the reception listener what came back (or the error).
 * @model
 */
public interface MessageTransporter extends EObject {
	TransportContext getContext();

	void setContext(TransportContext value);

	/**
	 * The answer is a boxed Boolean; unboxing it throws NullPointerException if an implementation
	 * returns null.
	 */
	Boolean send(Request message, ReceptionListener reception, boolean oneWay, long timeOut, Protocol protocolInformation);

	/** The same, for the message (wsMessage) of a test run, which the transport may share connections with. */
	Boolean send(Request message, ReceptionListener reception, boolean oneWay, long timeOut, Protocol protocolInformation, Object wsMessage);

	boolean finish_NIO_Send(IBinaryResourceProxyCreator creator);

	boolean connect(ReceptionListener reception, boolean oneWay, Protocol protocolInformation, Object virtualUser);

	/** What the last send wrote. */
	MessageTransporterImpl.ValueToSend getValueSent();
}
