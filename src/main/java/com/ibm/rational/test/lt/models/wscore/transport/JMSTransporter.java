package com.ibm.rational.test.lt.models.wscore.transport;

/** @model */
public interface JMSTransporter extends MessageTransporter {
}
