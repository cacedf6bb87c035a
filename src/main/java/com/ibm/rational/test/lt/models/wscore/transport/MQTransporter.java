package com.ibm.rational.test.lt.models.wscore.transport;

/** @model */
public interface MQTransporter extends MessageTransporter {
}
