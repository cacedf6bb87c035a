package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;

/** @model */
public interface JMSProtocol extends Protocol {

}
