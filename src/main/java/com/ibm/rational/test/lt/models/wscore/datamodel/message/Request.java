/*
 * Request message that adds a one-way flag, a time-out, a list of protocols and a message
 * transformation to the message data. The String-taking methods look up or select a protocol by
 * name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface Request extends Message {
	boolean isOneWay();
	void setOneWay(boolean value);
	int getTimeOut();
	void setTimeOut(int value);
	EList getProtocol();
	MessageTransformation getMessageTransformation();
	void setMessageTransformation(MessageTransformation value);
	Protocol getProtocol(String name);
	Protocol getSelectedProtocol();
	void setSelectedProtocol(String name);
}
