/*
 * An MQ message header model: a switch to customise the header, numeric type, encoding, character
 * set, persistence and priority values, a format name, two folder strings and a property list.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface MQMessageDescriptor extends EObject {
	boolean isCustomizeMessageHeader();
	void setCustomizeMessageHeader(boolean value);
	int getMessageType();
	void setMessageType(int value);
	String getMessageFormat();
	void setMessageFormat(String value);
	int getMessageEncoding();
	void setMessageEncoding(int value);
	int getMessageCharacterSet();
	void setMessageCharacterSet(int value);
	int getMessagePersistanceType();
	void setMessagePersistanceType(int value);
	int getMessagePriority();
	void setMessagePriority(int value);
	String getUSRFolder();
	void setUSRFolder(String value);
	String getMCDFolder();
	void setMCDFolder(String value);
	/**
	 * The property list has no setter; entries are changed in place.
	 */
	EList getSimpleProperty();
}
