/*
 * Picks a transporter creation call from the exact runtime class of a Protocol (HTTP, JMS, .NET or
 * MQ implementation) and attaches a transport context built from the web service configuration and
 * WSDL store.
 */
package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl.DotNetProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl.HttpProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl.JMSProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl.MQProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.transport.MessageTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.util.TransportCreationUtil;

public final class MessageTransporterFactory 
{

	private MessageTransporterFactory() 
	{
		//nothing to do
	}
	
	/**
	 * Create/configure a {@link MessageTransporter}
	 * @param protocol
	 * @param context
	 * @param repository
	 * @return the configured transporter
	 */
	public static MessageTransporter getMessageTransporter(Protocol protocol, RPTWebServiceConfiguration context, WSDLStore repository) {
		MessageTransporter transporter = null;
		
		// A null protocol fails here on getClass().
		transporter = createMessageTransporter(protocol.getClass());			
		
		// Only a created transporter gets a context; an unsupported protocol class yields null.
		if(transporter!=null) {
			transporter.setContext(TransportCreationUtil.createTransportContext(context, repository));		
		}		
		
		return transporter;
	}
	
	private static MessageTransporter createMessageTransporter(Class cl) {
		// Uses equals on Class objects, so a subclass of these implementation classes matches none
		// and gets no transporter.
		if(HttpProtocolImpl.class.equals(cl))
		{
			return TransportCreationUtil.createHTTPTransporter(null, null);
		}
		else if(JMSProtocolImpl.class.equals(cl))
		{
			return TransportCreationUtil.createJMSTransporter(null, null);
		}
		else if(DotNetProtocolImpl.class.equals(cl))
		{
			return TransportCreationUtil.createDotNetTransporter(null, null);
		}
		else if(MQProtocolImpl.class.equals(cl))
		{
			return TransportCreationUtil.createMQTransporter(null, null);
		}
		// any other class has no transporter
		return null;
	}
	
}
