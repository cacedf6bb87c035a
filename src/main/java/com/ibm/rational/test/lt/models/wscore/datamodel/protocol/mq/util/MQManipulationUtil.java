/*
 * Turns the simple properties of a WSDL port into a new MQ protocol configuration, filling the
 * send queue manager, send queue and target service from properties read by name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** MQ configurations made from a WSDL port whose JMS endpoint names a queue manager (connectQueueManager(QM)). */
public final class MQManipulationUtil {
	private MQManipulationUtil() {
	}

	public static MQProtocolConfiguration createFromPort(WsdlPort port) {
		MQProtocolConfiguration conf = ProtocolCreationUtil.createMQProtocolConfiguration();
		String cf = UtilsSimpleProperty.getSimpleProperty(port.getSimpleProperty(), "connectionFactory");
		// For example, a connectionFactory value containing connectQueueManager(QM1) puts s just
		// past the opening parenthesis and cuts up to the next ')', giving QM1. A ')' must follow,
		// because otherwise the queue manager name is left at its default.
		if (cf != null && cf.contains("connectQueueManager(")) {
			int s = cf.indexOf("connectQueueManager(") + "connectQueueManager(".length();
			conf.setSendQueueManagerName(cf.substring(s, cf.indexOf(')', s)));
		}
		// The destination and targetService values are copied as getSimpleProperty returns them,
		// with no check.
		conf.setSendQueueName(UtilsSimpleProperty.getSimpleProperty(port.getSimpleProperty(), "destination"));
		conf.setTargetService(UtilsSimpleProperty.getSimpleProperty(port.getSimpleProperty(), "targetService"));
		return conf;
	}
}
