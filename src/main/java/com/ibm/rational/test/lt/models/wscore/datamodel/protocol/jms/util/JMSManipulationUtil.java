package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.util;

import java.util.List;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.util.ProtocolCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/**
 * JMS configurations made from the JMS endpoint of a WSDL port (kept in the port's properties by the
 * WSDL loader): the destination and its style, the connection factory and the JNDI context.
 */
public final class JMSManipulationUtil {
	/**
	 * Values stored in destinationStyle.
	 */
	public static final int QUEUE = 0, TOPIC = 1;
	/**
	 * Port property names copied into connectorInformation under the same names.
	 */
	private static final String[] CONNECTOR = { "connectionFactory", "jndiConnectionFactoryName", "deliveryMode", "priority", "timeToLive", "replyToName" };
	/**
	 * Port property names copied into contextFactoryInformation under the same names.
	 */
	private static final String[] CONTEXT = { "initialContextFactory", "jndiInitialContextFactory", "jndiURL", "jndiProviderURL" };

	private JMSManipulationUtil() {
	}

	private static String prop(WsdlPort port, String name) {
		return UtilsSimpleProperty.getSimpleProperty(port.getSimpleProperty(), name);
	}

	private static String destination(WsdlPort port) {
		// "destination" is preferred over "destinationName"; if the port has neither, the result
		// is null.
		String d = prop(port, "destination");
		return d != null ? d : prop(port, "destinationName");
	}

	public static JMSProtocolConfiguration createFromPort(WsdlPort port) {
		JMSProtocolConfiguration conf = ProtocolCreationUtil.createJMSProtocolConfiguration();
		conf.setEndPointAdress(destination(port));
		// Only the exact, case-sensitive value "topic" gives TOPIC. A missing or any other value
		// gives QUEUE.
		conf.setDestinationStyle("topic".equals(prop(port, "destinationStyle")) ? TOPIC : QUEUE);
		// Temporary objects and text messages are always switched on, whatever the port says.
		conf.setUseTemporaryObject(true);
		conf.setUseTextMessage(true);
		copy(port, CONNECTOR, conf.getConnectorInformation());
		copy(port, CONTEXT, conf.getContextFactoryInformation());
		return conf;
	}

	private static void copy(WsdlPort port, String[] names, List to) {
		// Only properties the port has are copied; a missing one neither sets nor clears the entry
		// in the list.
		for (String n : names) if (prop(port, n) != null) UtilsSimpleProperty.setPropertyNamed(to, n, prop(port, n));
	}

	/** True when the configuration sends to the port's destination through its connection factory. */
	public static boolean sameConfiguration(JMSProtocolConfiguration conf, WsdlPort port) {
		// A port without a destination never matches. A port without a connectionFactory matches
		// on the destination alone.
		String d = destination(port), cf = prop(port, "connectionFactory");
		return d != null && d.equals(conf.getEndPointAdress())
				&& (cf == null || cf.equals(UtilsSimpleProperty.getSimpleProperty(conf.getConnectorInformation(), "connectionFactory")));
	}

	/** The alias sends the target service the port names. */
	public static void setTargetServiceProperty(JMSProtocolAlias alias, WsdlPort port) {
		String target = prop(port, "targetService");
		// If the port has no targetService, the alias is left unchanged.
		if (target != null) UtilsSimpleProperty.setPropertyNamed(alias.getSimpleProperty(), "targetService", target);
	}
}
