/*
 * Declares a message transformation model that holds two lists, data sent and data received.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation;

import org.eclipse.emf.common.util.EList;

/** @model */
public interface XmlMessageTransformation extends MessageTransformation {
	EList getDataSent();
	EList getDataReceived();
}
