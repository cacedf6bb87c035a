package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;

/** @model */
public interface MQProtocol extends Protocol {

}
