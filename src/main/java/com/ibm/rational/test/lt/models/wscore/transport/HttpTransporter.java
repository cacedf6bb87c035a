package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;

/** @model */
public interface HttpTransporter extends MessageTransporter {
	/** Sends to that URL rather than the one of the protocol's configuration alias. */
	Boolean send(Request message, ReceptionListener reception, boolean oneWay, long timeOut, String url, HttpProtocol protocolInformation);
}
